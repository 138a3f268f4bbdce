/*
 * Mirrors each non-null value from an observed source onto the audio sheet's seek bar as its
 * maximum, unless the user is dragging that bar.
 */
package drarozo;

import androidx.lifecycle.Observer;

import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;

public final class MaxProgressObserver implements Observer<Object> {
    public final OfferItemAudioBottomSheetFragment fragment;

    public MaxProgressObserver(OfferItemAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            // Any Number is accepted; a Long is cut down to int by intValue.
            int max = ((Number) obj).intValue();
            OfferItemAudioBottomSheetFragment fragment = this.fragment;
            if (!fragment.isUserSeeking) {
                fragment.getBinding().bottomSheetOfferItemAudioSeekProgress.setMax(max);
            }
        }
    }
}
