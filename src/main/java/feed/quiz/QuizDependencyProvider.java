/*
 * Builds one of three quiz and reward objects from five upstream Providers, chosen by an index
 * fixed at construction. Each get() calls all five providers once, in slot order first to fifth.
 * It casts each value to the type its branch needs and passes them positionally to a new
 * constructor call. The type each slot must yield changes with the index, so the five providers
 * passed in must match the chosen variant. The two static factories fix indexes 1 and 2; index 0
 * is reachable only through the constructor.
 */
package feed.quiz;

import achievements.AddRewardAchievementUseCase;
import achievements.ObserveRewardTasksUseCase;

import analytics.usecase.TrackEventAction;

import app.goal.usecase.WithdrawGoalAchievedUseCase;

import app.refresh2.FeedCacheFreshness;
import app.refresh2.HideFeedItemUseCase;
import app.refresh2.ObserveFeedItemUseCase;

import app.reward5.RedeemRewardUseCase;
import app.reward5.RefreshRedemptionsUseCase;

import contestdata.ContestItemDataSource;
import contestdata.ContestLocalDataSource;
import contestdata.ContestRepository;

import app.coroutines.AppCoroutineDispatchers;

import data.source.LocalDataStore;
import data.source.RemoteDataSource;

import javax.inject.Provider;


public final class QuizDependencyProvider implements Provider {
    /**
     * Selects the branch in get(): 0 builds QuizViewModel, 1 builds WithdrawGoalAchievedUseCase,
     * and 2 or any other value builds RedeemRewardUseCase.
     */
    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * Index 1: the five providers must yield, in order, AppCoroutineDispatchers,
     * ContestLocalDataSource, ContestRepository, ContestItemDataSource and
     * AddRewardAchievementUseCase.
     */
    public static QuizDependencyProvider createVariantOne(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        return new QuizDependencyProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, 1);
    }

    /**
     * Index 2: the slots must carry RemoteDataSource, LocalDataStore, RefreshRedemptionsUseCase,
     * TrackEventAction and AppCoroutineDispatchers, in that order.
     */
    public static QuizDependencyProvider createVariantTwo(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
        return new QuizDependencyProvider(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, 2);
    }

    /**
     * Only stores the providers without calling them; nothing upstream is requested until get().
     */
    public QuizDependencyProvider(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int id) {
        this.index = id;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0: {
                // The order of the get() calls below matches the constructor's argument order;
                // swapping two providers makes a cast fail with ClassCastException.
                ObserveFeedItemUseCase observeFeedItemUseCase = (ObserveFeedItemUseCase) this.firstProvider.get();
                FeedCacheFreshness feedCacheFreshness = (FeedCacheFreshness) this.secondProvider.get();
                HideFeedItemUseCase hideFeedItemUseCase = (HideFeedItemUseCase) this.thirdProvider.get();
                TrackEventAction trackEventAction = (TrackEventAction) this.fourthProvider.get();
                ObserveRewardTasksUseCase observeRewardTasksUseCase = (ObserveRewardTasksUseCase) this.fifthProvider.get();
                return new QuizViewModel(observeFeedItemUseCase, feedCacheFreshness, hideFeedItemUseCase, trackEventAction, observeRewardTasksUseCase);
            }
            case 1: {
                // AppCoroutineDispatchers sits in the first slot here but in the fifth slot for
                // the default branch.
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.firstProvider.get();
                ContestLocalDataSource contestLocalDataSource = (ContestLocalDataSource) this.secondProvider.get();
                ContestRepository contestRepository = (ContestRepository) this.thirdProvider.get();
                ContestItemDataSource contestItemDataSource = (ContestItemDataSource) this.fourthProvider.get();
                AddRewardAchievementUseCase addRewardAchievementUseCase = (AddRewardAchievementUseCase) this.fifthProvider.get();
                return new WithdrawGoalAchievedUseCase(appCoroutineDispatchers, contestLocalDataSource, contestRepository, contestItemDataSource, addRewardAchievementUseCase);
            }
            default: {
                // Covers index 2 from createVariantTwo and any index other than 0 or 1.
                RemoteDataSource remoteDataSource = (RemoteDataSource) this.firstProvider.get();
                LocalDataStore localDataStore = (LocalDataStore) this.secondProvider.get();
                RefreshRedemptionsUseCase refreshRedemptionsUseCase = (RefreshRedemptionsUseCase) this.thirdProvider.get();
                TrackEventAction trackEventAction = (TrackEventAction) this.fourthProvider.get();
                AppCoroutineDispatchers appCoroutineDispatchers = (AppCoroutineDispatchers) this.fifthProvider.get();
                return new RedeemRewardUseCase(remoteDataSource, localDataStore, refreshRedemptionsUseCase, trackEventAction, appCoroutineDispatchers);
            }
        }
    }
}
