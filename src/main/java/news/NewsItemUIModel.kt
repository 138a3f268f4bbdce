package news

import media.MediaItem

/** A compact news card in the feed list. */
data class NewsItemUIModel(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val favorite: Boolean,
    @JvmField val imageUrl: MediaItem?,
    @JvmField val viewType: Int,
    @JvmField val type: Int,
    @JvmField val points: Int,
) {
    /** The item's position in the feed's paging (the feed item's position, kept in points). */
    val position: Int get() = points
}
