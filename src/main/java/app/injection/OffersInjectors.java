/*
 * Registers the offer screens' injectors and the offer view models' creators, and supplies helpers
 * that build the offer repository, its database cache and the reward-task observers. put wires
 * fragments by class, mostly through the injector helper, giving each either an OffersNavigator or
 * a HealthProfileNavigator. putViewModels maps view model classes to lambdas that build their use
 * cases on demand. Each creator builds a fresh OfferRepositoryImpl through offerRepository, which
 * in turn creates a new remote and a new database cache, so view models do not share repositories.
 * The reward observers come from observeRewardTasks and also draw on the goal cache from
 * GoalsInjectors.
 */
package app.injection;

import static app.injection.AppComponentImpl.injector;

import achievements.ObserveFeedRewardTasksUseCase;
import achievements.ObserveFirstWeekRewardTasksUseCase;
import achievements.ObserveGoalRewardTasksUseCase;
import achievements.ObserveRewardTaskByIdUseCase;
import achievements.ObserveRewardTasksUseCase;
import achievements.ObserveViewOffersUseCase;
import achievements.RewardTasksUseCase;
import achievements.RewardWeeklyPointsUseCase;
import achievements.SaveTaskCompletionDataUseCase;

import analytics.usecase.TrackEventAction;

import androidx.lifecycle.ViewModel;

import app.cache.offers.OffersCacheImpl;
import app.checkup.CheckupCoachingUseCase;
import app.contest.data.OfferRepositoryImpl;
import app.explanations.ExplanationPreferences;
import app.explanations2.ExplanationEventHandler;
import app.explanations2.RequestExplanationPagesUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import app.res.OfferItemFactory;
import app.rewards3.RefreshRewardPointsFlow;
import app.rewards3.RewardSyncUseCase;
import app.support.RoomTransactionRunner;
import app.navigation.OffersNavigator;

import com.veldario.offers.ui.offercategory.OfferCategoriesViewModel;
import com.veldario.offers.ui.offergroup.OfferGroupViewModel;
import com.veldario.offers.ui.offergroup.OffersGroupFragment;
import com.veldario.offers.ui.offercategory.OfferCategoryFragment;
import com.veldario.offers.ui.offer.sequence.SequenceOfferFragment;
import com.veldario.offers.ui.offer.standard.OfferDefaultFragment;
import com.veldario.offers.ui.offer.recipe.RecipeOfferFragment;
import com.veldario.offers.ui.offer.recipe.detail.RecipeOfferDetailFragment;
import com.veldario.offers.ui.offer.sequence.detail.SequenceOfferDetailFragment;
import offer.model.RecipeOfferViewModel;
import offer.detail2.OfferDetailViewModel;
import app.offers.OfferViewModel;
import app.downloads.VideoDownloadScheduler;
import app.navigation.HealthProfileNavigator;
import domain.offers.usecase.GetOfferUseCase;
import domain.offers.usecase.OfferCache;
import domain.offers.usecase.OfferGroupCache;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import data.source.LocalDataStore;

import domain.offers.usecase.DeleteOfferUseCase;
import domain.offers.usecase.ExplanationPagesUseCase;
import domain.offers.usecase.GetOfferGroupUseCase;
import domain.offers.usecase.OfferIdCache;
import domain.offers.usecase.SetOfferFavoriteUseCase;
import domain.offers.usecase.GetOfferCategoriesUseCase;
import domain.offers.usecase.RefreshOfferCategoriesUseCase;

import explanation.cache.ExplanationCacheImpl;

import dagger.android.AndroidInjector;

import java.util.Map;

import javax.inject.Provider;

import offers.remote.OffersApi;
import offers.remote.OffersRemoteImpl;

import providers.OfferCategoryFragmentSubcomponentFactoryProvider;
import providers.RecipeOfferFragmentSubcomponentFactoryProvider;

/**
 * The offer screens (the offer categories, an offer group, the sequence offer) and their view models over
 * the offer repository (the offers remote and the offers cache over the app's database).
 */
final class OffersInjectors {

    /**
     * Holds only static helpers; the private constructor prevents instances.
     */
    private OffersInjectors() {
    }

