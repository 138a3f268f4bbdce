package app.view

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.DialogColoredBinding
import app.dialog.ColoredDialog
import app.dialog.ColoredDialogDismissClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.util.DialogUtils
import com.veldario.veldario.androidui.R

/** The coloured two-button dialog, moved out of the R8-merged ViewUtilsBase (its showThreeButtonDialog). */
object ColoredDialogs {
    /**
     * Shows a [ColoredDialog] configured by [dialogConfig] in the vertical two-button card: header
     * and body (the layout's own texts when null), the cancel and accept texts, the accept text in
     * the accept colour on the dialog's background colour. Accept runs the accept action, if any;
     * both buttons and the close icon dismiss the dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun showDoubleButtonVerticalDialog(fragment: Fragment, isAccentColorDark: Boolean = false, dialogConfig: (ColoredDialog) -> Unit): ColoredDialog {
        val dialog = ColoredDialog(fragment.requireContext(), isAccentColorDark)
        dialogConfig(dialog)
        val view = LayoutInflater.from(dialog.context).inflate(R.layout.double_button_dialog_vertical, null, false)
        dialog.binding = DialogColoredBinding(view)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.headerText?.let { view.findViewById<TextView>(R.id.three_button_dialog_info_header).text = it }
        dialog.bodyText?.let { view.findViewById<TextView>(R.id.three_button_dialog_info_description).text = it }
        val cancelButton = view.findViewById<MaterialButton>(R.id.three_button_dialog_info_btn_cancel)
        val acceptButton = view.findViewById<MaterialButton>(R.id.three_button_dialog_info_btn_delete_all_data)
        cancelButton.text = dialog.cancelBtnText
        acceptButton.text = dialog.acceptBtnText
        acceptButton.setTextColor(dialog.acceptBtnColor)
        DialogUtils.applyBackgroundColor(acceptButton, ContextCompat.getColor(dialog.context, dialog.backgroundColor))
        cancelButton.setOnClickListener { dialog.dismiss() }
        acceptButton.setOnClickListener {
            dialog.acceptAction?.invoke()
            dialog.dismiss()
        }
        view.findViewById<android.view.View>(R.id.three_button_dialog_info_btn_close).setOnClickListener(ColoredDialogDismissClickListener(dialog))
        dialog.setContentView(view)
        dialog.show()
        // A transparent margin of 8 dp around the card, and the full width.
        dialog.window?.setBackgroundDrawable(InsetDrawable(ColorDrawable(0), b1_2.k(8)))
        dialog.window?.setLayout(-1, -2)
        return dialog
    }
}
