/*
 * Value pair of a key and a name, both rejected when null by the constructor, with equality,
 * hashing and string form over both fields.
 */
package participant;

import kotlin.jvm.internal.Intrinsics;

public final class CompanySite {

    public final String key;
    public final String name;

    public CompanySite(String key, String name) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(name, "name");
        this.key = key;
        this.name = name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompanySite)) {
            return false;
        }

        CompanySite companySite = (CompanySite) o;

        if (!Intrinsics.areEqual(this.key, companySite.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, companySite.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls hashCode on both fields directly, relying on the constructor checks; e.g. key hash
        // 1 and name hash 2 give 1*31 + 2 = 33.
        return this.name.hashCode() + (this.key.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CompanySite(key=");
        sb.append(this.key);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
