/*
 * Holds state of type ChallengeParticipantRankingState and events of type RankingEvent through
 * StateViewModel. The constructor only seeds the initial state and stores three collaborators,
 * each checked non-null: a participant list use case, a challenge lookup use case and a number
 * formatter.
 */
package app.challenges.ranking;

import java.text.NumberFormat;

import app.challenge.usecase.ChallengeLookupUseCase;
import app.solvirio.StateViewModel;
import challenge2.ParticipantListUseCase;
import app.challenge6.ChallengeParticipantRankingState;
import app.challenge6.RankingEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeParticipantsViewModel extends StateViewModel<ChallengeParticipantRankingState, RankingEvent> {
    public final ParticipantListUseCase observeParticipantsUseCase;
    public final ChallengeLookupUseCase observeChallengeUseCase;
    public final NumberFormat numberFormatter;

    public ChallengeParticipantsViewModel(ParticipantListUseCase observeChallengeParticipantsUseCase,
                                          ChallengeLookupUseCase observeChallengeUseCase,
                                          NumberFormat numberFormatterInstance) {
        // The initial state is built before the arguments are checked, because super must run
        // first. The state is fixed here and does not depend on the arguments.
        super(new ChallengeParticipantRankingState(0, null, null, 7));
        Intrinsics.checkNotNullParameter(observeChallengeParticipantsUseCase, "observeChallengeParticipantsUseCase");
        Intrinsics.checkNotNullParameter(observeChallengeUseCase, "observeChallengeUseCase");
        Intrinsics.checkNotNullParameter(numberFormatterInstance, "numberFormatterInstance");
        this.observeParticipantsUseCase = observeChallengeParticipantsUseCase;
        this.observeChallengeUseCase = observeChallengeUseCase;
        this.numberFormatter = numberFormatterInstance;
    }
}
