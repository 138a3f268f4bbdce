/*
 * Registers the injectors of the goal screens and the creators of their view models. put maps each
 * goal fragment class to an injector lambda. Most lambdas call injectBase on the shared
 * FragmentSubcomponent and then set a navigator and the view model factory. The two bottom sheets
 * instead receive a child-fragment injector and skip the base fields. putViewModels fills the view
 * model factory's class-to-provider map, and each provider builds a fresh graph when called,
 * mostly through the Goals helper. refreshGoals and goalCache are also called from the home and
 * health areas.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import androidx.lifecycle.ViewModel;

import achievements.AddRewardAchievementUseCase;
import achievements.SaveTaskCompletionDataUseCase;

import analytics.usecase.TrackEventAction;

import app.checkup.CheckupCoachingUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.error2.ErrorDialogMapper;
import app.explanations.ExplanationPreferences;
import app.goal.usecase.DeleteGoalUseCase;
import app.goal.usecase.EndParticipationInGoalUseCase;
import app.goal.usecase.GoalCacheLookupUseCase;
import app.goal.usecase.GetGoalWithFormattedDateUseCase;
import app.goal.usecase.GetGoalFlowByIdUseCase;
import app.goal.usecase.GetGoalsStatisticsUseCase;
import app.goal.usecase.GetCachedGoalsFlowUseCase;
import app.goal.usecase.GoalSuggestionStreamUseCase;
import app.goal.usecase.GoalWeekdaysTutorialUseCase;
import app.goal.usecase.RequestGoalTutorialUseCase;
import app.goal.usecase.RequestQuestionnaireGroupForGoalCategoryUseCase;
import app.checkup.usecase.GetCheckupsUseCase;
import app.challenges.data.ParticipantDataSource;
import app.explanations2.ExplanationEventHandler;
import app.explanations2.RequestExplanationPagesUseCase;
import app.notification.BackgroundActivityLimitedCheck;
import explanation.cache.ExplanationCacheImpl;
import app.goal.usecase.MarkGoalAsAchievedUseCase;
import app.goal.usecase.ObserveGoalsWithStatisticsUseCase;
import app.goal.usecase.RefreshGoalParticipationsUseCase;
import app.goal.usecase.RefreshGoalsUseCase;
import app.goal.usecase.SyncGoalsUseCase;
import app.goal.usecase.TakePartInGoalUseCase;
import app.goal.usecase.WithdrawGoalAchievedUseCase;
import app.goals.add.AddGoalViewModel;
import app.goals.detail.GoalDetailViewModel;
import app.notifications.NotificationScheduler;
import app.navigation.FragmentNavigator;
import app.navigation.GoalsNavigator;
import app.support.RoomTransactionRunner;

import com.veldario.core.ui.ui.ResourceProviderImpl;
import com.veldario.goals.ui.add.AddGoalFragment;
import com.veldario.goals.ui.discover.GoalsDiscoverFragment;
import com.veldario.goals.ui.discover.GoalsDiscoverViewModel;
import com.veldario.goals.ui.overview.GoalsOverviewFragment;
import com.veldario.goals.ui.overview.GoalsOverviewViewModel;
import com.veldario.goals.ui.overview.details.GoalBottomSheetFragment;
import com.veldario.goals.ui.overview.statistics.GoalStatisticsBottomSheetFragment;
import com.veldario.goals.ui.tip.EvmeRaFragment;
import com.veldario.goals.ui.detail.GoalDetailFragment;
import com.veldario.goals.ui.detail.items.GoalDetailsFragment;
import com.veldario.goals.ui.detail.items.GoalStatisticsFragment;
import com.veldario.goals.ui.detail.items.GoalTipsFragment;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import contestdata.ContestItemDataSource;
import contestdata.ContestLocalDataSource;
import contestdata.ContestRepository;

import dagger.android.AndroidInjector;

import goal.advice.GoalAdviceViewModel;

import goals.cache.GoalCacheImpl;
import goals.cache.GoalSyncCacheImpl;
import goals.cache.GoalsSettingsStore;
import goals.remote.GoalRemoteImpl;
import goals.remote.GoalService;

import java.util.Map;

import javax.inject.Provider;

/**
 * The goal screens: their injectors (the base fragment's fields, the goals navigator, the view
 * model factory) and their view models over the goal cache in the app's database.
 */
final class GoalsInjectors {

