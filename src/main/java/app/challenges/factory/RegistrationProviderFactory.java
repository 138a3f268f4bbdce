package app.challenges.factory;

import app.challenge.usecase.ObserveChallengeRegistrationDataUseCase;
import app.challenge.usecase.RefreshChallengeUseCase;
import app.challenge.usecase.SaveSelectedTrackerConnectionUseCase;
import com.veldario.core.ui.NicknameVerifier;
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationViewModel;
import app.contest5.ContestMessageDao;
import contestdata.ContestTrackDao;
import app.contest5.FeedRepository;
import app.contest5.GroupSyncer;
import app.contest5.PageDao;
import app.contest5.ParticipantStore;
import app.contest5.ProfileSyncer;
import app.contest5.VolumeDao;
import database.DatabaseTransactionRunner;
import app.error.ExceptionHandler;
import errormapping.ErrorMapper;
import app.explanations2.ExplanationTextHandler;
import challenge.JoinChallengeUseCase;
import app.media.MediaUrlResolver;
import app.participant.ParticipantSyncUseCase;
import app.participant.UpdateNicknameUseCase;
import app.participant.UpdatePhotoUseCase;
import ts.y_2;

/**
 * Builds one of two objects on each get() call, chosen by kind: 0 gives a ContestCacheImpl and
 * every other value gives a ChallengeRegistrationViewModel. The eleven providers are read by
 * position, so their order must match the parameter order of the target constructor.
 */
public final class RegistrationProviderFactory implements it.c_2 {
    public final int kind;

    public final mt.a_2 provider1;

    public final mt.a_2 provider2;

    public final mt.a_2 provider3;

    public final mt.a_2 provider4;

    public final mt.a_2 provider5;

    public final mt.a_2 provider6;

    public final mt.a_2 provider7;

    public final mt.a_2 provider8;

    public final mt.a_2 provider9;

    public final mt.a_2 provider10;

    public final mt.a_2 provider11;

    public RegistrationProviderFactory(
            mt.a_2 provider1, mt.a_2 provider2,
            mt.a_2 provider3, mt.a_2 provider4,
            mt.a_2 provider5, mt.a_2 provider6,
            mt.a_2 provider7, mt.a_2 provider8,
            mt.a_2 provider9, mt.a_2 provider10,
            mt.a_2 provider11, int kind) {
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
     * Always passes kind 1, so instances made here only build ChallengeRegistrationViewModel. A
     * ContestCacheImpl factory has to be made through the constructor with kind 0.
     */
    public static RegistrationProviderFactory create(
            mt.a_2 provider1AndpProvider1, mt.a_2 provider2AndpProvider2,
            mt.a_2 provider3AndpProvider3, mt.a_2 provider4AndpProvider4,
            mt.a_2 provider5AndpProvider5, mt.a_2 provider6AndpProvider6,
            mt.a_2 provider7AndpProvider7, mt.a_2 provider8AndpProvider8,
            mt.a_2 provider9AndpProvider9, mt.a_2 provider10AndpProvider10,
            mt.a_2 provider11AndpProvider11) {
        return new RegistrationProviderFactory(
                provider1AndpProvider1, provider2AndpProvider2, provider3AndpProvider3, provider4AndpProvider4, provider5AndpProvider5, provider6AndpProvider6, provider7AndpProvider7, provider8AndpProvider8, provider9AndpProvider9, provider10AndpProvider10, provider11AndpProvider11, 1);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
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
                        (y_2) provider11.get());
            // Any kind other than 0 lands here, including negative or unexpected values.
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
                        (SaveSelectedTrackerConnectionUseCase) provider9.get(),
                        (ErrorMapper) provider10.get(),
                        (ExceptionHandler) provider11.get());
        }
    }
}
