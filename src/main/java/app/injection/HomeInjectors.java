/*
 * Registers the to-do, hearts and weekly points screens and their view models. put gives each of
 * the three fragments the base fields, a new DalneRoNavigator and the view model factory.
 * putViewModels registers the to-do view model through its generated factory, with one provider
 * per dependency, and builds the token and weekly points view models directly. rewardTasks is also
 * used by the goals and health overviews. tutorialRequest wires the to-do tutorial over the offers
 * repository from OffersInjectors.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import androidx.lifecycle.ViewModel;

import achievements.ObserveRewardTasksUseCase;
import achievements.PostRewardTaskUseCase;
import analytics.usecase.TrackEventAction;
import app.checkup.CheckupCoachingUseCase;
import app.checkup.usecase.CheckupRefreshTask;
import app.coaching.CoachingExplanationsUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import app.error2.ErrorDialogMapper;
import app.explanations.ExplanationPreferences;
import app.explanations2.ExplanationEventHandler;
import app.explanations2.RequestExplanationPagesUseCase;
import app.navigation.DalneRoNavigator;
import app.participant.ParticipantPhotoFlowUseCase;
import app.refresh2.RequestTodoTutorialDialogIfNeededUseCase;
import app.reward5.ObserveRewardListUseCase;
import app.reward5.ObserveRewardTokenBalanceUseCase;
import app.reward5.RewardValidator;
import app.rewards3.RewardSyncUseCase;
import app.services.repository.ServicesRepository;
import app.support.RoomTransactionRunner;

import com.veldario.veldario.androidui.core.database.VeldarioDatabase;
import com.veldario.veldario.dalnero.ui.myhearts.DalneRoMyHeartsFragment;
import com.veldario.veldario.dalnero.ui.points.DalneRoWeeklyPointsOverviewFragment;
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoFragment;
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoViewModel;
import com.veldario.veldario.dalnero.ui.todo.TodoStateProvider;

import dagger.android.AndroidInjector;


import domain.offers.usecase.GetSelectedOfferUseCase;
import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import explanation.cache.ExplanationCacheImpl;

import java.text.NumberFormat;
import java.util.Map;

import javax.inject.Provider;

/**
 * The injector of the home to-do screen (DalneRoTodoFragment) and its view model, made as the
 * first commit's generated factory (TodoStateProvider) makes it; and those of the hearts and weekly
 * points screens that its buttons open.
 */
final class HomeInjectors {

