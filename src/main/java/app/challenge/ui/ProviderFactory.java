/*
 * Supplies one of twenty-two kinds of dependency object, each built from the values of two
 * injected providers. A factory method or the constructor fixes the id. Each get() call switches
 * on that id, pulls one value from each provider, casts both to the types the chosen case needs
 * and returns the result. The instance holds nothing but the id and the two providers, and nothing
 * is cached, so every get() call runs the construction again. All cases call a constructor except
 * case 3, which obtains an IdentityService through a Retrofit instance from NetworkModule.
 */
package app.challenge.ui;

import app.workout.MediaInfo;
import app.workout.PreferencesProvider;
import app.workout.Session2;
import app.refresh2.HideFeedItemUseCase;
import app.refresh2.PrefetchFeedUseCase;
import app.settings.ClearDatabaseUseCase;
import com.veldario.core.ui.challenge.ChallengeContestValidation;
import app.garmin.GarminRemoteImpl;
import app.garmin.GarminService;
import app.contest2.RequestContestParticipationUseCase;
import analytics.AnalyticsTracker;
import contest3.RequestOrFetchContestUseCase;
import app.text.TextFetcher;
import di.factory.IdentityService;
import analytics.usecase.TrackAppStartAction;
import data.source.LocalDataStore;
import app.tracking.cache.TrackerCache;
import dagger.internal.Provider;
import contest2.ObserveContestUseCase;
import app.tracking.usecase.TrackingCacheUseCase;
import okhttp3.OkHttpClient;
import data.source.RegistrationRepository;
import app.services.repository.ServicesRepository;
import achievements.AddRewardAchievementUseCase;
import app.media.LicenseProvider;
import app.media.SuspendResultFetcher;
import net.openid.appauth.AuthorizationService;
import domain.offers.usecase.DeleteOfferUseCase;
import domain.offers.usecase.GetOfferGroupUseCase;
import kotlin.jvm.internal.Intrinsics;
import app.challenges.data.ParticipantDataSource;
import contest.store.ContestItemStore;
import app.datetime.DateFormatHelper;
import app.domain.challengechat.ChallengeMessagesUseCase;
import app.checkup.repository.CheckupRepository;
import app.checkup.repository.CheckupService;
import app.checkup.repository.FeedRepositoryImpl;
import app.checkup.usecase.SaveKeyUseCase;
import app.factory.NetworkModule;
import auth.FitbitOAuthConfig;
import auth.RefreshTokenProvider;
import app.repository2.ContentRepository;
import app.faq.FaqFlowUseCase;
import app.faq.RefreshFaqsUseCase;
import faq.overview.FaqOverviewViewModel;
import achievements.ClearRegistrationUseCase;
import app.auth2.AuthHeaderFactory;
import app.calvodor.CalvoDorViewModel;
import app.coroutines.AppCoroutineDispatchers;
import repository.ItemRepository;

// Builds one of several dependencies from two providers; the id selects which one.
public final class ProviderFactory implements Provider {
    /**
     * Selects the branch in get(). The constructor accepts any int unchecked, and any value with
     * no matching case, 21 included, falls to the default branch and yields a
     * CalvoDorViewModel.
     */
    public final int id;
    /**
     * Source of the first argument for the chosen case. get() calls it once per call, before
     * secondProvider, and casts the value to the type that case expects, so a provider of the
     * wrong type fails with ClassCastException only when get() runs.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Source of the second argument. In cases 7 to 20 it must yield AppCoroutineDispatchers;
     * elsewhere the required type varies by case.
     */
    public final javax.inject.Provider secondProvider;

