/*
 * An IOException whose getMessage always returns its own class name as a fixed string.
 */
package oauth;

import java.io.IOException;

public final class OAuthNotAuthenticatedException extends IOException {
    @Override
    public String getMessage() {
        return "OAuthNotAuthenticatedException";
    }
}
