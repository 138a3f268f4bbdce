/*
 * Suspending lookup that fetches a profile by id and resolves to an OAuthToken.
 */
package remote.api;

import kotlin.coroutines.Continuation;

import oauth.OAuthToken;

public interface RemoteProfileSource {
    Object fetchProfile(
            String id,
            Continuation<? super OAuthToken> continuation
    );
}
