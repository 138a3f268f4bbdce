package app.challenge.state;

import app.challenge.usecase.ChallengeLookupUseCase;
import challenge2.ParticipantStatsUseCase;
import app.challenge5.SyncChallengeActivityAndUpdateParticipantsUseCase;
import app.error.ExceptionHandler;
import achievements.ObserveRewardTasksUseCase;
import com.veldario.core.ui.challenge.ChallengeContestValidation;

/**
 * Builds the view model from six injected providers.
 */
public final class ChallengeStateViewModelProvider implements it.c_2 {

    public final mt.a_2<ChallengeLookupUseCase> challengeProvider;
    public final mt.a_2<ParticipantStatsUseCase> statsProvider;
    public final mt.a_2<SyncChallengeActivityAndUpdateParticipantsUseCase> syncProvider;
    /**
     * Field names don't match their types: userProvider supplies the ExceptionHandler and
     * fitbitProvider the ObserveRewardTasksUseCase.
     */
    public final mt.a_2<ExceptionHandler> userProvider;
    public final mt.a_2<ChallengeContestValidation> validationProvider;
    public final mt.a_2<ObserveRewardTasksUseCase> fitbitProvider;

    public ChallengeStateViewModelProvider(mt.a_2<ChallengeLookupUseCase> challengeProvider, mt.a_2<ParticipantStatsUseCase> statsProvider, mt.a_2<SyncChallengeActivityAndUpdateParticipantsUseCase> syncProvider, mt.a_2<ExceptionHandler> userProvider, mt.a_2<ChallengeContestValidation> validationProvider, mt.a_2<ObserveRewardTasksUseCase> fitbitProvider) {
        this.challengeProvider = challengeProvider;
        this.statsProvider = statsProvider;
        this.syncProvider = syncProvider;
        this.userProvider = userProvider;
        this.validationProvider = validationProvider;
        this.fitbitProvider = fitbitProvider;
    }

    @Override
    public Object get() {
        // Every call creates a new ChallengeStateViewModel and calls get on all six providers
        // again. The argument order must match the view model's constructor.
        return new ChallengeStateViewModel((ChallengeLookupUseCase)challengeProvider.get(), (ParticipantStatsUseCase)statsProvider.get(), (SyncChallengeActivityAndUpdateParticipantsUseCase)syncProvider.get(), (ExceptionHandler)userProvider.get(), (ChallengeContestValidation)validationProvider.get(), (ObserveRewardTasksUseCase)fitbitProvider.get());
    }

    public static ChallengeStateViewModelProvider create(mt.a_2<ChallengeLookupUseCase> challengeProvider, mt.a_2<ParticipantStatsUseCase> statsProvider, mt.a_2<SyncChallengeActivityAndUpdateParticipantsUseCase> syncProvider, mt.a_2<ExceptionHandler> userProvider, mt.a_2<ChallengeContestValidation> validationProvider, mt.a_2<ObserveRewardTasksUseCase> fitbitProvider) {
        return new ChallengeStateViewModelProvider(challengeProvider, statsProvider, syncProvider, userProvider, validationProvider, fitbitProvider);
    }
}
