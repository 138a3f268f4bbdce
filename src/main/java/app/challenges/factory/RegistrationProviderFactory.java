/*
 * Builds one of two objects through Dagger's Factory interface, chosen by kind. get() builds
 * ContestCacheImpl when kind is 0 and ChallengeRegistrationViewModel for any other kind. The same
 * eleven providers feed either constructor, cast to whichever types that branch needs. create
 * always passes kind 1, so a factory made through it yields the view model. No provider is asked
 * for a value until get() runs.
 */
package app.challenges.factory;

import app.challenge.usecase.ObserveChallengeRegistrationDataUseCase;
import app.challenge.usecase.RefreshChallengeUseCase;
import app.challenge.usecase.SaveSelectedChallengeTrackerConnectionUseCase;
import com.veldario.core.ui.NicknameVerifier;
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationViewModel;
import app.contest5.ContestMessageDao;
import app.contest5.ContestTrackDao;
import app.contest5.FeedRepository;
import app.contest5.GroupSyncer;
import app.contest5.PageDao;
import app.contest5.ParticipantStore;
import app.contest5.ProfileSyncer;
import app.contest5.VolumeDao;
import database.DatabaseTransactionRunner;
import app.error.ExceptionHandler;
import app.factory.ApiErrorMapper;
import app.explanations2.ExplanationTextHandler;
import challenge.JoinChallengeUseCase;
import app.media.MediaUrlResolver;
import app.participant.ParticipantSyncUseCase;
import app.participant.UpdateNicknameUseCase;
import app.participant.UpdatePhotoUseCase;
import com.squareup.moshi.Moshi;

public final class RegistrationProviderFactory implements dagger.internal.Factory {
    /**
     * Chooses the branch in get(): 0 gives ContestCacheImpl, every other value gives
     * ChallengeRegistrationViewModel.
     */
    public final int kind;

    /**
     * The provider slots are positional and untyped, so what each must supply depends on kind:
     * this slot must give a FeedRepository under kind 0 but a RefreshChallengeUseCase otherwise.
     */
    public final javax.inject.Provider provider1;

    public final javax.inject.Provider provider2;

    public final javax.inject.Provider provider3;

    public final javax.inject.Provider provider4;

    public final javax.inject.Provider provider5;

    public final javax.inject.Provider provider6;

    public final javax.inject.Provider provider7;

    public final javax.inject.Provider provider8;

    public final javax.inject.Provider provider9;

    public final javax.inject.Provider provider10;

    public final javax.inject.Provider provider11;

    /**
     * Only stores its arguments, so no dependency is resolved here. kind comes last, after the
     * eleven providers.
     */
    public RegistrationProviderFactory(
            javax.inject.Provider provider1, javax.inject.Provider provider2,
            javax.inject.Provider provider3, javax.inject.Provider provider4,
            javax.inject.Provider provider5, javax.inject.Provider provider6,
            javax.inject.Provider provider7, javax.inject.Provider provider8,
            javax.inject.Provider provider9, javax.inject.Provider provider10,
            javax.inject.Provider provider11, int kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
    }

    /**
     * Always fixes kind to 1, so every factory from here produces ChallengeRegistrationViewModel.
     * A ContestCacheImpl factory needs the constructor called directly with kind 0.
     */
    public static RegistrationProviderFactory create(
            javax.inject.Provider provider1AndpProvider1, javax.inject.Provider provider2AndpProvider2,
            javax.inject.Provider provider3AndpProvider3, javax.inject.Provider provider4AndpProvider4,
            javax.inject.Provider provider5AndpProvider5, javax.inject.Provider provider6AndpProvider6,
            javax.inject.Provider provider7AndpProvider7, javax.inject.Provider provider8AndpProvider8,
            javax.inject.Provider provider9AndpProvider9, javax.inject.Provider provider10AndpProvider10,
            javax.inject.Provider provider11AndpProvider11) {
        return new RegistrationProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, provider4AndpProvider4, provider5AndpProvider5, provider6AndpProvider6, provider7AndpProvider7, provider8AndpProvider8, provider9AndpProvider9, provider10AndpProvider10, provider11AndpProvider11, 1);
    }

    @Override
    public Object get() {
        // Each call constructs a new object and calls every provider once, from provider1 to
        // provider11. A provider that returns the wrong type fails with ClassCastException at its
        // cast.
        switch (kind) {
            case 0:
                // Kind 0 reads the eleven slots as the DAOs, syncers, repository, store, media
                // resolver, transaction runner and Moshi instance of the contest cache.
                return new ContestCacheImpl(
                        (FeedRepository) provider1.get(),
                        (GroupSyncer) provider2.get(),
                        (ContestTrackDao) provider3.get(),
                        (ProfileSyncer) provider4.get(),
                        (VolumeDao) provider5.get(),
                        (ParticipantStore) provider6.get(),
                        (ContestMessageDao) provider7.get(),
                        (PageDao) provider8.get(),
                        (MediaUrlResolver) provider9.get(),
                        (DatabaseTransactionRunner) provider10.get(),
                        (Moshi) provider11.get());
            // Every kind other than 0 lands here, including the 1 set by create.
            default:
                return new ChallengeRegistrationViewModel(
                        (RefreshChallengeUseCase) provider1.get(),
                        (JoinChallengeUseCase) provider2.get(),
                        (ObserveChallengeRegistrationDataUseCase) provider3.get(),
                        (ExplanationTextHandler) provider4.get(),
                        (ParticipantSyncUseCase) provider5.get(),
                        (UpdateNicknameUseCase) provider6.get(),
                        (UpdatePhotoUseCase) provider7.get(),
                        (NicknameVerifier) provider8.get(),
                        (SaveSelectedChallengeTrackerConnectionUseCase) provider9.get(),
                        (ApiErrorMapper) provider10.get(),
                        (ExceptionHandler) provider11.get());
        }
    }
}