    /**
     * The private constructor keeps the class from being instantiated outside itself; only its
     * static methods are used.
     */
    private GoalsInjectors() {
    }

    /**
     * app is read once, so every lambda below captures the same AppComponentImpl. Entries go into
     * the map that FragmentSubcomponent builds, where an existing key would be replaced.
     */
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        // Each lambda runs once per fragment instance, so every injected fragment gets its own new
        // navigator and a freshly fetched view model factory.
        map.put(GoalsDiscoverFragment.class, injector((GoalsDiscoverFragment f) -> {
            screens.injectBase(f);
            f.goalsNavigator = new GoalsNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(AddGoalFragment.class, injector((AddGoalFragment f) -> {
            screens.injectBase(f);
            // Here the goalsNavigator field takes a FragmentNavigator rather than a
            // GoalsNavigator. The tip screen and the detail sub-tabs below do the same.
            f.goalsNavigator = new FragmentNavigator();
            f.viewModelFactory = app.viewModelFactory();
            // helper is resolved from applicationInfoProvider at injection time, not when the map
            // is built.
            f.helper = app.applicationInfoProvider.get();
        }));
        map.put(EvmeRaFragment.class, injector((EvmeRaFragment f) -> {
            screens.injectBase(f);
            f.goalsNavigator = new FragmentNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(GoalsOverviewFragment.class, injector((GoalsOverviewFragment f) -> {
            screens.injectBase(f);
            f.goalsNavigator = new GoalsNavigator();
            f.viewModelFactory = app.viewModelFactory();
            f.simpleDateFormatter = app.data.dateFormatHelper.get();
        }));
        // The bottom sheets do not go through injectBase. They get only a child-fragment injector,
        // the view model factory and the date formatter, so the base fields such as navigator and
        // analyticsTracker are not set by this injector.
        map.put(GoalBottomSheetFragment.class, injector((GoalBottomSheetFragment f) -> {
            f.childFragmentInjector = screens.dispatchingAndroidInjector();
            f.viewModelFactory = app.viewModelFactory();
            f.simpleDateFormatter = app.data.dateFormatHelper.get();
        }));
        map.put(GoalStatisticsBottomSheetFragment.class, injector((GoalStatisticsBottomSheetFragment f) -> {
            f.childFragmentInjector = screens.dispatchingAndroidInjector();
            f.viewModelFactory = app.viewModelFactory();
            f.simpleDateFormatter = app.data.dateFormatHelper.get();
        }));
        map.put(GoalDetailFragment.class, injector((GoalDetailFragment f) -> {
            screens.injectBase(f);
            f.goalsNavigator = new GoalsNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(GoalDetailsFragment.class, injector((GoalDetailsFragment f) -> {
            screens.injectBase(f);
            f.goalsNavigator = new FragmentNavigator();
            f.viewModelFactory = app.viewModelFactory();
            // tipNavigator is filled from applicationInfoProvider, the same source as
            // AddGoalFragment's helper.
            f.tipNavigator = app.applicationInfoProvider.get();
        }));
        map.put(GoalTipsFragment.class, injector((GoalTipsFragment f) -> {
            screens.injectBase(f);
            f.goalsNavigator = new FragmentNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(GoalStatisticsFragment.class, injector((GoalStatisticsFragment f) -> {
            screens.injectBase(f);
            f.goalsNavigator = new FragmentNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
    }

    /**
     * Each creator is a Provider lambda, so nothing is built until the factory asks for that view
     * model class. A second request builds a second, independent graph.
     */
    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        // The discover view model observes goals with their statistics from a new goal cache, with
        // resources and goal settings taken from the app context.
        creators.put(GoalsDiscoverViewModel.class, () -> new GoalsDiscoverViewModel(
                new ObserveGoalsWithStatisticsUseCase(goalCache(app), app.dispatchersProvider.get()),
                new ResourceProviderImpl(app.contextProvider.get()), new GoalsSettingsStore(app.contextProvider.get())));
        creators.put(GoalAdviceViewModel.class, () -> new GoalAdviceViewModel(new GoalCacheLookupUseCase(goalCache(app), app.dispatchersProvider.get())));
        // Registers the detail and add-goal view models into the same map.
        putGoalViewModels(creators, app);
        creators.put(GoalsOverviewViewModel.class, () -> overviewViewModel(app));
        // Fully qualified because another GoalDetailViewModel is imported for the detail screen.
        // Both classes are separate keys in the same map.
        creators.put(goal.bottomsheet.coroutines.GoalDetailViewModel.class, () -> {
            // One Goals per call, so the flow, mark and withdraw use cases share one cache, remote
            // and sync cache.
            Goals goals = new Goals(app);
            return new goal.bottomsheet.coroutines.GoalDetailViewModel(new GetGoalFlowByIdUseCase(goals.cache, goals.dispatchers),
                    goals.markAchieved(), goals.withdrawAchieved(), goals.dispatchers);
        });
    }

    /**
     * The goal detail's and the add-goal screen's view models: taking part in a goal, ending or
     * deleting a participation (with the local goal reminders), over the backend's goal service and
     * the goal cache.
     */
    static void putGoalViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        // Ending and deleting a participation receive the same remote, reminder scheduler and
        // participation refresh from one Goals instance.
        creators.put(GoalDetailViewModel.class, () -> {
            Goals goals = new Goals(app);
            return new GoalDetailViewModel(goals.takePart(), new EndParticipationInGoalUseCase(goals.dispatchers, goals.remote, goals.reminders, goals.refreshParticipations),
                    goals.statistics(), new DeleteGoalUseCase(goals.dispatchers, goals.remote, goals.reminders, goals.refreshParticipations),
                    new ResourceProviderImpl(app.contextProvider.get()), app.data.dateFormatHelper.get(), goals.track(), new ErrorDialogMapper(app.apiErrorMapper()), goals.refreshGoals());
        });
        // Uses the same shared Goals pieces as the detail view model, without the end and delete
        // use cases.
        creators.put(AddGoalViewModel.class, () -> {
            Goals goals = new Goals(app);
            return new AddGoalViewModel(goals.takePart(), goals.statistics(), app.data.dateFormatHelper.get(), goals.track(),
                    new ErrorDialogMapper(app.apiErrorMapper()), goals.refreshGoals());
        });
    }

    /**
     * The goals overview's view model: the day's goals with their statistics, marking and withdrawing
     * a day's achievement, the goal suggestions, the goal tutorials and the week's reward tasks.
     */
    private static GoalsOverviewViewModel overviewViewModel(AppComponentImpl app) {
        // One Goals and one ExplanationPreferences are built. The goal tutorial, the weekday
        // tutorial, the event handler and the background-activity check therefore share the same
        // preferences object and the same explanation pages.
        Goals goals = new Goals(app);
        AppCoroutineDispatchers d = goals.dispatchers;
        ExplanationPreferences shown = new ExplanationPreferences(app.contextProvider.get());
        // The explanation cache is built here over the database, the same way as
        // HealthInjectors.explanationPages.
        VeldarioDatabase db = app.data.database.get();
        RequestExplanationPagesUseCase pages = new RequestExplanationPagesUseCase(d,
                new ExplanationCacheImpl(new RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), app.data.mediaUrlResolver.get()),
                app.data.refreshExplanations.get(), app.data.refreshAllMetaData.get());
        // The checkup repository, typed here as ParticipantDataSource, serves both the
        // suggestions' checkup list and the questionnaire group lookup.
        ParticipantDataSource checkups = app.data.checkupRepository.get();
        // The week's reward tasks come from HomeInjectors.rewardTasks, which builds them over the
        // offers repository.
        return new GoalsOverviewViewModel(goals.refreshGoals(), new GetGoalsStatisticsUseCase(goals.cache, app.data.dateFormatHelper.get(), d),
                goals.markAchieved(), goals.withdrawAchieved(),
                new GoalSuggestionStreamUseCase(new GetCheckupsUseCase(checkups, d), new GetCachedGoalsFlowUseCase(goals.cache, d),
                        new GoalsSettingsStore(app.contextProvider.get()), d),
                new RequestGoalTutorialUseCase(shown, pages, new RequestQuestionnaireGroupForGoalCategoryUseCase(checkups, d), goals.cache, d),
                new GoalWeekdaysTutorialUseCase(shown, pages, d), new ExplanationEventHandler(shown, d), HomeInjectors.rewardTasks(app),
                goals.track(), new ResourceProviderImpl(app.contextProvider.get()), new BackgroundActivityLimitedCheck(shown, d));
    }

    /** The goal sources and use cases that the goal screens share. */
    private static final class Goals {
        final AppComponentImpl app;
        final AppCoroutineDispatchers dispatchers;
        final ContestRepository cache;
        final ContestLocalDataSource remote;
        final ContestItemDataSource syncCache;
        final NotificationScheduler reminders;
        final RefreshGoalParticipationsUseCase refreshParticipations;

        /**
         * Each field is assigned before anything reads it. refreshParticipations comes last
         * because it wraps dispatchers, remote, syncCache and cache.
         */
        Goals(AppComponentImpl app) {
            this.app = app;
            this.dispatchers = app.dispatchersProvider.get();
            this.cache = goalCache(app);
            // The remote wraps the GoalService that app.service returns.
            this.remote = new GoalRemoteImpl(app.service(GoalService.class));
            VeldarioDatabase db = app.data.database.get();
            this.syncCache = new GoalSyncCacheImpl(new RoomTransactionRunner(db), db.goalSyncDao());
            // The reminder scheduler gets its own ExplanationPreferences instance.
            this.reminders = reminders(app, new ExplanationPreferences(app.contextProvider.get()));
            this.refreshParticipations = new RefreshGoalParticipationsUseCase(dispatchers, new SyncGoalsUseCase(dispatchers, remote, syncCache), remote, cache);
        }

        /**
         * Each call returns a new use case over the shared fields. takePart builds its own
         * MarkGoalAsAchievedUseCase the same way rather than calling this method.
         */
        MarkGoalAsAchievedUseCase markAchieved() {
            return new MarkGoalAsAchievedUseCase(dispatchers, cache, remote, syncCache);
        }

        WithdrawGoalAchievedUseCase withdrawAchieved() {
            // Withdrawing an achievement also gets a reward-achievement use case over the reward
            // cache.
            return new WithdrawGoalAchievedUseCase(dispatchers, remote, cache, syncCache, new AddRewardAchievementUseCase(app.data.rewardCache.get(), dispatchers));
        }

        TakePartInGoalUseCase takePart() {
            // Taking part gets the reminders, a task-completion saver over the reward cache and
            // the shared participation refresh.
            return new TakePartInGoalUseCase(dispatchers, remote, cache, new MarkGoalAsAchievedUseCase(dispatchers, cache, remote, syncCache),
                    reminders, new SaveTaskCompletionDataUseCase(app.data.rewardCache.get(), dispatchers), refreshParticipations);
        }

        GetGoalWithFormattedDateUseCase statistics() {
            return new GetGoalWithFormattedDateUseCase(cache, app.data.dateFormatHelper.get(), dispatchers);
        }

        TrackEventAction track() {
            return new TrackEventAction(app.data.analyticsTracker.get(), dispatchers);
        }

        RefreshGoalsUseCase refreshGoals() {
            // Each refresh gets a new coaching use case that reads the checkup repository and the
            // preferences.
            return new RefreshGoalsUseCase(dispatchers, remote, cache, refreshParticipations,
                    new CheckupCoachingUseCase(app.data.checkupRepository.get(), app.preferencesProvider.get(), dispatchers));
        }
    }

    /** The goals' refresh over their remote and cache, for the screens of other areas that refresh them. */
    static RefreshGoalsUseCase refreshGoals(AppComponentImpl app) {
        // Builds a whole Goals, including its reminder scheduler and sync cache, only to return
        // its refresh use case.
        return new Goals(app).refreshGoals();
    }

    /** The goals, their participations and achievements as the database keeps them. */
    /** The goal reminders' alarms. */
    static NotificationScheduler reminders(AppComponentImpl app, ExplanationPreferences explanations) {
        // Each call creates a new scheduler from the app context, the date formatter and the given
        // preferences.
        return new NotificationScheduler(app.contextProvider.get(), app.data.dateFormatHelper.get(), explanations);
    }

    /**
     * Returns a new GoalCacheImpl on each call, built from seven DAOs of the database, the media
     * URL resolver and a transaction runner over that database.
     */
    static ContestRepository goalCache(AppComponentImpl app) {
        VeldarioDatabase db = app.data.database.get();
        return new GoalCacheImpl(db.articleSyncHelper(), db.playlistSync(), db.tagSync(), db.profileSync(), db.contactSyncHelper(),
                db.syncHelper(), db.shelfSync(), app.data.mediaUrlResolver.get(), new RoomTransactionRunner(db));
    }
}
