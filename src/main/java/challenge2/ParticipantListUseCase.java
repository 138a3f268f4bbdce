/*
 * Turns a challenge id into a flow of participant list items: it observes the summaries for that
 * id in the ContestItemStore and wraps them in ChallengeParticipantsFlow.
 */
package challenge2;

import app.challenge2.ChallengeParticipantListItem;
import app.usecase.UseCase;

import contest.store.ContestItemStore;

import app.coroutines.AppCoroutineDispatchers;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ParticipantListUseCase extends UseCase {
    public final ContestItemStore challengeCache;

    public ParticipantListUseCase(ContestItemStore challengeCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
        Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.challengeCache = challengeCache;
    }

    @Override // app.usecase.UseCase
    public Flow buildStream(Object input) {
        String id = (String) input;
        // A null input fails here with a NullPointerException before the store is touched; a
        // non-String input has already failed the cast above.
        Intrinsics.checkNotNull(id);
        Flow<List<ChallengeParticipantListItem>> observeSummaries = this.challengeCache.observeSummaries(id);
        return new ChallengeParticipantsFlow(observeSummaries);
    }
}
