package app.navigation;

import android.view.View;

/**
 * Navigation comes entirely from BaseNavigator, so call a setup method first.
 */
public final class GoalsNavigator extends BaseNavigator {
    public GoalsNavigator() {
        super(false, 1);
    }

    /** Takes the controller of the screen's view, before the screen navigates. */
    public void attach(View view) {
        setupWithView(view);
    }
}
