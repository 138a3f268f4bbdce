/*
 * Shows one FAQ question and its answer in a rounded bottom sheet. The caller must set faqItem
 * before the sheet is shown, because onViewCreated copies its text and textAnswer into the header
 * and description views. onCreate closes a sheet that was rebuilt without an item, and onDismiss
 * passes the dismissal on to a parent fragment that listens for it.
 */
package com.veldario.veldario.androidui.features.faq.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.databinding.BottomSheetFragmentFaqDetailBinding
import com.veldario.core.ui.util.DialogUtils
import faq.overview.FaqItem

class FaqDetailBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentFaqDetailBinding

    /**
     * Kept only in memory, not in the fragment's arguments or saved state, so it is missing
     * whenever the system recreates the sheet.
     */
    lateinit var faqItem: FaqItem.Question

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built again by the system (after a rotation or process death), the sheet has no item: it closes.
        if (!::faqItem.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        val root = inflater.inflate(
            R.layout.bottom_sheet_fragment_faq_detail,
            container,
            false
        )

        binding = BottomSheetFragmentFaqDetailBinding.bind(root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs only when the fragment has a dialog, as when it is shown through show().
        dialog?.let { DialogUtils.setupBottomSheet(it) }
        binding.bottomSheetFaqDetailTextHeader.text = faqItem.text
        binding.bottomSheetFaqDetailTextDescription.text = faqItem.textAnswer
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Forward the dismissal to a parent fragment that listens for it
        if (parentFragment is DialogInterface.OnDismissListener) {
            (parentFragment as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }
}
