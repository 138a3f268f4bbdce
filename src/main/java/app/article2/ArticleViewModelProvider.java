/*
 * Serves three different Dagger bindings from one class, with providerId choosing which object
 * get() assembles from four providers. Id 0 builds an ArticleViewModel, id 1 a
 * PostChallengeChatMessageUseCase, and every other id a DeleteGoalUseCase. Each get() call asks
 * all four providers for their values and constructs a new object from them.
 */
package app.article2;

import contest.store.ContestRemoteService;

import app.domain.challengechat.PostChallengeChatMessageUseCase;
import app.domain.challengechat.RefreshChallengeChatUseCase;

import contestdata.ContestLocalDataSource;

import app.sync.store.SyncStore;

import app.goal.usecase.DeleteGoalUseCase;
import app.goal.usecase.RefreshGoalParticipationsUseCase;

import app.refresh2.DismissFeedItemUseCase;
import app.refresh2.FeedCacheFreshness;
import app.refresh2.ObserveFeedItemUseCase;

import analytics.usecase.TrackEventAction;

import app.coroutines.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ArticleViewModelProvider implements Factory {
  public final Provider fourth;
  public final Provider third;
  /**
   * Fixed at construction; it alone decides what each of the four provider slots must supply.
   */
  public final int providerId;
  public final Provider first;
  public final Provider second;

  // The provider id selects which binding get() builds from the four dependencies.
  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        // Slot order matches the ArticleViewModel constructor; a provider that gives the wrong
        // type fails here with ClassCastException when get() runs.
        ObserveFeedItemUseCase getNewsItemUseCase = (ObserveFeedItemUseCase) first.get();
        FeedCacheFreshness refreshNewsItemUseCase = (FeedCacheFreshness) second.get();
        DismissFeedItemUseCase toggleFeedItemFavoriteStateUseCase = (DismissFeedItemUseCase) third.get();
        TrackEventAction trackUseCase = (TrackEventAction) fourth.get();
        return new ArticleViewModel(getNewsItemUseCase, refreshNewsItemUseCase, toggleFeedItemFavoriteStateUseCase, trackUseCase);
      }
      case 1: {
        // For id 1 the tracker comes from the third slot and dispatchers from the fourth, unlike
        // the default branch.
        ContestRemoteService chatRepository = (ContestRemoteService) first.get();
        RefreshChallengeChatUseCase uploadChallengeImageUseCase = (RefreshChallengeChatUseCase) second.get();
        TrackEventAction trackUseCase = (TrackEventAction) third.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) fourth.get();
        return new PostChallengeChatMessageUseCase(chatRepository, uploadChallengeImageUseCase, trackUseCase, dispatchers);
      }

      default: {
        // Here dispatchers come from the first slot, so wiring for this branch must order its
        // providers differently from ids 0 and 1.
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) first.get();
        ContestLocalDataSource goalRepository = (ContestLocalDataSource) second.get();
        SyncStore goalsLocalStore = (SyncStore) third.get();
        RefreshGoalParticipationsUseCase refreshGoalParticipationsUseCase = (RefreshGoalParticipationsUseCase) fourth.get();
        return new DeleteGoalUseCase(dispatchers, goalRepository, goalsLocalStore, refreshGoalParticipationsUseCase);
      }
    }
  }

  public ArticleViewModelProvider(Provider first,
                                  Provider second,
                                  Provider third,
                                  Provider fourth,
                                  int providerId) {
    this.providerId = providerId;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;

  }

  public static ArticleViewModelProvider postChatMessageProvider(Provider first,
                                                                 Provider second,
                                                                 Provider third,
                                                                 Provider fourth) {
    // Id 1 selects the chat-message branch of get().
    return new ArticleViewModelProvider(first, second, third, fourth, 1);
  }

  public static ArticleViewModelProvider viewmodelProvider(Provider first,
                                                           Provider second,
                                                           Provider third,
                                                           Provider fourth) {
    // Id 2 matches no case, so get() falls to the default branch and builds a DeleteGoalUseCase;
    // id 0, the ArticleViewModel branch, is reachable only through the constructor.
    return new ArticleViewModelProvider(first, second, third, fourth, 2);
  }
}
