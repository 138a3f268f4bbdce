/*
 * Wires the questionnaire and checkup import screens: put maps five fragment classes to their
 * injector factory providers, and putViewModels maps four view model classes to lambdas that build
 * each view model with a new use-case graph over the questionnaire and checkup repositories. Each
 * creator call fetches repositories, dispatchers and timestamps through their providers again, so
 * nothing is built until a view model is requested. pushAnswers serves the end screen's view model
 * and pulls in offer and goal parts from OffersInjectors and GoalsInjectors.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import androidx.lifecycle.ViewModel;

import achievements.SaveTaskCompletionDataUseCase;

import analytics.usecase.TrackEventAction;

import app.checkup.CheckupCoachingUseCase;
import app.checkup.usecase.ImportCheckupUseCase;
import app.checkup.usecase.SaveVireoKeyUseCase;
import app.questionnaire2.DeleteQuestionnaireUseCase;
import app.questionnaire2.GetQuestionGroupsWithActiveQuestionsUseCase;
import app.questionnaire2.HourlyQuestionnaireSync;
import app.questionnaire2.QuestionnaireStreamUseCase;
import app.questionnaire2.CopyQuestionnaireUseCase;
import app.questionnaire2.MigrateQuestionnaireCheckupUseCase;
import app.questionnaire2.PushQuestionnaireAnswersUseCase;
import app.questionnaire2.GetQuestionGroupWithActiveQuestionsUseCase;
import app.questionnaire2.RequestAnswerSetCurrentPositionUseCase;
import app.questionnaire2.UpdateSelectedOptionsUseCase;

import com.veldario.healthprofile.ui.checkupimport.healthprofileimport.CheckupImportFragment;
import com.veldario.healthprofile.ui.checkupimport.healthprofileimport.CheckupImportViewModel;
import com.veldario.healthprofile.ui.checkupimport.overview.CheckupImportOverviewFragment;
import com.veldario.questionnaire.ui.end.QuestionnaireEndFragment;
import com.veldario.questionnaire.ui.end.QuestionnaireEndViewModel;
import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewFragment;
import com.veldario.questionnaire.ui.overview.QuestionnaireOverviewViewModel;
import com.veldario.questionnaire.ui.questionnaire.QuestionnaireFragment;
import com.veldario.questionnaire.ui.questionnaire.QuestionnaireViewModel;

import dagger.android.AndroidInjector;

import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import goals.cache.GoalsSettingsStore;

import logging.DebugLogger;

import java.util.Map;

import javax.inject.Provider;
import providers.QuestionnaireOverviewInjectorFactoryProvider;
import providers.CheckupImportOverviewInjectorFactoryProvider;
import providers.CheckupImportInjectorFactoryProvider;
import providers.QuestionnaireInjectorFactoryProvider;
import providers.QuestionnaireEndInjectorFactoryProvider;

/**
 * The questionnaire screens and the checkup import (intro and key entry): their injectors (the base fragment's fields, the questionnaire
 * or health profile navigator, the view model factory) and their view models over the
 * questionnaire and checkup repositories.
 */
final class QuestionnaireInjectors {

    private QuestionnaireInjectors() {
    }

