package app.dialog

import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.veldario.veldario.androidui.R

/**
 * Shows an [ErrorDialog] configured by [init] (texts, close and dismiss actions) in the
 * information dialog's card: header, text and a close button that runs the close action and
 * dismisses the dialog.
 */
fun Fragment.showDialog(init: ErrorDialog.() -> Any?): ErrorDialog {
    val dialog = ErrorDialog(requireContext())
    dialog.init()
    val view = LayoutInflater.from(dialog.context).inflate(R.layout.dialog_info2, null, false)
    view.findViewById<TextView>(R.id.dialog_info_header).text = dialog.headerText
    view.findViewById<TextView>(R.id.dialog_info_description).text = dialog.bodyText
    val closeButton = view.findViewById<TextView>(R.id.dialog_info_btn_close)
    closeButton.text = dialog.closeButtonText
    closeButton.setOnClickListener { dialog.close() }
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setContentView(view)
    dialog.show()
    return dialog
}
