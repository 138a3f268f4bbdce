/*
 * A Dagger Factory that builds one of three unrelated objects from the same six providers, chosen
 * by an int selector. Selector 0 builds the invitation view model and selector 1 the activity
 * tutorial dialog use case. Any other selector, including the 2 used by its creator, builds the
 * reward tasks observer. The static creators fix the selector, and the expected type of each
 * provider slot changes with it, so the provider order passed to a creator must match the casts in
 * get(). Each get() call pulls one value from all six providers and constructs a new instance;
 * nothing is cached.
 */
package com.veldario.veldario.challenges.ui.invitation;

import com.veldario.core.ui.challenge.ChallengeContestValidation;

import app.challenge.usecase.ChallengeLookupUseCase;
import app.challenge.usecase.RefreshChallengeUseCase;

import app.challenge5.AcceptChallengeUseCase;

import app.datetime.DateFormatHelper;

import app.ui.labels.LabelFormatter;

import app.coroutines.AppCoroutineDispatchers;

import app.workout.PlaybackController;

import app.repository2.ContentRepository;

import app.explanations2.RequestExplanationPagesUseCase;

import app.coaching.CoachingExplanationsUseCase;

import app.refresh2.RequestActivityTutorialDialogIfNeededUseCase;

import data.source.LocalDataStore;

import app.rewards3.RefreshRewardPointsFlow;

import achievements.ObserveFirstWeekRewardTasksUseCase;
import achievements.ObserveRewardTasksUseCase;
import achievements.RewardTasksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeViewModelFactory implements Factory {

    /**
     * The provider slots are untyped, and what each must yield depends on factoryType. For
     * example, the first slot yields RefreshChallengeUseCase for 0, AppCoroutineDispatchers for 1
     * and LocalDataStore otherwise.
     */
    public final Provider firstProvider;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    // Selects which of the three instances get() builds.
    public final int factoryType;

    /**
     * Providers are stored in the order given. The selector is not range-checked, so any value
     * other than 0 or 1 falls into the reward tasks branch.
     */
    public ChallengeViewModelFactory(final Provider firstProvider, final Provider secondProvider, final Provider thirdProvider, final Provider fourthProvider, final Provider fifthProvider, final Provider sixthProvider, final int factoryType) {
        this.factoryType = factoryType;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Selector 2 reaches the default branch. The expected slot order is: data store, date
     * formatter, first-week tasks, reward tasks, reward points flow, then dispatchers.
     */
    public static ChallengeViewModelFactory createRewardTasksFactory(final Provider dependencyProvider, final Provider dependencyProvider2, final Provider dependencyProvider3, final Provider dependencyProvider4, final Provider dependencyProvider5, final Provider dependencyProvider6) {
        return new ChallengeViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, 2);
    }

    /**
     * Selector 1. The expected slot order is: dispatchers, playback controller, content
     * repository, date formatter, explanation pages, then coaching explanations.
     */
    public static ChallengeViewModelFactory createActivityTutorialFactory(final Provider dependencyProvider, final Provider dependencyProvider2, final Provider dependencyProvider3, final Provider dependencyProvider4, final Provider dependencyProvider5, final Provider dependencyProvider6) {
        return new ChallengeViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, 1);
    }

    /**
     * Selector 0. The slot order follows the ChallengeInvitationViewModel constructor: refresh,
     * lookup, date formatter, accept, contest validation, then label formatter.
     */
    public static ChallengeViewModelFactory createInvitationViewModelFactory(final Provider dependencyProvider, final Provider dependencyProvider2, final Provider dependencyProvider3, final Provider dependencyProvider4, final Provider dependencyProvider5, final Provider dependencyProvider6) {
        return new ChallengeViewModelFactory(dependencyProvider, dependencyProvider2, dependencyProvider3, dependencyProvider4, dependencyProvider5, dependencyProvider6, 0);
    }

    @Override
    public Object get() {
        // The result type is Object because the branches return unrelated types. Callers must cast
        // to the type their selector implies.
        switch (this.factoryType) {
            case 0: {
                // All six providers are invoked before any cast. A provider that yields the wrong
                // type surfaces as a ClassCastException only after every provider has run.
                final Object refreshValue = this.firstProvider.get();
                final Object observeValue = this.secondProvider.get();
                final Object formatterValue = this.thirdProvider.get();
                final Object acceptValue = this.fourthProvider.get();
                final Object validationValue = this.fifthProvider.get();
                final Object medalTextValue = this.sixthProvider.get();
                final AcceptChallengeUseCase acceptChallengeUseCase = (AcceptChallengeUseCase)acceptValue;
                final ChallengeContestValidation challengeContestValidation = (ChallengeContestValidation)validationValue;
                // The view model null-checks each argument in its constructor, so a provider
                // returning null makes this call throw.
                return new ChallengeInvitationViewModel((RefreshChallengeUseCase)refreshValue, (ChallengeLookupUseCase)observeValue, (DateFormatHelper)formatterValue,
                        acceptChallengeUseCase, challengeContestValidation, (LabelFormatter)medalTextValue);
            }
            case 1: {
                final Object dispatchersValue = this.firstProvider.get();
                final Object playbackValue = this.secondProvider.get();
                final Object contentValue = this.thirdProvider.get();
                final Object formatterValue = this.fourthProvider.get();
                final Object explanationPagesValue = this.fifthProvider.get();
                final Object coachingValue = this.sixthProvider.get();
                // In this branch the date formatter sits in the fourth slot, while branch 0 takes
                // it from the third and the default branch from the second. Slot positions are not
                // shared across selectors.
                final DateFormatHelper dateFormatHelper = (DateFormatHelper)formatterValue;
                return new RequestActivityTutorialDialogIfNeededUseCase((AppCoroutineDispatchers)dispatchersValue, (PlaybackController)playbackValue, (ContentRepository)contentValue, dateFormatHelper, (RequestExplanationPagesUseCase)explanationPagesValue, (CoachingExplanationsUseCase)coachingValue);
            }
            // This default catches 2 and also any unexpected selector. For example, a selector of
            // 5 still builds ObserveRewardTasksUseCase.
            default: {
                final Object dataStoreValue = this.firstProvider.get();
                final Object formatterValue = this.secondProvider.get();
                final Object firstWeekTasksValue = this.thirdProvider.get();
                final Object rewardTasksValue = this.fourthProvider.get();
                final Object rewardPointsValue = this.fifthProvider.get();
                final Object dispatchersValue = this.sixthProvider.get();
                final RewardTasksUseCase rewardTasksUseCase = (RewardTasksUseCase)rewardTasksValue;
                return new ObserveRewardTasksUseCase((LocalDataStore)dataStoreValue, (DateFormatHelper)formatterValue, (ObserveFirstWeekRewardTasksUseCase)firstWeekTasksValue, rewardTasksUseCase, (RefreshRewardPointsFlow)rewardPointsValue, (AppCoroutineDispatchers)dispatchersValue);
            }
        }
    }
}
