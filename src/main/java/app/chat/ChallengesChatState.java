/*
 * Immutable screen state holding the list of chat messages for challenges; two states are equal,
 * and hash alike, when their message lists are equal.
 */
package app.chat;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class ChallengesChatState {
    public final List<ChallengesChatUiModel> challengeMessages;

    public ChallengesChatState() {
        this.challengeMessages = EmptyList.INSTANCE;
    }

    // Uses an empty list when bit 0 of the mask is set, else the given list.
    public ChallengesChatState(List list, int i) {
        // Bit 0 of the mask overrides the list: mask 1 gives an empty list even when a list is
        // passed, mask 0 keeps the list, and a null list with mask 0 fails the check below.
        List messages = (i & 1) != 0 ? EmptyList.INSTANCE : list;
        Intrinsics.checkNotNullParameter(messages, "challengeMessages");
        this.challengeMessages = messages;
    }

    /**
     * Stores the reference without a null check, so the state shares the caller's list.
     */
    public ChallengesChatState(List<ChallengesChatUiModel> challengeMessages) {
        this.challengeMessages = challengeMessages;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengesChatState)) {
            return false;
        }
        ChallengesChatState other = (ChallengesChatState) o;
        if (!Intrinsics.areEqual(this.challengeMessages, other.challengeMessages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.challengeMessages.hashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.finish(new StringBuilder("ChallengesChatState(challengeMessages="), this.challengeMessages, ')');
    }
}
