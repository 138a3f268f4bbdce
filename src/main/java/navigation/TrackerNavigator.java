package navigation;

import app.navigation.BaseNavigator;

/**
 * The trackers area's navigator: navigation comes entirely from BaseNavigator, so call a setup
 * method first.
 */
public final class TrackerNavigator extends BaseNavigator {
    public TrackerNavigator() {
        super(false, 1);
    }
}
