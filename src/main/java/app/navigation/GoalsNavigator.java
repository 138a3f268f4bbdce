package app.navigation;

/**
 * Navigation comes entirely from BaseNavigator, so call a setup method first.
 */
public final class GoalsNavigator extends BaseNavigator {
    public GoalsNavigator() {
        super(false, 1);
    }
}
