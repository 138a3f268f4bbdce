/*
 * Dependency provider that builds one of two objects from seven injected providers, chosen by
 * variant: 0 gives a NicknameAndImageSettingsViewModel and any other value gives a
 * FitbitActiveMinutesUseCase. The two static factories fix the variant to 0 and 1. On each get
 * call every provider is asked once, in field order, and each result is cast to the type the
 * chosen constructor needs. The field names therefore mark positions only, not contents.
 */
package com.veldario.veldario.androidui.features.nicknameimage;

import com.veldario.core.ui.NicknameVerifier;

import app.contest.ContestRepository;

import app.datetime.DateFormatHelper;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

import fitbit.usecase.FitbitActiveMinutesUseCase;


import java.text.SimpleDateFormat;

import app.participant.ParticipantLogUseCase;
import app.participant.ParticipantSyncUseCase;
import app.participant.RequestParticipantUseCase;
import app.participant.UpdateNicknameUseCase;
import app.participant.UpdatePhotoUseCase;

import app.rewards2.RewardListUseCase;

import app.tracking.cache.TrackerCache;

public final class NicknameSettingsProviderFactory implements Provider {
    public final Provider fifthProvider;
    public final Provider primaryProvider;
    public final Provider fourthProvider;
    public final Provider sixthProvider;
    public final Provider secondaryProvider;
    public final Provider tertiaryProvider;
    // 0 builds the nickname and image view model, any other value the fitbit use case
    public final int variant;
    public final Provider verifierProvider;

    /**
     * Arguments are stored by position: the fifth parameter goes to verifierProvider, and the
     * sixth and seventh go to fifthProvider and sixthProvider.
     */
    public NicknameSettingsProviderFactory(Provider primary, Provider secondary, Provider tertiary, Provider fourth, Provider verifier, Provider fifth, Provider sixth, int variant) {
        this.variant = variant;
        this.primaryProvider = primary;
        this.secondaryProvider = secondary;
        this.tertiaryProvider = tertiary;
        this.fourthProvider = fourth;
        this.verifierProvider = verifier;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
    }

    /**
     * Passes its seven providers through in the same order with variant 0, which selects the view
     * model branch.
     */
    public static NicknameSettingsProviderFactory createPrimary(Provider primary, Provider secondary, Provider tertiary, Provider quaternary, Provider quinary, Provider senary, Provider septenary) {
        return new NicknameSettingsProviderFactory(primary, secondary, tertiary, quaternary, quinary, senary, septenary,0);
    }

    /**
     * Uses the same order with variant 1. Here the second, third and fourth providers must supply
     * SimpleDateFormat and the fifth must supply a DateFormatHelper.
     */
    public static NicknameSettingsProviderFactory createSecondary(Provider primary, Provider secondary, Provider tertiary, Provider quaternary, Provider quinary, Provider senary, Provider septenary) {
        return new NicknameSettingsProviderFactory(primary, secondary, tertiary, quaternary, quinary, senary, septenary, 1);
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                // Each cast must match the provider's output, or get fails with
                // ClassCastException. The seven values go to the view model constructor in the
                // order they are read.
                RequestParticipantUseCase requestParticipantUseCase = (RequestParticipantUseCase) this.primaryProvider.get();
                UpdateNicknameUseCase updateNicknameUseCase = (UpdateNicknameUseCase) this.secondaryProvider.get();
                ParticipantSyncUseCase participantSyncUseCase = (ParticipantSyncUseCase) this.tertiaryProvider.get();
                UpdatePhotoUseCase updatePhotoUseCase = (UpdatePhotoUseCase) this.fourthProvider.get();
                NicknameVerifier nicknameVerifier = (NicknameVerifier) this.verifierProvider.get();
                RewardListUseCase rewardListUseCase = (RewardListUseCase) this.fifthProvider.get();
                ParticipantLogUseCase participantLogUseCase = (ParticipantLogUseCase) this.sixthProvider.get();
                return new NicknameAndImageSettingsViewModel(requestParticipantUseCase, updateNicknameUseCase, participantSyncUseCase, updatePhotoUseCase, nicknameVerifier, rewardListUseCase, participantLogUseCase);
            default:
                // In this branch verifierProvider supplies the DateFormatHelper, and three
                // separate providers give the three SimpleDateFormat arguments in turn.
                ContestRepository contestRepository = (ContestRepository) this.primaryProvider.get();
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.secondaryProvider.get();
                SimpleDateFormat secondDateFormat = (SimpleDateFormat) this.tertiaryProvider.get();
                SimpleDateFormat thirdDateFormat = (SimpleDateFormat) this.fourthProvider.get();
                DateFormatHelper dateFormatHelper = (DateFormatHelper) this.verifierProvider.get();
                TrackerCache trackerCache = (TrackerCache) this.fifthProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.sixthProvider.get();
                return new FitbitActiveMinutesUseCase(contestRepository, simpleDateFormat, secondDateFormat, thirdDateFormat, dateFormatHelper, trackerCache, appCoroutineDispatchers);
        }
    }
}
