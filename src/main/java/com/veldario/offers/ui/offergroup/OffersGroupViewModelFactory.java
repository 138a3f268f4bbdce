/*
 * Builds a new OfferGroupViewModel on every get() call from eight injected providers. The
 * providers are stored as given and resolved only inside get(), so whether dependencies are shared
 * between view models depends on how each provider is bound.
 */
package com.veldario.offers.ui.offergroup;

import analytics.usecase.TrackEventAction;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.res.OfferItemFactory;

import domain.offers.usecase.DeleteOfferUseCase;
import domain.offers.usecase.GetOfferGroupUseCase;
import domain.offers.usecase.OfferIdCache;
import domain.offers.usecase.SetOfferFavoriteUseCase;

import achievements.ObserveRewardTasksUseCase;
import achievements.SaveTaskCompletionDataUseCase;

public final class OffersGroupViewModelFactory implements Factory<OfferGroupViewModel> {
    /**
     * Providers are held instead of instances, so nothing is created until get() runs.
     */
    public final Provider<GetOfferGroupUseCase> getOfferGroupUseCase;
    public final Provider<OfferIdCache> offerIdCache;
    public final Provider<SetOfferFavoriteUseCase> setOfferFavoriteUseCase;
    public final Provider<TrackEventAction> trackEventAction;
    public final Provider<OfferItemFactory> offerItemFactory;
    public final Provider<ObserveRewardTasksUseCase> observeRewardTasksUseCase;
    /**
     * This provider of SaveTaskCompletionDataUseCase is passed as the seventh constructor argument
     * in get().
     */
    public final Provider<SaveTaskCompletionDataUseCase> observeRewardsUseCase;
    public final Provider<DeleteOfferUseCase> deleteOfferUseCase;

    /**
     * Stores the providers as given, with no null checks. A null one fails only when get() calls
     * it.
     */
    public OffersGroupViewModelFactory(Provider<GetOfferGroupUseCase> getOfferGroupUseCase,
            Provider<OfferIdCache> offerIdCache,
            Provider<SetOfferFavoriteUseCase> setOfferFavoriteUseCase,
            Provider<TrackEventAction> trackEventAction,
            Provider<OfferItemFactory> offerItemFactory,
            Provider<ObserveRewardTasksUseCase> observeRewardTasksUseCase,
            Provider<SaveTaskCompletionDataUseCase> observeRewardsUseCase,
            Provider<DeleteOfferUseCase> deleteOfferUseCase) {
        this.getOfferGroupUseCase = getOfferGroupUseCase;
        this.offerIdCache = offerIdCache;
        this.setOfferFavoriteUseCase = setOfferFavoriteUseCase;
        this.trackEventAction = trackEventAction;
        this.offerItemFactory = offerItemFactory;
        this.observeRewardTasksUseCase = observeRewardTasksUseCase;
        this.observeRewardsUseCase = observeRewardsUseCase;
        this.deleteOfferUseCase = deleteOfferUseCase;
    }

    /**
     * A static entry point taking the same arguments in the same order as the constructor.
     */
    public static OffersGroupViewModelFactory create(Provider<GetOfferGroupUseCase> getOfferGroupUseCase,
            Provider<OfferIdCache> offerIdCache,
            Provider<SetOfferFavoriteUseCase> setOfferFavoriteUseCase,
            Provider<TrackEventAction> trackEventAction,
            Provider<OfferItemFactory> offerItemFactory,
            Provider<ObserveRewardTasksUseCase> observeRewardTasksUseCase,
            Provider<SaveTaskCompletionDataUseCase> observeRewardsUseCase,
            Provider<DeleteOfferUseCase> deleteOfferUseCase) {
        return new OffersGroupViewModelFactory(getOfferGroupUseCase, offerIdCache, setOfferFavoriteUseCase,
                trackEventAction, offerItemFactory, observeRewardTasksUseCase, observeRewardsUseCase,
                deleteOfferUseCase);
    }

    @Override
    public OfferGroupViewModel get() {
        // Each call asks every provider again. The arguments follow the view model's constructor
        // order, and all eight types differ, so any reordering fails to compile rather than
        // silently swapping dependencies.
        return new OfferGroupViewModel(
                getOfferGroupUseCase.get(),
                offerIdCache.get(),
                setOfferFavoriteUseCase.get(),
                trackEventAction.get(),
                offerItemFactory.get(),
                observeRewardTasksUseCase.get(),
                observeRewardsUseCase.get(),
                deleteOfferUseCase.get()
        );
    }
}
