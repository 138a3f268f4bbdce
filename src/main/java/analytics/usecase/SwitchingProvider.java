/*
 * Builds one of ten types on demand. The id fixed at construction picks which constructor get()
 * calls, and the three held providers supply that constructor's arguments in order. The static
 * createWithId methods fix ids 0 to 9, but get() gives its own case only to ids 0 to 8; every
 * other id, 9 included, reaches the TrackerConnectionExplanationViewModel branch. Nothing is
 * cached here, so each get() call queries all three providers once and runs a new constructor.
 */
package analytics.usecase;

import app.contest.maps.CalneRelUseCase;
import app.contest.usecase.GetContestByIdUseCase;
import app.contest.usecase.RequestOrFetchContestGroupsUseCase;
import app.contest.ContestRepository;
import app.contest2.RequestOrFetchContestParticipationUseCase;
import app.domain.challengechat.ObserveWebSocketChallengeMessagesUseCase;
import app.repository2.ContentRepository;
import app.repository2.ItemMapper;
import app.participant.ParticipantLogUseCase;
import app.participant.ParticipantSyncUseCase;
import app.challenges.data.ParticipantDataSource;
import app.checkup.CheckupCoachingUseCase;
import app.datetime.DateFormatHelper;
import app.rewards.weeklypoints.WeeklyPointsOverviewViewModel;
import app.rewards2.RewardListUseCase;
import app.rewards3.RefreshRewardBadgesFlow;
import app.rewards3.RewardSyncUseCase;
import app.tracking.usecase.TrackerInformationRepository;
import app.workout.Step;
import achievements.ObserveRewardTaskByIdUseCase;
import achievements.RewardWeeklyPointsUseCase;
import contest.store.ContestItemStore;
import contest.store.ContestRemoteService;
import com.veldario.tracking.ui.trackerexplanation.TrackerConnectionExplanationViewModel;
import data.source.LocalDataStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import profile.ProfileDataSource;
import rewards.activities.RequestHighestTrackingDataForRangeUseCase;
import dalnero.tracking.ActivitiesStatisticsViewModel;
import tracking.ResetActivityUseCase;
import app.coroutines.AppCoroutineDispatchers;

import java.text.NumberFormat;

public final class SwitchingProvider implements Factory {

    /**
     * Supplies the first constructor argument of whichever case providerId selects. Its value is
     * cast to that case's type, so a provider of any other type makes get() throw
     * ClassCastException.
     */
    public final Provider firstDependency;
    /**
     * Selector for get(), set once in the constructor. Values 0 to 8 choose their own case; any
     * other value, negative or 9 and up, falls to the default branch.
     */
    public final int providerId;
    /**
     * Supplies the second constructor argument. It must yield the type of the chosen case, for
     * example a TrackEventAction for case 0 or a Step for case 5.
     */
    public final Provider secondDependency;
    /**
     * Supplies the third argument and is read last. For cases 0 to 6 it must yield
     * AppCoroutineDispatchers, for case 8 a NumberFormat.
     */
    public final Provider thirdDependency;

    /**
     * Only stores the providers and does not call them, so no dependency is resolved until get()
     * runs. The three providers must be passed in the argument order of the case the id selects.
     */
    public SwitchingProvider(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3, int id) {
        this.providerId = id;
        this.firstDependency = dependencyProvider;
        this.secondDependency = dependencyProvider2;
        this.thirdDependency = dependencyProvider3;
    }

