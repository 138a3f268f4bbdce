package com.veldario.core.ui.camera

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import app.challenge3.ImageFile
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The picture the camera wrote to outputUri, copied into the cache (with compress re-encoded as JPEG), with its size. */
suspend fun cropOutputImage(context: Fragment, outputUri: Uri, compress: Boolean): ImageFile =
    copyImage(context.requireContext(), outputUri, compress)

/** The picture that the picker returned in intent, copied into the cache (with compress re-encoded as JPEG), with its size. */
suspend fun cropPickedImage(context: Fragment, intent: Intent?, compress: Boolean): ImageFile =
    copyImage(context.requireContext(), intent?.data ?: throw IOException("No picture was picked"), compress)

private suspend fun copyImage(context: Context, source: Uri, compress: Boolean): ImageFile = withContext(Dispatchers.IO) {
    val resolver = context.contentResolver
    val bitmap = resolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) } ?: throw IOException("Not a picture: $source")
    val file = CroppingManager.createImageFile("chat", context)
    file.outputStream().use { out ->
        if (compress) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        } else {
            resolver.openInputStream(source)?.use { it.copyTo(out) }
        }
    }
    ImageFile(file, bitmap.width, bitmap.height)
}