    /**
     * The raw casts let the subcomponent factory providers go into the map of wildcard factory
     * providers.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void put(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, FragmentSubcomponent screens) {
        AppComponentImpl app = screens.appComponent;
        map.put(OffersGroupFragment.class, injector((OffersGroupFragment f) -> {
            screens.injectBase(f);
            f.offersNavigator = new OffersNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        // The category and recipe screens go through their own subcomponent factory providers
        // rather than the lambda helper.
        map.put(OfferCategoryFragment.class, (Provider) new OfferCategoryFragmentSubcomponentFactoryProvider(screens));
        map.put(SequenceOfferFragment.class, injector((SequenceOfferFragment f) -> {
            screens.injectBase(f);
            // The sequence, default and sequence detail screens put a HealthProfileNavigator into
            // offersNavigator, while the group, category and recipe detail screens get an
            // OffersNavigator.
            f.offersNavigator = new HealthProfileNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(OfferDefaultFragment.class, injector((OfferDefaultFragment f) -> {
            screens.injectBase(f);
            f.offersNavigator = new HealthProfileNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(RecipeOfferFragment.class, (Provider) new RecipeOfferFragmentSubcomponentFactoryProvider(screens));
        map.put(RecipeOfferDetailFragment.class, injector((RecipeOfferDetailFragment f) -> {
            screens.injectBase(f);
            f.offersNavigator = new OffersNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
        map.put(SequenceOfferDetailFragment.class, injector((SequenceOfferDetailFragment f) -> {
            screens.injectBase(f);
            f.offersNavigator = new HealthProfileNavigator();
            f.viewModelFactory = app.viewModelFactory();
        }));
    }

    /**
     * Each value is a Provider lambda, so the repository and use cases are built only when a view
     * model of that class is requested, and built again on every request.
     */
    static void putViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators, AppComponentImpl app) {
        creators.put(OfferCategoriesViewModel.class, () -> {
            DataBindings data = app.data;
            OfferRepositoryImpl offers = offerRepository(app);
            // A single ExplanationPreferences object is passed to both the pages use case and the
            // event handler, so both work on the same instance.
            ExplanationPreferences explanations = new ExplanationPreferences(app.contextProvider.get());
            VeldarioDatabase db = data.database.get();
            // The explanation pages draw on an ExplanationCacheImpl over the same database as the
            // offers cache, with its own transaction runner, plus the explanation and metadata
            // refresh services from the data bindings.
            RequestExplanationPagesUseCase pages = new RequestExplanationPagesUseCase(app.dispatchersProvider.get(),
                    new ExplanationCacheImpl(new RoomTransactionRunner(db), db.itemSyncViewModel(), db.entrySyncViewModel(), data.mediaUrlResolver.get()),
                    data.refreshExplanations.get(), data.refreshAllMetaData.get());
            // The refresh use case is assembled the same way as the one in the main activity's
            // rich text view model: offers, a checkup coaching use case, the timestamps and the
            // dispatchers.
            return new OfferCategoriesViewModel(
                    new RefreshOfferCategoriesUseCase(offers, new CheckupCoachingUseCase(data.checkupRepository.get(), app.preferencesProvider.get(),
                            app.dispatchersProvider.get()), data.timestamps.get(), app.dispatchersProvider.get()),
                    new GetOfferCategoriesUseCase(offers, app.dispatchersProvider.get()),
                    new ExplanationPagesUseCase(explanations, pages, app.dispatchersProvider.get()),
                    new ExplanationEventHandler(explanations, app.dispatchersProvider.get()));
        });
        // Both caches and all use cases share this creator's repository and dispatcher set; the
        // view model also gets a video download scheduler and an analytics action on the current
        // context and tracker.
        creators.put(OfferViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            OfferRepositoryImpl offers = offerRepository(app);
            return new OfferViewModel(new OfferGroupCache(offers, app.data.timestamps.get(), dispatchers),
                    new OfferCache(offers, app.data.timestamps.get(), dispatchers), new GetOfferUseCase(offers, dispatchers),
                    new SetOfferFavoriteUseCase(offers, dispatchers), new VideoDownloadScheduler(app.contextProvider.get()),
                    new TrackEventAction(app.data.analyticsTracker.get(), dispatchers), new OfferItemFactory(app.contextProvider.get()));
        });
        // Receives a group cache, a favourite setter, an offer getter and an item factory, all
        // over one repository.
        creators.put(RecipeOfferViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            OfferRepositoryImpl offers = offerRepository(app);
            return new RecipeOfferViewModel(new OfferGroupCache(offers, app.data.timestamps.get(), dispatchers),
                    new SetOfferFavoriteUseCase(offers, dispatchers), new GetOfferUseCase(offers, dispatchers),
                    new OfferItemFactory(app.contextProvider.get()));
        });
        // Built from the same four parts in the same order as RecipeOfferViewModel.
        creators.put(OfferDetailViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            OfferRepositoryImpl offers = offerRepository(app);
            return new OfferDetailViewModel(new OfferGroupCache(offers, app.data.timestamps.get(), dispatchers),
                    new SetOfferFavoriteUseCase(offers, dispatchers), new GetOfferUseCase(offers, dispatchers),
                    new OfferItemFactory(app.contextProvider.get()));
        });
        // The only creator that adds reward tasks: observeRewardTasks receives this creator's
        // repository, so its view-offers observer works on the same repository the screen uses,
        // and task completions are saved through the reward cache.
        creators.put(OfferGroupViewModel.class, () -> {
            AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
            OfferRepositoryImpl offers = offerRepository(app);
            return new OfferGroupViewModel(new GetOfferGroupUseCase(offers, dispatchers),
                    new OfferIdCache(offers, app.data.timestamps.get(), dispatchers), new SetOfferFavoriteUseCase(offers, dispatchers),
                    new TrackEventAction(app.data.analyticsTracker.get(), dispatchers), new OfferItemFactory(app.contextProvider.get()),
                    observeRewardTasks(app, offers), new SaveTaskCompletionDataUseCase(app.data.rewardCache.get(), dispatchers),
                    new DeleteOfferUseCase(offers, dispatchers));
        });
    }

    /** The weekly reward tasks over the reward cache and remote, their view-offer task over the offers. */
    static ObserveRewardTasksUseCase observeRewardTasks(AppComponentImpl app, OfferRepositoryImpl offers) {
        // The reward cache store and date formatter are fetched once and reused by every observer
        // built below.
        DataBindings data = app.data;
        AppCoroutineDispatchers dispatchers = app.dispatchersProvider.get();
        LocalDataStore store = data.rewardCache.get();
        DateFormatHelper formatter = data.dateFormatHelper.get();
        // A single weekly points use case, with its sync use case over the same store and reward
        // remote, is shared by the first-week, feed, goal, by-id and reward-tasks observers.
        RewardWeeklyPointsUseCase weekly = new RewardWeeklyPointsUseCase(data.rewardRemote.get(), store,
                new RewardSyncUseCase(store, data.rewardRemote.get(), dispatchers), data.exceptionHandler.get(), dispatchers);
        // The first-week observer also reads the checkup repository and watches viewed offers
        // through the given repository; the goal observer takes the goal cache from
        // GoalsInjectors.
        return new ObserveRewardTasksUseCase(store, formatter,
                new ObserveFirstWeekRewardTasksUseCase(store, data.checkupRepository.get(), formatter, weekly,
                        new ObserveViewOffersUseCase(offers, dispatchers), dispatchers),
                new RewardTasksUseCase(store, formatter, new ObserveFeedRewardTasksUseCase(data.feedRepository.get(), store, weekly, dispatchers),
                        new ObserveGoalRewardTasksUseCase(GoalsInjectors.goalCache(app), store, weekly, dispatchers), weekly,
                        new ObserveRewardTaskByIdUseCase(store, weekly, dispatchers), dispatchers),
                new RefreshRewardPointsFlow(store, dispatchers), dispatchers);
    }

    /** The offer repository: the offers remote, and the offers cache over the app's database. */
    static OfferRepositoryImpl offerRepository(AppComponentImpl app) {
        // Creates the remote over the app component's OffersApi service and a new database cache
        // on each call; the main activity's rich text view model also builds its repository here.
        return new OfferRepositoryImpl(new OffersRemoteImpl(app.service(OffersApi.class)), offersCache(app));
    }

    /**
     * Reads the database binding once and passes six of its DAO and sync objects, the media URL
     * resolver and a new transaction runner over that same database.
     */
    static OffersCacheImpl offersCache(AppComponentImpl app) {
        VeldarioDatabase db = app.data.database.get();
        return new OffersCacheImpl(db.groupDownloadDao(), db.offerSync(), db.requestDao(), db.downloadDao(), db.offerIngredientSync(),
                db.itemOfferSync(), app.data.mediaUrlResolver.get(), new RoomTransactionRunner(db));
    }
}
