/*
 * Adds nothing to BaseNavigator; set its controller before any navigation call.
 */
package app.navigation;

public final class NewsNavigator extends BaseNavigator {
    public NewsNavigator() {
        super(false, 1);
    }
}
