package com.veldario.offers.ui.offergroup;

import analytics.usecase.TrackEventAction;

import dependency.DependencyProvider;

import inject.DependencyFactory;

import app.res.OfferItemFactory;

import domain.offers.usecase.DeleteOfferUseCase;
import domain.offers.usecase.GetOfferGroupUseCase;
import domain.offers.usecase.OfferIdCache;
import domain.offers.usecase.SetOfferFavoriteUseCase;

import achievements.ObserveRewardTasksUseCase;
import rewards.ObserveRewardsUseCase;

/**
 * Holds providers, not instances, and resolves nothing until get() is called.
 */
public final class OffersGroupViewModelFactory implements DependencyFactory {
    public final DependencyProvider<GetOfferGroupUseCase> getOfferGroupUseCase;
    public final DependencyProvider<OfferIdCache> offerIdCache;
    public final DependencyProvider<SetOfferFavoriteUseCase> setOfferFavoriteUseCase;
    public final DependencyProvider<TrackEventAction> trackEventAction;
    public final DependencyProvider<OfferItemFactory> offerItemFactory;
    public final DependencyProvider<ObserveRewardTasksUseCase> observeRewardTasksUseCase;
    public final DependencyProvider<ObserveRewardsUseCase> observeRewardsUseCase;
    public final DependencyProvider<DeleteOfferUseCase> deleteOfferUseCase;

    /**
     * Parameter order is the same as the argument order OfferGroupViewModel takes in get(). Keep
     * the two in step when adding a dependency.
     */
    public OffersGroupViewModelFactory(DependencyProvider<GetOfferGroupUseCase> getOfferGroupUseCase,
            DependencyProvider<OfferIdCache> offerIdCache,
            DependencyProvider<SetOfferFavoriteUseCase> setOfferFavoriteUseCase,
            DependencyProvider<TrackEventAction> trackEventAction,
            DependencyProvider<OfferItemFactory> offerItemFactory,
            DependencyProvider<ObserveRewardTasksUseCase> observeRewardTasksUseCase,
            DependencyProvider<ObserveRewardsUseCase> observeRewardsUseCase,
            DependencyProvider<DeleteOfferUseCase> deleteOfferUseCase) {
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
     * Static entry point that mirrors the constructor argument for argument.
     */
    public static OffersGroupViewModelFactory create(DependencyProvider<GetOfferGroupUseCase> getOfferGroupUseCase,
            DependencyProvider<OfferIdCache> offerIdCache,
            DependencyProvider<SetOfferFavoriteUseCase> setOfferFavoriteUseCase,
            DependencyProvider<TrackEventAction> trackEventAction,
            DependencyProvider<OfferItemFactory> offerItemFactory,
            DependencyProvider<ObserveRewardTasksUseCase> observeRewardTasksUseCase,
            DependencyProvider<ObserveRewardsUseCase> observeRewardsUseCase,
            DependencyProvider<DeleteOfferUseCase> deleteOfferUseCase) {
        return new OffersGroupViewModelFactory(getOfferGroupUseCase, offerIdCache, setOfferFavoriteUseCase,
                trackEventAction, offerItemFactory, observeRewardTasksUseCase, observeRewardsUseCase,
                deleteOfferUseCase);
    }

    /**
     * Each call asks every provider again and returns a new OfferGroupViewModel. The return type
     * is Object, so callers must cast.
     */
    @Override
    public Object get() {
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
