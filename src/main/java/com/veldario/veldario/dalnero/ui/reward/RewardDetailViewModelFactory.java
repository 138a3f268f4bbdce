/*
 * Dagger factory that builds one of three view models from the same seven providers. The static
 * creators fix an id of 0, 1 or 2, and get() switches on it: 0 builds RewardDetailViewModel, 1
 * builds OfferViewModel, and any other id builds TrackerInformationViewModel. The provider fields
 * carry reward detail names, but for ids 1 and 2 the same slots hold other types. Each slot is
 * cast to whatever its view model's constructor expects. Every get() call creates a new instance
 * from what each provider returns at that moment.
 */
package com.veldario.veldario.dalnero.ui.reward;

import rewards.activities.RefreshTrackingActivityEntriesUseCase;

import analytics.usecase.TrackEventAction;

import com.veldario.core.ui.mediaitem.MediaItemDownloader;
import com.veldario.tracking.ui.trackerinformation.TrackerInformationViewModel;

import app.contest.ContestRepository;

import dagger.internal.Factory;

import app.datetime.DateFormatHelper;

import app.factory.ApiErrorMapper;

import javax.inject.Provider;

import app.res.OfferItemFactory;

import app.offers.OfferViewModel;

import domain.offers.usecase.GetOfferUseCase;
import domain.offers.usecase.OfferCache;
import domain.offers.usecase.OfferGroupCache;
import domain.offers.usecase.SetOfferFavoriteUseCase;

import app.reward5.ObserveRewardListUseCase;
import app.reward5.ObserveRewardTokenBalanceUseCase;
import app.reward5.RedeemRewardUseCase;
import app.reward5.RewardListUseCase;
import app.reward5.RewardRemoteUseCase;

import app.tracking.usecase.RefreshTrackerInformationUseCase;
import app.tracking.usecase.RequestTrackerCapabilitiesStatusUseCase;
import app.tracking.usecase.SignOutTrackerUseCase;
import app.tracking.usecase.TrackerInformationRepository;

// Shared factory for three view models; id selects which one get() builds.
public final class RewardDetailViewModelFactory implements Factory {
    /**
     * Set once at construction and never changed; it decides how get() reads every provider below.
     */
    public final int id;
    /**
     * Slot 1 of 7: the token balance use case for id 0, the offer group cache for id 1, and the
     * tracker information repository for id 2.
     */
    public final Provider tokenBalanceUseCaseProvider;
    public final Provider rewardListUseCaseProvider2;
    public final Provider rewardListUseCaseProvider;
    public final Provider redeemRewardUseCaseProvider;
    public final Provider rewardRemoteUseCaseProvider;
    /**
     * Slot 6 holds a DateFormatHelper for ids 0 and 2 and a TrackEventAction for id 1.
     */
    public final Provider timeAndDateFormatterProvider;
    /**
     * Slot 7 holds an ApiErrorMapper for id 0, an OfferItemFactory for id 1 and a
     * ContestRepository for id 2.
     */
    public final Provider uiErrorMapperProvider;

    public RewardDetailViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int id) {
        this.id = id;
        this.tokenBalanceUseCaseProvider = provider;
        this.rewardListUseCaseProvider2 = provider2;
        this.rewardListUseCaseProvider = provider3;
        this.redeemRewardUseCaseProvider = provider4;
        this.rewardRemoteUseCaseProvider = provider5;
        this.timeAndDateFormatterProvider = provider6;
        this.uiErrorMapperProvider = provider7;
    }

    public static RewardDetailViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        // Fixes id 0, so the caller must pass providers in the reward detail order that get()
        // casts them to.
        return new RewardDetailViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, 0);
    }

    public static RewardDetailViewModelFactory createOfferViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new RewardDetailViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, 1);
    }

    public static RewardDetailViewModelFactory createTrackerInformationViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new RewardDetailViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, 2);
    }

    @Override
    public Object get() {
        // Providers are fetched and cast only at this point; a provider whose value does not match
        // the cast for this id throws ClassCastException here.
        switch (this.id) {
            case 0:
                return new RewardDetailViewModel((ObserveRewardTokenBalanceUseCase) this.tokenBalanceUseCaseProvider.get(), (ObserveRewardListUseCase) this.rewardListUseCaseProvider2.get(), (RewardListUseCase) this.rewardListUseCaseProvider.get(), (RedeemRewardUseCase) this.redeemRewardUseCaseProvider.get(), (RewardRemoteUseCase) this.rewardRemoteUseCaseProvider.get(), (DateFormatHelper) this.timeAndDateFormatterProvider.get(), (ApiErrorMapper) this.uiErrorMapperProvider.get());
            case 1:
                return new OfferViewModel((OfferGroupCache) this.tokenBalanceUseCaseProvider.get(), (OfferCache) this.rewardListUseCaseProvider2.get(), (GetOfferUseCase) this.rewardListUseCaseProvider.get(), (SetOfferFavoriteUseCase) this.redeemRewardUseCaseProvider.get(), (MediaItemDownloader) this.rewardRemoteUseCaseProvider.get(), (TrackEventAction) this.timeAndDateFormatterProvider.get(), (OfferItemFactory) this.uiErrorMapperProvider.get());
            // Reached for id 2 and also for any id other than 0 and 1.
            default:
                return new TrackerInformationViewModel((TrackerInformationRepository) this.tokenBalanceUseCaseProvider.get(), (RefreshTrackingActivityEntriesUseCase) this.rewardListUseCaseProvider2.get(), (RequestTrackerCapabilitiesStatusUseCase) this.rewardListUseCaseProvider.get(), (RefreshTrackerInformationUseCase) this.redeemRewardUseCaseProvider.get(), (SignOutTrackerUseCase) this.rewardRemoteUseCaseProvider.get(), (DateFormatHelper) this.timeAndDateFormatterProvider.get(), (ContestRepository) this.uiErrorMapperProvider.get());
        }
    }
}
