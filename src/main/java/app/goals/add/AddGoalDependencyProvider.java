/*
 * Builds one of three unrelated objects from six injected providers, chosen by an integer kind
 * fixed at construction. The constructor stores the providers and the kind. get() reads all six
 * providers in slot order, casts each result to the type that kind expects and passes them
 * positionally to the matching constructor. Nothing is cached, so every get() call asks each
 * provider again and returns a new instance. The two static factories fix kind to 0 or 2; kind 1
 * is reachable only through the public constructor.
 */
package app.goals.add;

import javax.inject.Provider;


import app.goal.usecase.GetGoalWithFormattedDateUseCase;
import app.goal.usecase.RefreshGoalsUseCase;
import app.goal.usecase.TakePartInGoalUseCase;
import app.datetime.DateFormatHelper;
import analytics.usecase.TrackEventAction;
import app.error2.ErrorDialogMapper;
import app.challenge.ChallengeDayDao;
import app.challenge.MemberDao;
import app.challenge.PageDao;
import app.bookmarks.ChallengeChatDao;
import app.media.MediaUrlResolver;
import database.DatabaseTransactionRunner;
import challenges.cache.ChallengesCacheImpl;
import data.source.LocalDataStore;
import app.challenges.data.ParticipantDataSource;
import achievements.ObserveFirstWeekRewardTasksUseCase;
import achievements.ObserveViewOffersUseCase;
import achievements.RewardWeeklyPointsUseCase;
import app.coroutines.AppCoroutineDispatchers;

public final class AddGoalDependencyProvider implements Provider {

    /**
     * Slot one of six; the type it must yield depends on kind: the participation use case for kind
     * 0, the page DAO for kind 1 and the local data store otherwise.
     */
    public final Provider dependency1;

    public final Provider dependency2;

    public final Provider dependency3;

    public final Provider dependency4;

    public final Provider dependency5;

    public final Provider dependency6;

    /**
     * Selects the branch in get(): 0 and 1 have their own cases, and every other value, including
     * the 2 used by createOtherProvider, falls to the default branch.
     */
    public final int kind;

    public AddGoalDependencyProvider(Provider dependencyProvider1, Provider dependencyProvider2, Provider dependencyProvider3,
                                     Provider dependencyProvider4, Provider dependencyProvider5, Provider dependencyProvider6, int kind) {
        this.kind = kind;
        this.dependency1 = dependencyProvider1;
        this.dependency2 = dependencyProvider2;
        this.dependency3 = dependencyProvider3;
        this.dependency4 = dependencyProvider4;
        this.dependency5 = dependencyProvider5;
        this.dependency6 = dependencyProvider6;
    }

    /**
     * Kind 0, so get() yields an AddGoalViewModel; the providers must be given in the order that
     * constructor takes its arguments.
     */
    public static AddGoalDependencyProvider createAddGoalProvider(Provider dependencyProvider1, Provider dependencyProvider2,
                                                                  Provider dependencyProvider3, Provider dependencyProvider4,
                                                                  Provider dependencyProvider5, Provider dependencyProvider6) {
        return new AddGoalDependencyProvider(dependencyProvider1, dependencyProvider2, dependencyProvider3,
                dependencyProvider4, dependencyProvider5, dependencyProvider6, 0);
    }

    /**
     * Kind 2 has no case of its own, so get() takes the default branch and builds an
     * ObserveFirstWeekRewardTasksUseCase.
     */
    public static AddGoalDependencyProvider createOtherProvider(Provider dependencyProvider1, Provider dependencyProvider2, Provider dependencyProvider3,
                                                                Provider dependencyProvider4, Provider dependencyProvider5, Provider dependencyProvider6) {
        return new AddGoalDependencyProvider(dependencyProvider1, dependencyProvider2, dependencyProvider3,
                dependencyProvider4, dependencyProvider5, dependencyProvider6, 2);
    }

    @Override
    public Object get() {
        // A provider that yields the wrong type for its slot fails with a ClassCastException at
        // its cast, after the earlier slots' providers have already been called.
        switch (this.kind) {
            case 0:
                TakePartInGoalUseCase takePartInGoalUseCase = (TakePartInGoalUseCase) this.dependency1.get();
                GetGoalWithFormattedDateUseCase getGoalWithFormattedDateUseCase = (GetGoalWithFormattedDateUseCase) this.dependency2.get();
                DateFormatHelper dateFormatHelper = (DateFormatHelper) this.dependency3.get();
                TrackEventAction trackEventAction = (TrackEventAction) this.dependency4.get();
                ErrorDialogMapper errorDialogMapper = (ErrorDialogMapper) this.dependency5.get();
                RefreshGoalsUseCase refreshGoalsUseCase = (RefreshGoalsUseCase) this.dependency6.get();
                return new AddGoalViewModel(takePartInGoalUseCase, getGoalWithFormattedDateUseCase, dateFormatHelper, trackEventAction, errorDialogMapper, refreshGoalsUseCase);
            case 1:
                PageDao pageDao = (PageDao) this.dependency1.get();
                MemberDao memberDao = (MemberDao) this.dependency2.get();
                ChallengeDayDao challengeDayDao = (ChallengeDayDao) this.dependency3.get();
                ChallengeChatDao challengeChatDao = (ChallengeChatDao) this.dependency4.get();
                MediaUrlResolver mediaUrlResolver = (MediaUrlResolver) this.dependency5.get();
                DatabaseTransactionRunner databaseTransactionRunner = (DatabaseTransactionRunner) this.dependency6.get();
                return new ChallengesCacheImpl(pageDao, memberDao, challengeDayDao, challengeChatDao, mediaUrlResolver, databaseTransactionRunner);
            default:
                LocalDataStore localDataStore = (LocalDataStore) this.dependency1.get();
                ParticipantDataSource participantDataSource = (ParticipantDataSource) this.dependency2.get();
                DateFormatHelper formatHelper = (DateFormatHelper) this.dependency3.get();
                RewardWeeklyPointsUseCase rewardWeeklyPointsUseCase = (RewardWeeklyPointsUseCase) this.dependency4.get();
                ObserveViewOffersUseCase observeViewOffersUseCase = (ObserveViewOffersUseCase) this.dependency5.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.dependency6.get();
                return new ObserveFirstWeekRewardTasksUseCase(localDataStore, participantDataSource, formatHelper, rewardWeeklyPointsUseCase, observeViewOffersUseCase, appCoroutineDispatchers);
        }
    }

}
