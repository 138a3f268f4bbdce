package com.veldario.core.ui.videos

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

/** Builds the ExoPlayer instances that the video and sound screens play with. */
object VeldarioExoPlayerFactory {
    fun create(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

    /** Same as [create], under the names the sequence pages call. */
    fun build(context: Context): ExoPlayer = create(context)

    fun newDefaultInstance(context: Context): ExoPlayer = create(context)
}
