/*
 * Dagger factory that builds an AccountViewModel from ten injected providers. create and the
 * constructor only store the providers, and nothing is resolved until get. get asks each provider
 * for its value and passes the ten results to the AccountViewModel constructor in a fixed order.
 */
package com.veldario.veldario.dalnero.ui.account;

import app.domain.usecase.RegisterParticipantUseCase;
import app.error.ExceptionHandler;
import app.media2.RefreshMediaItemsUseCase;
import app.participant.ParticipantPhotoFlowUseCase;
import app.rewards2.RewardListUseCase;
import app.settings.CheckupOverviewUseCase;
import app.settings.DeleteAllSettingsUseCase;
import app.settings.GetSettingsUseCase;
import app.workout.MediaInfo;
import analytics.usecase.TrackEventAction;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object rather than AccountViewModel.
 */
public final class AccountViewModelFactory implements Factory {
    /**
     * Each provider is matched by its position, not its name: this first one, typed
     * RewardListUseCase, feeds the first AccountViewModel parameter, and so on through
     * storageProvider as the tenth.
     */
    public final Provider<RewardListUseCase> accountProvider;
    public final Provider<DeleteAllSettingsUseCase> rewardProvider;
    public final Provider<ExceptionHandler> systemProvider;
    public final Provider<RefreshMediaItemsUseCase> offerProvider;
    public final Provider<RegisterParticipantUseCase> trackerProvider;
    public final Provider<MediaInfo> dataProvider;
    public final Provider<GetSettingsUseCase> settingsProvider;
    public final Provider<TrackEventAction> syncProvider;
    public final Provider<ParticipantPhotoFlowUseCase> sessionProvider;
    public final Provider<CheckupOverviewUseCase> storageProvider;

    public AccountViewModelFactory(Provider<RewardListUseCase> dependencyProvider, Provider<DeleteAllSettingsUseCase> dependencyProvider2, Provider<ExceptionHandler> dependencyProvider3, Provider<RefreshMediaItemsUseCase> dependencyProvider4, Provider<RegisterParticipantUseCase> dependencyProvider5, Provider<MediaInfo> dependencyProvider6, Provider<GetSettingsUseCase> dependencyProvider7, Provider<TrackEventAction> dependencyProvider8, Provider<ParticipantPhotoFlowUseCase> dependencyProvider9, Provider<CheckupOverviewUseCase> dependencyProvider10) {
        this.accountProvider = dependencyProvider;
        this.rewardProvider = dependencyProvider2;
        this.systemProvider = dependencyProvider3;
        this.offerProvider = dependencyProvider4;
        this.trackerProvider = dependencyProvider5;
        this.dataProvider = dependencyProvider6;
        this.settingsProvider = dependencyProvider7;
        this.syncProvider = dependencyProvider8;
        this.sessionProvider = dependencyProvider9;
        this.storageProvider = dependencyProvider10;
    }

    /**
     * Forwards its arguments unchanged to the constructor, in the same order.
     */
    public static AccountViewModelFactory create(Provider<RewardListUseCase> dependencyProvider, Provider<DeleteAllSettingsUseCase> dependencyProvider2, Provider<ExceptionHandler> dependencyProvider3, Provider<RefreshMediaItemsUseCase> dependencyProvider4, Provider<RegisterParticipantUseCase> dependencyProvider5, Provider<MediaInfo> dependencyProvider6, Provider<GetSettingsUseCase> dependencyProvider7, Provider<TrackEventAction> dependencyProvider8, Provider<ParticipantPhotoFlowUseCase> dependencyProvider9, Provider<CheckupOverviewUseCase> dependencyProvider10) {
        return new AccountViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, dependencyProvider7, dependencyProvider8, dependencyProvider9, dependencyProvider10);
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new AccountViewModel(this.accountProvider.get(), this.rewardProvider.get(), this.systemProvider.get(), this.offerProvider.get(), this.trackerProvider.get(), this.dataProvider.get(), this.settingsProvider.get(), this.syncProvider.get(), this.sessionProvider.get(), this.storageProvider.get());
    }
}
