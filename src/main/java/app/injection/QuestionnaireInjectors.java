package app.injection;

import androidx.lifecycle.ViewModel;

import app.checkup.usecase.ImportCheckupUseCase;
import app.checkup.usecase.SaveVireoKeyUseCase;
import app.navigation.HealthProfileNavigator;
import app.navigation.QuestionnaireNavigator;
import app.questionnaire2.DeleteQuestionnaireUseCase;
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase;
import app.questionnaire2.HourlyQuestionnaireSync;
import app.questionnaire2.QuestionnaireStreamUseCase;

import com.veldario.healthprofile.ui.checkupimport.healthprofileimport.CheckupImportFragment;
import com.veldario.healthprofile.ui.checkupimport.healthprofileimport.CheckupImportViewModel;
import com.veldario.healthprofile.ui.checkupimport.overview.CheckupImportOverviewFragment;
import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewFragment;
import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewViewModel;

import dagger.android.AndroidInjector;

import goals.cache.GoalsSettingsStore;

import logging.DebugLogger;

import java.util.Map;

import javax.inject.Provider;

/**
 * The questionnaire screens and the checkup import (intro and key entry): their injectors (the base fragment's fields, the questionnaire
 * or health profile navigator, the view model factory) and their view models over the
 * questionnaire and checkup repositories.
 */
final class QuestionnaireInjectors {

    private QuestionnaireInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(QuestionnaireOverviewFragment.class, injector((QuestionnaireOverviewFragment f) -> {
            screens.injectBase(f);
            f.questionnaireNavigator = new QuestionnaireNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(CheckupImportOverviewFragment.class, injector((CheckupImportOverviewFragment f) -> {
            screens.injectBase(f);
            f.healthProfileNavigator = new HealthProfileNavigator();
        }));
        map.put(CheckupImportFragment.class, injector((CheckupImportFragment f) -> {
            screens.injectBase(f);
            f.healthProfileNavigator = new HealthProfileNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
    }

    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        creators.put(QuestionnaireOverviewViewModel.class, () -> new QuestionnaireOverviewViewModel(
                new QuestionnaireStreamUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new DeleteQuestionnaireUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new HourlyQuestionnaireSync(app.data.questionnaireRepository.get(), app.data.timestamps.get(), app.dispatchersProvider.get())));
        creators.put(CheckupImportViewModel.class, () -> new CheckupImportViewModel(new ImportCheckupUseCase(app.data.checkupRepository.get(),
                new GetQuestionGroupsWithActiveQuestionsUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new SaveVireoKeyUseCase(app.data.checkupRepository.get(), app.dispatchersProvider.get()),
                new GoalsSettingsStore(app.contextProvider.get()), new DebugLogger(), app.dispatchersProvider.get()), app.apiErrorMapper()));
    }

    /** The injector factory of one screen: the members injector it hands out for every instance. */
    private static <T> Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> members) {
        return () -> (AndroidInjector.Factory<T>) instance -> members;
    }
}
