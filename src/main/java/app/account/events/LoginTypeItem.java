/*
 * Immutable description of one selectable login option: a label, OAuth2 and veldario endpoint
 * URLs, a client id, a callback URL, a scope, a grant type id, a default flag and a display
 * position. Value semantics cover all eleven fields, so two items built from the same data are
 * equal and hash alike. The int and boolean fields are primitives and always present, while each
 * String may be null.
 */
package app.account.events;


import kotlin.jvm.internal.Intrinsics;

public final class LoginTypeItem {
    public final String arcValue;
    public final String callBackUrl;
    public final int grantTypeId;
    public final String veldarioAutorizeUrl;
    public final String veldarioTokenUrl;
    public final boolean isDefault;
    public final String label;
    public final String oAuth2AutorizeUrl;
    public final String oAuth2ClientId;
    public final int position;
    public final String scope;

    /**
     * Arguments are stored unchanged with no null checks or validation; this parameter order is
     * the order equals, hashCode and toString use.
     */
    public LoginTypeItem(String arcValue, String callBackUrl, int grantTypeId, String veldarioAutorizeUrl, String veldarioTokenUrl, boolean isDefault, String label, String oAuth2AutorizeUrl, String oAuth2ClientId, int position, String scope) {
        this.arcValue = arcValue;
        this.callBackUrl = callBackUrl;
        this.grantTypeId = grantTypeId;
        this.veldarioAutorizeUrl = veldarioAutorizeUrl;
        this.veldarioTokenUrl = veldarioTokenUrl;
        this.isDefault = isDefault;
        this.label = label;
        this.oAuth2AutorizeUrl = oAuth2AutorizeUrl;
        this.oAuth2ClientId = oAuth2ClientId;
        this.position = position;
        this.scope = scope;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginTypeItem)) {
            return false;
        }
        LoginTypeItem loginTypeItem = (LoginTypeItem) obj;
        // Primitive fields are compared with == and String fields with the null-aware
        // Intrinsics.areEqual; comparison stops at the first mismatch.
        return Intrinsics.areEqual(this.arcValue, loginTypeItem.arcValue) && Intrinsics.areEqual(this.callBackUrl, loginTypeItem.callBackUrl) && this.grantTypeId == loginTypeItem.grantTypeId && Intrinsics.areEqual(this.veldarioAutorizeUrl, loginTypeItem.veldarioAutorizeUrl) && Intrinsics.areEqual(this.veldarioTokenUrl, loginTypeItem.veldarioTokenUrl) && this.isDefault == loginTypeItem.isDefault && Intrinsics.areEqual(this.label, loginTypeItem.label) && Intrinsics.areEqual(this.oAuth2AutorizeUrl, loginTypeItem.oAuth2AutorizeUrl) && Intrinsics.areEqual(this.oAuth2ClientId, loginTypeItem.oAuth2ClientId) && this.position == loginTypeItem.position && Intrinsics.areEqual(this.scope, loginTypeItem.scope);
    }

    public int hashCode() {
        String arcValue = this.arcValue;
        // i receives the hash of scope and stays 0 when scope is null.
        int i = 0;
        int hashCode = (arcValue == null ? 0 : arcValue.hashCode()) * 31;
        String callBackUrl = this.callBackUrl;
        // grantTypeId is added as its raw int value before the next multiply; e.g. with arcValue
        // and callBackUrl null and grantTypeId 2, this yields ((0 + 0) * 31 + 2) * 31 = 62.
        int grantTypeHash = ((hashCode + (callBackUrl == null ? 0 : callBackUrl.hashCode())) * 31 + this.grantTypeId) * 31;
        String veldarioAutorizeUrl = this.veldarioAutorizeUrl;
        int hashCode2 = (grantTypeHash + (veldarioAutorizeUrl == null ? 0 : veldarioAutorizeUrl.hashCode())) * 31;
        String veldarioTokenUrl = this.veldarioTokenUrl;
        int hashCode3 = (hashCode2 + (veldarioTokenUrl == null ? 0 : veldarioTokenUrl.hashCode())) * 31;
        boolean isDefault = this.isDefault;
        // The boolean folds in as 1 for true and 0 for false, keeping the same running-sum pattern
        // as the String fields.
        int defaultHash = 0;
        if (isDefault) {
            defaultHash = 1;
        }
        int hashCode4 = (hashCode3 + defaultHash) * 31;
        String label = this.label;
        int hashCode5 = (hashCode4 + (label == null ? 0 : label.hashCode())) * 31;
        String oAuth2AutorizeUrl = this.oAuth2AutorizeUrl;
        int hashCode6 = (hashCode5 + (oAuth2AutorizeUrl == null ? 0 : oAuth2AutorizeUrl.hashCode())) * 31;
        String oAuth2ClientId = this.oAuth2ClientId;
        // position enters the hash as its raw int value, the same way grantTypeId does.
        int positionHash = ((hashCode6 + (oAuth2ClientId == null ? 0 : oAuth2ClientId.hashCode())) * 31 + this.position) * 31;
        String scope = this.scope;
        if (scope != null) {
            i = scope.hashCode();
        }
        // scope is added last, without the trailing multiply by 31.
        return positionHash + i;
    }

    public String toString() {
        // Fields print in constructor order, with null Strings shown as null.
        StringBuilder builder = new StringBuilder("LoginTypeItem(arcValue=");
        builder.append(this.arcValue);
        builder.append(", callBackUrl=");
        builder.append(this.callBackUrl);
        builder.append(", grantTypeId=");
        builder.append(this.grantTypeId);
        builder.append(", veldarioAutorizeUrl=");
        builder.append(this.veldarioAutorizeUrl);
        builder.append(", veldarioTokenUrl=");
        builder.append(this.veldarioTokenUrl);
        builder.append(", isDefault=");
        builder.append(this.isDefault);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", oAuth2AutorizeUrl=");
        builder.append(this.oAuth2AutorizeUrl);
        builder.append(", oAuth2ClientId=");
        builder.append(this.oAuth2ClientId);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(')');
        return builder.toString();
    }
}
