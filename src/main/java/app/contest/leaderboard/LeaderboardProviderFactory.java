/*
 * One Dagger factory class serves several bindings that each take two dependencies, and an int tag
 * picks which object get() builds. A static create method fixes the tag. Then get() pulls one
 * value from each provider, casts each to the type the chosen constructor needs, and returns a new
 * instance on every call. Tags 1, 2 and 5 have no create method here, so they are reached only
 * through the public constructor. Any tag outside 0 to 12 falls to the default branch.
 */
package app.contest.leaderboard;

import android.content.Context;

import activity.ActivityRepository;
import activity.usecase.ObserveActivityUseCase;
import app.contest.usecase.GetContestByIdUseCase;
import contest3.ContestSyncUseCase;
import app.coroutines.AppCoroutineDispatchers;
import formatting.NumberTextFormatter;
import okhttp3.Interceptor;
import app.settings.GetLanguageUseCase;
import app.workout.Session2;
import network.HttpClientFactory;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileRepository;
import profile.ProfileSettingsRepository;
import profile.settings.GetProfileSettingsUseCase;
import profile.usecase.GetProfileUseCase;
import questionnaire.QuestionnaireRepository;
import questionnaire.usecase.GetQuestionnaireUseCase;
import resources.ResourceProvider;
import rewards.RewardsRepository;
import rewards.usecase.GetRewardsUseCase;
import rewards.usecase.RefreshRewardsUseCase;
import app.data.repository.DataRepository;
import app.services2.GetServicesUseCase;
import app.tracking.cache.TrackerCache;
import tracker.sync.SyncTrackerEntriesUseCase;
import tracker.usecase.GetTrackerEntriesUseCase;

import java.text.NumberFormat;

public final class LeaderboardProviderFactory implements dagger.internal.Factory {
    /**
     * Selects the branch in get(). It is set once and never changes, so one factory instance
     * always builds the same kind of object.
     */
    public final int type;
    /**
     * Supplies the first constructor argument of the chosen object, such as a repository, cache or
     * Context. The cast in get() must match what the tag expects, or a ClassCastException is
     * thrown on the first call.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Supplies the second argument. For most tags this is the AppCoroutineDispatchers passed to
     * the use case.
     */
    public final javax.inject.Provider secondProvider;

    /**
     * Accepts any tag, so the caller must pair it with providers of the right types. The create
     * methods below do this for the tags they name.
     */
    public LeaderboardProviderFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static LeaderboardProviderFactory createContestLeaderboardViewModel(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 0);
    }

    public static LeaderboardProviderFactory createRefreshRewardsUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        // Tag numbers here must match the case labels in get(); tag 10, for example, builds
        // RefreshRewardsUseCase.
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 10);
    }

    public static LeaderboardProviderFactory createGetLanguageUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 11);
    }

    public static LeaderboardProviderFactory createGetProfileSettingsUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 12);
    }

    public static LeaderboardProviderFactory createSyncTrackerEntriesUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        // Tag 13 has no case label of its own and is handled by the default branch in get().
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 13);
    }

    public static LeaderboardProviderFactory createNumberTextFormatter(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 3);
    }

    public static LeaderboardProviderFactory createGetTrackerEntriesUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 4);
    }

    public static LeaderboardProviderFactory createGetProfileUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 6);
    }

    public static LeaderboardProviderFactory createGetQuestionnaireUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 7);
    }

    public static LeaderboardProviderFactory createGetServicesUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 8);
    }

    public static LeaderboardProviderFactory createGetRewardsUseCase(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider) {
        return new LeaderboardProviderFactory(firstProvider, secondProvider, 9);
    }

    @Override
    public Object get() {
        // Both providers are read on every call. Whether dependencies are shared therefore depends
        // on how those providers are scoped, not on this factory.
        switch (type) {
            case 0:
                {
                    GetContestByIdUseCase getContestGroupsExtendedUseCase = (GetContestByIdUseCase) firstProvider.get();
                    ContestSyncUseCase refreshContestLeaderboardUseCase = (ContestSyncUseCase) secondProvider.get();
                    // The view model's constructor rejects null use cases, so a provider that
                    // yields null fails here.
                    return new ContestLeaderboardViewModel(getContestGroupsExtendedUseCase, refreshContestLeaderboardUseCase);
                }
            case 1:
                {
                    Context context = (Context) firstProvider.get();
                    androidx.security.crypto.MasterKey config = (androidx.security.crypto.MasterKey) secondProvider.get();
                    return new ResourceProvider(context, config);
                }
            case 2:
                {
                    Interceptor chuckInterceptor = (Interceptor) firstProvider.get();
                    Interceptor appInterceptor = (Interceptor) secondProvider.get();
                    Intrinsics.checkNotNullParameter(chuckInterceptor, "chuckInterceptor");
                    Intrinsics.checkNotNullParameter(appInterceptor, "appInterceptor");
                    // The interceptors go into the array in chuck-then-app order, and that order
                    // is passed to the client factory along with the fixed 120L value.
                    return HttpClientFactory.Companion.create(new Interceptor[]{chuckInterceptor, appInterceptor}, 120L);
                }
            case 3:
                {
                    Context context = (Context) firstProvider.get();
                    NumberFormat format = (NumberFormat) secondProvider.get();
                    // The NumberFormat comes from the second provider, so its locale and grouping
                    // are whatever that binding supplies.
                    return new NumberTextFormatter(context, format);
                }
            case 4:
                {
                    TrackerCache cache = (TrackerCache) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    // Case 4 and the default branch both take a TrackerCache and dispatchers. They
                    // differ only in whether a getter or a sync use case is built.
                    return new GetTrackerEntriesUseCase(cache, dispatchers);
                }
            case 5:
                {
                    ActivityRepository repository = (ActivityRepository) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    return new ObserveActivityUseCase(repository, dispatchers);
                }
            case 6:
                {
                    ProfileRepository repository = (ProfileRepository) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    return new GetProfileUseCase(repository, dispatchers);
                }
            case 7:
                {
                    QuestionnaireRepository repository = (QuestionnaireRepository) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    return new GetQuestionnaireUseCase(repository, dispatchers);
                }
            case 8:
                {
                    DataRepository repository = (DataRepository) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    return new GetServicesUseCase(repository, dispatchers);
                }
            case 9:
                {
                    RewardsRepository repository = (RewardsRepository) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    // Cases 9 and 10 both take a RewardsRepository and differ only in the use case
                    // built, so their tags must not be swapped.
                    return new GetRewardsUseCase(repository, dispatchers);
                }
            case 10:
                {
                    RewardsRepository repository = (RewardsRepository) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    return new RefreshRewardsUseCase(repository, dispatchers);
                }
            case 11:
                {
                    Session2 repository = (Session2) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    // The first provider here yields a Session2, which serves as the repository
                    // for the language lookup.
                    return new GetLanguageUseCase(repository, dispatchers);
                }
            case 12:
                {
                    ProfileSettingsRepository repository = (ProfileSettingsRepository) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    return new GetProfileSettingsUseCase(repository, dispatchers);
                }
            default:
                {
                    // Reached for tag 13 and for any tag without its own case. Any such tag builds
                    // a SyncTrackerEntriesUseCase, as long as the two providers yield a
                    // TrackerCache and dispatchers.
                    TrackerCache cache = (TrackerCache) firstProvider.get();
                    AppCoroutineDispatchers dispatchers = (AppCoroutineDispatchers) secondProvider.get();
                    return new SyncTrackerEntriesUseCase(cache, dispatchers);
                }
        }
    }
}
