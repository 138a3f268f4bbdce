/*
 * Groups what one authorization attempt needs: the OAuth configuration, AppAuth's
 * AuthorizationService and three providers, all stored as given. The state string is drawn at
 * construction, so each AuthSession carries its own random value.
 */
package app.auth;

import app.media.StringProvider;

import app.workout.Session2;
import app.workout.Step;

import java.util.UUID;

import net.openid.appauth.AuthorizationService;

public final class AuthSession {
    public final AuthorizationService authorizationService;
    public final OAuthConfiguration config;
    public final Session2 languageManager;
    public final Step settingsProvider;
    public final String state;
    public final StringProvider userAgentProvider;

    public AuthSession(OAuthConfiguration oAuthConfiguration, AuthorizationService authorizationService, StringProvider userAgentProvider, Step settingsProvider, Session2 languageManager) {
        this.config = oAuthConfiguration;
        this.authorizationService = authorizationService;
        this.userAgentProvider = userAgentProvider;
        this.settingsProvider = settingsProvider;
        this.languageManager = languageManager;
        // UUID.randomUUID().toString() yields the 36-character hyphenated form.
        this.state = UUID.randomUUID().toString();
    }
}
