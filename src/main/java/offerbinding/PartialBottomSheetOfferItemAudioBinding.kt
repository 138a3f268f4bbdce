/*
 * Holds the audio sheet's root scroll view and its five child views, all given by whoever builds
 * the binding. The child views are public fields for direct access, and only the root goes through
 * the ViewBinding interface.
 */
package offerbinding

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** The views of the offer audio sheet's layout (partial_bottom_sheet_offer_item_audio2), as the sheet looks them up. */
class PartialBottomSheetOfferItemAudioBinding(
    private val rootView: NestedScrollView,
    @JvmField val bottomSheetOfferItemAudioFabPlayPause: FloatingActionButton,
    @JvmField val bottomSheetOfferItemAudioSeekProgress: AppCompatSeekBar,
    @JvmField val bottomSheetOfferItemAudioTextHeader: AppCompatTextView,
    @JvmField val bottomSheetOfferItemAudioTextTeaser: AppCompatTextView,
    @JvmField val bottomSheetOfferItemAudioTextTime: AppCompatTextView,
) : ViewBinding {
    /**
     * Narrows ViewBinding's root type to NestedScrollView, so callers get the scroll view without
     * a cast.
     */
    override fun getRoot(): NestedScrollView = rootView
}
