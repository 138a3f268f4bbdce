/*
 * Provider that creates a new HelpLinkProvider on each get call; InstanceHolder keeps one shared
 * factory instance.
 */
package app.support;

import javax.inject.Provider;

public final class HelpLinkProviderFactory implements Provider {

    public static final class InstanceHolder {
        public static final HelpLinkProviderFactory INSTANCE = new HelpLinkProviderFactory();
    }

    @Override // inject.Provider
    public Object get() {
        return new HelpLinkProvider();
    }
}
