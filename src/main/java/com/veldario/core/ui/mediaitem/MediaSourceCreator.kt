package com.veldario.core.ui.mediaitem

import android.net.Uri
import app.mediasource.FileMediaSourceFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource

/** Builds the media source that plays a video from its URL: a downloaded video's file URL from the file, any other over HTTP. */
object MediaSourceCreator {
    fun createMediaSource(url: String): MediaSource =
        DefaultMediaSourceFactory(if (Uri.parse(url).scheme == "file") FileMediaSourceFactory(FileDataSource()) else DefaultHttpDataSource.Factory())
            .createMediaSource(MediaItem.fromUri(url))

    /** Same as [createMediaSource], under the name the sequence exercise page calls. */
    fun getMediaSourceFromUrl(url: String): MediaSource = createMediaSource(url)
}
