/*
 * Inflates the sequence detail screen's layout and keeps its container, back and close buttons and
 * next-step bottom button as typed fields; the companion's inflate builds it by inflating the
 * layout and looking up each view by id.
 */
package com.veldario.offers.ui.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView

/** The views of the sequence offer's detail screen's layout (fragment_offer_sequence_detail), as the screen looks them up. */
class FragmentOfferSequenceDetailBinding(
    private val rootView: FrameLayout,
    @JvmField val fragSequenceDetailContainer: FrameLayout,
    @JvmField val fragSequenceDetailFabBack: FloatingActionButton,
    @JvmField val fragSequenceDetailFabClose: FloatingActionButton,
    @JvmField val fragSequenceDetailBottomButtonNextStep: BottomButtonView,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOfferSequenceDetailBinding {
            // Inflating with the parent but without attaching lets the parent supply layout
            // parameters; the cast needs the layout's root element to be a FrameLayout.
            val root = inflater.inflate(R.layout.fragment_offer_sequence_detail, parent, false) as FrameLayout
            // With a null parent the add is skipped even when attachToParent is true, so the root
            // comes back unattached.
            if (attachToParent) parent?.addView(root)
            return FragmentOfferSequenceDetailBinding(root, root.findViewById(R.id.frag_sequence_detail_container),
                root.findViewById(R.id.frag_sequence_detail_fab_back), root.findViewById(R.id.frag_sequence_detail_fab_close),
                root.findViewById(R.id.frag_sequence_detail_bottom_button_next_step))
        }
    }
}
