package app.feed

import app.media.MediaUrlResolver
import media.MediaItem
import media.cache.CachedMediaItem

/** Maps a cached media entry to the domain MediaItem; a downloaded video is played from its local file. */
fun CachedMediaItem.toMediaItem(): MediaItem =
    MediaItem(
        mediaKey,
        "",
        videoLocalUrl.ifEmpty { videoUrl },
        imageUrl,
        audioLocalUrl.ifEmpty { audioUrl },
    )

/** Like [toMediaItem], with the image URL resolved from the item's media code; null when neither exists. */
fun toMediaItem(cachedMediaItem: CachedMediaItem?, mediaCode: String?, imageUrlRetriever: MediaUrlResolver): MediaItem? {
    val imageUrl = imageUrlRetriever.resolve(mediaCode, cachedMediaItem?.imageUrl)
    if (cachedMediaItem == null) {
        return if (imageUrl == null) null else MediaItem(mediaCode ?: "", "", null, imageUrl, null)
    }
    val mediaItem = cachedMediaItem.toMediaItem()
    return MediaItem(mediaItem.mediaKey, mediaItem.title, mediaItem.videoUrl, imageUrl, mediaItem.audioUrl)
}

/** The domain media items as cache rows; nothing is downloaded yet, so the local paths and the checksum are empty. */
fun List<MediaItem>.toCachedMediaItems(): List<CachedMediaItem> =
    map { CachedMediaItem(it.mediaKey, it.imageUrl, it.videoUrl, "", "", it.audioUrl, "") }

/** [toMediaItem] of a row's media relation, which may be null, with the image URL resolved from [mediaCode]. */
fun CachedMediaItem?.toMediaItemWithImage(mediaCode: String?, imageUrlRetriever: MediaUrlResolver): MediaItem? =
    toMediaItem(this, mediaCode, imageUrlRetriever)
