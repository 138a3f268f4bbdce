/*
 * Adds nothing to BaseNavigator; set its controller before any navigation call.
 */
package app.navigation;

public final class ChallengeNavigator extends BaseNavigator {
    public ChallengeNavigator() {
        super(false, 1);
    }
}
