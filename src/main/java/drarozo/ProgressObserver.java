package drarozo;

import androidx.lifecycle.y_2;

import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;

public final class ProgressObserver<T> implements y_2 {
    public final OfferItemAudioBottomSheetFragment fragment;

    public ProgressObserver(OfferItemAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        if (obj != null) {
            // Any Number is accepted and truncated by intValue; for example, 12.9 becomes 12. Null
            // values are ignored.
            int progress = ((Number) obj).intValue();
            OfferItemAudioBottomSheetFragment fragment = this.fragment;
            // Leave the seek bar alone while the user drags it
            if (!fragment.isUserSeeking) {
                fragment.getBinding().bottomSheetOfferItemAudioSeekBar.setProgress(progress);
            }
        }
    }
}
