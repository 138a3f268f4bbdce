/*
 * Registers members injectors for the activities tab, the reward detail and the activities
 * statistics fragments, and builds each one's view model factory. Each fragment gets a
 * ViewModelFactory holding a single view model class, whose provider builds fresh use cases on
 * every get. Repositories, caches and helpers come from the shared providers in app.data, and
 * dispatchers come from app.dispatchersProvider. The private helpers trackers, refreshActivities
 * and tutorialRequest assemble use-case graphs that more than one provider needs.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import androidx.lifecycle.ViewModel;

import analytics.usecase.TrackEventAction;
import app.challenge.usecase.ChallengeStreamUseCase;
import app.challenge.usecase.RefreshChallengesUseCase;
import app.checkup.CheckupCoachingUseCase;
import app.coaching.CoachingExplanationsUseCase;
import app.contest.validation.ContestValidationHolder;
import app.coroutines.AppCoroutineDispatchers;
import app.explanations.ExplanationPreferences;
import app.explanations2.ExplanationEventHandler;
import app.explanations2.RequestExplanationPagesUseCase;
import app.navigation.DalneRoNavigator;
import app.refresh2.RequestActivityTutorialDialogIfNeededUseCase;
import app.reward3.RewardSyncUseCase;
import app.reward5.ObserveRewardListUseCase;
import app.reward5.ObserveRewardTokenBalanceUseCase;
import app.reward5.RedeemRewardUseCase;
import app.reward5.RefreshRedemptionsUseCase;
import app.reward5.RewardListUseCase;
import app.reward5.RewardRemoteUseCase;
import app.reward5.RewardValidator;
import app.support.RoomTransactionRunner;
import app.tracking.usecase.ActiveTrackingItemsUseCase;
import app.tracking.usecase.ObserveConnectedTrackingItemsUseCase;

import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;
import com.veldario.veldario.dalnero.ui.activity.DalneRoActivityFragment;
import com.veldario.veldario.dalnero.ui.activity.DalneRoActivityViewModel;
import com.veldario.veldario.dalnero.ui.reward.RewardDetailFragment;
import com.veldario.veldario.dalnero.ui.reward.RewardDetailViewModel;
import com.veldario.veldario.dalnero.ui.reward.RewardDetailViewModelFactory;
import com.veldario.veldario.dalnero.ui.tracking.ActivitiesStatisticsFragment;

import contest2.ContestListUseCase;
import contest2.HourlyContestSyncTask;

import dagger.android.AndroidInjector;

import dalnero.tracking.ActivitiesStatisticsViewModel;

import domain.offers.usecase.GetSelectedOfferUseCase;
import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import explanation.cache.ExplanationCacheImpl;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import rewards.activities.FetchHighestTrackingCapabilitiesUseCase;
import rewards.activities.ObserveActivityItemsUseCase;
import rewards.activities.RefreshContestsAndChallengesUseCase;
import rewards.activities.RefreshTrackingActivityEntriesUseCase;
import rewards.activities.RequestHighestTrackingDataForRangeUseCase;

import viewmodel.ViewModelFactory;

/**
 * The injectors of the activities tab (DalneRoActivityFragment) and the reward detail
 * (RewardDetailFragment) and their view models, made as the first commit's generated factories
 * (dalnero.ui.activity.ViewModelFactory, RewardDetailViewModelFactory) make them. The tracker
 * activity repository is TrackingInjectors'.
 */
final class ActivitiesInjectors {

    /**
     * Only static methods; no instance is made.
     */
    private ActivitiesInjectors() {
    }

