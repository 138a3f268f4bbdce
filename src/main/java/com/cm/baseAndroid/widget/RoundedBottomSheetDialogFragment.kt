/*
 * Base bottom sheet fragment whose dialog is styled with BottomSheetDialogTheme; it adds no
 * content of its own.
 */
package com.cm.baseAndroid.widget

import android.app.Dialog
import android.os.Bundle
import com.veldario.veldario.androidui.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the theme here as well as from getTheme means the dialog is built with it
        // directly.
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
    }
}
