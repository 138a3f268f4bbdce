/*
 * Holds a contest screen's message list and a flag for sending to all, with value equality over
 * both fields. The three-argument constructor fills defaults chosen by a bit mask, and the
 * no-argument constructor passes mask 3 to get an empty list and false.
 */
package app.challenge.events;


import java.util.List;

import chat.contest.ContestMessageItemUIModel;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class ContestMessagesState {

    public final List<ContestMessageItemUIModel> contestMessages;
    public final boolean messageToAll;

    public ContestMessagesState(List<ContestMessageItemUIModel> contestMessages, boolean messageToAll) {
        this.contestMessages = contestMessages;
        this.messageToAll = messageToAll;
    }

    // Bit 1 of defaults selects the empty list, bit 2 selects false for messageToAll.
    public ContestMessagesState(List contestMessages, boolean messageToAll, int defaults) {
        // Example: with defaults 1 the passed list is ignored and the empty list is used; a null
        // list with bit 1 clear fails the check below.
        List messages = (defaults & 1) != 0 ? EmptyList.INSTANCE : contestMessages;
        Intrinsics.checkNotNullParameter(messages, "contestMessages");
        this.contestMessages = messages;
        this.messageToAll = (defaults & 2) != 0 ? false : messageToAll;
    }

    public ContestMessagesState() {
        this(null, false, 3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContestMessagesState)) {
            return false;
        }
        ContestMessagesState other = (ContestMessagesState) obj;
        if (!Intrinsics.areEqual(this.contestMessages, other.contestMessages)) {
            return false;
        }
        return this.messageToAll == other.messageToAll;
    }

    @Override
    public int hashCode() {
        // Example: a list hash of 5 with messageToAll true gives 5 * 31 + 1 = 156; with false it
        // gives 155.
        int result1 = this.contestMessages.hashCode() * 31;
        boolean flag = this.messageToAll;
        if (flag) {
            return result1 + (flag ? 1 : 0);
        } else {
            return result1;
        }
    }

    @Override
    public String toString() {
        return (new StringBuilder("ContestMessagesState(contestMessages=").append(this.contestMessages)
                .append(", messageToAll=")).append(this.messageToAll).append(')').toString();
    }
}
