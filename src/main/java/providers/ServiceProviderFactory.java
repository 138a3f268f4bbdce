/*
 * Builds one of eleven objects per instance, each from exactly three upstream providers; the
 * providerId set at construction picks the branch in get(). Every branch calls firstProvider,
 * secondProvider and thirdProvider once each, in that order because Java evaluates arguments left
 * to right, and passes the results to one constructor. Ids 0 to 9 have their own branch, and any
 * other id, including 10 from forSlot10, builds PostRewardTaskUseCase. Nothing is cached, so each
 * get() returns a new instance, and a provider whose value does not match the branch's cast throws
 * ClassCastException.
 */
package providers;

import android.content.Context;

import tracking.ResetActivityUseCase;

import challenge2.RefreshChallengeParticipantUseCase;

import app.repository2.ContentRepository;

import contest.messages.PostContestMessageUseCase;

import app.contest2.RequestOrFetchContestParticipationUseCase;

import contest.store.ContestItemStore;
import contest.store.ContestRemoteService;

import app.datetime.DateFormatHelper;

import app.coroutines.AppCoroutineDispatchers;

import app.goal.usecase.GetGoalWithFormattedDateUseCase;

import app.notifications.NotificationScheduler;

import app.participant.ParticipantLogUseCase;
import app.participant.UpdatePhotoUseCase;

import app.participant2.ParticipantStore;

import app.participant3.AppParticipantDao;
import app.participant3.CompanySiteDao;

import app.workout.PlaybackController;

import profile.ProfileDataSource;

import data.source.LocalDataStore;
import data.source.RemoteDataSource;

import app.rewards3.RewardSyncUseCase;

import achievements.PostRewardTaskUseCase;

import app.explanations.AppPreferences;
import app.explanations.LicenseStatus;

import app.contest.ContestRepository;
import app.contest.TrackingSettingsProvider;

import rewards.activities.FetchHighestTrackingCapabilitiesUseCase;

import app.tracking.usecase.ActiveTrackingItemsUseCase;

import database.DatabaseTransactionRunner;

import androidx.security.crypto.MasterKey;

public final class ServiceProviderFactory implements dagger.internal.Factory {
   /**
    * The three providers' roles change per branch; for example, firstProvider supplies a Context
    * for ids 0 and 2 but a ContestRemoteService for id 3.
    */
   public final javax.inject.Provider firstProvider;
   public final int providerId;
   public final javax.inject.Provider secondProvider;
   public final javax.inject.Provider thirdProvider;

   public ServiceProviderFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int providerId) {
      this.providerId = providerId;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   /**
    * Id 10 has no case of its own and falls to the default branch.
    */
   public static ServiceProviderFactory forSlot10(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new ServiceProviderFactory(firstProvider, secondProvider, thirdProvider, 10);
   }

   /**
    * Slot helpers here cover only ids 3 to 10; ids 0 to 2 are reached through the constructor.
    */
   public static ServiceProviderFactory forSlot3(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new ServiceProviderFactory(firstProvider, secondProvider, thirdProvider, 3);
   }

   public static ServiceProviderFactory forSlot4(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new ServiceProviderFactory(firstProvider, secondProvider, thirdProvider, 4);
   }

   public static ServiceProviderFactory forSlot5(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new ServiceProviderFactory(firstProvider, secondProvider, thirdProvider, 5);
   }

   public static ServiceProviderFactory forSlot6(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new ServiceProviderFactory(firstProvider, secondProvider, thirdProvider, 6);
   }

   public static ServiceProviderFactory forSlot7(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new ServiceProviderFactory(firstProvider, secondProvider, thirdProvider, 7);
   }

   public static ServiceProviderFactory forSlot8(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new ServiceProviderFactory(firstProvider, secondProvider, thirdProvider, 8);
   }

   public static ServiceProviderFactory forSlot9(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
      return new ServiceProviderFactory(firstProvider, secondProvider, thirdProvider, 9);
   }

   @Override
   public Object get() {
      switch(this.providerId) {
      case 0: {
         // All three values are fetched before any null check, so a null from firstProvider is
         // reported only after the other two providers have run.
         Context context = (Context)this.firstProvider.get();
         LicenseStatus hostProvider = (LicenseStatus)this.secondProvider.get();
         MasterKey masterKey = (MasterKey)this.thirdProvider.get();
         // The names in these checks are the constructor's parameter names, so a failure reports,
         // for example, hostProviderImpl rather than this local's name.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "applicationContext");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostProvider, "hostProviderImpl");
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(masterKey, "masterKey");
         return new AppPreferences(context, hostProvider, masterKey);
      }
      case 1:
         // Branches from id 1 on pass provider values straight to the constructor with no null
         // checks of their own.
         return new ParticipantStore((AppParticipantDao)this.firstProvider.get(), (CompanySiteDao)this.secondProvider.get(), (DatabaseTransactionRunner)this.thirdProvider.get());
      case 2:
         return new NotificationScheduler((Context)this.firstProvider.get(), (DateFormatHelper)this.secondProvider.get(), (PlaybackController)this.thirdProvider.get());
      case 3:
         // Ids 3 to 10 all take AppCoroutineDispatchers from thirdProvider, so those factories can
         // share one dispatcher provider.
         return new RefreshChallengeParticipantUseCase((ContestRemoteService)this.firstProvider.get(), (ContestItemStore)this.secondProvider.get(), (AppCoroutineDispatchers)this.thirdProvider.get());
      case 4:
         return new PostContestMessageUseCase((ContentRepository)this.firstProvider.get(), (RequestOrFetchContestParticipationUseCase)this.secondProvider.get(), (AppCoroutineDispatchers)this.thirdProvider.get());
      case 5:
         // ContestRepository here and in id 8 is app.contest.ContestRepository, while id 6 casts
         // to contestdata.ContestRepository, a different type with the same simple name, so the
         // two providers are not interchangeable.
         return new ResetActivityUseCase((TrackingSettingsProvider)this.firstProvider.get(), (ContestRepository)this.secondProvider.get(), (AppCoroutineDispatchers)this.thirdProvider.get());
      case 6:
         return new GetGoalWithFormattedDateUseCase((contestdata.ContestRepository)this.firstProvider.get(), (DateFormatHelper)this.secondProvider.get(), (AppCoroutineDispatchers)this.thirdProvider.get());
      case 7:
         return new UpdatePhotoUseCase((ProfileDataSource)this.firstProvider.get(), (ParticipantLogUseCase)this.secondProvider.get(), (AppCoroutineDispatchers)this.thirdProvider.get());
      case 8:
         return new FetchHighestTrackingCapabilitiesUseCase((ActiveTrackingItemsUseCase)this.firstProvider.get(), (ContestRepository)this.secondProvider.get(), (AppCoroutineDispatchers)this.thirdProvider.get());
      case 9:
         // Builds RewardSyncUseCase, the type the default branch takes from secondProvider.
         return new RewardSyncUseCase((LocalDataStore)this.firstProvider.get(), (RemoteDataSource)this.secondProvider.get(), (AppCoroutineDispatchers)this.thirdProvider.get());
      default:
         // Takes RemoteDataSource from firstProvider, whereas id 9 takes it from secondProvider,
         // so the provider order differs between the two branches.
         return new PostRewardTaskUseCase((RemoteDataSource)this.firstProvider.get(), (RewardSyncUseCase)this.secondProvider.get(), (AppCoroutineDispatchers)this.thirdProvider.get());
      }
   }
}
