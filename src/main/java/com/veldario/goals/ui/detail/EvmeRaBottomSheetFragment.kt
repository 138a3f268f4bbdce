/*
 * Shows one goal advice item in a rounded bottom sheet, filled from goalAdvice, which must be set
 * before the view is created. onCreateView inflates the data-bound layout, and onViewCreated sets
 * which parts are visible. It also adds one rich-text row to a container for each sub item, and
 * picks between an image layout and a text-only header. When the sheet is dismissed, the event is
 * passed on to the parent fragment if that parent listens for dismissals.
 */
package com.veldario.goals.ui.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.veldario.core.ui.coil.loadAvatar
import app.databinding4.AbstractBottomSheetEvmeRaBinding
import app.databinding4.RichTextBindingBase as ItemTipDescriptionBinding
import app.goals.detail.EvmeRaBottomSheetBundle as GoalAdvice
import com.veldario.veldario.androidui.R
import app.offer.OfferDescription
import v4.expandBottomSheet

class EvmeRaBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    /**
     * Must be assigned before onViewCreated runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goalAdvice: GoalAdvice
    lateinit var binding: AbstractBottomSheetEvmeRaBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.partial_bottom_sheet_goal_tip, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.expandBottomSheet()

        val subItems = goalAdvice.subItems

        // The offer tip shows only when both conditions hold, so typeId 1 with a null imageUrl
        // still hides it.
        binding.offerTip.visibility =
            if (goalAdvice.typeId == 1 && goalAdvice.imageUrl != null) View.VISIBLE else View.GONE
        binding.imageCredits.text = goalAdvice.pictureCredits
        if (goalAdvice.pictureCredits == null) {
            // INVISIBLE keeps the row's space in the layout, so the sheet height does not shift
            // when there are no credits.
            binding.tableRow.visibility = View.INVISIBLE
        } else {
            binding.tableRow.visibility = View.VISIBLE
        }

        if (!subItems.isNullOrEmpty()) {
            binding.offerHeader.text = goalAdvice.text
            binding.offerTeaser.text = goalAdvice.teaser
            binding.offerTeaser.visibility = when (goalAdvice.teaser.isNullOrEmpty()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
            subItems.forEach {
                // A null id or header becomes an empty string, while the sub item's text is passed
                // on unchanged.
                val subItemId = it.id ?: ""
                val subItemDescription = it.header ?: ""
                // With attachToRoot true, each row is appended to the container as it is inflated,
                // so rows appear in subItems order.
                DataBindingUtil.inflate<ItemTipDescriptionBinding>(
                    LayoutInflater.from(requireContext()), R.layout.item_tip_description,
                    binding.offerDescriptionContainer,
                    true,
                ).setRichText(
                    OfferDescription(
                        subItemId,
                        0,
                        subItemDescription,
                        it.text,
                    ),
                )
            }
            // The rows were added after the first expand, so the layout is redone and the sheet
            // expanded again to fit the taller content.
            binding.offerDescriptionContainer.requestLayout()
            binding.root.requestLayout()
            dialog?.expandBottomSheet()
        } else {
            binding.offerHeader.visibility = View.GONE
            binding.offerTeaser.visibility = View.GONE
        }
        val imageUrl = goalAdvice.imageUrl
        // Without an image, offerHeader is hidden even if the sub-item branch above filled it, and
        // the advice text goes to tipHeader instead.
        if (imageUrl != null) {
            binding.tipHeader.visibility = View.GONE
            binding.offerImage.loadAvatar(imageUrl)
        } else {
            binding.tipImageFrame.visibility = View.GONE
            binding.offerHeader.visibility = View.GONE
            binding.tipHeader.text = goalAdvice.text
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val parent = parentFragment
        // If the parent does not implement the listener, the dismissal goes no further.
        if (parent is DialogInterface.OnDismissListener) {
            parent.onDismiss(dialog)
        }
    }
}
