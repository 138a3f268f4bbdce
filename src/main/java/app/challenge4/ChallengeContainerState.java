/*
 * Immutable value holder for a challenge screen's header image URL, name, status text and chat
 * badge count, with value-based equality, hashing and a readable toString. Any field may be null,
 * and all three of those methods handle null fields.
 */
package app.challenge4;

import com.veldario.core.ui.ui.StringOrResource;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeContainerState {
    public final StringOrResource challengeStatus;
    public final Integer chatBadgeCount;
    public final String challengeName;
    public final String headerImageUrl;

    /**
     * Stores the four values as given, with no checks; a null badge count stays null rather than
     * becoming zero.
     */
    public ChallengeContainerState(String headerImageUrl, String challengeName, StringOrResource challengeStatus, Integer chatBadgeCount) {
        this.headerImageUrl = headerImageUrl;
        this.challengeName = challengeName;
        this.challengeStatus = challengeStatus;
        this.chatBadgeCount = chatBadgeCount;
    }

    public ChallengeContainerState(String headerImageUrl, String challengeName, StringOrResource challengeStatus, Integer chatBadgeCount, int mask) {
        this.headerImageUrl = null;
        this.challengeName = null;
        this.challengeStatus = null;
        this.chatBadgeCount = null;
    }

    /**
     * Produces a state in which all four fields are null, by way of the five-argument constructor.
     */
    public ChallengeContainerState() {
        this(null, null, null, null, 15);
    }

    /**
     * Two states are equal only when all four fields match, each compared null-safely, so two
     * all-null states are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeContainerState)) {
            return false;
        }
        ChallengeContainerState that = (ChallengeContainerState) other;
        return Intrinsics.areEqual(this.headerImageUrl, that.headerImageUrl)
                && Intrinsics.areEqual(this.challengeName, that.challengeName)
                && Intrinsics.areEqual(this.challengeStatus, that.challengeStatus)
                && Intrinsics.areEqual(this.chatBadgeCount, that.chatBadgeCount);
    }

    /**
     * Combines the field hashes with the multiplier 31, counting null as 0: an all-null state
     * hashes to 0, and one with only chatBadgeCount set to 3 hashes to 3.
     */
    public int hashCode() {
        int h = this.headerImageUrl == null ? 0 : this.headerImageUrl.hashCode();
        int res = ((h * 31) + (this.challengeName == null ? 0 : this.challengeName.hashCode())) * 31;
        int h2 = this.challengeStatus == null ? 0 : this.challengeStatus.hashCode();
        return ((res + h2) * 31) + (this.chatBadgeCount != null ? this.chatBadgeCount.hashCode() : 0);
    }

    public String toString() {
        return "ChallengeContainerState(" +
                "headerImageUrl=" +
                this.headerImageUrl +
                ", challengeName=" +
                this.challengeName +
                ", challengeStatus=" +
                this.challengeStatus +
                ", chatBadgeCount=" +
                this.chatBadgeCount +
                ")";
    }
}