    /**
     * Neither provider is checked for null here, so a null provider shows up as a
     * NullPointerException on the first get(). Ids 1, 2, 3, 5, 6, 7, 13 and 14 have no static
     * factory in this class, so they are reached only through this constructor.
     */
    public ProviderFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.id = id;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each static factory only fixes the id for one case. The method name and its id must stay in
     * step with the switch in get(); changing a case number would make the factory build another
     * type or fail on a cast.
     */
    public static ProviderFactory createContestValidationHelper(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 0);
    }

    public static ProviderFactory createRequestContestParticipationUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 10);
    }

    public static ProviderFactory createRequestOrFetchContestUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 11);
    }

    public static ProviderFactory createObserveContestUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 12);
    }

    public static ProviderFactory createChallengeMessagesUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 15);
    }

    public static ProviderFactory createPrefetchFeedUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 16);
    }

    public static ProviderFactory createHideFeedItemUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 17);
    }

    public static ProviderFactory createClearRegistrationUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 18);
    }

    public static ProviderFactory createClearDatabaseUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 19);
    }

    public static ProviderFactory createTrackingCacheUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 20);
    }

    public static ProviderFactory createCalvoDorViewModel(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 21);
    }

    /**
     * Id 4 expects a RefreshFaqsUseCase provider first and a FaqFlowUseCase provider second;
     * passing them the other way round fails on the casts in get().
     */
    public static ProviderFactory createFaqOverviewViewModel(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 4);
    }

    public static ProviderFactory createAddRewardAchievementUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 8);
    }

    public static ProviderFactory createSaveKeyUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new ProviderFactory(firstProvider, secondProvider, 9);
    }

    @Override // it.Provider
    public final Object get() {
        // Example: createSaveKeyUseCase passes 9, so get() casts the first value to
        // ParticipantDataSource and the second to AppCoroutineDispatchers, then returns a new
        // SaveKeyUseCase.
        switch (this.id) {
            case 0:
                return new ContestValidationHelper((ChallengeContestValidation) this.firstProvider.get(), (DateFormatHelper) this.secondProvider.get());
            case 1:
                return new AuthHeaderFactory((MediaInfo) this.firstProvider.get(), (Session2) this.secondProvider.get());
            case 2:
                return new GarminRemoteImpl((GarminService) this.firstProvider.get(), (DateFormatHelper) this.secondProvider.get());
            case 3:
                // Only this case keeps the two values in locals, so it can check them for null
                // before use. A null from either provider throws an exception carrying the
                // parameter name given below.
                PreferencesProvider preferencesProvider = (PreferencesProvider) this.firstProvider.get();
                OkHttpClient httpClient = (OkHttpClient) this.secondProvider.get();
                Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
                Intrinsics.checkNotNullParameter(httpClient, "okHttpClient");
                // Builds a Retrofit instance from the string returned by getTitle() and the
                // OkHttpClient, then asks it for an implementation of the IdentityService
                // interface. Both steps run on every get() call.
                Object create = NetworkModule.instance.createRetrofit(preferencesProvider.getTitle(), httpClient).create(IdentityService.class);
                // Checks the Retrofit result for null before the cast, so a null result throws
                // here instead of reaching the caller.
                Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(IdentityService::class.java)");
                return (IdentityService) create;
            case 4:
                return new FaqOverviewViewModel((RefreshFaqsUseCase) this.firstProvider.get(), (FaqFlowUseCase) this.secondProvider.get());
            case 5:
                return new RefreshTokenProvider((FitbitOAuthConfig) this.firstProvider.get(), (AuthorizationService) this.secondProvider.get());
            case 6:
                return new FeedRepositoryImpl((CheckupService) this.firstProvider.get(), (CheckupRepository) this.secondProvider.get());
            case 7:
                return new TrackAppStartAction((AnalyticsTracker) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 8:
                return new AddRewardAchievementUseCase((LocalDataStore) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 9:
                return new SaveKeyUseCase((ParticipantDataSource) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 10:
                return new RequestContestParticipationUseCase((ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 11:
                return new RequestOrFetchContestUseCase((ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 12:
                return new ObserveContestUseCase((ContentRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 13:
                return new GetOfferGroupUseCase((ServicesRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 14:
                return new DeleteOfferUseCase((ServicesRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 15:
                return new ChallengeMessagesUseCase((ContestItemStore) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 16:
                return new PrefetchFeedUseCase((ItemRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 17:
                return new HideFeedItemUseCase((ItemRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 18:
                return new ClearRegistrationUseCase((RegistrationRepository) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 19:
                return new ClearDatabaseUseCase((SuspendResultFetcher) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            case 20:
                return new TrackingCacheUseCase((TrackerCache) this.firstProvider.get(), (AppCoroutineDispatchers) this.secondProvider.get());
            default:
                // Reached for id 21 and for any id outside 0 to 20, negatives included. A bad id
                // therefore yields a CalvoDorViewModel, or a ClassCastException from the casts,
                // instead of an error that names the id.
                return new CalvoDorViewModel((TextFetcher) this.firstProvider.get(), (LicenseProvider) this.secondProvider.get());
        }
    }
}
