/*
 * Turns the value of one upstream Provider into a dependency chosen by providerId. A Retrofit
 * instance becomes a MediaBundleApi or GarminService, and a VeldarioDatabase is either wrapped in
 * a RoomTransactionRunner or asked for one of eight DAO-style accessors. A Context yields an
 * AppAuth AuthorizationService, and EvsaToApi, FeedService or RewardService are wrapped in
 * implementation classes. source is resolved again on every get() and nothing is cached here, so
 * whoever creates an instance must pair providerId with a source of the type that branch casts to,
 * or get() throws ClassCastException.
 */
package app.di.providers;

import android.content.Context;

import app.goals.dao.ArticleSync;
import app.bookmarks.ChallengeChatDao;
import com.veldario.veldario.androidui.core.database.VeldarioDatabase;
import app.data.db.CourseSyncViewModel;
import app.data.db.ParticipantBadgeDao;
import app.offers.dao.GroupDownloadDao;
import app.explanation.EntrySyncViewModel;
import app.contest5.FeedRepository;
import app.evsato.EvsaToApi;
import app.garmin.GarminService;
import app.provider.MediaBundleApi;
import media.sync.MediaItemSyncerImpl;
import javax.inject.Provider;
import news.remote.FeedRemoteImpl;
import news.remote.FeedService;
import app.questionnaire.dao.GroupSync;
import rewards.RewardRemoteImpl;
import rewards.RewardService;
import app.support.RoomTransactionRunner;
import java.util.Objects;
import retrofit2.Retrofit;

public final class ModuleProvider implements dagger.internal.Factory {
  /**
   * Upstream provider shared by all branches; the branch chosen by providerId decides which type
   * its value is cast to.
   */
  public final Provider source;

  /**
   * Fixed at construction; 0 to 13 pick an explicit case, and any other value, negative ones
   * included, falls through to the default RewardRemoteImpl branch.
   */
  public final int providerId;

  public ModuleProvider(Provider source, int providerId) {
    this.providerId = providerId;
    this.source = source;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0: {
          Retrofit baseRetrofit = (Retrofit) source.get();
          // Throws before create() runs if the provider yields null, reporting baseRetrofit as the
          // parameter name.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
          Object service = baseRetrofit.create(MediaBundleApi.class);
          // Rejects a null result from create(); the string is used only as the exception message.
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(MediaItemService::class.java)");
          return (MediaBundleApi) service;
      }
      case 1: {
          Retrofit baseRetrofit = (Retrofit) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
          Object service = baseRetrofit.create(GarminService.class);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(GarminService::class.java)");
          return (GarminService) service;
      }
      case 2: {
      // This branch adds no null check of its own: the database from source goes straight into the
      // runner's constructor.
      return new RoomTransactionRunner(
        (VeldarioDatabase) source.get()
      );
      }
      case 3: {
          Context context = (Context) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "applicationContext");
          // A new AuthorizationService is built on every get(), so whether one instance is shared
          // depends on how this factory is wrapped.
          return new net.openid.appauth.AuthorizationService(context);
      }
      case 4: {
          // Cases 4 to 11 share one shape: null-check the database, call one accessor on it, then
          // reject a null accessor result.
          VeldarioDatabase db = (VeldarioDatabase) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
          FeedRepository dao = db.feedRepository();
          // requireNonNull throws NullPointerException with this message when the accessor returns
          // null, so consumers never receive a null DAO from these branches.
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return dao;
      }
      case 5: {
          VeldarioDatabase db = (VeldarioDatabase) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
          GroupDownloadDao dao = db.groupDownloadDao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return dao;
      }
      case 6: {
          VeldarioDatabase db = (VeldarioDatabase) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
          GroupSync dao = db.groupSync();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return dao;
      }
      case 7: {
          VeldarioDatabase db = (VeldarioDatabase) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
          ChallengeChatDao dao = db.challengeChatDao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return dao;
      }
      case 8: {
          VeldarioDatabase db = (VeldarioDatabase) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
          EntrySyncViewModel dao = db.entrySyncViewModel();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return dao;
      }
      case 9: {
          VeldarioDatabase db = (VeldarioDatabase) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
          ArticleSync dao = db.articleSyncHelper();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return dao;
      }
      case 10: {
          VeldarioDatabase db = (VeldarioDatabase) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
          ParticipantBadgeDao dao = db.participantBadgeDao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return dao;
      }
      case 11: {
          VeldarioDatabase db = (VeldarioDatabase) source.get();
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(db, "db");
          CourseSyncViewModel dao = db.courseSyncViewModel();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return dao;
      }
      case 12: {
      // Cases 12, 13 and default only cast source and pass it to a constructor, without the Kotlin
      // null checks used above.
      return new MediaItemSyncerImpl(
        (EvsaToApi) source.get()
      );
      }
      case 13: {
      return new FeedRemoteImpl(
        (FeedService) source.get()
      );
      }
      // Reached for every providerId other than 0 to 13, so an unexpected id shows up as a
      // ClassCastException here unless source supplies a RewardService.
      default: {
      return new RewardRemoteImpl(
        (RewardService) source.get()
      );
      }
    }
  }
}
