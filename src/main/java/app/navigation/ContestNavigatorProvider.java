package app.navigation;

import it.c_2;

/**
 * Each get() builds a fresh ContestNavigator; only the provider is shared.
 */
public final class ContestNavigatorProvider implements c_2 {
    @Override
    public Object get() {
        return new ContestNavigator();
    }

    public static final class InstanceHolder {
        public static final ContestNavigatorProvider instance = new ContestNavigatorProvider();
    }
}
