/*
 * Value holder for the verification fragment's navigation argument. Equality, hash and string form
 * are all based only on its one userRegistrationRequest field.
 */
package com.veldario.login.ui.verification.verification;

import com.veldario.navigation.login.VerificationFragmentBundle;

public final class VeldarioVerificationFragmentArgs {

    /**
     * equals and hashCode read this public mutable field, so changing it while the object is in a
     * hash-based collection changes its hash.
     */
    public VerificationFragmentBundle userRegistrationRequest;

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VeldarioVerificationFragmentArgs)) {
            return false;
        }
        // areEqual is null-safe, so two instances that both hold null are equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.userRegistrationRequest, ((VeldarioVerificationFragmentArgs) object).userRegistrationRequest)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null userRegistrationRequest hashes to 0, as equals takes it as a valid value.
        if (this.userRegistrationRequest == null) {
            return 0;
        }
        return this.userRegistrationRequest.hashCode();
    }

    public String toString() {
        // With a null field, this produces
        // "VeldarioVerificationFragmentArgs(userRegistrationRequest=null)".
        return new StringBuilder("VeldarioVerificationFragmentArgs(userRegistrationRequest=").append(this.userRegistrationRequest)
                .append(')').toString();
    }
}
