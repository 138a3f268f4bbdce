/*
 * Builds one of eighteen objects from two upstream providers, with providerId naming the
 * construction. Case 0 null-checks a GarminService and a DateFormatHelper before building
 * GarminRemoteImpl, and case 1 builds NotificationTokenRegistrar. Case 2 builds
 * ContestRepositoryImpl and case 3 builds ServicesRepository. Cases 4 to 16 and the default each
 * pair a data source or repository from firstProvider with AppCoroutineDispatchers from
 * secondProvider. The createCaseN helpers fix providerId for thirteen of the ids, and the rest
 * come only through the public constructor; both providers are resolved on each get(), except that
 * case 2 defers secondProvider, and nothing is cached here.
 */
package app.di.providers;

import app.challenge5.ChallengeObserveUseCase;
import contest.store.ContestItemStore;
import app.checkup.usecase.GetCheckupPageUseCase;
import app.repository2.ContentRepository;
import app.contest.api.ContestPageLoader;
import app.contest.api.ContestRepository;
import app.contest.api.ServicesRepository;
import app.contest7.ContestRepositoryImpl;
import app.contest7.RemoteDataSource;
import app.contest2.GetContestUseCase;
import contest.messages.ContestMessagesUseCase;
import contest3.ContestSyncUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.datetime.DateFormatHelper;
import app.error.ExceptionHandler;
import app.refresh2.SetFeedItemFlagUseCase;
import app.garmin.GarminRemoteImpl;
import app.garmin.GarminService;
import app.goal.usecase.GetCachedGoalsFlowUseCase;
import repository.ItemRepository;
import app.settings.SetLanguageUseCase;
import javax.inject.Provider;
import app.notification.AddNotificationTokenUseCase;
import domain.offers.usecase.GetOfferCategoriesUseCase;
import domain.offers.usecase.SetOfferFavoriteUseCase;
import app.challenges.data.ParticipantDataSource;
import challenge2.ParticipantListUseCase;
import app.rewards3.RefreshRewardBadgesFlow;
import app.rewards2.RewardListUseCase;
import data.source.LocalDataStore;
import app.workout.Session2;
import app.support.NotificationTokenRegistrar;
import app.tracking.cache.TrackerCache;
import app.tracking.usecase.TrackerInformationRepository;

public final class ProviderFactory implements dagger.internal.Factory {
  /**
   * Supplies the first constructor argument; each case casts its value to a different type, so it
   * must match what the chosen case expects or get() throws ClassCastException.
   */
  public final Provider firstProvider;

  /**
   * Supplies the second argument, AppCoroutineDispatchers from case 4 onward; in case 2 it is
   * passed along unresolved.
   */
  public final Provider secondProvider;

  /**
   * Not validated; values outside 0 to 16 build the default TrackerInformationRepository.
   */
  public final int providerId;

  public ProviderFactory(Provider firstProvider, Provider secondProvider,
      int providerId) {
    this.providerId = providerId;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  /**
   * Each createCaseN helper only forwards the two providers and fixes providerId to N; no helper
   * exists for ids 0 to 3 or 11.
   */
  public static ProviderFactory createCase4(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 4);
  }

  public static ProviderFactory createCase5(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 5);
  }

  public static ProviderFactory createCase6(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 6);
  }

  public static ProviderFactory createCase7(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 7);
  }

  public static ProviderFactory createCase8(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 8);
  }

  public static ProviderFactory createCase9(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 9);
  }

  public static ProviderFactory createCase10(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 10);
  }

  public static ProviderFactory createCase12(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 12);
  }

  public static ProviderFactory createCase13(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 13);
  }

  public static ProviderFactory createCase14(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 14);
  }

  public static ProviderFactory createCase15(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 15);
  }

  public static ProviderFactory createCase16(Provider firstProvider,
      Provider secondProvider) {
    return new ProviderFactory(firstProvider, secondProvider, 16);
  }

  public static ProviderFactory createCase17(Provider firstProvider,
      Provider secondProvider) {
    // 17 has no case label of its own, so instances made here always take the default branch.
    return new ProviderFactory(firstProvider, secondProvider, 17);
  }

  // providerId selects which dependency is built from the two providers.
  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
      GarminService garminService = (GarminService) firstProvider.get();
      DateFormatHelper simpleDateFormatter = (DateFormatHelper) secondProvider.get();
      // Both provider values are passed to Intrinsics.checkNotNullParameter together with their parameter names before
      // GarminRemoteImpl is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garminService, "garminService");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
      return new GarminRemoteImpl(
        garminService,
          simpleDateFormatter
      );
      }
      case 1: {
      // Casts both values and passes them on without the null checks that case 0 performs.
      return new NotificationTokenRegistrar(
        (AddNotificationTokenUseCase) firstProvider.get(),
          (ExceptionHandler) secondProvider.get()
      );
      }
      // The Lazy returned by DoubleCheck.lazy calls secondProvider.get() only on its first get()
      // and returns that same value afterwards, so building the repository does not yet require
      // the second dependency.
      case 2: {
      // Unlike every other case, secondProvider itself is not resolved with get() here. It is
      // handed to DoubleCheck.lazy instead.
      return new ContestRepositoryImpl(
        (RemoteDataSource) firstProvider.get(),
          dagger.internal.DoubleCheck.lazy(secondProvider)
      );
      }
      case 3: {
      // This ServicesRepository comes from app.contest.api and is a different type from the fully
      // qualified one that cases 12 and 13 cast to.
      return new ServicesRepository(
        (ContestPageLoader) firstProvider.get(),
          (ContestRepository) secondProvider.get()
      );
      }
      // Cases 4 and 5 cast firstProvider to the same ContestItemStore and differ only in the use
      // case built, as do 7 to 9 with ContentRepository, 12 and 13, and 14 and 15.
      case 4: {
      return new ChallengeObserveUseCase(
        (ContestItemStore) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 5: {
      return new ParticipantListUseCase(
        (ContestItemStore) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 6: {
      return new GetCheckupPageUseCase(
        (ParticipantDataSource) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 7: {
      return new ContestSyncUseCase(
        (ContentRepository) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 8: {
      return new ContestMessagesUseCase(
        (ContentRepository) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 9: {
      return new GetContestUseCase(
        (ContentRepository) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 10: {
      // The cast is written fully qualified because the imported ContestRepository from
      // app.contest.api is another type.
      return new GetCachedGoalsFlowUseCase(
        (contestdata.ContestRepository) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 11: {
      // Case 11 has no createCase helper and is reachable only through the constructor with
      // providerId 11.
      return new SetFeedItemFlagUseCase(
        (ItemRepository) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 12: {
      return new GetOfferCategoriesUseCase(
        (app.services.repository.ServicesRepository) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 13: {
      return new SetOfferFavoriteUseCase(
        (app.services.repository.ServicesRepository) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 14: {
      return new RewardListUseCase(
        (LocalDataStore) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 15: {
      return new RefreshRewardBadgesFlow(
        (LocalDataStore) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      case 16: {
      return new SetLanguageUseCase(
        (Session2) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
      default: {
      // Handles providerId 17 from createCase17 and any value not matched above, including
      // negative ones.
      return new TrackerInformationRepository(
        (TrackerCache) firstProvider.get(),
          (AppCoroutineDispatchers) secondProvider.get()
      );
      }
    }
  }
}