    private HomeInjectors() {
    }

    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(DalneRoTodoFragment.class, injector((DalneRoTodoFragment f) -> {
            screens.injectBase(f);
            f.dalneRoNavigator = new DalneRoNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        // The hearts and the weekly points that the to-do screen's buttons open.
        map.put(DalneRoMyHeartsFragment.class, injector((DalneRoMyHeartsFragment f) -> {
            screens.injectBase(f);
            f.dalneRoNavigator = new DalneRoNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(DalneRoWeeklyPointsOverviewFragment.class, injector((DalneRoWeeklyPointsOverviewFragment f) -> {
            screens.injectBase(f);
            f.dalneRoNavigator = new DalneRoNavigator();
            f.viewModelFactory = app.viewModelFactory();
            // NumberFormat.getNumberInstance uses the default locale at injection time, and each
            // fragment gets a new instance.
            f.numberFormat = NumberFormat.getNumberInstance();
        }));
    }

    /** The to-do screen's view model, by class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        // data is read once, but each provider lambda still calls get on its bindings whenever the
        // factory invokes it.
        DataBindings data = app.data;
        creators.put(DalneRoTodoViewModel.class, (Provider) TodoStateProvider.create(
                () -> rewardTasks(app),
                () -> new app.rewards2.RewardListUseCase(data.rewardCache.get(), app.dispatchersProvider.get()),
                () -> new ParticipantPhotoFlowUseCase(data.participantRepository.get(), app.dispatchersProvider.get()),
                () -> new ObserveRewardListUseCase(data.rewardCache.get(), new RewardValidator(data.dateFormatHelper.get()), app.dispatchersProvider.get()),
                () -> new app.reward5.RewardListUseCase(data.rewardCache.get(), app.dispatchersProvider.get()),
                () -> new ObserveRewardTokenBalanceUseCase(data.rewardCache.get(), app.dispatchersProvider.get()),
                () -> GoalsInjectors.refreshGoals(app),
                () -> new ErrorDialogMapper(app.apiErrorMapper()),
                () -> new ExplanationEventHandler(new ExplanationPreferences(app.contextProvider.get()), app.dispatchersProvider.get()),
                () -> tutorialRequest(app),
                () -> new CheckupRefreshTask(data.checkupRepository.get(), data.timestamps.get(), app.dispatchersProvider.get()),
                () -> new PostRewardTaskUseCase(data.rewardRemote.get(), new RewardSyncUseCase(data.rewardCache.get(), data.rewardRemote.get(),
                        app.dispatchersProvider.get()), app.dispatchersProvider.get()),
                data.refreshAllData,
                () -> new TrackEventAction(data.analyticsTracker.get(), app.dispatchersProvider.get()),
                data.dateFormatHelper));
        // Fully qualified names keep apart classes that share a simple name in different packages,
        // like the two RewardListUseCase types above.
        creators.put(app.reward4.RewardTokenViewModel.class, () -> new app.reward4.RewardTokenViewModel(
                new ObserveRewardTokenBalanceUseCase(data.rewardCache.get(), app.dispatchersProvider.get())));
        // The weekly points view model observes the badges and reward list and syncs rewards
        // between the reward cache and the remote.
        creators.put(app.rewards.weeklypoints.WeeklyPointsOverviewViewModel.class, () -> new app.rewards.weeklypoints.WeeklyPointsOverviewViewModel(
                new app.rewards3.RefreshRewardBadgesFlow(data.rewardCache.get(), app.dispatchersProvider.get()),
                new app.rewards2.RewardListUseCase(data.rewardCache.get(), app.dispatchersProvider.get()),
                new RewardSyncUseCase(data.rewardCache.get(), data.rewardRemote.get(), app.dispatchersProvider.get())));
    }

    /** The week's reward tasks: the first week's, the later weeks' (feed, goal and single tasks) and the weekly points. */
    static ObserveRewardTasksUseCase rewardTasks(AppComponentImpl app) {
        // The offers repository is fetched here and passed in, so the reward tasks are built over
        // it.
        return OffersInjectors.observeRewardTasks(app, OffersInjectors.offerRepository(app));
    }

    /** The tutorial that the to-do screen offers once: coaching, the checkup import's intro or the goals' intro. */
    private static RequestTodoTutorialDialogIfNeededUseCase tutorialRequest(AppComponentImpl app) {
        DataBindings data = app.data;
        AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
        ExplanationPreferences shown = new ExplanationPreferences(app.contextProvider.get());
        VeldarioDatabase db = data.database.get();
        RequestExplanationPagesUseCase pages = new RequestExplanationPagesUseCase(dispatchers,
                new ExplanationCacheImpl(new RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), data.mediaUrlResolver.get()),
                data.refreshExplanations.get(), data.refreshAllMetaData.get());
        // This one coaching use case feeds the offer categories' refresh.
        CheckupCoachingUseCase personalisation = new CheckupCoachingUseCase(data.checkupRepository.get(), app.preferencesProvider.get(), dispatchers);
        // offers(app) is called twice: once for the offer selection and once for the category
        // refresh.
        GetSelectedOfferUseCase featuredOffer = new GetSelectedOfferUseCase(offers(app),
                new RefreshOfferCategoriesUseCase(offers(app), personalisation, data.timestamps.get(), dispatchers), dispatchers);
        // The same preferences and explanation pages reach both the tutorial request and the
        // coaching explanations.
        return new RequestTodoTutorialDialogIfNeededUseCase(dispatchers, data.checkupRepository.get(), shown, GoalsInjectors.goalCache(app), pages,
                new CoachingExplanationsUseCase(shown, app.preferencesProvider.get(), pages, featuredOffer, dispatchers));
    }

    private static ServicesRepository offers(AppComponentImpl app) {
        // Shorthand for OffersInjectors.offerRepository.
        return OffersInjectors.offerRepository(app);
    }
}