    /**
     * Each createWithIdN only pins providerId to N. A caller picks the built type by choosing the
     * method and must pass the providers in that case's order.
     */
    public static SwitchingProvider createWithId0(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 0);
    }
    public static SwitchingProvider createWithId1(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 1);
    }
    public static SwitchingProvider createWithId2(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 2);
    }
    public static SwitchingProvider createWithId3(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 3);
    }
    public static SwitchingProvider createWithId4(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 4);
    }
    public static SwitchingProvider createWithId5(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 5);
    }
    public static SwitchingProvider createWithId6(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 6);
    }
    public static SwitchingProvider createWithId7(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 7);
    }
    public static SwitchingProvider createWithId8(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 8);
    }
    /**
     * Id 9 has no case of its own in get() and goes to the default branch, as does any id outside
     * 0 to 8 that the public constructor is given.
     */
    public static SwitchingProvider createWithId9(Provider dependencyProvider, Provider dependencyProvider2, Provider dependencyProvider3) {
        return new SwitchingProvider(dependencyProvider, dependencyProvider2, dependencyProvider3, 9);
    }

    /**
     * Reads firstDependency, then secondDependency, then thirdDependency, casts each value and
     * returns a freshly constructed object. For example, id 1 turns a ContestItemStore, a
     * ContestRemoteService and the dispatchers into an ObserveWebSocketChallengeMessagesUseCase.
     */
    @Override
    public Object get() {
        switch (providerId) {
            case 0:
                // The TrackEventAction read next is the same class defined in this package, so a
                // SessionTrackingUseCase built here depends on it.
                Step step = (Step) firstDependency.get();
                TrackEventAction trackEventAction = (TrackEventAction) secondDependency.get();
                AppCoroutineDispatchers coroutineDispatchers = (AppCoroutineDispatchers) thirdDependency.get();
                return new SessionTrackingUseCase(step, trackEventAction, coroutineDispatchers);
            case 1:
                ContestItemStore itemStore = (ContestItemStore) firstDependency.get();
                ContestRemoteService remoteService = (ContestRemoteService) secondDependency.get();
                AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) thirdDependency.get();
                return new ObserveWebSocketChallengeMessagesUseCase(itemStore, remoteService, dispatchers);
            case 2:
                GetContestByIdUseCase getContestByIdUseCase = (GetContestByIdUseCase) firstDependency.get();
                ItemMapper itemMapper = (ItemMapper) secondDependency.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) thirdDependency.get();
                return new CalneRelUseCase(getContestByIdUseCase, itemMapper, appCoroutineDispatchers);
            case 3:
                ContentRepository contestRepository = (ContentRepository) firstDependency.get();
                RequestOrFetchContestGroupsUseCase fetchContestGroupsUseCase = (RequestOrFetchContestGroupsUseCase) secondDependency.get();
                AppCoroutineDispatchers dispatchers1 = (AppCoroutineDispatchers) thirdDependency.get();
                return new RequestOrFetchContestParticipationUseCase(contestRepository, fetchContestGroupsUseCase, dispatchers1);
            case 4:
                ProfileDataSource profileRepository = (ProfileDataSource) firstDependency.get();
                ParticipantLogUseCase participantLogUseCase = (ParticipantLogUseCase) secondDependency.get();
                AppCoroutineDispatchers appCoroutineDispatchers1 = (AppCoroutineDispatchers) thirdDependency.get();
                return new ParticipantSyncUseCase(profileRepository, participantLogUseCase, appCoroutineDispatchers1);
            case 5:
                ParticipantDataSource repository = (ParticipantDataSource) firstDependency.get();
                Step step1 = (Step) secondDependency.get();
                AppCoroutineDispatchers coroutineDispatchers1 = (AppCoroutineDispatchers) thirdDependency.get();
                return new CheckupCoachingUseCase(repository, step1, coroutineDispatchers1);
            case 6:
                LocalDataStore repository1 = (LocalDataStore) firstDependency.get();
                RewardWeeklyPointsUseCase rewardWeeklyPointsUseCase = (RewardWeeklyPointsUseCase) secondDependency.get();
                AppCoroutineDispatchers coroutineDispatchers2 = (AppCoroutineDispatchers) thirdDependency.get();
                return new ObserveRewardTaskByIdUseCase(repository1, rewardWeeklyPointsUseCase, coroutineDispatchers2);
            case 7:
                // Cases 7, 8 and the default pass no dispatchers. Their third provider yields a
                // RewardSyncUseCase, a NumberFormat or a ResetActivityUseCase instead.
                RefreshRewardBadgesFlow refreshRewardBadgesFlow = (RefreshRewardBadgesFlow) firstDependency.get();
                RewardListUseCase rewardListUseCase = (RewardListUseCase) secondDependency.get();
                RewardSyncUseCase rewardSyncUseCase = (RewardSyncUseCase) thirdDependency.get();
                return new WeeklyPointsOverviewViewModel(refreshRewardBadgesFlow, rewardListUseCase, rewardSyncUseCase);
            case 8:
                DateFormatHelper dateFormatHelper = (DateFormatHelper) firstDependency.get();
                RequestHighestTrackingDataForRangeUseCase requestHighestTrackingDataForRangeUseCase = (RequestHighestTrackingDataForRangeUseCase) secondDependency.get();
                NumberFormat numberFormat = (NumberFormat) thirdDependency.get();
                return new ActivitiesStatisticsViewModel(dateFormatHelper, requestHighestTrackingDataForRangeUseCase, numberFormat);
            default:
                // Fallback for every id not matched above, so a wrong id silently builds this view
                // model instead of failing.
                TrackerInformationRepository informationRepository = (TrackerInformationRepository) firstDependency.get();
                ContestRepository contestRepository1 = (ContestRepository) secondDependency.get();
                ResetActivityUseCase resetActivityUseCase = (ResetActivityUseCase) thirdDependency.get();
                return new TrackerConnectionExplanationViewModel(informationRepository, contestRepository1, resetActivityUseCase);
        }
    }
}
