/*
 * Coil target that shows a loaded image in an ImageView, writes it as PNG to a cache file and
 * passes that file to the callback, which runs only on success.
 */
package com.veldario.core.ui.coil

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.target.Target
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class CropCircleReturnFileTarget(
    private val view: ImageView,
    private val callback: (File) -> Unit
) : Target {
    override fun onSuccess(drawable: Drawable) {
        val bitmap = (drawable as BitmapDrawable).bitmap
        view.setImageBitmap(bitmap)
        // Every success writes to the same cache file named tmp and replaces the previous image.
        val file = File(view.context.cacheDir, "tmp")
        file.createNewFile()
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 0 does not lower the quality.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
        val bitmapData = bos.toByteArray()
        val fos = FileOutputStream(file)
        fos.write(bitmapData)
        fos.flush()
        fos.close()
        callback.invoke(file)
    }
}
