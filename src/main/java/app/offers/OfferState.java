/*
 * Immutable snapshot of what an offer screen shows: a loading flag, text metadata, servings,
 * ingredients, the UIOfferItem rows, the audio list, download and favorite flags, recipe data and
 * media references. New states are built through copy or copy$default, which run the same non-null
 * checks as the primary constructor on offerItems, allAudioOfferItems and offerRecipeData. The
 * default-argument constructors pick defaults from a bit mask in which bit n stands for the n-th
 * constructor parameter, from 0x1 for isLoading to 0x80000 for hasVideoMediaItem. The one mutable
 * field, summary, sits outside this scheme: equals, hashCode, toString and copy all ignore it, so
 * a copy starts with summary null.
 */
package app.offers;

import app.offer.OfferIngredient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.player.model.HanakoAudio;

import hashing.HashCombiner;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import media.MediaItem;

import offers.OfferSummary;

public final class OfferState {

    /**
     * Loading flag, which is false by default in both mask-based constructors.
     */
    public final boolean isLoading;

    @Nullable
    public final String duration;

    @Nullable
    public final String tag;

    @Nullable
    public final String level;

    /**
     * Number of servings; the mask constructor's default for it is 1, not 0.
     */
    public final int servings;

    @Nullable
    public final String offerGroupId;

    @Nullable
    public final String offerDescription;

    @Nullable
    public final String offerName;

    /**
     * Unlike offerItems this list may be null, and no check guards it.
     */
    @Nullable
    public final List<OfferIngredient> offerIngredients;

    /**
     * Rows for the offer list; this field is required to be non-null, and the mask default is an
     * empty list.
     */
    @NonNull
    public final List<UIOfferItem> offerItems;

    /**
     * Required to be non-null, and the mask default is an empty list.
     */
    @NonNull
    public final List<HanakoAudio> allAudioOfferItems;

    public final boolean downloadable;

    public final boolean downloaded;

    /**
     * Required to be non-null, and the mask default is an OfferRecipeData with every field null.
     */
    @NonNull
    public final OfferRecipeData offerRecipeData;

    @Nullable
    public final String displayImageUrl;

    @Nullable
    public final MediaItem quoteMediaItem;

    @Nullable
    public final MediaItem videoMediaItem;

    @Nullable
    public final String imageMediaItemUrl;

    public final boolean favorite;

    /**
     * Stored independently of videoMediaItem; nothing here derives one from the other.
     */
    public final boolean hasVideoMediaItem;

    /** The recipe binding's summary lines; nothing in the first commit sets them, so it stays null. */
    @Nullable
    public OfferSummary summary;

    public OfferState(
        boolean isLoading,
        @Nullable String duration,
        @Nullable String tag, @Nullable String level,
        int servings,
        @Nullable String offerGroupId,
        @Nullable String offerDescription,
        @Nullable String offerName,
        @Nullable List<OfferIngredient> offerIngredients,
        @NonNull List<UIOfferItem> offerItems,
        @NonNull List<HanakoAudio> allAudioOfferItems,
        boolean downloadable,
        boolean downloaded,
        @NonNull OfferRecipeData offerRecipeData,
        @Nullable String displayImageUrl,
        @Nullable MediaItem quoteMediaItem,
        @Nullable MediaItem videoMediaItem,
        @Nullable String imageMediaItemUrl,
        boolean favorite,
        boolean hasVideoMediaItem
    ) {
        // Only these three parameters are checked, and a null here throws before any field is set;
        // the remaining references may be null and are stored as given.
        Intrinsics.checkNotNullParameter(offerItems, "offerItems");
        Intrinsics.checkNotNullParameter(allAudioOfferItems, "allAudioOfferItems");
        Intrinsics.checkNotNullParameter(offerRecipeData, "offerRecipeData");
        this.isLoading = isLoading;
        this.duration = duration;
        this.tag = tag;
        this.level = level;
        this.servings = servings;
        this.offerGroupId = offerGroupId;
        this.offerDescription = offerDescription;
        this.offerName = offerName;
        this.offerIngredients = offerIngredients;
        this.offerItems = offerItems;
        this.allAudioOfferItems = allAudioOfferItems;
        this.downloadable = downloadable;
        this.downloaded = downloaded;
        this.offerRecipeData = offerRecipeData;
        this.displayImageUrl = displayImageUrl;
        this.quoteMediaItem = quoteMediaItem;
        this.videoMediaItem = videoMediaItem;
        this.imageMediaItemUrl = imageMediaItemUrl;
        this.favorite = favorite;
        this.hasVideoMediaItem = hasVideoMediaItem;
    }

