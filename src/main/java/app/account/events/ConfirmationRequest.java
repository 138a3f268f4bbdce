/*
 * Immutable carrier for an sToken, a tempAccessKey and an appCode, with value equality over all
 * three. The constructor takes sToken, tempAccessKey, appCode in that order, which is not the
 * field declaration order, so positional callers must follow the constructor signature.
 */
package app.account.events;


import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationRequest {
    public final String appCode;
    public final String sToken;
    public final String tempAccessKey;

    public ConfirmationRequest(String sToken, String tempAccessKey, String appCode) {
        this.sToken = sToken;
        this.tempAccessKey = tempAccessKey;
        this.appCode = appCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationRequest)) {
            return false;
        }
        ConfirmationRequest confirmationRequest = (ConfirmationRequest) obj;
        return Intrinsics.areEqual(this.sToken, confirmationRequest.sToken) && Intrinsics.areEqual(this.tempAccessKey, confirmationRequest.tempAccessKey) && Intrinsics.areEqual(this.appCode, confirmationRequest.appCode);
    }

    public int hashCode() {
        // hashCode expects a non-null sToken, while the other two fields contribute 0 when null;
        // fields fold in constructor order, multiplying the running sum by 31 before each next
        // field.
        int hashCode = this.sToken.hashCode() * 31;
        String tempAccessKey = this.tempAccessKey;
        int hashCode2 = (hashCode + (tempAccessKey == null ? 0 : tempAccessKey.hashCode())) * 31;
        String appCode = this.appCode;
        return hashCode2 + (appCode != null ? appCode.hashCode() : 0);
    }

    public String toString() {
        // Fields print in constructor order, nulls as null, e.g. ConfirmationRequest(sToken=a,
        // tempAccessKey=null, appCode=x).
        StringBuilder builder = new StringBuilder("ConfirmationRequest(sToken=");
        builder.append(this.sToken);
        builder.append(", tempAccessKey=");
        builder.append(this.tempAccessKey);
        builder.append(", appCode=");
        builder.append(this.appCode);
        builder.append(')');
        return builder.toString();
    }
}
