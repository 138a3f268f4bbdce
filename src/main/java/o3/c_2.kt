/*
 * Shared helpers: bitmap configs chosen by API level, quiet closing, MIME lookup from a URL's
 * extension, one s_2 per View kept as a view tag, asset URI detection, and text for a_2 values.
 */
@file:JvmName("c_2")

package o3

import android.graphics.Bitmap.Config
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.view.View
import android.webkit.MimeTypeMap
import a3.a_2.coil_request_manager
import j3.s_2
import k3.a_2
import java.io.Closeable

val supportedConfigs = if (SDK_INT >= 26) {
    arrayOf(Config.ARGB_8888, Config.RGBA_F16)
} else {
    arrayOf(Config.ARGB_8888)
}

internal val defaultConfig = if (SDK_INT >= 26) Config.HARDWARE else Config.ARGB_8888

internal val emptyList = jx.s_2(ArrayList<String>(20).toTypedArray())

internal inline fun Closeable.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        // RuntimeExceptions still propagate; only other exceptions thrown by close are swallowed.
        throw e
    } catch (ignored: Exception) {}
}

internal fun MimeTypeMap.getMimeType(url: String?): String? {
    return if (url == null || url.isBlank()) {
        null
    } else {
        // For example, "a/b.tar.png?x#y" yields the extension "png"; a name with no dot yields "".
        getMimeTypeFromExtension(url.substringBefore('#').substringBefore('?').substringAfterLast('/').substringAfterLast('.', ""))
    }
}

internal fun View.getRequestManager(): s_2 {
    val oldListener = getTag(coil_request_manager) as? s_2
    if (oldListener != null) return oldListener
    // The tag is checked again under the view's lock, so concurrent callers share one s_2.
    synchronized(this) {
        val newListener = getTag(coil_request_manager) as? s_2
        if (newListener != null) {
            return newListener
        } else {
            return s_2(this).apply {
                addOnAttachStateChangeListener(this)
                setTag(coil_request_manager, this)
            }
        }
    }
}

internal fun Uri.isAndroidAssetUri(): Boolean {
    return scheme == "file" && pathSegments.firstOrNull() == "android_asset"
}

internal fun describeResult(a: a_2): String {
    return when (a) {
        is a_2.b_2 -> a.a.toString()
        else -> a.toString()
    }
}
