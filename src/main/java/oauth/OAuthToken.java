/*
 * Value holder for an access token, a refresh token and an expiration time, with equality, hashing
 * and text form over all three.
 */
package oauth;

import kotlin.jvm.internal.Intrinsics;

public final class OAuthToken {

    public final String accessToken;

    public final String refreshToken;

    public final long expirationTime;

    public OAuthToken(String str, String str2, long expirationTime) {
        this.accessToken = str;
        this.refreshToken = str2;
        this.expirationTime = expirationTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthToken)) {
            return false;
        }
        OAuthToken oAuthToken = (OAuthToken) obj;
        // The tokens are compared null-tolerantly, then the expiration times must match exactly.
        if (!Intrinsics.areEqual(this.accessToken, oAuthToken.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, oAuthToken.refreshToken)) {
            return false;
        }
        if (this.expirationTime == oAuthToken.expirationTime) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = (this.accessToken.hashCode() * 31 + this.refreshToken.hashCode()) * 31;
        long time = this.expirationTime;
        // The long is folded to an int by XOR-ing its high and low 32 bits, as Long.hashCode does;
        // for example, 2^32 + 5 contributes 1 ^ 5 = 4.
        return hash + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public String toString() {
        // Both token strings appear in full, for example OAuthToken(accessToken=a, refreshToken=r,
        // expirationTime=0).
        StringBuilder builder = new StringBuilder("OAuthToken(accessToken=");
        builder.append(this.accessToken);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", expirationTime=");
        builder.append(this.expirationTime);
        builder.append(')');
        return builder.toString();
    }
}
