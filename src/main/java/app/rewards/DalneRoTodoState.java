/*
 * Immutable value with fourteen fields: task and reward lists, point, percentage and level
 * counters, a badge value, an image URL and several flags. New states are made from an old one
 * through copy$default, whose bit mask picks which fields to keep. equals, hashCode and toString
 * cover every field in declaration order. The mask constructor and the no-argument constructor
 * give the empty state, with object fields null and numbers and flags at 0 or false.
 */
package app.rewards;


import levels.Level2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DalneRoTodoState {

    public final List<DalneRoUITask> tasks;
    /**
     * The two reward lists share one element type and are compared and hashed as whole lists, so
     * element order matters for equality.
     */
    public final List<DalneRoUIReward> rewardsRedeemable;
    public final List<DalneRoUIReward> rewardsRedeemed;
    public final int currentPercentage;
    public final int pointsLastWeek;
    /**
     * currentPoints is boxed, so unlike the int counters it can be null, and the empty state
     * leaves it null.
     */
    public final Integer currentPoints;
    public final Level2 reachedBadgeTypeId;
    public final boolean showImproveYourBadge;
    public final int weekMarks;
    public final boolean loading;
    public final int level;
    public final int pointsToNextLevel;
    public final String participantImageUrl;
    public final boolean firstWeek;

    /**
     * Stores every argument as given, with no null checks. The lists are kept by reference, so
     * changing a list after passing it in also changes this state.
     */
    public DalneRoTodoState(List<DalneRoUITask> tasks, List<DalneRoUIReward> rewardsRedeemable, List<DalneRoUIReward> rewardsRedeemed, int currentPercentage, int pointsLastWeek, Integer currentPoints, Level2 reachedBadgeTypeId, boolean showImproveYourBadge, int weekMarks, boolean loading, int level, int pointsToNextLevel, String participantImageUrl, boolean firstWeek) {
        this.tasks = tasks;
        this.rewardsRedeemable = rewardsRedeemable;
        this.rewardsRedeemed = rewardsRedeemed;
        this.currentPercentage = currentPercentage;
        this.pointsLastWeek = pointsLastWeek;
        this.currentPoints = currentPoints;
        this.reachedBadgeTypeId = reachedBadgeTypeId;
        this.showImproveYourBadge = showImproveYourBadge;
        this.weekMarks = weekMarks;
        this.loading = loading;
        this.level = level;
        this.pointsToNextLevel = pointsToNextLevel;
        this.participantImageUrl = participantImageUrl;
        this.firstWeek = firstWeek;
    }

    /**
     * Each mask bit, from 1 for tasks up to 8192 for firstWeek in field order, keeps the value
     * from dalneRoTodoState when set and takes the argument when clear. For example, mask 513 (1 +
     * 512) keeps tasks and loading and takes the other twelve fields from the arguments, while
     * mask 0 ignores the old state entirely.
     */
    public static DalneRoTodoState copy$default(DalneRoTodoState dalneRoTodoState, List tasks, List rewardsRedeemable, List rewardsRedeemed, int currentPercentage, int pointsLastWeek, Integer currentPoints, Level2 reachedBadgeTypeId, boolean showImproveYourBadge, int weekMarks, boolean loading, int level, int pointsToNextLevel, String participantImageUrl, boolean firstWeek, int mask) {
        return new DalneRoTodoState((mask & 1) != 0 ? dalneRoTodoState.tasks : tasks, (mask & 2) != 0 ? dalneRoTodoState.rewardsRedeemable : rewardsRedeemable, (mask & 4) != 0 ? dalneRoTodoState.rewardsRedeemed : rewardsRedeemed, (mask & 8) != 0 ? dalneRoTodoState.currentPercentage : currentPercentage, (mask & 16) != 0 ? dalneRoTodoState.pointsLastWeek : pointsLastWeek, (mask & 32) != 0 ? dalneRoTodoState.currentPoints : currentPoints, (mask & 64) != 0 ? dalneRoTodoState.reachedBadgeTypeId : reachedBadgeTypeId, (mask & 128) != 0 ? dalneRoTodoState.showImproveYourBadge : showImproveYourBadge, (mask & 256) != 0 ? dalneRoTodoState.weekMarks : weekMarks, (mask & 512) != 0 ? dalneRoTodoState.loading : loading, (mask & 1024) != 0 ? dalneRoTodoState.level : level, (mask & 2048) != 0 ? dalneRoTodoState.pointsToNextLevel : pointsToNextLevel, (mask & 4096) != 0 ? dalneRoTodoState.participantImageUrl : participantImageUrl, (mask & 8192) != 0 ? dalneRoTodoState.firstWeek : firstWeek);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check is enough here because the class is final, so no subclass can make
        // equality asymmetric.
        if (!(obj instanceof DalneRoTodoState)) {
            return false;
        }
        DalneRoTodoState dalneRoTodoState = (DalneRoTodoState) obj;
        // Reference fields go through Intrinsics.areEqual and primitives through !=. Any field added
        // to the class must be added both here and in hashCode, or equal states could hash
        // differently.
        if (!Intrinsics.areEqual(this.tasks, dalneRoTodoState.tasks) || !Intrinsics.areEqual(this.rewardsRedeemable, dalneRoTodoState.rewardsRedeemable) || !Intrinsics.areEqual(this.rewardsRedeemed, dalneRoTodoState.rewardsRedeemed) || this.currentPercentage != dalneRoTodoState.currentPercentage || this.pointsLastWeek != dalneRoTodoState.pointsLastWeek || !Intrinsics.areEqual(this.currentPoints, dalneRoTodoState.currentPoints) || !Intrinsics.areEqual(this.reachedBadgeTypeId, dalneRoTodoState.reachedBadgeTypeId) || this.showImproveYourBadge != dalneRoTodoState.showImproveYourBadge || this.weekMarks != dalneRoTodoState.weekMarks || this.loading != dalneRoTodoState.loading || this.level != dalneRoTodoState.level || this.pointsToNextLevel != dalneRoTodoState.pointsToNextLevel || !Intrinsics.areEqual(this.participantImageUrl, dalneRoTodoState.participantImageUrl) || this.firstWeek != dalneRoTodoState.firstWeek) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as hash * 31 + fieldHash, where a null reference
        // adds 0 and a boolean adds 1 or 0. The empty state therefore hashes to 0.
        List<DalneRoUITask> tasks = this.tasks;
        int participantImageUrlHash = 0;
        int hashCode = (tasks == null ? 0 : tasks.hashCode()) * 31;
        List<DalneRoUIReward> rewardsRedeemable = this.rewardsRedeemable;
        int hashCode2 = (hashCode + (rewardsRedeemable == null ? 0 : rewardsRedeemable.hashCode())) * 31;
        List<DalneRoUIReward> rewardsRedeemed = this.rewardsRedeemed;
        int hashCode3 = (((((hashCode2 + (rewardsRedeemed == null ? 0 : rewardsRedeemed.hashCode())) * 31) + this.currentPercentage) * 31) + this.pointsLastWeek) * 31;
        Integer currentPoints = this.currentPoints;
        int hashCode4 = (hashCode3 + (currentPoints == null ? 0 : currentPoints.hashCode())) * 31;
        Level2 reachedBadgeTypeId = this.reachedBadgeTypeId;
        int hashCode5 = (hashCode4 + (reachedBadgeTypeId == null ? 0 : reachedBadgeTypeId.hashCode())) * 31;
        boolean showImproveYourBadge = this.showImproveYourBadge;
        // firstWeekHash starts at 1 and drops to 0 below when firstWeek is false, matching the 1
        // or 0 used for the other booleans.
        int firstWeekHash = 1;
        int hashCode6 = (((hashCode5 + (showImproveYourBadge ? 1 : 0)) * 31) + this.weekMarks) * 31;
        boolean loading = this.loading;
        int hashCode7 = (((((hashCode6 + (loading ? 1 : 0)) * 31) + this.level) * 31) + this.pointsToNextLevel) * 31;
        String participantImageUrl = this.participantImageUrl;
        if (participantImageUrl != null) {
            participantImageUrlHash = participantImageUrl.hashCode();
        }
        int hashCode8 = (hashCode7 + participantImageUrlHash) * 31;
        boolean firstWeek = this.firstWeek;
        if (!firstWeek) {
            firstWeekHash = 0;
        }
        return hashCode8 + firstWeekHash;
    }

    @Override
    public String toString() {
        // Produces DalneRoTodoState(tasks=..., ..., firstWeek=...) with fields in declaration
        // order. Lists and nulls go through StringBuilder.append, so a null field prints as
        // "null".
        StringBuilder builder = new StringBuilder("DalneRoTodoState(tasks=");
        builder.append(this.tasks);
        builder.append(", rewardsRedeemable=");
        builder.append(this.rewardsRedeemable);
        builder.append(", rewardsRedeemed=");
        builder.append(this.rewardsRedeemed);
        builder.append(", currentPercentage=");
        builder.append(this.currentPercentage);
        builder.append(", pointsLastWeek=");
        builder.append(this.pointsLastWeek);
        builder.append(", currentPoints=");
        builder.append(this.currentPoints);
        builder.append(", reachedBadgeTypeId=");
        builder.append(this.reachedBadgeTypeId);
        builder.append(", showImproveYourBadge=");
        builder.append(this.showImproveYourBadge);
        builder.append(", weekMarks=");
        builder.append(this.weekMarks);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", pointsToNextLevel=");
        builder.append(this.pointsToNextLevel);
        builder.append(", participantImageUrl=");
        builder.append(this.participantImageUrl);
        builder.append(", firstWeek=");
        return builder.append(this.firstWeek).append(')').toString();
    }

    // Only the primitive values are taken from the arguments (subject to the mask); object values are always null.
    public DalneRoTodoState(List tasks, List rewardsRedeemable, List rewardsRedeemed, int currentPercentage, int pointsLastWeek, Integer currentPoints, Level2 reachedBadgeTypeId, boolean showImproveYourBadge, int weekMarks, boolean loading, int level, int pointsToNextLevel, String participantImageUrl, boolean firstWeek, int mask) {
        // A set bit forces its primitive to 0 or false. Bits 1, 2, 4, 32, 64 and 4096 have no
        // effect, because those fields are null either way.
        this(null, null, null, (mask & 8) != 0 ? 0 : currentPercentage, (mask & 16) != 0 ? 0 : pointsLastWeek, null, null, (mask & 128) != 0 ? false : showImproveYourBadge, (mask & 256) != 0 ? 0 : weekMarks, (mask & 512) != 0 ? false : loading, (mask & 1024) != 0 ? 0 : level, (mask & 2048) != 0 ? 0 : pointsToNextLevel, null, (mask & 8192) != 0 ? false : firstWeek);
    }

    public DalneRoTodoState() {
        // 16383 is 2^14 - 1, with all fourteen mask bits set, so every primitive becomes 0 or
        // false and the values passed here are ignored.
        this(null, null, null, 0, 0, null, null, false, 0, false, 0, 0, null, false, 16383);
    }
}
