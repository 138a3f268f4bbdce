/*
 * Builds the questionnaire end screen's injector, which sets the base fields first and then a new
 * ChallengeNavigator as its questionnaire navigator and the app's view model factory.
 */
package app.injection;

import app.navigation.ChallengeNavigator;
import com.veldario.questionnaire.ui.end.QuestionnaireEndFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the questionnaire's end screen (QuestionnaireEndFragment),
 * as the generated provider QuestionnaireEndInjectorFactoryProvider hands it out.
 */
public final class QuestionnaireEndInjectorFactory implements AndroidInjector.Factory<QuestionnaireEndFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    /**
     * The third argument is not stored; create uses only the two components.
     */
    public QuestionnaireEndInjectorFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<QuestionnaireEndFragment> create(QuestionnaireEndFragment instance) {
        Objects.requireNonNull(instance);
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            // Every injection gets its own navigator instance.
            fragment.questionnaireNavigator = new ChallengeNavigator();
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
