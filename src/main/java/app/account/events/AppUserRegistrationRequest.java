/*
 * Immutable value holding an email and a phone number, either of which may be null. Equality,
 * hashing and the string form all come from just these two fields, so two requests carrying the
 * same pair are interchangeable as map keys or set members.
 */
package app.account.events;


import kotlin.jvm.internal.Intrinsics;

public final class AppUserRegistrationRequest {
    public final String email;
    public final String phoneNumber;

    public AppUserRegistrationRequest(String email, String phoneNumber) {
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUserRegistrationRequest)) {
            return false;
        }
        AppUserRegistrationRequest appUserRegistrationRequest = (AppUserRegistrationRequest) obj;
        // Intrinsics.areEqual is null-aware, so two requests whose fields are null in the same
        // places compare equal instead of throwing.
        return Intrinsics.areEqual(this.email, appUserRegistrationRequest.email) && Intrinsics.areEqual(this.phoneNumber, appUserRegistrationRequest.phoneNumber);
    }

    public int hashCode() {
        String email = this.email;
        // A null field contributes 0; with both fields null the hash is 0 * 31 + 0 = 0.
        int hashCode = (email == null ? 0 : email.hashCode()) * 31;
        String phoneNumber = this.phoneNumber;
        return hashCode + (phoneNumber != null ? phoneNumber.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AppUserRegistrationRequest(email=");
        builder.append(this.email);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(')');
        return builder.toString();
    }
}
