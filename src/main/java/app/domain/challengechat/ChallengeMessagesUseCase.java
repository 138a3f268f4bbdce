package app.domain.challengechat;

import java.util.List;

import app.challenge3.ChallengeChatItem;
import app.usecase.UseCase;
import contest.store.ContestItemStore;
import dispatchers.AppCoroutineDispatchers;

/**
 * Streams the chat items of one challenge from the store, passed through
 * ChallengeMessagesFilterFlow before callers see them.
 */
public final class ChallengeMessagesUseCase extends UseCase<ChallengeMessagesUseCase.Params, List<? extends ChallengeChatItem>> {
    public final ContestItemStore challengeCache;

    public ChallengeMessagesUseCase(ContestItemStore challengeCache, AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers, null, 2);
        p4.c_2.h(challengeCache, "challengeCache");
        p4.c_2.h(appCoroutineDispatchers, "appCoroutineDispatchers");
        this.challengeCache = challengeCache;
    }

    @Override
    public tw.d_2<List<? extends ChallengeChatItem>> buildStream(Params params) {
        ContestItemStore challengeCache = this.challengeCache;
        p4.c_2.f(params);
        // params must be non-null here, because its challengeId is read to pick the stream.
        tw.d_2<List<ChallengeChatItem>> messages = challengeCache.observeItems(params.challengeId);
        return ju.h0_2.m(new ChallengeMessagesFilterFlow(messages));
    }

    /**
     * Equality and hashing depend only on challengeId, so two Params for the same challenge are
     * interchangeable.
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
            if (!p4.c_2.d(this.challengeId, params.challengeId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // challengeId must be non-null, or hashCode throws NullPointerException.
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
