/*
 * Immutable triple of a tempAccessCode, a mail address and a mailSentAtUtc string, with value
 * equality over all three in constructor order.
 */
package app.account.events;


import kotlin.jvm.internal.Intrinsics;

public final class ReConfirmationResponse {
    public final String mail;
    public final String mailSentAtUtc;
    public final String tempAccessCode;

    public ReConfirmationResponse(String tempAccessCode, String mail, String mailSentAtUtc) {
        this.tempAccessCode = tempAccessCode;
        this.mail = mail;
        this.mailSentAtUtc = mailSentAtUtc;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReConfirmationResponse)) {
            return false;
        }
        ReConfirmationResponse reConfirmationResponse = (ReConfirmationResponse) obj;
        // Comparison goes through Intrinsics.areEqual, so nulls in matching positions compare
        // equal.
        return Intrinsics.areEqual(this.tempAccessCode, reConfirmationResponse.tempAccessCode) && Intrinsics.areEqual(this.mail, reConfirmationResponse.mail) && Intrinsics.areEqual(this.mailSentAtUtc, reConfirmationResponse.mailSentAtUtc);
    }

    public int hashCode() {
        // Folds the fields in constructor order as (tempAccessCode * 31 + mail) * 31 +
        // mailSentAtUtc. Each field is hashed directly with String.hashCode, so hashCode requires
        // all three to be non-null.
        return this.mailSentAtUtc.hashCode() + (this.tempAccessCode.hashCode() * 31 + this.mail.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReConfirmationResponse(tempAccessCode=");
        builder.append(this.tempAccessCode);
        builder.append(", mail=");
        builder.append(this.mail);
        builder.append(", mailSentAtUtc=");
        builder.append(this.mailSentAtUtc);
        builder.append(')');
        return builder.toString();
    }
}
