/*
 * Pairs a cached participant with its list of company sites, and compares, hashes and prints the
 * pair by value.
 */
package app.participant4;

import java.util.List;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CachedParticipantWithCompanySites {
    /**
     * Both fields are public and not final. Changing one after the object is placed in a
     * hash-based collection changes its hash, and the collection may then fail to find it.
     */
    public CachedParticipant cachedParticipant;
    public List<CachedCompanySite> cachedCompanySites;

    public CachedParticipantWithCompanySites(CachedParticipant cachedParticipant, List<CachedCompanySite> cachedCompanySites) {
        this.cachedParticipant = cachedParticipant;
        this.cachedCompanySites = cachedCompanySites;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedParticipantWithCompanySites)) {
            return false;
        }
        CachedParticipantWithCompanySites cachedParticipantWithCompanySites = (CachedParticipantWithCompanySites) obj;
        return Intrinsics.areEqual(this.cachedParticipant, cachedParticipantWithCompanySites.cachedParticipant) && Intrinsics.areEqual(this.cachedCompanySites, cachedParticipantWithCompanySites.cachedCompanySites);
    }

    public final int hashCode() {
        CachedParticipant cachedParticipant = this.cachedParticipant;
        // A null participant hashes as 0, but the list is dereferenced directly, so a null list,
        // which the constructor accepts, makes hashCode throw NullPointerException. The list hash
        // depends on element order.
        return this.cachedCompanySites.hashCode() + ((cachedParticipant == null ? 0 : cachedParticipant.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedParticipantWithCompanySites(cachedParticipant=");
        sb.append(this.cachedParticipant);
        sb.append(", cachedCompanySites=");
        return ToStringHelper.appendValueAndClose(sb, this.cachedCompanySites, ')');
    }
}
