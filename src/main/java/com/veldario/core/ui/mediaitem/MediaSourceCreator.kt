package com.veldario.core.ui.mediaitem

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/** Builds the media source that plays a video from its URL. */
object MediaSourceCreator {
    fun createMediaSource(url: String): MediaSource =
        DefaultMediaSourceFactory(DefaultHttpDataSource.Factory()).createMediaSource(MediaItem.fromUri(url))

    /** Same as [createMediaSource], under the name the sequence exercise page calls. */
    fun getMediaSourceFromUrl(url: String): MediaSource = createMediaSource(url)
}
