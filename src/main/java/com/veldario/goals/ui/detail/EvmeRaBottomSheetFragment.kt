package com.veldario.goals.ui.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.veldario.core.ui.coil.loadAvatar
import app.databinding4.AbstractBottomSheetEvmeRaBinding
import com.veldario.goals.ui.databinding.ItemTipDescriptionBinding
import app.offer.OfferDescription
import com.veldario.core.ui.util.DialogUtils

class EvmeRaBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    lateinit var goalAdvice: GoalAdvice
    lateinit var binding: AbstractBottomSheetEvmeRaBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AbstractBottomSheetEvmeRaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // goalAdvice must be assigned before this point or the property access throws. The sheet
        // is expanded here and expanded again after sub-items are added.
        dialog?.apply(DialogUtils::expandBottomSheet)

        val subItems = goalAdvice.subItems

        // The tip label appears only for typeId 1 with an image.
        binding.bottomSheetOfferItemTextTip.visibility =
            if (goalAdvice.typeId == 1 && goalAdvice.imageUrl != null) View.VISIBLE else View.GONE
        binding.imageCredits.text = goalAdvice.pictureCredits
        // INVISIBLE rather than GONE keeps the row's space in the layout when there are no
        // credits.
        if (goalAdvice.pictureCredits == null) {
            binding.tableRow.visibility = View.INVISIBLE
        } else {
            binding.tableRow.visibility = View.VISIBLE
        }

        if (!subItems.isNullOrEmpty()) {
            binding.offerHeader.text = goalAdvice.text
            binding.bottomSheetOfferItemTextTeaser.text = goalAdvice.teaser
            binding.bottomSheetOfferItemTextTeaser.visibility = when (goalAdvice.teaser.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            // Each sub-item adds one view to the container. A null id or header becomes an empty
            // string.
            subItems.forEach {
                val subItemId = it.id ?: ""
                val subItemDescription = it.header ?: ""
                ItemTipDescriptionBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.offerDescriptionContainer,
                    true,
                ).setRichText(
                    OfferDescription(
                        subItemId,
                        0,
                        subItemDescription,
                        subItemId,
                    ),
                )
            }
            binding.offerDescriptionContainer.requestLayout()
            binding.root.requestLayout()
            // Expanded again because the added sub-items change the content height.
            dialog?.apply(DialogUtils::expandBottomSheet)
        } else {
            binding.offerHeader.visibility = View.GONE
            binding.bottomSheetOfferItemTextTeaser.visibility = View.GONE
        }
        val imageUrl = goalAdvice.imageUrl
        // Without an image, the advice text moves to tipHeader and offerHeader is hidden,
        // overriding the header set above.
        if (imageUrl != null) {
            binding.tipHeader.visibility = View.GONE
            binding.bottomSheetOfferItemImageHeader.loadAvatar(imageUrl)
        } else {
            binding.tipImageFrame.visibility = View.GONE
            binding.offerHeader.visibility = View.GONE
            binding.tipHeader.text = goalAdvice.text
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parent = parentFragment
        // The dismissal is forwarded only when the parent fragment listens for it.
        if (parent is DialogInterface.OnDismissListener) {
            parent.onDismiss(dialog)
        }
    }
}
