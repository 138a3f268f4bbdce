package app.util

import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialog

/** Shows a two-button [ConfirmDialog] configured by [init] (texts, accept and cancel actions). */
fun showDoubleButtonDialog(fragment: Fragment, cancellable: Boolean, init: ConfirmDialog.() -> Unit): ConfirmDialog {
    val dialog = ConfirmDialog(fragment.requireContext(), cancellable)
    dialog.init()
    dialog.show()
    return dialog
}
