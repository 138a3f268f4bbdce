package insets

import android.app.Dialog
import androidx.core.view.ViewCompat

/** Asks for the window insets to be dispatched again to the dialog's window content. */
fun Dialog.requestApplyInsets() {
    window?.decorView?.let(ViewCompat::requestApplyInsets)
}
