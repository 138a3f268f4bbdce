/*
 * Dagger factory whose get builds a new ContestNavigator each call; InstanceHolder holds one
 * shared factory.
 */
package app.navigation;

import dagger.internal.Factory;

public final class ContestNavigatorProvider implements Factory {
    @Override
    public Object get() {
        return new ContestNavigator();
    }

    public static final class InstanceHolder {
        public static final ContestNavigatorProvider instance = new ContestNavigatorProvider();
    }
}
