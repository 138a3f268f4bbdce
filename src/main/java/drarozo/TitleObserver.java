/*
 * Writes each non-null string it observes into the audio sheet's time text view and ignores nulls.
 */
package drarozo;

import androidx.lifecycle.Observer;

import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;

public final class TitleObserver implements Observer<Object> {
    public final OfferItemAudioBottomSheetFragment fragment;

    public TitleObserver(OfferItemAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            // A value that is not a String throws ClassCastException here.
            String text = (String) obj;
            this.fragment.getBinding().bottomSheetOfferItemAudioTextTime.setText(text);
        }
    }
}
