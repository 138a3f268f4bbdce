/*
 * Adds nothing to BaseNavigator; set its controller before any navigation call.
 */
package app.navigation;

public final class HealthProfileNavigator extends BaseNavigator {
    public HealthProfileNavigator() {
        super(false, 1);
    }
}
