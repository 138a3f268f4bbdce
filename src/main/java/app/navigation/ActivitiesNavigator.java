/*
 * Adds nothing to BaseNavigator; set its controller before any navigation call.
 */
package app.navigation;

public final class ActivitiesNavigator extends BaseNavigator {
    public ActivitiesNavigator() {
        super(false, 1);
    }
}