    // Constructor for Kotlin default arguments, selected by the bits of mask
    public OfferState(
        boolean isLoading,
        String duration,
        String tag,
        String level,
        int servings,
        String offerGroupId,
        String offerDescription,
        String offerName,
        List offerIngredients,
        List offerItems,
        List allAudioOfferItems,
        boolean downloadable,
        boolean downloaded,
        OfferRecipeData offerRecipeData,
        String displayImageUrl,
        MediaItem quoteMediaItem,
        MediaItem videoMediaItem,
        String imageMediaItemUrl,
        boolean favorite,
        boolean hasVideoMediaItem,
        int mask
    ) {
        // A set bit replaces the argument with its default: 0x1 makes isLoading false, 0x10 makes
        // servings 1, 0x200 and 0x400 give EmptyList.INSTANCE for offerItems and
        // allAudioOfferItems, and 0x800 and 0x1000 make the download flags false. 0x2000 gives an
        // all-null OfferRecipeData, and 0x40000 and 0x80000 make favorite and hasVideoMediaItem
        // false. Bits 0x200, 0x400 and 0x2000 must be set, because otherwise null reaches the
        // primary constructor's checks and it throws.
        this(
            (mask & 1) != 0 ? false : isLoading,
            null,
            null,
            null,
            (mask & 0x10) != 0 ? 1 : servings,
            null,
            null,
            null,
            null,
            (mask & 0x200) != 0 ? EmptyList.INSTANCE : null,
            (mask & 0x400) != 0 ? EmptyList.INSTANCE : null,
            (mask & 0x800) != 0 ? false : downloadable,
            (mask & 0x1000) != 0 ? false : downloaded,
            (mask & 0x2000) != 0 ? new OfferRecipeData(null, null, null, null, null, null, 63) : null,
            null,
            null,
            null,
            null,
            (mask & 0x40000) != 0 ? false : favorite,
            (mask & 0x80000) != 0 ? false : hasVideoMediaItem
        );
    }

    public OfferState() {
        // 1048575 is 0xFFFFF, all twenty parameter bits, so every argument is replaced: the result
        // has isLoading false, servings 1 rather than the 0 passed, two empty lists, all-null
        // recipe data, all flags false and every nullable field null.
        this(false, null, null, null, 0, null, null, null, null, null, null, false, false, null, null, null, null, null,
                false, false, 1048575);
    }

    // Copies the state; fields whose bit is set in mask are taken from the given state
    public static OfferState copy$default(
        OfferState offerState,
        boolean isLoading,
        String duration,
        String tag,
        String level,
        int servings,
        String offerGroupId,
        String offerDescription,
        String offerName,
        List offerIngredients,
        List offerItems,
        List allAudioOfferItems,
        boolean downloadable,
        boolean downloaded,
        OfferRecipeData offerRecipeData,
        String displayImageUrl,
        MediaItem quoteMediaItem,
        MediaItem videoMediaItem,
        String imageMediaItemUrl,
        boolean favorite,
        boolean hasVideoMediaItem,
        int mask
    ) {
        // Each set bit keeps the value from offerState. With mask 0xFFFFE (every bit except 0x1)
        // and isLoading true, the result equals offerState except that isLoading is true. Bits
        // 0x200, 0x400 and 0x2000 must stay set, since a clear bit there sends null into copy,
        // whose checks throw.
        return offerState.copy(
            (mask & 1) != 0 ? offerState.isLoading : isLoading,
            (mask & 2) != 0 ? offerState.duration : null,
            (mask & 4) != 0 ? offerState.tag : null,
            (mask & 8) != 0 ? offerState.level : null,
            (mask & 0x10) != 0 ? offerState.servings : servings,
            (mask & 0x20) != 0 ? offerState.offerGroupId : null,
            (mask & 0x40) != 0 ? offerState.offerDescription : null,
            (mask & 0x80) != 0 ? offerState.offerName : null,
            (mask & 0x100) != 0 ? offerState.offerIngredients : null,
            (mask & 0x200) != 0 ? offerState.offerItems : null,
            (mask & 0x400) != 0 ? offerState.allAudioOfferItems : null,
            (mask & 0x800) != 0 ? offerState.downloadable : downloadable,
            (mask & 0x1000) != 0 ? offerState.downloaded : downloaded,
            (mask & 0x2000) != 0 ? offerState.offerRecipeData : null,
            (mask & 0x4000) != 0 ? offerState.displayImageUrl : displayImageUrl,
            (mask & 0x8000) != 0 ? offerState.quoteMediaItem : null,
            (mask & 0x10000) != 0 ? offerState.videoMediaItem : null,
            (mask & 0x20000) != 0 ? offerState.imageMediaItemUrl : null,
            (mask & 0x40000) != 0 ? offerState.favorite : favorite,
            (mask & 0x80000) != 0 ? offerState.hasVideoMediaItem : hasVideoMediaItem
        );
    }