    /**
     * Called with the main activity's fragment subcomponent; each lambda first runs
     * screens.injectBase so the common fragment members are set before the screen-specific ones.
     */
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        // app is the application component that owns screens; all shared providers are reached
        // through it.
        AppComponentImpl app = screens.appComponent;
        // Sets the navigator, the date formatter from app.data and the view model factory; a new
        // DalneRoNavigator is made for each fragment.
        map.put(DalneRoActivityFragment.class, injector((DalneRoActivityFragment f) -> {
            screens.injectBase(f);
            f.dalneRoNavigator = new DalneRoNavigator();
            f.simpleDateFormatter = app.data.dateFormatHelper.get();
            // The map has one entry, DalneRoActivityViewModel; viewModel(app) is called anew on
            // each injection, so each fragment instance gets its own provider.
            f.viewModelFactory = new ViewModelFactory(Collections.singletonMap(DalneRoActivityViewModel.class, viewModel(app)));
        }));
        // The reward detail gets no date formatter field; its view model receives dateFormatHelper
        // instead.
        map.put(RewardDetailFragment.class, injector((RewardDetailFragment f) -> {
            screens.injectBase(f);
            f.dalneRoNavigator = new DalneRoNavigator();
            // Same shape as the activities tab: a one-entry factory whose provider
            // rewardDetail(app) builds per injection.
            f.viewModelFactory = new ViewModelFactory(Collections.singletonMap(RewardDetailViewModel.class, rewardDetail(app)));
        }));
        map.put(ActivitiesStatisticsFragment.class, injector((ActivitiesStatisticsFragment f) -> {
            screens.injectBase(f);
            f.dalneRoNavigator = new DalneRoNavigator();
            // The statistics view model is built inline: each get makes a new
            // RequestHighestTrackingDataForRangeUseCase from trackers, the tracking activity
            // repository and refreshActivities, plus a fresh number format for the default locale.
            f.viewModelFactory = new ViewModelFactory(Collections.singletonMap(ActivitiesStatisticsViewModel.class, () -> new ActivitiesStatisticsViewModel(
                    app.data.dateFormatHelper.get(), new RequestHighestTrackingDataForRangeUseCase(trackers(app), TrackingInjectors.activityRepository(app),
                            refreshActivities(app), app.data.dateFormatHelper.get(), app.dispatchersProvider.get()), NumberFormat.getNumberInstance())));
        }));
    }

    /** The activities tab's view model, with its ten use cases. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Provider<ViewModel> viewModel(AppComponentImpl app) {
        // create takes the suppliers by position, so their order here must match its parameter
        // order.
        DataBindings data = app.data;
        return (Provider) com.veldario.veldario.dalnero.ui.activity.ViewModelFactory.create(
                () -> new ObserveActivityItemsUseCase(data.rewardCache.get(),
                        new ContestListUseCase(data.contestRepository.get(), data.dateFormatHelper.get(), app.dispatchersProvider.get()),
                        new ChallengeStreamUseCase(data.challengeCache.get(), data.dateFormatHelper.get(), app.dispatchersProvider.get()),
                        app.dispatchersProvider.get()),
                () -> new FetchHighestTrackingCapabilitiesUseCase(trackers(app), TrackingInjectors.activityRepository(app), app.dispatchersProvider.get()),
                () -> new RewardSyncUseCase(data.rewardCache.get(), data.rewardRemote.get(), app.dispatchersProvider.get()),
                () -> new RefreshContestsAndChallengesUseCase(
                        new HourlyContestSyncTask(data.contestRepository.get(), data.timestamps.get(), app.dispatchersProvider.get()),
                        new RefreshChallengesUseCase(data.challengeRemote.get(), data.challengeCache.get(), data.timestamps.get(), app.dispatchersProvider.get()),
                        app.dispatchersProvider.get()),
                () -> new ContestValidationHolder(new ChallengeContestValidation()),
                () -> tutorialRequest(app),
                NumberFormat::getNumberInstance,
                () -> new ExplanationEventHandler(new ExplanationPreferences(app.contextProvider.get()), app.dispatchersProvider.get()),
                () -> new ObserveConnectedTrackingItemsUseCase(data.trackerCache.get(), app.dispatchersProvider.get()),
                () -> new RefreshTrackingActivityEntriesUseCase(trackers(app), TrackingInjectors.activityRepository(app),
                        new TrackEventAction(data.analyticsTracker.get(), app.dispatchersProvider.get()), data.dateFormatHelper.get(),
                        app.dispatchersProvider.get()));
    }

    /** The reward detail's view model: the reward or its redemption, the balance, redeeming and the confirmation. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Provider<ViewModel> rewardDetail(AppComponentImpl app) {
        // dateFormatHelper is handed over as the provider itself, not a value, and
        // app::apiErrorMapper makes a new ApiErrorMapper on each get.
        DataBindings data = app.data;
        // Each lambda builds its use case on every get; only the data.* and dispatcher providers
        // decide what is shared between them.
        return (Provider) RewardDetailViewModelFactory.create(
                () -> new ObserveRewardTokenBalanceUseCase(data.rewardCache.get(), app.dispatchersProvider.get()),
                () -> new ObserveRewardListUseCase(data.rewardCache.get(), new RewardValidator(data.dateFormatHelper.get()), app.dispatchersProvider.get()),
                () -> new RewardListUseCase(data.rewardCache.get(), app.dispatchersProvider.get()),
                () -> new RedeemRewardUseCase(data.rewardRemote.get(), data.rewardCache.get(),
                        new RefreshRedemptionsUseCase(data.rewardRemote.get(), data.rewardCache.get(), app.dispatchersProvider.get()),
                        new TrackEventAction(data.analyticsTracker.get(), app.dispatchersProvider.get()), app.dispatchersProvider.get()),
                () -> new RewardRemoteUseCase(data.rewardRemote.get(), app.dispatchersProvider.get()),
                data.dateFormatHelper,
                app::apiErrorMapper);
    }

    /**
     * Builds the same graph as the last supplier in viewModel; the statistics screen's range use
     * case uses it.
     */
    private static RefreshTrackingActivityEntriesUseCase refreshActivities(AppComponentImpl app) {
        // Each call wraps a new TrackEventAction over the shared analytics tracker.
        return new RefreshTrackingActivityEntriesUseCase(trackers(app), TrackingInjectors.activityRepository(app),
                new TrackEventAction(app.data.analyticsTracker.get(), app.dispatchersProvider.get()), app.data.dateFormatHelper.get(),
                app.dispatchersProvider.get());
    }

    /**
     * A new ActiveTrackingItemsUseCase per call, over the shared tracker cache; a caller that
     * calls it twice gets two instances.
     */
    private static ActiveTrackingItemsUseCase trackers(AppComponentImpl app) {
        return new ActiveTrackingItemsUseCase(app.data.trackerCache.get(), app.dispatchersProvider.get());
    }

    /** The contest tutorial that the activities tab offers once, or the coaching explanation. */
    private static RequestActivityTutorialDialogIfNeededUseCase tutorialRequest(AppComponentImpl app) {
        // Fetches dispatchers, the database and the explanation preferences once, so the page
        // request and the coaching use case below share the same instances.
        DataBindings data = app.data;
        AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
        ExplanationPreferences shown = new ExplanationPreferences(app.contextProvider.get());
        // The one database instance backs the transaction runner and both view accessors passed to
        // ExplanationCacheImpl.
        VeldarioDatabase db = data.database.get();
        // The page source combines the explanation cache with the refreshExplanations and
        // refreshAllMetaData providers' values, all under the same dispatchers.
        RequestExplanationPagesUseCase pages = new RequestExplanationPagesUseCase(dispatchers,
                new ExplanationCacheImpl(new RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), data.mediaUrlResolver.get()),
                data.refreshExplanations.get(), data.refreshAllMetaData.get());
        // The checkup coaching use case only feeds the offer categories refresh, which in turn
        // feeds the featured offer.
        CheckupCoachingUseCase personalisation = new CheckupCoachingUseCase(data.checkupRepository.get(), app.preferencesProvider.get(), dispatchers);
        // offerRepository(app) is called separately for the offer lookup and for the categories
        // refresh.
        GetSelectedOfferUseCase featuredOffer = new GetSelectedOfferUseCase(OffersInjectors.offerRepository(app),
                new RefreshOfferCategoriesUseCase(OffersInjectors.offerRepository(app), personalisation, data.timestamps.get(), dispatchers), dispatchers);
        // The same shown preferences and pages object go both to the tutorial request and to
        // CoachingExplanationsUseCase, so both read the same ExplanationPreferences instance and
        // page source.
        return new RequestActivityTutorialDialogIfNeededUseCase(dispatchers, shown, data.contestRepository.get(), data.dateFormatHelper.get(), pages,
                new CoachingExplanationsUseCase(shown, app.preferencesProvider.get(), pages, featuredOffer, dispatchers));
    }
}
