/*
 * Builds the questionnaire overview's injector: the lambda from create fills the base fields, then
 * a new QuestionnaireNavigator and the app component's view model factory.
 */
package app.injection;

import app.navigation.QuestionnaireNavigator;
import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * The injector of the questionnaire overview (QuestionnaireOverviewFragment),
 * as the generated provider QuestionnaireOverviewInjectorFactoryProvider hands it out.
 */
public final class QuestionnaireOverviewInjectorFactory implements AndroidInjector.Factory<QuestionnaireOverviewFragment> {

    private final AppComponentImpl appComponent;

    private final FragmentSubcomponent fragmentSubcomponent;

    /**
     * The third argument is ignored; the factory holds only the two components it reads during
     * injection.
     */
    public QuestionnaireOverviewInjectorFactory(AppComponentImpl appComponent, FragmentSubcomponent fragmentSubcomponent, Object unused) {
        this.appComponent = appComponent;
        this.fragmentSubcomponent = fragmentSubcomponent;
    }

    @Override
    public AndroidInjector<QuestionnaireOverviewFragment> create(QuestionnaireOverviewFragment instance) {
        // A null fragment fails here with NullPointerException; the lambda then injects whichever
        // fragment is passed to it, reading the view model factory anew each time.
        Objects.requireNonNull(instance);
        return fragment -> {
            fragmentSubcomponent.injectBase(fragment);
            fragment.questionnaireNavigator = new QuestionnaireNavigator();
            fragment.viewModelFactory = appComponent.viewModelFactory();
        };
    }
}
