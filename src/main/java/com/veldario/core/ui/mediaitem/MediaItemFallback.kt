package com.veldario.core.ui.mediaitem

import media.MediaItem

/**
 * The media item that stands for an offer or offer item in a preview: the video item when there is
 * one, else the fallback (the image item).
 */
fun MediaItem?.orFallback(fallback: MediaItem?): MediaItem? = this ?: fallback

/** The preview item of a video and an image item: the video item when there is one, else the image item. */
fun previewMediaItem(videoMediaItem: MediaItem?, imageMediaItem: MediaItem?): MediaItem? =
    videoMediaItem.orFallback(imageMediaItem)
