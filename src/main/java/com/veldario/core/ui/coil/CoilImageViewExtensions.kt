package com.veldario.core.ui.coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.util.CoilUtils
import com.veldario.core.ui.R
import app.evsato.LoadingFlagHolder
import media.MediaItem
import java.io.File

fun ImageView.dispose() {
    CoilUtils.dispose(this)
}

/**
 * This has no target and no authorization header, so it only warms the cache for unauthenticated
 * URLs.
 */
fun preload(
    context: Context,
    url: String?,
) {
    if (url == null) return
    context.imageLoader.enqueue(
        ImageRequest.Builder(context)
            .data(url)
            .build()
    )
}

/** Warms the image cache for a URL that a screen shows later, with the app's authorization header. */
fun Context.preFetchImage(url: String?) {
    if (url == null) return
    imageLoader.enqueue(
        ImageRequest.Builder(this)
            .apply { addAuthorizationHeader(url) }
            .data(url)
            .build()
    )
}

fun ImageView.loadUrl(url: String?) {
    // The view keeps whatever image it already shows.
    if (url == null) {
        LoadingFlagHolder.enableLoading()
        return
    }
    context.imageLoader.enqueue(
        ImageRequest.Builder(context)
            .apply { addAuthorizationHeader(url) }
            .data(url)
            .target(this)
            .build()
    )
}

fun ImageView.loadUrlOrHide(url: String?) {
    if (url == null) {
        setImageDrawable(null)
        // INVISIBLE keeps the view's layout space.
        visibility = ImageView.INVISIBLE
        LoadingFlagHolder.enableLoading()
        return
    }
    visibility = ImageView.VISIBLE
    val builder = ImageRequest.Builder(context)
        .apply { addAuthorizationHeader(url) }
        .fallback(null)
        .error(null)
        .data(url)
        .target(this)
    context.imageLoader.enqueue(
        builder.build()
    )
}

fun ImageView.loadFile(file: File) {
    context.imageLoader.enqueue(
        ImageRequest.Builder(context)
            .transformations(CircleCropTransformation())
            .fallback(R.drawable.ic_user_l_dark)
            .data(file)
            .target(this)
            .build())
}

fun ImageView.loadUserImage(mime: MediaItem?) {
    loadUrl(mime?.imageUrl)
}

fun ImageView.loadAvatar(imageUrl: String?) {
    // The request below still runs, and its null data makes the fallback drawable apply as well.
    if (imageUrl == null) {
        setImageResource(R.drawable.ic_user_l_dark)
    }
    val builder = ImageRequest.Builder(context)
        .apply { addAuthorizationHeader(imageUrl) }
        .transformations(CircleCropTransformation())
        .placeholder(R.drawable.ic_user_l_dark)
        .error(R.drawable.ic_user_l_dark)
        .fallback(R.drawable.ic_user_l_dark)
        .data(imageUrl)
        .target(this)

    context.imageLoader.enqueue(
        builder.build()
    )
}

/** Loads the image of [url] (the name the offer screens call [loadUrl] by). */
fun ImageView.loadImage(url: String?) = loadUrl(url)

/** Loads the image of [url] when there is one; otherwise the view keeps what it shows. */
fun ImageView.loadImageIfPresent(url: String?) = loadUrl(url)

/**
 * Loads the image of [url] cut to a circle, like [loadAvatar], and hands the loaded picture, written
 * to a file in the cache, to [onFile] (the contest registration keeps the stored photo that way).
 */
fun ImageView.withUrlCropCircleReturnFile(url: String, onFile: (File) -> Any?) {
    val builder = ImageRequest.Builder(context)
        .apply { addAuthorizationHeader(url) }
        .transformations(CircleCropTransformation())
        .placeholder(R.drawable.ic_user_l_dark)
        .error(R.drawable.ic_user_l_dark)
        .data(url)
        .target(this)
        .listener(onSuccess = { _, result ->
            (result.drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
                val file = File.createTempFile("profile_", ".png", context.cacheDir)
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                onFile(file)
            }
        })
    context.imageLoader.enqueue(builder.build())
}
