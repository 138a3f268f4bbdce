/*
 * Immutable record of nine nullable fields describing an introspection outcome: an active flag, an
 * error message, identifiers, a type id, a temporary access code and mail details. It has no
 * behaviour beyond value semantics: equals compares all nine fields, hashCode folds them with the
 * 31-multiplier scheme, and toString prints them. Every field is a boxed or reference type, so any
 * subset may be absent, and absent fields are consistently treated as equal to other nulls and as
 * hash 0.
 */
package app.account.events;


import kotlin.jvm.internal.Intrinsics;

public final class IntrospectionResult {
    /**
     * Boxed, so three states exist (true, false and null), and equals distinguishes all three.
     */
    public final Boolean active;
    public final String errorMsg;
    public final String identificationId;
    /**
     * Boxed Integer that may be null; equals compares it by value through Integer.equals, not by
     * reference.
     */
    public final Integer introspectionTypeId;
    public final String mail;
    public final String mailSentUtc;
    public final String privacyAppVers;
    public final String teilnehmerId;
    public final String tempAccessCode;

    /**
     * Parameter order differs from the alphabetical field declarations; equals, hashCode and
     * toString all follow this constructor order.
     */
    public IntrospectionResult(Boolean active, String errorMsg, String identificationId, String teilnehmerId, String privacyAppVers, Integer introspectionTypeId, String tempAccessCode, String mail, String mailSentUtc) {
        this.active = active;
        this.errorMsg = errorMsg;
        this.identificationId = identificationId;
        this.teilnehmerId = teilnehmerId;
        this.privacyAppVers = privacyAppVers;
        this.introspectionTypeId = introspectionTypeId;
        this.tempAccessCode = tempAccessCode;
        this.mail = mail;
        this.mailSentUtc = mailSentUtc;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntrospectionResult)) {
            return false;
        }
        IntrospectionResult introspectionResult = (IntrospectionResult) obj;
        // Short-circuits at the first differing field in constructor order; two instances with
        // every field null are equal.
        return Intrinsics.areEqual(this.active, introspectionResult.active) && Intrinsics.areEqual(this.errorMsg, introspectionResult.errorMsg) && Intrinsics.areEqual(this.identificationId, introspectionResult.identificationId) && Intrinsics.areEqual(this.teilnehmerId, introspectionResult.teilnehmerId) && Intrinsics.areEqual(this.privacyAppVers, introspectionResult.privacyAppVers) && Intrinsics.areEqual(this.introspectionTypeId, introspectionResult.introspectionTypeId) && Intrinsics.areEqual(this.tempAccessCode, introspectionResult.tempAccessCode) && Intrinsics.areEqual(this.mail, introspectionResult.mail) && Intrinsics.areEqual(this.mailSentUtc, introspectionResult.mailSentUtc);
    }

    public int hashCode() {
        Boolean active = this.active;
        // i holds the last field's hash and stays 0 when mailSentUtc is null; every earlier field
        // applies the same null-to-0 rule inline.
        int i = 0;
        // Each step computes (running + fieldHash) * 31, except the last field, which is added
        // without a final multiply; e.g. with only active=true (hash 1231), the result is 1231 *
        // 31^8, wrapping on int overflow.
        int hashCode = (active == null ? 0 : active.hashCode()) * 31;
        String errorMsg = this.errorMsg;
        int hashCode2 = (hashCode + (errorMsg == null ? 0 : errorMsg.hashCode())) * 31;
        String identificationId = this.identificationId;
        int hashCode3 = (hashCode2 + (identificationId == null ? 0 : identificationId.hashCode())) * 31;
        String teilnehmerId = this.teilnehmerId;
        int hashCode4 = (hashCode3 + (teilnehmerId == null ? 0 : teilnehmerId.hashCode())) * 31;
        String privacyAppVers = this.privacyAppVers;
        int hashCode5 = (hashCode4 + (privacyAppVers == null ? 0 : privacyAppVers.hashCode())) * 31;
        Integer introspectionTypeId = this.introspectionTypeId;
        int hashCode6 = (hashCode5 + (introspectionTypeId == null ? 0 : introspectionTypeId.hashCode())) * 31;
        String tempAccessCode = this.tempAccessCode;
        int hashCode7 = (hashCode6 + (tempAccessCode == null ? 0 : tempAccessCode.hashCode())) * 31;
        String mail = this.mail;
        int hashCode8 = (hashCode7 + (mail == null ? 0 : mail.hashCode())) * 31;
        String mailSentUtc = this.mailSentUtc;
        if (mailSentUtc != null) {
            i = mailSentUtc.hashCode();
        }
        return hashCode8 + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("IntrospectionResult(active=");
        builder.append(this.active);
        builder.append(", errorMsg=");
        builder.append(this.errorMsg);
        builder.append(", identificationId=");
        builder.append(this.identificationId);
        builder.append(", teilnehmerId=");
        builder.append(this.teilnehmerId);
        builder.append(", privacyAppVers=");
        builder.append(this.privacyAppVers);
        builder.append(", introspectionTypeId=");
        builder.append(this.introspectionTypeId);
        builder.append(", tempAccessCode=");
        builder.append(this.tempAccessCode);
        builder.append(", mail=");
        builder.append(this.mail);
        builder.append(", mailSentUtc=");
        builder.append(this.mailSentUtc);
        builder.append(')');
        return builder.toString();
    }
}
