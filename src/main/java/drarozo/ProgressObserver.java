/*
 * Copies each non-null position value from an observed source into the audio sheet's seek bar
 * progress.
 */
package drarozo;

import androidx.lifecycle.Observer;

import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;

public final class ProgressObserver implements Observer<Object> {
    public final OfferItemAudioBottomSheetFragment fragment;

    public ProgressObserver(OfferItemAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            // Accepts any Number type; the bar's maximum comes from MaxProgressObserver, which
            // writes to the same seek bar.
            int progress = ((Number) obj).intValue();
            OfferItemAudioBottomSheetFragment fragment = this.fragment;
            // Leave the seek bar alone while the user drags it
            if (!fragment.isUserSeeking) {
                fragment.getBinding().bottomSheetOfferItemAudioSeekProgress.setProgress(progress);
            }
        }
    }
}
