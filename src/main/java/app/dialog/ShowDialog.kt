package app.dialog

import androidx.fragment.app.Fragment

/** Shows an [ErrorDialog] configured by [init] (texts, close and dismiss actions). */
fun Fragment.showDialog(init: ErrorDialog.() -> Unit): ErrorDialog {
    val dialog = ErrorDialog(requireContext())
    dialog.init()
    dialog.show()
    return dialog
}
