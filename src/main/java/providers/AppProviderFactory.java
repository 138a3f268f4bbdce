/*
 * Acts as a Dagger factory covering fifteen unrelated bindings, each needing one upstream value:
 * branches 0 to 13 each build one type, and every other id, such as 14 from forSlot14, falls to
 * RewardTokenViewModel. Nothing is cached, so each get() builds a new object (id 1 builds a new
 * HTTP client each time) or asks the database for its DAO again. The provider's value is cast to
 * the type its branch expects, so wiring a provider of the wrong type fails with
 * ClassCastException only when get() runs.
 */
package providers;

import android.content.Context;

import com.veldario.veldario.androidui.core.database.VeldarioDatabase;

import app.data.db.CompletedTaskDao;

import app.feed.dao.FeedBatchRepository;
import app.feed.dao.FeedSource;

import app.fitbit.api.FitbitApi;

import goal.advice.GoalAdviceViewModel;

import app.goal.usecase.GoalCacheLookupUseCase;

import app.goals.dao.GoalSyncDao;

import app.block.dao.HighlightDao;
import app.block.dao.ValueDaoBase;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.media.MediaUrlResolver;

import app.settings2.NameProcessor;

import app.workout.Step;

import app.reward5.ObserveRewardTokenBalanceUseCase;

import app.reward4.RewardTokenViewModel;

import app.service.ServiceItemDao;

import app.explanations.LanguagePreferences;

import text.remote.TextService;

import com.squareup.moshi.Moshi;

import app.downloads.VideoDownloadScheduler;

import retrofit2.Retrofit;

// The providerId selects which dependency get() builds from the single upstream provider.
public final class AppProviderFactory implements dagger.internal.Factory {
   public final int providerId;
   public final javax.inject.Provider provider;

   public AppProviderFactory(javax.inject.Provider provider, int providerId) {
      this.providerId = providerId;
      this.provider = provider;
   }

   /**
    * Goes to the default branch, since no case matches 14.
    */
   public static AppProviderFactory forSlot14(javax.inject.Provider provider) {
      return new AppProviderFactory(provider, 14);
   }

   /**
    * Id 3 builds GoalAdviceViewModel from a GoalCacheLookupUseCase provider.
    */
   public static AppProviderFactory forSlot3(javax.inject.Provider provider) {
      return new AppProviderFactory(provider, 3);
   }

   /**
    * Id 4 builds VideoDownloadScheduler from an application Context provider.
    */
   public static AppProviderFactory forSlot4(javax.inject.Provider provider) {
      return new AppProviderFactory(provider, 4);
   }

