/*
 * Holds one immutable page block: its id and owning pageId, position, integer type, up to three
 * headlines, two integer valuations, image and video keys with their MediaItem objects, a list of
 * Paragraph objects, an optional pageTargetId and a nullable Boolean flag. The constructor rejects
 * only a null id, pageId or paragraphs, so every other reference may be null. equals, hashCode and
 * toString each walk all sixteen fields in declaration order. Two blocks are therefore equal only
 * when every field matches, and the hash mixes exactly those fields, which keeps it consistent
 * with equals.
 */
package app.model;

import hashing.HashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Block {

    @NotNull
    public final String id;

    @NotNull
    public final String pageId;

    public final int position;

    public final int blockType;

    @Nullable
    public final String headline1;

    @Nullable
    public final String headline2;

    @Nullable
    public final String headline3;

    public final int historicValuation;

    @Nullable
    public final String imageKey;

    @Nullable
    public final String videoKey;

    @Nullable
    public final MediaItem mediaItem;

    @Nullable
    public final MediaItem videoItem;

    /**
     * Stored as passed, with no copy made here. equals compares the lists element by element
     * through List.equals.
     */
    @NotNull
    public final List<Paragraph> paragraphs;

    public final int valuation;

    @Nullable
    public final String pageTargetId;

    /**
     * Boxed, so it has three states: true, false and null. equals treats null as different from
     * false.
     */
    @Nullable
    public final Boolean correspondingGoalSet;

    /**
     * Fails before any field is assigned if id, pageId or paragraphs is null, and the exception
     * names that parameter.
     */
    public Block(@NotNull String id, @NotNull String pageId, int position, int blockType, @Nullable String headline1, @Nullable String headline2, @Nullable String headline3, int historicValuation, @Nullable String imageKey, @Nullable String videoKey, @Nullable MediaItem mediaItem, @Nullable MediaItem videoItem, @NotNull List<Paragraph> paragraphs, int valuation, @Nullable String pageTargetId, @Nullable Boolean correspondingGoalSet) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pageId, "pageId");
        Intrinsics.checkNotNullParameter(paragraphs, "paragraphs");
        this.id = id;
        this.pageId = pageId;
        this.position = position;
        this.blockType = blockType;
        this.headline1 = headline1;
        this.headline2 = headline2;
        this.headline3 = headline3;
        this.historicValuation = historicValuation;
        this.imageKey = imageKey;
        this.videoKey = videoKey;
        this.mediaItem = mediaItem;
        this.videoItem = videoItem;
        this.paragraphs = paragraphs;
        this.valuation = valuation;
        this.pageTargetId = pageTargetId;
        this.correspondingGoalSet = correspondingGoalSet;
    }

    /**
     * Returns false at the first differing field. Reference fields go through Intrinsics.areEqual,
     * which counts two nulls as equal and otherwise calls equals on this block's value, so a null
     * headline never matches a non-null one.
     */
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Block)) {
            return false;
        }
        Block block = (Block) other;
        if (!Intrinsics.areEqual(this.id, block.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageId, block.pageId)) {
            return false;
        }
        if (this.position != block.position) {
            return false;
        }
        if (this.blockType != block.blockType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline1, block.headline1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline2, block.headline2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline3, block.headline3)) {
            return false;
        }
        if (this.historicValuation != block.historicValuation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageKey, block.imageKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoKey, block.videoKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaItem, block.mediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoItem, block.videoItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paragraphs, block.paragraphs)) {
            return false;
        }
        if (this.valuation != block.valuation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageTargetId, block.pageTargetId)) {
            return false;
        }
        return Intrinsics.areEqual(this.correspondingGoalSet, block.correspondingGoalSet);
    }

    public final int hashCode() {
        // Starts from id's hash times 31, then adds each later field and multiplies by 31 again.
        // Each field's weight therefore depends on its position, so swapping the values of
        // headline1 and headline2 usually changes the hash. Overflow wraps around in int
        // arithmetic and throws nothing.
        int result = this.id.hashCode() * 31;
        result = (((result + this.pageId.hashCode()) * 31 + this.position) * 31 + this.blockType) * 31;
        String headline1 = this.headline1;
        // A null field contributes 0, which fits equals, where two nulls compare equal.
        result = (result + (headline1 == null ? 0 : headline1.hashCode())) * 31;
        String headline2 = this.headline2;
        result = (result + (headline2 == null ? 0 : headline2.hashCode())) * 31;
        String headline3 = this.headline3;
        result = ((result + (headline3 == null ? 0 : headline3.hashCode())) * 31 + this.historicValuation) * 31;
        String imageKey = this.imageKey;
        result = (result + (imageKey == null ? 0 : imageKey.hashCode())) * 31;
        String videoKey = this.videoKey;
        result = (result + (videoKey == null ? 0 : videoKey.hashCode())) * 31;
        MediaItem mediaItem = this.mediaItem;
        result = (result + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        MediaItem videoItem = this.videoItem;
        result = (result + (videoItem == null ? 0 : videoItem.hashCode())) * 31;
        // The paragraph list is mixed in by HashCombiner.combine, given the running value and the
        // multiplier 31, before valuation is added.
        result = (HashCombiner.combine(this.paragraphs, result, 31) + this.valuation) * 31;
        String pageTargetId = this.pageTargetId;
        result = (result + (pageTargetId == null ? 0 : pageTargetId.hashCode())) * 31;
        Boolean correspondingGoalSet = this.correspondingGoalSet;
        // The last field is added with no further multiply, so the result ends on the Boolean's
        // hash, or 0 when it is null.
        return result + (correspondingGoalSet != null ? correspondingGoalSet.hashCode() : 0);
    }

    @NotNull
    public final String toString() {
        // Prints every field as name=value in declaration order. StringBuilder.append prints a
        // null reference as the text null, so absent fields still appear.
        StringBuilder builder = new StringBuilder("Block(id=");
        builder.append(this.id);
        builder.append(", pageId=");
        builder.append(this.pageId);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", blockType=");
        builder.append(this.blockType);
        builder.append(", headline1=");
        builder.append(this.headline1);
        builder.append(", headline2=");
        builder.append(this.headline2);
        builder.append(", headline3=");
        builder.append(this.headline3);
        builder.append(", historicValuation=");
        builder.append(this.historicValuation);
        builder.append(", imageKey=");
        builder.append(this.imageKey);
        builder.append(", videoKey=");
        builder.append(this.videoKey);
        builder.append(", mediaItem=");
        builder.append(this.mediaItem);
        builder.append(", videoItem=");
        builder.append(this.videoItem);
        builder.append(", paragraphs=");
        builder.append(this.paragraphs);
        builder.append(", valuation=");
        builder.append(this.valuation);
        builder.append(", pageTargetId=");
        builder.append(this.pageTargetId);
        builder.append(", correspondingGoalSet=");
        builder.append(this.correspondingGoalSet);
        builder.append(')');
        return builder.toString();
    }
}
