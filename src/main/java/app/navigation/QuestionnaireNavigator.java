/*
 * A BaseNavigator subclass that adds only fixed constructor arguments.
 */
package app.navigation;

public final class QuestionnaireNavigator extends BaseNavigator {
    public QuestionnaireNavigator() {
        super(false, 1);
    }
}
