/*
 * Serves ten Dagger bindings from one class, each built from three providers and chosen by
 * providerId: ids 0 to 8 have their own cases, and every other id builds a PdfDownloader. Each
 * get() fetches the three dependencies anew and constructs a new object, except that id 2 wraps
 * its second provider in a Lazy instead of fetching it. Static factories exist for ids 1, 3, 4, 5,
 * 6 and 8; ids 0, 2, 7 and the default need the constructor. Case 7 builds the FeedCacheFreshness
 * that ArticleViewModel takes as its refresh collaborator.
 */
package dalbenor;

import android.content.Context;

import analytics.AnalyticsEventStore;
import analytics.AnalyticsTracker;

import app.challenges.data.ParticipantDataSource;
import app.checkup.usecase.MergeCheckupWithQuestionnaireUseCase;
import app.remote.api.RemoteApi;

import app.contest.storage.ContestStorage;
import app.contest.storage.ContestStorageRepository;

import app.datetime.DateFormatHelper;

import app.error.ExceptionHandler;

import contestdata.ContestRepository;

import app.sync.store.SyncStore;

import app.goal.usecase.CancelAllLocalNotificationsUseCase;

import app.participant.ParticipantLogUseCase;

import app.participant.data.ParticipantRepository;

import app.pdf.PdfDownloader;

import app.refresh.SyncTimestampStore;

import app.refresh2.FeedCacheFreshness;



import contest2.SaveSelectedContestTrackerConnectionUseCase;

import contest4.GetContestParticipantDetailsUseCase;


import app.coroutines.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;

import googlefit.GoogleFitRemoteImpl;

import json.JsonConverter;

import dagger.Lazy;

import profile.ProfileDataSource;

import profilesync.SyncProfileUseCase;

import app.tracking.cache.TrackerCache;

public final class FeatureProvider implements Factory {
  /**
   * Set once in the constructor; decides the type each of the three slots must supply.
   */
  public final int providerId;
  public final Provider first;
  public final Provider second;
  public final Provider third;

  // The provider id selects which binding get() builds from the three dependencies.
  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
        AnalyticsTracker tracker = (AnalyticsTracker) first.get();
        AnalyticsEventStore eventStore = (AnalyticsEventStore) second.get();
        JsonConverter jsonConverter = (JsonConverter) third.get();
        // The slots give tracker, event store and JSON converter in this order; a mismatch fails
        // with ClassCastException.
        return new DalbeNor(tracker, eventStore, jsonConverter);
      }
      case 1: {
        ParticipantDataSource checkupRepository = (ParticipantDataSource) first.get();
        RemoteApi questionnaireRepository = (RemoteApi) second.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) third.get();
        // Cases 1 and 7 both read a RemoteApi, from the second and the first slot respectively.
        return new MergeCheckupWithQuestionnaireUseCase(checkupRepository, questionnaireRepository, dispatchers);
      }
      case 2: {
        ContestStorage contestStorage = (ContestStorage) first.get();
        // DoubleCheck.lazy defers second.get() until the Lazy is first read and then keeps that
        // value, so the dependency is not created when this repository is built.
        Lazy lazyDependency = DoubleCheck.lazy(second);
        ExceptionHandler exceptionHandler = (ExceptionHandler) third.get();
        return new ContestStorageRepository(contestStorage, lazyDependency, exceptionHandler);
      }
      case 3: {
        ContestRepository contestRepository = (ContestRepository) first.get();
        // Case 6 reads a ContestRepository from the second slot, while this case reads it from the
        // first.
        GoogleFitRemoteImpl googleFitRemote = (GoogleFitRemoteImpl) second.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) third.get();
        return new SaveSelectedContestTrackerConnectionUseCase(contestRepository, googleFitRemote, dispatchers);
      }
      case 4: {
        ParticipantRepository participantRepository = (ParticipantRepository) first.get();
        TrackerCache trackerCache = (TrackerCache) second.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) third.get();
        return new GetContestParticipantDetailsUseCase(participantRepository, trackerCache, dispatchers);
      }
      case 5: {
        ParticipantRepository participantRepository = (ParticipantRepository) first.get();
        DateFormatHelper dateFormatHelper = (DateFormatHelper) second.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) third.get();
        return new ParticipantLogUseCase(participantRepository, dateFormatHelper, dispatchers);
      }
      case 6: {
        // Dispatchers come first here, unlike cases 1, 3, 4, 5, 7 and 8 where they are third, and
        // the wiring must match this order.
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) first.get();
        ContestRepository notificationScheduler = (ContestRepository) second.get();
        SyncStore goalsLocalStore = (SyncStore) third.get();
        return new CancelAllLocalNotificationsUseCase(dispatchers, notificationScheduler, goalsLocalStore);
      }
      case 7: {
        RemoteApi remoteApi = (RemoteApi) first.get();
        SyncTimestampStore syncTimestampStore = (SyncTimestampStore) second.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) third.get();
        return new FeedCacheFreshness(remoteApi, syncTimestampStore, dispatchers);
      }
      case 8: {
        ProfileDataSource profileDataSource = (ProfileDataSource) first.get();
        SyncStore syncStore = (SyncStore) second.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) third.get();
        return new SyncProfileUseCase(profileDataSource, syncStore, dispatchers);
      }
      default: {
        // Any id above 8 or below 0 lands here and needs a Context, dispatchers and a date
        // formatter, in that order.
        Context context = (Context) first.get();
        AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) second.get();
        DateFormatHelper dateFormatHelper = (DateFormatHelper) third.get();
        return new PdfDownloader(context, dispatchers, dateFormatHelper);
      }
    }
  }

  public FeatureProvider(Provider first,
                         Provider second,
                         Provider third, int providerId) {
    // No id check happens here; an unknown id shows up only later, as the default PdfDownloader
    // branch.
    this.providerId = providerId;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  /**
   * Each static factory only fixes the id, which must match the case whose slot types the
   * providers supply.
   */
  public static FeatureProvider createMergeCheckupWithQuestionnaire(Provider first,
                                                                   Provider second,
                                                                   Provider third) {
    return new FeatureProvider(first, second, third, 1);
  }

  public static FeatureProvider createSaveSelectedContestTrackerConnection(Provider first,
                                                                          Provider second,
                                                                          Provider third) {
    return new FeatureProvider(first, second, third, 3);
  }

  public static FeatureProvider createGetContestParticipantDetails(Provider first,
                                                                  Provider second,
                                                                  Provider third) {
    return new FeatureProvider(first, second, third, 4);
  }

  public static FeatureProvider createParticipantLog(Provider first,
                                                    Provider second,
                                                    Provider third) {
    return new FeatureProvider(first, second, third, 5);
  }

  public static FeatureProvider createCancelAllLocalNotifications(Provider first,
                                                                 Provider second,
                                                                 Provider third) {
    return new FeatureProvider(first, second, third, 6);
  }

  public static FeatureProvider createSyncProfile(Provider first,
                                                 Provider second,
                                                 Provider third) {
    // Id 8 selects the profile sync branch, whose third slot must supply dispatchers.
    return new FeatureProvider(first, second, third, 8);
  }
}
