/*
 * Immutable record of one overview item: texts, an optional image, a participation id, a tag, two
 * flags and the counters doneCount and currentSeries. Every field is public, final and set once in
 * the constructor. equals, hashCode and toString all walk the eleven fields in the same order, so
 * two items built from the same values compare equal and hash alike.
 */
package com.veldario.goals.ui.overview;



import media.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class GoalOverviewItem {
    public final String advertising;
    public final int currentSeries;
    public final int doneCount;
    public final boolean doneForDay;
    public final String header;
    public final MediaItem imageMediaItem;
    public final boolean isToday;
    public final String id;
    public final String participationId;
    public final boolean stateChangeAble;
    public final String tag;

    /**
     * Only id and participationId are checked, and a null for either throws here. hashCode relies
     * on this because it calls hashCode on both with no null test. header, advertising,
     * imageMediaItem and tag may be null.
     */
    public GoalOverviewItem(String id, String header, String advertising, MediaItem imageMediaItem, boolean stateChangeAble, String participationId, String tag, boolean doneForDay, int doneCount, int currentSeries, boolean isToday) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(participationId, "participationId");
        this.id = id;
        this.header = header;
        this.advertising = advertising;
        this.imageMediaItem = imageMediaItem;
        this.stateChangeAble = stateChangeAble;
        this.participationId = participationId;
        this.tag = tag;
        this.doneForDay = doneForDay;
        this.doneCount = doneCount;
        this.currentSeries = currentSeries;
        this.isToday = isToday;
    }

    /**
     * Compares field by field in constructor order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal, so
     * the nullable fields need no separate checks.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalOverviewItem)) {
            return false;
        }
        GoalOverviewItem goalOverviewItem = (GoalOverviewItem) other;
        if (!Intrinsics.areEqual(this.id, goalOverviewItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, goalOverviewItem.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertising, goalOverviewItem.advertising)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaItem, goalOverviewItem.imageMediaItem)) {
            return false;
        }
        if (this.stateChangeAble != goalOverviewItem.stateChangeAble) {
            return false;
        }
        if (!Intrinsics.areEqual(this.participationId, goalOverviewItem.participationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, goalOverviewItem.tag)) {
            return false;
        }
        if (this.doneForDay != goalOverviewItem.doneForDay) {
            return false;
        }
        if (this.doneCount != goalOverviewItem.doneCount) {
            return false;
        }
        if (this.currentSeries != goalOverviewItem.currentSeries) {
            return false;
        }
        return this.isToday == goalOverviewItem.isToday;
    }

    /**
     * Uses the usual 31-multiplier scheme. Starting from id's hash, each next field's hash is
     * added and the sum multiplied by 31. A null string or image counts as 0 and each boolean as 1
     * or 0. For example, with a running value P before doneCount = 2, currentSeries = 3 and
     * isToday = true, the tail is ((P*31 + 2)*31 + 3)*31 + 1.
     */
    @Override
    public int hashCode() {
        int idHash = this.id.hashCode() * 31;
        String header = this.header;
        int tagHash = 0;
        int headerHash = (idHash + (header == null ? 0 : header.hashCode())) * 31;
        String advertising = this.advertising;
        int advertisingHash = (headerHash + (advertising == null ? 0 : advertising.hashCode())) * 31;
        MediaItem mediaItem = this.imageMediaItem;
        int mediaItemHash = (advertisingHash + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        boolean stateChangeAble = this.stateChangeAble;
        // Starts at the true value, and the branch below lowers it to 0 when isToday is false, so
        // isToday adds exactly 1 or 0.
        int isTodayHash = 1;
        int participationHash = (((mediaItemHash + (stateChangeAble ? 1 : 0)) * 31) + this.participationId.hashCode()) * 31;
        String tag = this.tag;
        if (tag != null) {
            tagHash = tag.hashCode();
        }
        int tagResult = (participationHash + tagHash) * 31;
        boolean doneForDay = this.doneForDay;
        int countsHash = (((((tagResult + (doneForDay ? 1 : 0)) * 31) + this.doneCount) * 31) + this.currentSeries) * 31;
        boolean isToday = this.isToday;
        if (!isToday) {
            isTodayHash = isToday ? 1 : 0;
        }
        return countsHash + isTodayHash;
    }

    /**
     * Lists all eleven fields as name=value pairs after the prefix given to the builder and closes
     * with a parenthesis. Null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UIGoalOverviewItem(id=");
        builder.append(this.id);
        builder.append(", header=");
        builder.append(this.header);
        builder.append(", advertising=");
        builder.append(this.advertising);
        builder.append(", imageMediaItem=");
        builder.append(this.imageMediaItem);
        builder.append(", stateChangeAble=");
        builder.append(this.stateChangeAble);
        builder.append(", participationId=");
        builder.append(this.participationId);
        builder.append(", tag=");
        builder.append(this.tag);
        builder.append(", doneForDay=");
        builder.append(this.doneForDay);
        builder.append(", doneCount=");
        builder.append(this.doneCount);
        builder.append(", currentSeries=");
        builder.append(this.currentSeries);
        builder.append(", isToday=");
        return builder.append(this.isToday).append(')').toString();
    }
}
