package com.veldario.veldario.dalnero.ui.account

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.ErrorDialog
import com.veldario.veldario.androidui.R
import app.dialog.showDialog as showInfoDialog

/** The information dialog's message, as the account screen's outcome dialogs fill it in. */
class InfoMessageBinding(val infoMessage: TextView)

/**
 * Shows the information dialog (its header and close button as the layout has them) with the
 * message that [init] sets; the close button closes it.
 */
internal fun Fragment.showDialog(init: (InfoMessageBinding) -> Unit): ErrorDialog =
    showInfoDialog { }.also { dialog -> init(InfoMessageBinding(dialog.findViewById(R.id.dialog_info_description))) }
