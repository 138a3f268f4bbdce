/*
 * Holds one node of a component tree. It has an integer componentType and ratingKey, an optional
 * navigation page id, headline and subheadline, optional Chart, TableRow2 and TableRowHeader
 * payloads, a list of child GPComponent nodes and two optional MediaItem values. A second
 * constructor replaces arguments with defaults chosen by a bit mask and then calls the primary
 * one. Five fields are mutable (navigationPageId, headline, subheadline, mediaBundle and
 * videoBundle). equals, hashCode and toString each cover all eleven fields.
 */
package app.model;

import hashing.HashCombiner;

import types.ItemType;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GPComponent {
    public final int componentType;

    /**
     * Mutable, yet part of equals and hashCode. Changing it after the object is put in a HashSet,
     * or used as a HashMap key, leaves the object filed under its old hash.
     */
    @Nullable
    public String navigationPageId;
    public final int ratingKey;

    @Nullable
    public String headline;

    @Nullable
    public String subheadline;

    @Nullable
    public final Chart chart;

    @Nullable
    public final TableRow2 tableRow;

    @Nullable
    public final TableRowHeader tableRowHeader;

    /**
     * Child nodes. equals and toString walk into each child through the list's own equals and
     * toString, so cost grows with the size of the whole subtree.
     */
    @NotNull
    public final List<GPComponent> subComponents;

    @Nullable
    public MediaItem mediaBundle;

    @Nullable
    public MediaItem videoBundle;

    /**
     * Only subComponents is null-checked here. Every other reference may be null.
     */
    public GPComponent(int componentType, @Nullable String navigationPageId, int ratingKey, @Nullable String headline, @Nullable String subheadline, @Nullable Chart chart, @Nullable TableRow2 tableRow, @Nullable TableRowHeader tableRowHeader, @NotNull List<GPComponent> subComponents, @Nullable MediaItem mediaBundle, @Nullable MediaItem videoBundle) {
        Intrinsics.checkNotNullParameter(subComponents, "subComponents");
        this.componentType = componentType;
        this.navigationPageId = navigationPageId;
        this.ratingKey = ratingKey;
        this.headline = headline;
        this.subheadline = subheadline;
        this.chart = chart;
        this.tableRow = tableRow;
        this.tableRowHeader = tableRowHeader;
        this.subComponents = subComponents;
        this.mediaBundle = mediaBundle;
        this.videoBundle = videoBundle;
    }

    /**
     * Defaulting constructor. A set mask bit replaces the argument with its default, with bits 2
     * through 1024 covering navigationPageId through videoBundle. componentType has no bit and is
     * always used as given. The defaults are null, EmptyList for subComponents and
     * ItemType.idOf(1) for ratingKey. For example, mask 2046 keeps only componentType.
     */
    public GPComponent(int componentType, String navigationPageId, int ratingKey, String headline, String subheadline, Chart chart, TableRow2 tableRow, TableRowHeader tableRowHeader, List subComponents, MediaItem mediaBundle, MediaItem videoBundle, int mask) {
        // Example: mask 260 (4 | 256) keeps every argument except ratingKey, which becomes
        // ItemType.idOf(1), and subComponents, which becomes the empty list. A null subComponents
        // is accepted only when bit 256 is set, because the primary constructor rejects it
        // otherwise.
        this(componentType, (mask & 2) != 0 ? null : navigationPageId, (mask & 4) != 0 ? ItemType.idOf(1) : ratingKey, (mask & 8) != 0 ? null : headline, (mask & 16) != 0 ? null : subheadline, (mask & 32) != 0 ? null : chart, (mask & 64) != 0 ? null : tableRow, (mask & 128) != 0 ? null : tableRowHeader, (mask & 256) != 0 ? EmptyList.INSTANCE : subComponents, (mask & 512) != 0 ? null : mediaBundle, (mask & 1024) != 0 ? null : videoBundle);
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GPComponent)) {
            return false;
        }
        GPComponent gPComponent = (GPComponent) other;
        // Compares with == for ints and Intrinsics.areEqual for references. The nested Chart,
        // table rows and children are therefore compared with their own equals.
        if (this.componentType != gPComponent.componentType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationPageId, gPComponent.navigationPageId)) {
            return false;
        }
        if (this.ratingKey != gPComponent.ratingKey) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headline, gPComponent.headline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subheadline, gPComponent.subheadline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chart, gPComponent.chart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableRow, gPComponent.tableRow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableRowHeader, gPComponent.tableRowHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subComponents, gPComponent.subComponents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaBundle, gPComponent.mediaBundle)) {
            return false;
        }
        return Intrinsics.areEqual(this.videoBundle, gPComponent.videoBundle);
    }

    public final int hashCode() {
        int result = this.componentType * 31;
        String navigationPageId = this.navigationPageId;
        // Same chain as elsewhere: add the field's hash, with 0 for null, then multiply by 31.
        result = ((result + (navigationPageId == null ? 0 : navigationPageId.hashCode())) * 31 + this.ratingKey) * 31;
        String headline = this.headline;
        result = (result + (headline == null ? 0 : headline.hashCode())) * 31;
        String subheadline = this.subheadline;
        result = (result + (subheadline == null ? 0 : subheadline.hashCode())) * 31;
        Chart chart = this.chart;
        result = (result + (chart == null ? 0 : chart.hashCode())) * 31;
        TableRow2 tableRow = this.tableRow;
        result = (result + (tableRow == null ? 0 : tableRow.hashCode())) * 31;
        TableRowHeader tableRowHeader = this.tableRowHeader;
        result = (result + (tableRowHeader == null ? 0 : tableRowHeader.hashCode())) * 31;
        // subComponents is folded in by HashCombiner.combine with the running value and 31, with
        // no multiply added here before mediaBundle.
        result = HashCombiner.combine(this.subComponents, result, 31);
        MediaItem mediaBundle = this.mediaBundle;
        result = (result + (mediaBundle == null ? 0 : mediaBundle.hashCode())) * 31;
        MediaItem videoBundle = this.videoBundle;
        return result + (videoBundle != null ? videoBundle.hashCode() : 0);
    }

    @NotNull
    public final String toString() {
        // Nested charts, rows and child components print through their own toString, so a deep
        // tree gives a long string.
        StringBuilder builder = new StringBuilder("GPComponent(componentType=");
        builder.append(this.componentType);
        builder.append(", navigationPageId=");
        builder.append(this.navigationPageId);
        builder.append(", ratingKey=");
        builder.append(this.ratingKey);
        builder.append(", headline=");
        builder.append(this.headline);
        builder.append(", subheadline=");
        builder.append(this.subheadline);
        builder.append(", chart=");
        builder.append(this.chart);
        builder.append(", tableRow=");
        builder.append(this.tableRow);
        builder.append(", tableRowHeader=");
        builder.append(this.tableRowHeader);
        builder.append(", subComponents=");
        builder.append(this.subComponents);
        builder.append(", mediaBundle=");
        builder.append(this.mediaBundle);
        builder.append(", videoBundle=");
        builder.append(this.videoBundle);
        builder.append(')');
        return builder.toString();
    }
}
