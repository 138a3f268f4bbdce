/*
 * Navigation argument wrapper around one PersonalDataBundle, with equality, hashing and toString
 * all based on that single bundle.
 */
package app.personaldata;

import com.veldario.navigation.login.PersonalDataBundle;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataFragmentArgs {
    public final PersonalDataBundle personalData;

    public PersonalDataFragmentArgs(PersonalDataBundle personalDataBundle) {
        this.personalData = personalDataBundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalDataFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.personalData, ((PersonalDataFragmentArgs) obj).personalData);
    }

    public final int hashCode() {
        // Throws NullPointerException on a null bundle, while equals treats two null bundles as
        // equal.
        return this.personalData.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PersonalDataFragmentArgs(personalData=");
        sb.append(this.personalData);
        sb.append(')');
        return sb.toString();
    }
}
