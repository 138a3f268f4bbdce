/*
 * Immutable value holder for one page: its ids, block list, texts, optional image and media, page
 * type and goal category. equals, hashCode and toString each cover all eleven fields in the same
 * order, so two pages with equal fields are interchangeable as map keys and set members.
 */
package app.model;

import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Page {
    public final String checkupId;
    public final List<Block> blocks;
    public final String designation;
    public final String examiniationKey;
    public final int goalCategoryId;
    public final String headline;
    public final String id;
    public final String imageKey;
    public final MediaItem mediaItem;
    public final int pageType;
    public final String subHeadline;

    /**
     * Only id, checkupId, designation and headline are checked for null; the other references are
     * stored as given.
     */
    public Page(String id, String checkupId, List<Block> blocks, String designation, String headline, String imageKey, MediaItem mediaItem, int pageType, String subHeadline, String examiniationKey, int goalCategoryId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(checkupId, "checkupId");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(headline, "headline");
        this.id = id;
        this.checkupId = checkupId;
        this.blocks = blocks;
        this.designation = designation;
        this.headline = headline;
        this.imageKey = imageKey;
        this.mediaItem = mediaItem;
        this.pageType = pageType;
        this.subHeadline = subHeadline;
        this.examiniationKey = examiniationKey;
        this.goalCategoryId = goalCategoryId;
    }

    @Override
    public boolean equals(Object obj) {
        // A page compared with itself returns true without checking any fields.
        if (this != obj) {
            if (!(obj instanceof Page)) {
                return false;
            }
            Page page = (Page) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals,
            // while the int fields are compared with !=, so this stops at the first field that
            // differs.
            if (!Intrinsics.areEqual(this.id, page.id) || !Intrinsics.areEqual(this.checkupId, page.checkupId) || !Intrinsics.areEqual(this.blocks, page.blocks) || !Intrinsics.areEqual(this.designation, page.designation) || !Intrinsics.areEqual(this.headline, page.headline) || !Intrinsics.areEqual(this.imageKey, page.imageKey) || !Intrinsics.areEqual(this.mediaItem, page.mediaItem) || this.pageType != page.pageType || !Intrinsics.areEqual(this.subHeadline, page.subHeadline) || !Intrinsics.areEqual(this.examiniationKey, page.examiniationKey) || this.goalCategoryId != page.goalCategoryId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as hash times 31 plus the field's hash, the same pattern equals
        // relies on, so equal pages always hash alike.
        int result = ((((((this.id.hashCode() * 31) + this.checkupId.hashCode()) * 31) + this.blocks.hashCode()) * 31) + this.designation.hashCode()) * 31;
        int examiniationKeyHash = 0;
        // imageKey, mediaItem and, below, subHeadline and examiniationKey add 0 when null, so they
        // never throw here.
        int withPageType = (((((((result + this.headline.hashCode()) * 31) + (this.imageKey == null ? 0 : this.imageKey.hashCode())) * 31) + (this.mediaItem == null ? 0 : this.mediaItem.hashCode())) * 31) + this.pageType) * 31;
        String subHeadline = this.subHeadline;
        int withSubHeadline = (withPageType + (subHeadline == null ? 0 : subHeadline.hashCode())) * 31;
        String examiniationKey = this.examiniationKey;
        if (examiniationKey != null) {
            examiniationKeyHash = examiniationKey.hashCode();
        }
        // goalCategoryId is added last, with no multiply after it.
        return ((withSubHeadline + examiniationKeyHash) * 31) + this.goalCategoryId;
    }

    @Override
    public String toString() {
        return "Page(id=" + this.id + ", checkupId=" + this.checkupId + ", blocks=" + this.blocks + ", designation=" + this.designation + ", headline=" + this.headline + ", imageKey=" + this.imageKey + ", mediaItem=" + this.mediaItem + ", pageType=" + this.pageType + ", subHeadline=" + this.subHeadline + ", examiniationKey=" + this.examiniationKey + ", goalCategoryId=" + this.goalCategoryId + ')';
    }
}