   @Override
   public Object get() {
      switch(this.providerId) {
      case 0: {
         Context context = (Context)this.provider.get();
         // Fails fast with Kotlin's null-parameter error when the provider yields null, before any
         // object is built; the other Context and Retrofit branches check the same way.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "applicationContext");
         return new LanguagePreferences(context);
      }
      case 1: {
         // This branch expects the provider to supply an OkHttp Interceptor, which sees every call
         // made by the client built below.
         Interceptor chuckInterceptor = (Interceptor)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chuckInterceptor, "chuckInterceptor");
         OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
         clientBuilder.addInterceptor(chuckInterceptor);
         TimeUnit unit = TimeUnit.SECONDS;
         // Both connect and read time out after 120 seconds, so a request that takes longer to
         // connect, or to receive data, fails with a timeout.
         clientBuilder.connectTimeout(120L, unit);
         clientBuilder.readTimeout(120L, unit);
         OkHttpClient client = clientBuilder.build();
         Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
         // The base URL keeps its trailing slash, so service paths resolve under it and do not
         // replace its last segment. The fitbit.api.url setting points it at another server (the stand-in).
         retrofitBuilder.baseUrl(HttpUrl.get(System.getProperty("fitbit.api.url", "https://api.fitbit.com/")));
         retrofitBuilder.client(client);
         // A plain Moshi with no added adapters; the converter uses it to turn JSON bodies into
         // the types FitbitApi declares.
         Moshi.Builder moshiBuilder = new Moshi.Builder();
         Moshi moshi = moshiBuilder.build();
         retrofit2.converter.moshi.MoshiConverterFactory converterFactory = retrofit2.converter.moshi.MoshiConverterFactory.create(moshi);
         retrofitBuilder.addConverterFactory(converterFactory);
         // Retrofit creates the FitbitApi implementation from the interface; it shares the client
         // and base URL set above.
         Object service = retrofitBuilder.build().create(FitbitApi.class);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(FitbitService::class.java)");
         return (FitbitApi)service;
      }
      case 2: {
         // Reuses an already configured Retrofit from the provider instead of building one, so
         // TextService shares its base URL, client and converters.
         Retrofit baseRetrofit = (Retrofit)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
         Object service = baseRetrofit.create(TextService.class);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "baseRetrofit.create(TextService::class.java)");
         return (TextService)service;
      }
      case 3:
         return new GoalAdviceViewModel((GoalCacheLookupUseCase)this.provider.get());
      case 4: {
         Context context = (Context)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "applicationContext");
         return new VideoDownloadScheduler(context);
      }
      case 5: {
         VeldarioDatabase database = (VeldarioDatabase)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
         HighlightDao highlightDao = database.highlightDao();
         // Turns a null DAO into a NullPointerException carrying this message, so a missing
         // binding fails at injection time; the same check guards cases 6 to 12.
         Objects.requireNonNull(highlightDao, "Cannot return null from a non-@Nullable @Provides method");
         return highlightDao;
      }
      case 6: {
         VeldarioDatabase database = (VeldarioDatabase)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
         FeedSource feedSource = database.feedSource();
         Objects.requireNonNull(feedSource, "Cannot return null from a non-@Nullable @Provides method");
         return feedSource;
      }
      case 7: {
         VeldarioDatabase database = (VeldarioDatabase)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
         ValueDaoBase valueDao = database.valueDaoBase();
         Objects.requireNonNull(valueDao, "Cannot return null from a non-@Nullable @Provides method");
         return valueDao;
      }
      case 8: {
         VeldarioDatabase database = (VeldarioDatabase)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
         ServiceItemDao serviceItemDao = database.serviceItemDao();
         Objects.requireNonNull(serviceItemDao, "Cannot return null from a non-@Nullable @Provides method");
         return serviceItemDao;
      }
      case 9: {
         VeldarioDatabase database = (VeldarioDatabase)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
         CompletedTaskDao completedTaskDao = database.completedTaskDao();
         Objects.requireNonNull(completedTaskDao, "Cannot return null from a non-@Nullable @Provides method");
         return completedTaskDao;
      }
      case 10: {
         VeldarioDatabase database = (VeldarioDatabase)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
         FeedBatchRepository feedBatchRepository = database.feedBatchRepository();
         Objects.requireNonNull(feedBatchRepository, "Cannot return null from a non-@Nullable @Provides method");
         return feedBatchRepository;
      }
      case 11: {
         VeldarioDatabase database = (VeldarioDatabase)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
         GoalSyncDao goalSyncDao = database.goalSyncDao();
         Objects.requireNonNull(goalSyncDao, "Cannot return null from a non-@Nullable @Provides method");
         return goalSyncDao;
      }
      case 12: {
         VeldarioDatabase database = (VeldarioDatabase)this.provider.get();
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "db");
         NameProcessor nameProcessor = database.offerSyncHelper();
         Objects.requireNonNull(nameProcessor, "Cannot return null from a non-@Nullable @Provides method");
         return nameProcessor;
      }
      case 13:
         // Id 13 takes a Step from the provider and builds a MediaUrlResolver, with no null check
         // here, unlike the Context branches.
         return new MediaUrlResolver((Step)this.provider.get());
      default:
         // Negative or unknown ids land here too, so a mistyped id shows up as a
         // ClassCastException, or as a reward view model, not as an error naming the id.
         return new RewardTokenViewModel((ObserveRewardTokenBalanceUseCase)this.provider.get());
      }
   }
}
