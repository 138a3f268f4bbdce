/*
 * Builds one of eleven kinds of object from three injected providers, with the kind fixed when the
 * factory is created. Each static create method pairs three providers with a kind number. get()
 * switches on that number, takes one value from each provider in order, casts the values to the
 * types that kind expects and passes them to a new instance. The providers are positional:
 * swapping two of them, or supplying a provider of the wrong type, fails with ClassCastException
 * on the first get(), not at creation. get() constructs a new object on every call; whether its
 * inputs are shared depends on the providers.
 */
package com.veldario.contest.ui.detail.container;

import app.domain.activity.FetchActivityForTrackerUseCase;

import appresources.ResourceProvider;

import app.challenge.usecase.ChallengeLookupUseCase;
import app.challenge.usecase.RefreshChallengeUseCase;
import app.challenge.usecase.RefreshChallengesUseCase;

import com.veldario.core.ui.challenge.ChallengeContestValidation;
import com.veldario.goals.ui.discover.GoalsDiscoverViewModel;
import com.veldario.veldario.challenges.ui.container.ChallengeContainerViewModel;
import com.veldario.login.ui.dataprocessing.DataProcessingViewModel;

import content.LicenseContentRepository;

import contentdata.ContentRepository;

import app.contest.ContestRepository;

import contest3.ContestFlowUseCase;
import contest3.ContestSuspendUseCase;

import contest2.HourlyContestSyncTask;

import javax.inject.Provider;

import app.coroutines.AppCoroutineDispatchers;

import domain.offers.usecase.ExplanationPagesUseCase;

import app.explanations2.RequestExplanationPagesUseCase;

import app.goal.usecase.ObserveGoalsWithStatisticsUseCase;

import javax.inject.Provider;

import licensedomain.CheckPartnerLicenseUseCase;

import app.media.LicenseProvider;

import app.questionnaire2.HourlyQuestionnaireSync;

import rewards.activities.RefreshContestsAndChallengesUseCase;

import app.remote.api.RemoteApi;

import contestdata.SyncStateSource;

import app.refresh.SyncTimestampStore;

import app.text.TextFetcher;

import app.tracking.cache.TrackerCache;

import analytics.usecase.TrackAndSettingsAction;
import analytics.usecase.TrackEventAction;

import app.workout.PlaybackController;
import app.workout.Step;

public final class ContestDetailViewModelFactory implements Provider {
    /**
     * Chooses the branch of get(). Values 0 to 9 each have a case; any other value, such as the 10
     * set by createDataProcessingViewModel, builds a DataProcessingViewModel.
     */
    public final int kind;
    /**
     * The provider read first by get(); the type it must yield depends on kind.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    /**
     * Used by every create method. A direct call must match the provider order to the cast order
     * in the chosen case.
     */
    public ContestDetailViewModelFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Kind 0: the providers must yield a ContestFlowUseCase, a ContestSuspendUseCase and a
     * ChallengeContestValidation, in that order.
     */
    public static ContestDetailViewModelFactory createContestDetailViewModel(Provider getContestScreenDetailsUseCase, Provider refreshUseCase, Provider challengeContestValidation) {
        return new ContestDetailViewModelFactory(getContestScreenDetailsUseCase, refreshUseCase, challengeContestValidation, 0);
    }

    /**
     * Kind 1 expects an ObserveGoalsWithStatisticsUseCase, a ResourceProvider and a
     * SyncStateSource.
     */
    public static ContestDetailViewModelFactory createGoalDiscoverViewModel(Provider observeGoalsWithStatisticsUseCase, Provider resourceProvider, Provider syncStateSource) {
        return new ContestDetailViewModelFactory(observeGoalsWithStatisticsUseCase, resourceProvider, syncStateSource, 1);
    }

    /**
     * Kind 10 has no case of its own and is served by the default branch, which reads a Step, a
     * TextFetcher and a LicenseProvider.
     */
    public static ContestDetailViewModelFactory createDataProcessingViewModel(Provider step, Provider textFetcher, Provider licenseProvider) {
        return new ContestDetailViewModelFactory(step, textFetcher, licenseProvider, 10);
    }

