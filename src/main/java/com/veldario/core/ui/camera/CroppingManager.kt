package com.veldario.core.ui.camera

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.workout.MediaInfo
import com.yalantis.ucrop.UCrop
import java.io.File
import java.io.IOException

/**
 * The pictures taken for a profile image and their cropped copies, kept in the app's cache; the
 * crop result comes back to the fragment with UCrop.REQUEST_CROP.
 */
object CroppingManager {

    private fun imageDir(context: Context): File = File(context.cacheDir, "images").apply { mkdirs() }

    /** A new, empty image file whose name starts with label. */
    @Throws(IOException::class)
    fun createImageFile(label: String, context: Context): File =
        File.createTempFile(label + "_", ".jpg", imageDir(context))

    /** Opens the cropping screen for source; the cropped picture is written to a new file. */
    fun startCrop(source: Uri, fragment: Fragment) {
        val context = fragment.requireContext()
        val destination = Uri.fromFile(createImageFile("cropped", context))
        UCrop.of(source, destination).start(context, fragment)
    }

    /** Deletes the pictures and crops left behind. */
    fun cleanUp(context: Context) {
        imageDir(context).listFiles()?.forEach { it.delete() }
    }
}

/**
 * A content uri (through the app's FileProvider, whose authority the application info gives) for a
 * new image file that the camera can write to, or null when the file cannot be created.
 */
fun Fragment.createCropUri(label: String, applicationInfoProvider: MediaInfo): Uri? {
    val file = runCatching { CroppingManager.createImageFile(label, requireContext()) }.getOrNull() ?: return null
    return FileProvider.getUriForFile(requireContext(), applicationInfoProvider.path, file)
}

/** [createCropUri] for fragment, in the form the contest registration calls it. */
fun createCroppingUri(fragment: Fragment, label: String, applicationInfoProvider: MediaInfo): Uri? =
    fragment.createCropUri(label, applicationInfoProvider)
