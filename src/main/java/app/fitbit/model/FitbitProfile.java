/*
 * Value holder for an optional full name, with equality, hashing and the text form built on that
 * single field, which unlike the sibling models may be null.
 */
package app.fitbit.model;



import kotlin.jvm.internal.Intrinsics;

public final class FitbitProfile {

    public final String fullName;

    public FitbitProfile(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FitbitProfile)) {
            return false;
        }
        return Intrinsics.areEqual(this.fullName, ((FitbitProfile) obj).fullName);
    }

    @Override
    public final int hashCode() {
        String str = this.fullName;
        // A null name hashes to 0, which stays consistent with equals, since two null names
        // compare equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return (new StringBuilder("FitbitProfile(fullName=")).append(this.fullName).append(')').toString();
    }
}