    public final OfferState copy(
        boolean isLoading,
        @Nullable String duration,
        @Nullable String tag,
        @Nullable String level,
        int servings,
        @Nullable String offerGroupId,
        @Nullable String offerDescription,
        @Nullable String offerName,
        @Nullable List<OfferIngredient> offerIngredients,
        @NonNull List<UIOfferItem> offerItems,
        @NonNull List<HanakoAudio> allAudioOfferItems,
        boolean downloadable,
        boolean downloaded,
        @NonNull OfferRecipeData offerRecipeData,
        @Nullable String displayImageUrl,
        @Nullable MediaItem quoteMediaItem,
        @Nullable MediaItem videoMediaItem,
        @Nullable String imageMediaItemUrl,
        boolean favorite,
        boolean hasVideoMediaItem
    ) {
        // These are the same checks as in the primary constructor, so a copy never holds a null
        // offerItems, allAudioOfferItems or offerRecipeData; summary is not a parameter, so the
        // new instance has it null.
        Intrinsics.checkNotNullParameter(offerItems, "offerItems");
        Intrinsics.checkNotNullParameter(allAudioOfferItems, "allAudioOfferItems");
        Intrinsics.checkNotNullParameter(offerRecipeData, "offerRecipeData");
        return new OfferState(
            isLoading,
            duration,
            tag,
            level,
            servings,
            offerGroupId,
            offerDescription,
            offerName,
            offerIngredients,
            offerItems,
            allAudioOfferItems,
            downloadable,
            downloaded,
            offerRecipeData,
            displayImageUrl,
            quoteMediaItem,
            videoMediaItem,
            imageMediaItemUrl,
            favorite,
            hasVideoMediaItem
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof OfferState)) {
            return false;
        }

        final OfferState offerState = (OfferState) o;

