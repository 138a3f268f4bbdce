/*
 * Dagger factory that builds ChallengeStateViewModel instances from six injected providers. The
 * providers are stored once, either through the constructor or through the static create method.
 * Each get call then asks every provider for an instance and passes the six results into a new
 * view model. No view model is cached here, so repeated get calls never return the same instance.
 */
package app.challenge.state;

import app.challenge.usecase.ChallengeLookupUseCase;
import challenge2.ParticipantStatsUseCase;
import app.challenge5.SyncChallengeActivityAndUpdateParticipants;
import app.error.ExceptionHandler;
import achievements.ObserveRewardTasksUseCase;
import com.veldario.core.ui.challenge.ChallengeContestValidation;

public final class ChallengeStateViewModelProvider implements dagger.internal.Factory {

    /**
     * Each provider supplies the type named in its generic argument rather than what its field
     * name suggests. For example, userProvider yields the ExceptionHandler and fitbitProvider
     * yields the ObserveRewardTasksUseCase.
     */
    public final javax.inject.Provider<ChallengeLookupUseCase> challengeProvider;
    public final javax.inject.Provider<ParticipantStatsUseCase> statsProvider;
    public final javax.inject.Provider<SyncChallengeActivityAndUpdateParticipants> syncProvider;
    public final javax.inject.Provider<ExceptionHandler> userProvider;
    public final javax.inject.Provider<ChallengeContestValidation> validationProvider;
    public final javax.inject.Provider<ObserveRewardTasksUseCase> fitbitProvider;

    public ChallengeStateViewModelProvider(javax.inject.Provider<ChallengeLookupUseCase> challengeProvider, javax.inject.Provider<ParticipantStatsUseCase> statsProvider, javax.inject.Provider<SyncChallengeActivityAndUpdateParticipants> syncProvider, javax.inject.Provider<ExceptionHandler> userProvider, javax.inject.Provider<ChallengeContestValidation> validationProvider, javax.inject.Provider<ObserveRewardTasksUseCase> fitbitProvider) {
        this.challengeProvider = challengeProvider;
        this.statsProvider = statsProvider;
        this.syncProvider = syncProvider;
        this.userProvider = userProvider;
        this.validationProvider = validationProvider;
        this.fitbitProvider = fitbitProvider;
    }

    @Override
    public Object get() {
        // A fresh view model is created on every call. Whether its dependencies are shared between
        // calls depends on how each provider was scoped where it was bound.
        return new ChallengeStateViewModel((ChallengeLookupUseCase)challengeProvider.get(), (ParticipantStatsUseCase)statsProvider.get(), (SyncChallengeActivityAndUpdateParticipants)syncProvider.get(), (ExceptionHandler)userProvider.get(), (ChallengeContestValidation)validationProvider.get(), (ObserveRewardTasksUseCase)fitbitProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor and keeps the same argument order.
     */
    public static ChallengeStateViewModelProvider create(javax.inject.Provider<ChallengeLookupUseCase> challengeProvider, javax.inject.Provider<ParticipantStatsUseCase> statsProvider, javax.inject.Provider<SyncChallengeActivityAndUpdateParticipants> syncProvider, javax.inject.Provider<ExceptionHandler> userProvider, javax.inject.Provider<ChallengeContestValidation> validationProvider, javax.inject.Provider<ObserveRewardTasksUseCase> fitbitProvider) {
        return new ChallengeStateViewModelProvider(challengeProvider, statsProvider, syncProvider, userProvider, validationProvider, fitbitProvider);
    }
}
