/*
 * Adapts AppAuth's token callback to two Kotlin functions. A response holding an access token
 * becomes an OAuthResponse of mac key and token for onSuccess, and any other outcome hands the
 * AuthorizationException to onError. onTokenRequestCompleted invokes at most one of them per
 * completion.
 */
package app.auth;

import java.util.Objects;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import oauth2.OAuthResponse;

import kotlin.jvm.functions.Function1;

public final class TokenResponseCallback implements AuthorizationService.TokenResponseCallback {
    public final Function1 onSuccess;
    public final Function1 onError;

    public TokenResponseCallback(Function1 onSuccess, Function1 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
	public final void onTokenRequestCompleted(TokenResponse tokenResp, AuthorizationException error) {
        Function1 onSuccess = this.onSuccess;
        Function1 onError = this.onError;

        // Success depends only on tokenResp.accessToken being non-null. Otherwise error goes to onError as
        // given, even when it is null.
        if ((tokenResp != null ? tokenResp.accessToken : null) != null) {
            // mac_key must be present among the additional response parameters; if it is absent,
            // requireNonNull throws NullPointerException out of this callback and neither function
            // runs.
            Object macKeyValue = tokenResp.additionalParameters.get("mac_key");
            Objects.requireNonNull(macKeyValue);
            // A non-String mac_key value throws ClassCastException here, again before onSuccess.
            String macKey = (String) macKeyValue;
            String token = tokenResp.accessToken;
            Objects.requireNonNull(token);
            // OAuthResponse takes the mac key first, then the access token.
            onSuccess.invoke(new OAuthResponse(macKey, token));
        } else {
            onError.invoke(error);
        }
    }
}