    /**
     * Registers one provider per fragment class; the raw Provider cast lets the typed providers go
     * into the map's wildcard value type, at the cost of an unchecked conversion. A key already in
     * the map is replaced by the later put.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(QuestionnaireOverviewFragment.class, (Provider) new QuestionnaireOverviewInjectorFactoryProvider(screens));
        map.put(CheckupImportOverviewFragment.class, (Provider) new CheckupImportOverviewInjectorFactoryProvider(screens));
        map.put(CheckupImportFragment.class, (Provider) new CheckupImportInjectorFactoryProvider(screens));
        map.put(QuestionnaireFragment.class, (Provider) new QuestionnaireInjectorFactoryProvider(screens));
        map.put(QuestionnaireEndFragment.class, (Provider) new QuestionnaireEndInjectorFactoryProvider(screens));
    }

    /**
     * Each lambda runs on every request for its class, so two requests give two view models with
     * separate use cases; for example, two QuestionnaireViewModel requests build two
     * HourlyQuestionnaireSync objects.
     */
    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        creators.put(QuestionnaireOverviewViewModel.class, () -> new QuestionnaireOverviewViewModel(
                new QuestionnaireStreamUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new DeleteQuestionnaireUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new HourlyQuestionnaireSync(app.data.questionnaireRepository.get(), app.data.timestamps.get(), app.dispatchersProvider.get())));
        // The migration use case, the key-saving use case, the goals settings store and a logger
        // all go into the one ImportCheckupUseCase; the API error mapper goes to the view model
        // itself.
        creators.put(CheckupImportViewModel.class, () -> new CheckupImportViewModel(new ImportCheckupUseCase(app.data.checkupRepository.get(),
                new MigrateQuestionnaireCheckupUseCase(app.data.checkupRepository.get(), app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new SaveVireoKeyUseCase(app.data.checkupRepository.get(), app.dispatchersProvider.get()),
                new GoalsSettingsStore(app.contextProvider.get()), new DebugLogger(), app.dispatchersProvider.get()), app.apiErrorMapper()));
        // Five use cases over the questionnaire repository provider: the groups and one group with
        // active questions, option updates, the hourly sync and the answer set position request.
        creators.put(QuestionnaireViewModel.class, () -> new QuestionnaireViewModel(
                new GetQuestionGroupsWithActiveQuestionsUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new GetQuestionGroupWithActiveQuestionsUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new UpdateSelectedOptionsUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new HourlyQuestionnaireSync(app.data.questionnaireRepository.get(), app.data.timestamps.get(), app.dispatchersProvider.get()),
                new RequestAnswerSetCurrentPositionUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get())));
        // The push use case comes from pushAnswers, so its whole graph is built anew each time
        // this creator runs, next to an event tracker over the analytics tracker.
        creators.put(QuestionnaireEndViewModel.class, () -> new QuestionnaireEndViewModel(pushAnswers(app),
                new TrackEventAction(app.data.analyticsTracker.get(), app.dispatchersProvider.get())));
    }

    /** Sending the answers: the checkup it makes, the answer sets copied or migrated, then the goals and offer categories refreshed. */
    static PushQuestionnaireAnswersUseCase pushAnswers(AppComponentImpl app) {
        // Arguments go in constructor order: repositories and timestamps, the copy and migrate use
        // cases, the goals settings store, the offer category refresh (itself needing the offer
        // repository and coaching), the goals refresh, task completion saving, the date formatter,
        // an hourly sync and dispatchers. Every call builds a fresh graph, including a new offer
        // repository and goals refresh from the other injector classes.
        return new PushQuestionnaireAnswersUseCase(app.data.questionnaireRepository.get(), app.data.checkupRepository.get(), app.data.timestamps.get(),
                new CopyQuestionnaireUseCase(app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new MigrateQuestionnaireCheckupUseCase(app.data.checkupRepository.get(), app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new GoalsSettingsStore(app.contextProvider.get()),
                new RefreshOfferCategoriesUseCase(OffersInjectors.offerRepository(app),
                        new CheckupCoachingUseCase(app.data.checkupRepository.get(), app.preferencesProvider.get(), app.dispatchersProvider.get()),
                        app.data.timestamps.get(), app.dispatchersProvider.get()),
                GoalsInjectors.refreshGoals(app), new SaveTaskCompletionDataUseCase(app.data.rewardCache.get(), app.dispatchersProvider.get()),
                app.data.dateFormatHelper.get(), new HourlyQuestionnaireSync(app.data.questionnaireRepository.get(), app.data.timestamps.get(), app.dispatchersProvider.get()),
                app.dispatchersProvider.get());
    }
}
