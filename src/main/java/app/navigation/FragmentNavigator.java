/*
 * Only BaseNavigator's calls plus StartConstants; set a controller before navigating.
 */
package app.navigation;

import app.core.constants.StartConstants;

public final class FragmentNavigator extends BaseNavigator implements StartConstants {
    public FragmentNavigator() {
        super(false, 1);
    }
}
