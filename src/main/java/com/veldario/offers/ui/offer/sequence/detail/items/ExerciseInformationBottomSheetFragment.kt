package com.veldario.offers.ui.offer.sequence.detail.items

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment

/**
 * The exercise's information sheet that the sequence exercise page opens from its info button: the
 * exercise's name and description. Its dismissal is handed to the page (which resumes playing).
 */
class ExerciseInformationBottomSheetFragment(
    private val exerciseName: String? = null,
    private val description: String? = null,
) : RoundedBottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built again by the system (after a rotation or process death), the sheet has no texts: it closes.
        if (exerciseName == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = exerciseName })
            addView(TextView(context).apply { text = description })
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }
}
