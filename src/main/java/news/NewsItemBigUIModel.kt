package news

import media.MediaItem

/** A large news card in the feed list, with a big image and a read (completed) flag. */
data class NewsItemBigUIModel(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val favorite: Boolean,
    @JvmField val symbolImageUrl: MediaItem?,
    @JvmField val viewType: Int,
    @JvmField val type: Int,
    @JvmField val points: Int,
    @JvmField val imageUrl: MediaItem?,
    @JvmField val read: Boolean,
) {
    /** The item's position in the feed's paging (the feed item's position, kept in points). */
    val position: Int get() = points
}
