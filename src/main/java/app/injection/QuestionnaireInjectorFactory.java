/*
 * Builds the questionnaire screen's injector: the lambda returned by create fills the base fields,
 * then a new QuestionnaireNavigator and the app component's view model factory.
 */
package app.injection;

import app.navigation.QuestionnaireNavigator;
import com.veldario.questionnaire.ui.questionnaire.QuestionnaireFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of a questionnaire (QuestionnaireFragment),
 * as the generated provider QuestionnaireInjectorFactoryProvider hands it out.
 */
public final class QuestionnaireInjectorFactory implements AndroidInjector.Factory<QuestionnaireFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    public QuestionnaireInjectorFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<QuestionnaireFragment> create(QuestionnaireFragment instance) {
        // Rejects a null fragment with NullPointerException; the returned lambda then injects
        // whatever fragment it receives.
        Objects.requireNonNull(instance);
        return fragment -> {
            // Base fields are set before the screen's own, so the screen fields are the last ones
            // written.
            fragmentSubcomponent.injectBase(fragment);
            fragment.questionnaireNavigator = new QuestionnaireNavigator();
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
