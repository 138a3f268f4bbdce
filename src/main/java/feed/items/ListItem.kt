/*
 * Models feed list entries as a sealed pair of section headers and ad entries that share id, text,
 * position and media fields.
 */
package feed.items

import media.MediaItem

/**
 * Base of [HeaderItem] and [AdItem].
 */
sealed class ListItem (
    val itemId: String,
    @JvmField
    val header: String? = null,
    @JvmField
    val position: Int = -1,
    @JvmField
    val subtitle: String? = null,
    @JvmField
    val advertisement: MediaItem? = null
) {
    /**
     * The header text doubles as itemId, so headers with equal text share an id, and position
     * stays at its default of -1.
     */
    class HeaderItem(header: String): ListItem(itemId = header, header = header)
    class AdItem(
        id: String,
        header: String,
        position: Int,
        advertising: String,
        advertisement: MediaItem?,
        @JvmField
        val isPinned: Boolean,
        @JvmField
        val isHidden: Boolean
    ): ListItem(
        itemId = id,
        header = header,
        position = position,
        subtitle = advertising,
        advertisement = advertisement
    )
}
