/*
 * Dagger factory whose get builds a new MainRouteNavigator each call, with mainActivity unset;
 * InstanceHolder holds one shared factory.
 */
package app.navigation;

import dagger.internal.Factory;

public final class MainRouteNavigatorProvider implements Factory {
    @Override
    public Object get() {
        return new MainRouteNavigator();
    }

    public static final class InstanceHolder {
        public static final MainRouteNavigatorProvider instance = new MainRouteNavigatorProvider();
    }
}