        // All twenty constructor fields are compared in declaration order, primitives with != and
        // references with equality that treats two nulls as equal, and the first difference
        // returns false; summary takes no part, so states differing only in summary are equal.
        if (this.isLoading != offerState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, offerState.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, offerState.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.level, offerState.level)) {
            return false;
        }
        if (this.servings != offerState.servings) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerGroupId, offerState.offerGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerDescription, offerState.offerDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerName, offerState.offerName)) {
            return false;
        }
        // Lists are compared with their own equals, which for standard List implementations goes
        // element by element, so a new list with equal contents still counts as equal.
        if (!Intrinsics.areEqual(this.offerIngredients, offerState.offerIngredients)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerItems, offerState.offerItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allAudioOfferItems, offerState.allAudioOfferItems)) {
            return false;
        }
        if (this.downloadable != offerState.downloadable) {
            return false;
        }
        if (this.downloaded != offerState.downloaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerRecipeData, offerState.offerRecipeData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayImageUrl, offerState.displayImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quoteMediaItem, offerState.quoteMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoMediaItem, offerState.videoMediaItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageMediaItemUrl, offerState.imageMediaItemUrl)) {
            return false;
        }
        if (this.favorite != offerState.favorite) {
            return false;
        }
        if (this.hasVideoMediaItem != offerState.hasVideoMediaItem) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows equals field for field: each step adds a field hash (0 for null, 1 or 0
        // for a boolean, the raw value for servings) and multiplies by 31, so for isLoading true
        // the first value is 31; summary is left out, matching equals.
        boolean isLoading      = this.isLoading;
        int     isLoadingHash  = isLoading ? 1 : 0;
        // The conditional yields isLoadingHash unchanged: 1 for true and 0 for false.
        int     hash           = (isLoadingHash != 0 ? 1 : isLoadingHash) * 31;
        String  duration       = this.duration;
        hash                   = (hash + (duration == null ? 0 : duration.hashCode())) * 31;
        String tag             = this.tag;
        hash                   = (hash + (tag == null ? 0 : tag.hashCode())) * 31;
        String level           = this.level;
        // servings is added after the multiply that follows level, and the offerGroupId step then
        // multiplies it in turn.
        int    servingsHash    = (hash + (level == null ? 0 : level.hashCode())) * 31 + this.servings;
        String offerGroupId    = this.offerGroupId;
        int    offerGroupIdHash = (servingsHash + (offerGroupId == null ? 0 : offerGroupId.hashCode())) * 31;
        String offerDescription = this.offerDescription;
        int    offerDescriptionHash = (offerGroupIdHash + (offerDescription == null ? 0 : offerDescription.hashCode())) * 31;
        String offerName = this.offerName;
        int    offerNameHash = (offerDescriptionHash + (offerName == null ? 0 : offerName.hashCode())) * 31;
        List<OfferIngredient> offerIngredients = this.offerIngredients;
        int offerIngredientsHash = (offerNameHash + (offerIngredients == null ? 0 : offerIngredients.hashCode())) * 31;
        // The two required lists are folded in through HashCombiner.combine with the running hash
        // and 31, instead of through the inline pattern.
        int combine = HashCombiner.combine(this.offerItems, offerIngredientsHash, 31);
        int combine2 = HashCombiner.combine(this.allAudioOfferItems, combine, 31);
        boolean downloadable = this.downloadable;
        int downloadableHash = downloadable ? 1 : 0;
        int downloadableHashmul = (combine2 + downloadableHash) * 31;
        boolean downloaded = this.downloaded;
        int downloadedHash = downloaded ? 1 : 0;
        // downloaded is added and multiplied first; offerRecipeData is non-null by construction,
        // so its hashCode is called without a null check.
        int offerRecipeDataHash = (((downloadableHashmul + downloadedHash) * 31) + this.offerRecipeData.hashCode()) * 31;
        String displayImageUrl = this.displayImageUrl;
        int displayImageUrlhash = (offerRecipeDataHash + (displayImageUrl == null ? 0 : displayImageUrl.hashCode())) * 31;
        MediaItem mediaItem = this.quoteMediaItem;
        int quoteMediaItemhash = (displayImageUrlhash + (mediaItem == null ? 0 : mediaItem.hashCode())) * 31;
        MediaItem mediaItem2 = this.videoMediaItem;
        // This step folds in videoMediaItem, and the next one folds in imageMediaItemUrl.
        quoteMediaItemhash = (quoteMediaItemhash + (mediaItem2 == null ? 0 : mediaItem2.hashCode())) * 31;
        String imageMediaItemUrl = this.imageMediaItemUrl;
        int videoMediaItemhash = (quoteMediaItemhash + (imageMediaItemUrl == null ? 0 : imageMediaItemUrl.hashCode())) * 31;
        boolean favorite = this.favorite;
        int favoriteHash = favorite ? 1 : 0;
        int favoriteHashmul = (videoMediaItemhash + favoriteHash) * 31;
        boolean hasVideoMediaItem = this.hasVideoMediaItem;
        // The last term is the hasVideoMediaItem bit, added without a final multiply, so two
        // states differing only in that flag have hashes one apart.
        int videoMediaItem = hasVideoMediaItem ? 1 : 0;
        return favoriteHashmul + videoMediaItem;
    }

    @Override
    public String toString() {
        // Lists every constructor field in declaration order and leaves out summary.
        return (new StringBuilder("OfferState(isLoading=")
                .append(this.isLoading)
                .append(", duration=")
                .append(this.duration)
                .append(", tag=")
                .append(this.tag)
                .append(", level=")
                .append(this.level)
                .append(", servings=")
                .append(this.servings)
                .append(", offerGroupId=")
                .append(this.offerGroupId)
                .append(", offerDescription=")
                .append(this.offerDescription)
                .append(", offerName=")
                .append(this.offerName)
                .append(", offerIngredients=")
                .append(this.offerIngredients)
                .append(", offerItems=")
                .append(this.offerItems)
                .append(", allAudioOfferItems=")
                .append(this.allAudioOfferItems)
                .append(", downloadable=")
                .append(this.downloadable)
                .append(", downloaded=")
                .append(this.downloaded)
                .append(", offerRecipeData=")
                .append(this.offerRecipeData)
                .append(", displayImageUrl=")
                .append(this.displayImageUrl)
                .append(", quoteMediaItem=")
                .append(this.quoteMediaItem)
                .append(", videoMediaItem=")
                .append(this.videoMediaItem)
                .append(", imageMediaItemUrl=")
                .append(this.imageMediaItemUrl)
                .append(", favorite=")
                .append(this.favorite)
                .append(", hasVideoMediaItem=")).append(this.hasVideoMediaItem).append(')').toString();
    }
}