    /**
     * Kind 2 expects a ChallengeLookupUseCase, a RefreshChallengeUseCase and a
     * ChallengeContestValidation.
     */
    public static ContestDetailViewModelFactory createChallengeContainerViewModel(Provider lookupUseCase, Provider refreshUseCase, Provider challengeContestValidation) {
        return new ContestDetailViewModelFactory(lookupUseCase, refreshUseCase, challengeContestValidation, 2);
    }

    /**
     * Kind 3 reads AppCoroutineDispatchers first, then a ContestRepository and a TrackerCache.
     */
    public static ContestDetailViewModelFactory createFetchActivityForTrackerUseCase(Provider dispatchers, Provider repository, Provider cache) {
        return new ContestDetailViewModelFactory(dispatchers, repository, cache, 3);
    }

    /**
     * Kind 4 expects a TrackEventAction, a Step and AppCoroutineDispatchers. The generic parameter
     * names do not show this order.
     */
    public static ContestDetailViewModelFactory createTrackAndSettingsAction(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new ContestDetailViewModelFactory(firstProvider, secondProvider, thirdProvider, 4);
    }

    /**
     * Kind 5 expects a ContentRepository, a SyncTimestampStore and AppCoroutineDispatchers, in
     * that order.
     */
    public static ContestDetailViewModelFactory createHourlyContestSyncTask(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new ContestDetailViewModelFactory(firstProvider, secondProvider, thirdProvider, 5);
    }

    /**
     * Kind 6 expects a LicenseContentRepository, a LicenseProvider and AppCoroutineDispatchers.
     */
    public static ContestDetailViewModelFactory createCheckPartnerLicenseUseCase(Provider contentRepository, Provider licenseProvider, Provider dispatchers) {
        return new ContestDetailViewModelFactory(contentRepository, licenseProvider, dispatchers, 6);
    }

    /**
     * Kind 7 expects a PlaybackController, a RequestExplanationPagesUseCase and
     * AppCoroutineDispatchers.
     */
    public static ContestDetailViewModelFactory createExplanationPagesUseCase(Provider firstProvider, Provider secondProvider, Provider thirdProvider) {
        return new ContestDetailViewModelFactory(firstProvider, secondProvider, thirdProvider, 7);
    }

    /**
     * Kind 8 expects a RemoteApi, a SyncTimestampStore and AppCoroutineDispatchers.
     */
    public static ContestDetailViewModelFactory createHourlyQuestionnaireSync(Provider api, Provider syncTimestampStore, Provider dispatchers) {
        return new ContestDetailViewModelFactory(api, syncTimestampStore, dispatchers, 8);
    }

    /**
     * Kind 9 expects an HourlyContestSyncTask, a RefreshChallengesUseCase and
     * AppCoroutineDispatchers. A kind-5 factory of this class is one provider that yields such a
     * task.
     */
    public static ContestDetailViewModelFactory createRefreshContestsAndChallengesUseCase(Provider contestSyncTask, Provider refreshUseCase, Provider dispatchers) {
        return new ContestDetailViewModelFactory(contestSyncTask, refreshUseCase, dispatchers, 9);
    }

