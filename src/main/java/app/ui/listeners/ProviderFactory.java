/*
 * Serves nine Dagger bindings that each take three dependencies, with one factory class. Each
 * static for… method fixes a kind from 0 to 8. get() switches on that kind, casts the three
 * providers to that binding's types and constructs a new object. Seven bindings read
 * AppCoroutineDispatchers from the third slot; the two view models do not.
 */
package app.ui.listeners;

import analytics.usecase.TrackEventAction;
import app.challenges.data.ParticipantDataSource;
import app.checkup.usecase.CheckupRefreshTask;
import app.challenge5.ChallengeCheerUseCase;
import app.content.ContentRepository;
import app.contest.ContestRepository;
import contest.store.ContestRemoteService;
import app.challenge.ui.ContestValidationHelper;
import contest2.ContestStatusUseCase;
import contest2.HourlyContestRefreshTask;
import contest2.VerifyActivitySourceUseCase;
import app.coroutines.AppCoroutineDispatchers;
import app.explanations2.RequestExplanationPagesUseCase;
import login.help.state.HelpViewModel;
import app.media.LicenseProvider;
import domain.offers.usecase.OfferIdCache;
import profile.ProfileDataSource;
import app.refresh.SyncTimestampStore;
import app.domain.usecase.ClearRegistrationUseCase;
import app.domain.usecase.RegisterParticipantUseCase;
import app.services2.ServiceOverviewLoader;
import app.services.repository.ServicesRepository;
import app.text.TextFetcher;
import app.tracking.cache.TrackerCache;
import tracking.RefreshTrackingEntriesUseCase;
import tracking.TrackingDataSource;
import app.workout.PlaybackController;

public final class ProviderFactory implements dagger.internal.Factory {
    /**
     * Set once by the static method that built this factory. get() maps 0 to
     * ContestHistoryViewModel, 1 to 7 to the use cases and tasks in the order of the for… methods,
     * and every other value, including 8, to HelpViewModel.
     */
    public final int kind;

    /**
     * The slots have no fixed type; kind decides what each must supply. For example, provider2
     * must give an HourlyContestRefreshTask under kind 0 but a LicenseProvider under kind 8.
     */
    public final javax.inject.Provider provider1;

    public final javax.inject.Provider provider2;

    public final javax.inject.Provider provider3;

    /**
     * Only stores its arguments, without resolving any provider. A caller that skips the for…
     * methods must pass the matching kind itself.
     */
    public ProviderFactory(javax.inject.Provider provider1, javax.inject.Provider provider2,
                           javax.inject.Provider provider3, int kind2) {
        this.kind = kind2;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    /**
     * The for… methods differ only in the kind they pass: here 0, then 1 to 8 in declaration
     * order. The providers must be given in the slot order that get() expects for that kind.
     */
    public static ProviderFactory forContestHistoryViewModel(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 0);
    }

    public static ProviderFactory forChallengeCheerUseCase(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 1);
    }

    public static ProviderFactory forCheckupRefreshTask(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 2);
    }

    public static ProviderFactory forVerifyActivitySourceUseCase(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 3);
    }

    public static ProviderFactory forRegisterParticipantUseCase(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 4);
    }

    public static ProviderFactory forOfferIdCache(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 5);
    }

    public static ProviderFactory forServiceOverviewLoader(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 6);
    }

    public static ProviderFactory forRefreshTrackingEntriesUseCase(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 7);
    }

    public static ProviderFactory forHelpViewModel(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3) {
        return new ProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, 8);
    }

    @Override
    public Object get() {
        // Each call resolves all three providers once, in slot order, and constructs a new object.
        // A provider that supplies the wrong type fails with ClassCastException at its cast.
        switch (kind) {
            case 0:
                return new ContestHistoryViewModel(
                        (ContestStatusUseCase) provider1.get(),
                        (HourlyContestRefreshTask) provider2.get(),
                        (ContestValidationHelper) provider3.get());
            case 1:
                return new ChallengeCheerUseCase(
                        (ContestRemoteService) provider1.get(),
                        (TrackEventAction) provider2.get(),
                        (AppCoroutineDispatchers) provider3.get());
            case 2:
                return new CheckupRefreshTask(
                        (ParticipantDataSource) provider1.get(),
                        (SyncTimestampStore) provider2.get(),
                        (AppCoroutineDispatchers) provider3.get());
            // ContestRepository comes from the first slot for kind 3 but from the second slot for
            // kind 7. The same provider must therefore go in a different position for each of
            // these two factories.
            case 3:
                return new VerifyActivitySourceUseCase(
                        (ContestRepository) provider1.get(),
                        (TrackerCache) provider2.get(),
                        (AppCoroutineDispatchers) provider3.get());
            case 4:
                return new RegisterParticipantUseCase(
                        (ContentRepository) provider1.get(),
                        (ProfileDataSource) provider2.get(),
                        (AppCoroutineDispatchers) provider3.get());
            case 5:
                return new OfferIdCache(
                        (ServicesRepository) provider1.get(),
                        (SyncTimestampStore) provider2.get(),
                        (AppCoroutineDispatchers) provider3.get());
            case 6:
                return new ServiceOverviewLoader(
                        (PlaybackController) provider1.get(),
                        (RequestExplanationPagesUseCase) provider2.get(),
                        (AppCoroutineDispatchers) provider3.get());
            case 7:
                return new RefreshTrackingEntriesUseCase(
                        (TrackingDataSource) provider1.get(),
                        (ContestRepository) provider2.get(),
                        (AppCoroutineDispatchers) provider3.get());
            // Reached for kind 8 and for any kind outside 0 to 8.
            default:
                return new HelpViewModel(
                        (TextFetcher) provider1.get(),
                        (LicenseProvider) provider2.get(),
                        (ClearRegistrationUseCase) provider3.get());
        }
    }
}
