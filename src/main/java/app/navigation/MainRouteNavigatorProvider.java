package app.navigation;

import it.c_2;

/**
 * Each get() builds a fresh MainRouteNavigator; only the provider is shared.
 */
public final class MainRouteNavigatorProvider implements c_2 {
    @Override
    public Object get() {
        return new MainRouteNavigator();
    }

    public static final class InstanceHolder {
        public static final MainRouteNavigatorProvider instance = new MainRouteNavigatorProvider();
    }
}
