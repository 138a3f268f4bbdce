/*
 * Use case that turns a challenge id into a stream of chat item lists. buildStream reads the
 * challenge's items from the injected store, passes them through ChallengeMessagesFilterFlow, and
 * drops consecutive duplicate lists before they reach collectors. Params carries the id and
 * compares by it.
 */
package app.domain.challengechat;

import java.util.List;

import app.challenge3.ChallengeChatItem;
import app.usecase.UseCase;
import contest.store.ContestItemStore;
import app.coroutines.AppCoroutineDispatchers;

public final class ChallengeMessagesUseCase extends UseCase<ChallengeMessagesUseCase.Params, List<? extends ChallengeChatItem>> {
    /**
     * Store queried once for each buildStream call, with the id taken from Params.
     */
    public final ContestItemStore challengeCache;

    public ChallengeMessagesUseCase(ContestItemStore challengeCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(challengeCache, "challengeCache");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.challengeCache = challengeCache;
    }

    /**
     * Null params makes the call throw before the store is touched.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<List<? extends ChallengeChatItem>> buildStream(Params params) {
        ContestItemStore challengeCache = this.challengeCache;
        kotlin.jvm.internal.Intrinsics.checkNotNull(params);
        kotlinx.coroutines.flow.Flow<List<ChallengeChatItem>> messages = challengeCache.observeItems(params.challengeId);
        // distinctUntilChanged compares lists with equals, so if the filtered flow emits [a, b]
        // twice in a row, collectors see it once.
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new ChallengeMessagesFilterFlow(messages));
    }

    /**
     * Value holder whose equals, hashCode and toString look only at challengeId; two Params with
     * the same id are equal.
     */
    public static final class Params {
        public final String challengeId;

        public Params(String challengeId) {
            this.challengeId = challengeId;
        }

        @Override
        public boolean equals(Object $other) {
            if (this == $other) {
                return true;
            }
            if (!($other instanceof Params)) {
                return false;
            }
            Params params = (Params)$other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.challengeId, params.challengeId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.challengeId.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder("Params(challengeId=");
            sb2.append(this.challengeId);
            sb2.append(')');
            return sb2.toString();
        }
    }

}
