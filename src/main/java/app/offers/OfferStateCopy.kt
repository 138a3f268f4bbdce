package app.offers

import app.offer.OfferIngredient
import com.android.player.model.HanakoAudio
import media.MediaItem

/**
 * The data-class copy of [OfferState] for its Kotlin callers (named arguments). OfferViewModel names
 * the fields as the screen reads them: pageNumber is the servings count, name/groupId/description/
 * ingredients the offer's, difficultyLevel the level, veldarioAudios all audio items, recipes the
 * recipe data, offlineMode the downloaded flag, playable whether the offer has a video, filterTag
 * the tag.
 */
fun OfferState.copy(
    isLoading: Boolean = this.isLoading,
    duration: String? = this.duration,
    filterTag: String? = this.tag,
    difficultyLevel: String? = this.level,
    pageNumber: Int = this.servings,
    groupId: String? = this.offerGroupId,
    description: String? = this.offerDescription,
    name: String? = this.offerName,
    ingredients: List<OfferIngredient>? = this.offerIngredients,
    offerItems: List<UIOfferItem> = this.offerItems,
    veldarioAudios: List<HanakoAudio> = this.allAudioOfferItems,
    downloadable: Boolean = this.downloadable,
    offlineMode: Boolean = this.downloaded,
    recipes: OfferRecipeData = this.offerRecipeData,
    displayImageUrl: String? = this.displayImageUrl,
    quoteMediaItem: MediaItem? = this.quoteMediaItem,
    videoMediaItem: MediaItem? = this.videoMediaItem,
    imageMediaItemUrl: String? = this.imageMediaItemUrl,
    favorite: Boolean = this.favorite,
    playable: Boolean = this.hasVideoMediaItem,
): OfferState = copy(
    isLoading, duration, filterTag, difficultyLevel, pageNumber, groupId, description, name, ingredients, offerItems,
    veldarioAudios, downloadable, offlineMode, recipes, displayImageUrl, quoteMediaItem, videoMediaItem,
    imageMediaItemUrl, favorite, playable,
)
