/*
 * Loads a URL into a Bitmap through Coil's shared loader with the authorization header and reports
 * the outcome to the onBitmap or onFailure callback.
 */
package com.veldario.core.ui.coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest
import app.evsato.LoadingFlagHolder

object CoilExtensions {
    /** The object itself, under the name the decompiled Java callers use. */
    @JvmField
    val instance: CoilExtensions = this

    fun loadBitmap(url: String?, context: Context, onFailure: () -> Unit, onBitmap: (Bitmap) -> Unit) {
        // A null or empty URL sets the loading flag and returns without calling either callback.
        if(url.isNullOrEmpty()) {
            LoadingFlagHolder.enableLoading()
            return
        }
        // Asks for ARGB_8888 and expects the success drawable to be a BitmapDrawable.
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
            .data(url)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .apply { addAuthorizationHeader(url) }
            .target(
                onSuccess = { onBitmap((it as BitmapDrawable).bitmap) },
                onError = { onFailure() }
            )
            .build()
        )
    }
}
