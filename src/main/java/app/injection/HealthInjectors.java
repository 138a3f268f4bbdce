/*
 * Registers the health profile screens and their view models. put maps the overview and detail
 * pages to injector lambdas that fill the base fields and set a navigator. It maps the two overlay
 * bottom sheets to generated factory providers built on the same FragmentSubcomponent.
 * putViewModels adds the overview view model from overviewViewModel, plus two view models whose
 * generated factories take one provider per dependency, so each dependency is built on demand.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import androidx.lifecycle.ViewModel;

import achievements.SaveTaskCompletionDataUseCase;
import analytics.usecase.TrackEventAction;

import app.challenges.data.ParticipantDataSource;
import app.checkup.usecase.CheckupListUseCase;
import app.checkup.usecase.GetOverviewPageUseCase;
import app.checkup.usecase.GetPageWithQuestionIdUseCase;
import app.checkup.usecase.RequestGoalsTutorialDialogIfNeededUseCase;
import app.checkup.usecase.ImportCheckupUseCase;
import app.checkup.usecase.MergeCheckupWithQuestionnaireUseCase;
import app.checkup.usecase.RequestCheckupInformationUseCase;
import app.checkup.usecase.RequestCheckupTutorialDialogIfNeededUseCase;
import app.checkup.usecase.SaveVireoKeyUseCase;
import app.checkup2.RefreshHealthProfileUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.explanations.ExplanationPreferences;
import app.explanations2.ExplanationEventHandler;
import app.explanations2.RequestExplanationPagesUseCase;
import app.navigation.HealthProfileNavigator;
import app.participant.RequestParticipantUseCase;
import app.questionnaire2.MigrateQuestionnaireCheckupUseCase;
import app.support.CheckupTextFormatter;
import app.support.RoomTransactionRunner;
import checkup.ui.CheckupItemsBuilder;
import com.veldario.healthprofile.ui.overviewpage.HealthProfileOverviewPageFragment;
import com.veldario.healthprofile.ui.overviewpage.HealthProfileOverviewViewModel;
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayScoreBottomSheetFragment;
import com.veldario.healthprofile.ui.page.HealthProfileDetailViewModel;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;
import dagger.android.AndroidInjector;
import explanation.cache.ExplanationCacheImpl;
import goals.cache.GoalsSettingsStore;
import logging.DebugLogger;

import java.util.Map;

import javax.inject.Provider;
import providers.OverlayScoreBottomSheetInjectorFactoryProvider;
import app.checkup.usecase.GetCheckupPageUseCase;
import app.factory.FeatureProvider;
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayBlockBottomSheetFragment;
import healthoverlay.CheckupPageViewModel;
import app.navigation.OffersNavigator;
import com.veldario.healthprofile.ui.page.DetailPageViewModelFactory;
import com.veldario.healthprofile.ui.page.HealthProfileDetailPageFragment;
import providers.OverlayBlockBottomSheetInjectorFactoryProvider;

/**
 * The health profile overview: its injector (the base fragment's fields, the health profile
 * navigator, the view model factory) and its view model over the checkup repository, the goals'
 * cache, the participant and the explanations; the detail page's injector and view model.
 */
final class HealthInjectors {

    private HealthInjectors() {
    }

