package com.veldario.veldario.core.widgets.widget.pdf

import android.content.Intent
import androidx.core.content.FileProvider
import app.navigation.BaseNavigator
import com.veldario.veldario.androidui.R
import java.io.File

/** The PDF screen's back button: one step up the navigation graph the navigator was set up with. */
fun BaseNavigator.navigateGoBack(fragment: PDFFragment) {
    navigateUp()
}

/**
 * The PDF screen's share button. A remote URL is shared as plain text; a local path is shared as a
 * PDF stream through the FileProvider whose authority is the app's author string plus
 * ".contentprovider.fileprovider".
 */
fun BaseNavigator.sharePdf(fragment: PDFFragment, path: String) {
    val intent = Intent(Intent.ACTION_SEND)
    if (fragment.isRemoteUrl(path)) {
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, path)
    } else {
        intent.type = "application/pdf"
        val authority = fragment.featureFlags.author + ".contentprovider.fileprovider"
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(fragment.requireContext(), authority, File(path)))
    }
    fragment.startActivity(Intent.createChooser(intent, fragment.requireContext().getString(R.string.share_choose_title)))
}
