package app.auth;

/**
 * Stand-in for the OAuth client configuration of the sign-in service (AuthSession holds it; the
 * login-type screen sends its client secret with the token request). The first commit does not
 * hold the service's credentials, so the secret is empty: a login through that service is not
 * rebuilt here.
 */
public final class OAuthConfiguration {
    public final String clientSecret = "";
}
