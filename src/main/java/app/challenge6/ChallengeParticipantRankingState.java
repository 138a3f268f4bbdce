/*
 * Immutable state of a ranking table: the caller's own position, the participant rows and an
 * optional unit label. Besides the plain constructor, it offers a bitmask-driven copy and a
 * bitmask-driven defaults constructor, where bit 1 stands for selfIndex, bit 2 for items and bit 4
 * for unitDescription.
 */
package app.challenge6;

import app.challenges.ranking.ChallengeParticipantUiModel;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the current ranking.
 */
public final class ChallengeParticipantRankingState {

    /**
     * Index of the current participant. Defaults to 0.
     */
    public final int selfIndex;

    /**
     * Participants to be displayed in the table.
     */
    public final List<ChallengeParticipantUiModel> items;

    /**
     * Optional label; null is allowed and hashes as 0.
     */
    public final String unitDescription;

    /**
     * Stores the three values as given, with no checks.
     */
    public ChallengeParticipantRankingState(int selfIndex, List<ChallengeParticipantUiModel> items, String unitDescription) {
        this.selfIndex = selfIndex;
        this.items = items;
        this.unitDescription = unitDescription;
    }

    // Copies the state; every bit set in mask keeps the matching value of the given state
    public static ChallengeParticipantRankingState copy(ChallengeParticipantRankingState state, int selfIndex, List items, String unitDescription, int mask) {
        // Example: copy(state, 3, list, "km", 6) keeps state's items and unitDescription and takes
        // selfIndex 3, because bits 2 and 4 are set and bit 1 is not.
        if ((mask & 1) != 0) {
            selfIndex = state.selfIndex;
        }
        if ((mask & 2) != 0) {
            items = state.items;
        }
        String newUnitDescription = (mask & 4) != 0 ? state.unitDescription : unitDescription;
        // Runs after the mask is applied, so a null items argument is accepted only when bit 2
        // substitutes the state's list.
        Intrinsics.checkNotNullParameter(items, "items");
        return new ChallengeParticipantRankingState(selfIndex, items, newUnitDescription);
    }

    // Constructor for the default values selected by mask
    public ChallengeParticipantRankingState(int selfIndex, List items, String unitDescription, int mask) {
        // Bit 1 resets selfIndex to 0; bit 2 selects the shared empty list.
        if ((mask & 1) != 0) {
            selfIndex = 0;
        }
        EmptyList defaultItems;
        if ((mask & 2) != 0) {
            defaultItems = EmptyList.INSTANCE;
        } else {
            defaultItems = null;
        }
        Intrinsics.checkNotNullParameter(defaultItems, "items");
        this.selfIndex = selfIndex;
        this.items = defaultItems;
        this.unitDescription = null;
    }

    /**
     * Mask 7 sets all three bits, giving selfIndex 0, an empty list and a null description.
     */
    public ChallengeParticipantRankingState() {
        this(0, null, null, 7);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChallengeParticipantRankingState)) {
            return false;
        }
        ChallengeParticipantRankingState that = (ChallengeParticipantRankingState) o;
        if (selfIndex != that.selfIndex) {
            return false;
        }
        // Lists compare element by element through their own equals.
        if (!Intrinsics.areEqual(items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(unitDescription, that.unitDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: selfIndex 2, an empty list (hash 1) and a null description give 2*31 = 62, then
        // (1+62)*31 = 1953, plus 0 = 1953.
        int result = selfIndex * 31;
        result = (items.hashCode() + result) * 31;
        return result + (unitDescription == null ? 0 : unitDescription.hashCode());
    }

    @Override
    public String toString() {
        return "ChallengeParticipantRankingState(selfIndex=" + selfIndex + ", items=" + items + ", unitDescription=" + unitDescription + ")";
    }
}
