package navigator;

import app.navigation.BaseNavigator;

/**
 * The contest screens' navigator. Navigation comes from BaseNavigator, so call a setup method
 * (setupWithView) first.
 */
public final class ContestNavigator extends BaseNavigator {
    public ContestNavigator() {
        super(false, 1);
    }

    /** The back button of a contest screen: goes up one destination. */
    public void onBackPressed() {
        navigateUp();
    }
}
