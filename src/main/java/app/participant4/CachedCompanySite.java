/*
 * Holds a key and value pair tied to a participant id, and compares, hashes and prints it by value
 * over all three fields.
 */
package app.participant4;

import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CachedCompanySite {
    public final String key;
    public final String value;
    public final String participantId;

    /**
     * All three fields are required; a null argument throws before any field is set.
     */
    public CachedCompanySite(String key, String value, String participantId) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(participantId, "participantId");
        this.key = key;
        this.value = value;
        this.participantId = participantId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedCompanySite)) {
            return false;
        }
        CachedCompanySite cachedCompanySite = (CachedCompanySite) obj;
        return Intrinsics.areEqual(this.key, cachedCompanySite.key) && Intrinsics.areEqual(this.value, cachedCompanySite.value) && Intrinsics.areEqual(this.participantId, cachedCompanySite.participantId);
    }

    public final int hashCode() {
        // Equals key*961 + value*31 + participantId, with int overflow wrapping. Objects that
        // equals accepts as equal therefore always get equal hashes.
        return this.participantId.hashCode() + (this.key.hashCode() * 31 + this.value.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedCompanySite(key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", participantId=");
        return ToStringHelper.appendValueAndClose(sb, this.participantId, ')');
    }
}