    /**
     * The suppression covers the raw Provider casts for the generated bottom-sheet providers
     * below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(HealthProfileOverviewPageFragment.class, injector((HealthProfileOverviewPageFragment f) -> {
            screens.injectBase(f);
            f.healthProfileNavigator = new HealthProfileNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(HealthProfileDetailPageFragment.class, injector((HealthProfileDetailPageFragment f) -> {
            screens.injectBase(f);
            // The detail page's healthProfileNavigator field is given an OffersNavigator.
            f.healthProfileNavigator = new OffersNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        // The generated providers get this subcomponent and are stored, by raw cast, under the
        // factory map's value type.
        map.put(OverlayScoreBottomSheetFragment.class, (Provider) new OverlayScoreBottomSheetInjectorFactoryProvider(screens));
        map.put(OverlayBlockBottomSheetFragment.class, (Provider) new OverlayBlockBottomSheetInjectorFactoryProvider(screens));
    }

    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        // The overview view model is built by overviewViewModel each time the factory asks for it.
        creators.put(HealthProfileOverviewViewModel.class, () -> overviewViewModel(app));
        // The detail page's view model through its generated factory, over the page, the goals tutorial, the reward tasks and the tracker.
        creators.put(HealthProfileDetailViewModel.class, (Provider) DetailPageViewModelFactory.create(
                () -> new GetPageWithQuestionIdUseCase(app.data.checkupRepository.get(), app.dispatchersProvider.get()),
                () -> new RequestGoalsTutorialDialogIfNeededUseCase(new ExplanationPreferences(app.contextProvider.get()), explanationPages(app), app.dispatchersProvider.get()),
                () -> new ExplanationEventHandler(new ExplanationPreferences(app.contextProvider.get()), app.dispatchersProvider.get()),
                () -> new SaveTaskCompletionDataUseCase(app.data.rewardCache.get(), app.dispatchersProvider.get()),
                () -> HomeInjectors.rewardTasks(app),
                () -> new TrackEventAction(app.data.analyticsTracker.get(), app.dispatchersProvider.get())));
        // The overlay block sheet's view model: FeatureProvider's kind 11 over the page use case and the tracker.
        creators.put(CheckupPageViewModel.class, (Provider) FeatureProvider.createProvider11(
                () -> new GetCheckupPageUseCase(app.data.checkupRepository.get(), app.dispatchersProvider.get()),
                () -> new TrackEventAction(app.data.analyticsTracker.get(), app.dispatchersProvider.get())));
    }

    /**
     * One dispatcher set, checkup repository, preferences object, pages use case and formatter are
     * created. They are passed to several use cases, so the refresh, the tutorial and the event
     * handler share the same preferences.
     */
    private static HealthProfileOverviewViewModel overviewViewModel(AppComponentImpl app) {
        AppCoroutineDispatchers d = app.dispatchersProvider.get();
        ParticipantDataSource checkups = app.data.checkupRepository.get();
        ExplanationPreferences shown = new ExplanationPreferences(app.contextProvider.get());
        RequestExplanationPagesUseCase pages = explanationPages(app);
        // The same formatter instance goes to the overview page use case and straight to the view
        // model.
        CheckupTextFormatter formatter = new CheckupTextFormatter(app.contextProvider.get(), app.data.dateFormatHelper.get());
        return new HealthProfileOverviewViewModel(
                overviewPage(app, formatter),
                new RefreshHealthProfileUseCase(checkups, QuestionnaireInjectors.pushAnswers(app),
                        new MergeCheckupWithQuestionnaireUseCase(checkups, app.data.questionnaireRepository.get(), d),
                        importCheckup(app), shown, d),
                new CheckupListUseCase(checkups, d),
                new RequestCheckupInformationUseCase(checkups, d),
                new RequestCheckupTutorialDialogIfNeededUseCase(d, pages, shown, checkups),
                new RequestParticipantUseCase(app.data.participantRepository.get(), d),
                new ExplanationEventHandler(shown, d),
                formatter,
                new CheckupItemsBuilder(app.contextProvider.get(), app.data.dateFormatHelper.get()));
    }

    /** The health profile's overview page over the stored checkups and goals (the overview and the account's score card). */
    static GetOverviewPageUseCase overviewPage(AppComponentImpl app, CheckupTextFormatter formatter) {
        // Builds a new goal cache through GoalsInjectors.goalCache for each page use case.
        return new GetOverviewPageUseCase(app.data.checkupRepository.get(), GoalsInjectors.goalCache(app), formatter, app.dispatchersProvider.get());
    }

    /** The explanations' pages, from their cache or refreshed. */
    private static RequestExplanationPagesUseCase explanationPages(AppComponentImpl app) {
        VeldarioDatabase db = app.data.database.get();
        // Builds a new explanation cache and pages use case on every call. The detail page's
        // tutorial provider calls this each time it builds its use case.
        return new RequestExplanationPagesUseCase(app.dispatchersProvider.get(),
                new ExplanationCacheImpl(new RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), app.data.mediaUrlResolver.get()),
                app.data.refreshExplanations.get(), app.data.refreshAllMetaData.get());
    }

    /** Importing a checkup by its key: the checkups migrated, the key stored, the goals' settings. */
    static ImportCheckupUseCase importCheckup(AppComponentImpl app) {
        // Migration and key storage each get their own use case over the checkup repository. The
        // import also receives the goal settings store and a debug logger.
        return new ImportCheckupUseCase(app.data.checkupRepository.get(),
                new MigrateQuestionnaireCheckupUseCase(app.data.checkupRepository.get(), app.data.questionnaireRepository.get(), app.dispatchersProvider.get()),
                new SaveVireoKeyUseCase(app.data.checkupRepository.get(), app.dispatchersProvider.get()),
                new GoalsSettingsStore(app.contextProvider.get()), new DebugLogger(), app.dispatchersProvider.get());
    }
}
