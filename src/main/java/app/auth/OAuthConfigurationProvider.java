/*
 * Dagger factory whose get() builds a new OAuthConfiguration on each call;
 * SingletonHolder.INSTANCE offers one shared factory object.
 */
package app.auth;

public final class OAuthConfigurationProvider implements dagger.internal.Factory {

    public static final class SingletonHolder {
        public static final OAuthConfigurationProvider INSTANCE = new OAuthConfigurationProvider();
    }

    @Override
    public Object get() {
        return new OAuthConfiguration();
    }
}