    @Override
    public Object get() {
        // Every branch calls the three providers in the same order: first, second, third. A
        // provider with side effects on get() therefore always runs in that order.
        switch (this.kind) {
            case 0:
                ContestFlowUseCase getContestDetailsUseCase = (ContestFlowUseCase) firstProvider.get();
                ContestSuspendUseCase refreshUseCase = (ContestSuspendUseCase) secondProvider.get();
                ChallengeContestValidation challengeContestValidation = (ChallengeContestValidation) thirdProvider.get();
                return new ContestDetailViewModel(getContestDetailsUseCase, refreshUseCase, challengeContestValidation);
            case 1:
                ObserveGoalsWithStatisticsUseCase observeGoalsWithStatisticsUseCase = (ObserveGoalsWithStatisticsUseCase) firstProvider.get();
                ResourceProvider resourceProvider = (ResourceProvider) secondProvider.get();
                SyncStateSource syncStateSource = (SyncStateSource) thirdProvider.get();
                return new GoalsDiscoverViewModel(observeGoalsWithStatisticsUseCase, resourceProvider, syncStateSource);
            case 2:
                ChallengeLookupUseCase challengeLookupUseCase = (ChallengeLookupUseCase) firstProvider.get();
                RefreshChallengeUseCase refreshChallengeUseCase = (RefreshChallengeUseCase) secondProvider.get();
                ChallengeContestValidation challengeContestValidation2 = (ChallengeContestValidation) thirdProvider.get();
                return new ChallengeContainerViewModel(challengeLookupUseCase, refreshChallengeUseCase, challengeContestValidation2);
            case 3:
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) firstProvider.get();
                ContestRepository repository = (ContestRepository) secondProvider.get();
                TrackerCache cache = (TrackerCache) thirdProvider.get();
                return new FetchActivityForTrackerUseCase(dispatchers, repository, cache);
            case 4:
                TrackEventAction trackEventAction = (TrackEventAction) firstProvider.get();
                Step step = (Step) secondProvider.get();
                AppCoroutineDispatchers dispatchers2 = (AppCoroutineDispatchers) thirdProvider.get();
                return new TrackAndSettingsAction(trackEventAction, step, dispatchers2);
            case 5:
                ContentRepository contentRepository = (ContentRepository) firstProvider.get();
                SyncTimestampStore syncTimestampStore = (SyncTimestampStore) secondProvider.get();
                AppCoroutineDispatchers dispatchers3 = (AppCoroutineDispatchers) thirdProvider.get();
                return new HourlyContestSyncTask(contentRepository, syncTimestampStore, dispatchers3);
            case 6:
                LicenseContentRepository licenseContentRepository = (LicenseContentRepository) firstProvider.get();
                LicenseProvider licenseProvider = (LicenseProvider) secondProvider.get();
                AppCoroutineDispatchers dispatchers4 = (AppCoroutineDispatchers) thirdProvider.get();
                return new CheckPartnerLicenseUseCase(licenseContentRepository, licenseProvider, dispatchers4);
            case 7:
                PlaybackController playbackController = (PlaybackController) firstProvider.get();
                RequestExplanationPagesUseCase requestExplanationPagesUseCase = (RequestExplanationPagesUseCase) secondProvider.get();
                AppCoroutineDispatchers dispatchers5 = (AppCoroutineDispatchers) thirdProvider.get();
                return new ExplanationPagesUseCase(playbackController, requestExplanationPagesUseCase, dispatchers5);
            case 8:
                RemoteApi remoteApi = (RemoteApi) firstProvider.get();
                SyncTimestampStore syncTimestampStore2 = (SyncTimestampStore) secondProvider.get();
                AppCoroutineDispatchers dispatchers6 = (AppCoroutineDispatchers) thirdProvider.get();
                return new HourlyQuestionnaireSync(remoteApi, syncTimestampStore2, dispatchers6);
            case 9:
                HourlyContestSyncTask hourlyContestSyncTask = (HourlyContestSyncTask) firstProvider.get();
                RefreshChallengesUseCase refreshChallengesUseCase = (RefreshChallengesUseCase) secondProvider.get();
                AppCoroutineDispatchers dispatchers7 = (AppCoroutineDispatchers) thirdProvider.get();
                return new RefreshContestsAndChallengesUseCase(hourlyContestSyncTask, refreshChallengesUseCase, dispatchers7);
            // Also reached by a factory built directly with any kind outside 0–10, for instance
            // 11, so the providers must then match Step, TextFetcher and LicenseProvider.
            default:
                Step step2 = (Step) firstProvider.get();
                TextFetcher textFetcher = (TextFetcher) secondProvider.get();
                LicenseProvider licenseProvider2 = (LicenseProvider) thirdProvider.get();
                return new DataProcessingViewModel(step2, textFetcher, licenseProvider2);
        }
    }
}
