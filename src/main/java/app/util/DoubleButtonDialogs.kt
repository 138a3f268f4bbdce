package app.util

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.DialogDeleteGoalBinding
import app.dialog.ConfirmDialog

/**
 * Shows a two-button [ConfirmDialog] configured by [init] (texts, accept and cancel actions), its
 * card bound as the R8-merged ViewUtilsBase.showStyledDialog binds it: header and body, the two
 * buttons' texts, the close icon only for a cancellable dialog. Each button runs its action, if
 * any, and closes the dialog.
 */
fun showDoubleButtonDialog(fragment: Fragment, cancellable: Boolean, init: ConfirmDialog.() -> Unit): ConfirmDialog {
    val dialog = ConfirmDialog(fragment.requireContext(), cancellable)
    dialog.init()
    val binding = DialogDeleteGoalBinding.inflate(LayoutInflater.from(dialog.context), null, false)
    dialog.binding = binding
    dialog.setCancelable(dialog.cancellable)
    dialog.headerText?.let { binding.dialogInfoHeader.text = it }
    dialog.bodyText?.let { binding.dialogInfoDescription.text = it }
    binding.dialogInfoBtnClose.visibility = if (dialog.cancellable) View.VISIBLE else View.GONE
    binding.dialogInfoBtnCancel.text = dialog.cancelBtnText
    binding.dialogInfoBtnAccept.text = dialog.acceptBtnText
    binding.dialogInfoBtnCancel.setOnClickListener { dialog.cancelAction?.invoke(); dialog.dismiss() }
    binding.dialogInfoBtnAccept.setOnClickListener { dialog.acceptAction?.invoke(); dialog.dismiss() }
    binding.dialogInfoBtnClose.setOnClickListener { dialog.dismiss() }
    dialog.setContentView(binding.root)
    dialog.show()
    return dialog
}
