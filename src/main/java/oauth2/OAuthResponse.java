/*
 * Holds a macKey and an access token as an immutable value, with equality, hashing and text all
 * built from both fields.
 */
package oauth2;


import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public final class OAuthResponse {
    public final String macKey;
    public final String accessToken;

    public OAuthResponse(String macKey, String accessToken) {
        this.macKey = macKey;
        this.accessToken = accessToken;
    }

    @Override
    public boolean equals(Object other) {
        // Equality needs both fields to match, with areEqual treating two nulls as equal.
        if (this != other) {
            if (!(other instanceof OAuthResponse)) {
                return false;
            }
            OAuthResponse response = (OAuthResponse) other;
            if (!Intrinsics.areEqual(this.macKey, response.macKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.accessToken, response.accessToken)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is macKey hash times 31 plus accessToken hash; with values k and t that is 107
        // times 31 plus 116, which is 3433.
        int hashCode = this.macKey.hashCode() * 31;
        return this.accessToken.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("VeldarioOAuthResponse(macKey=").append(this.macKey).append(", accessToken="), this.accessToken, ')');
    }
}
