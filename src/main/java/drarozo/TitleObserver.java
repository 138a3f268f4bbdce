package drarozo;

import androidx.lifecycle.y_2;

import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;

public final class TitleObserver<T> implements y_2 {
    public final OfferItemAudioBottomSheetFragment fragment;

    public TitleObserver(OfferItemAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        // Null values are skipped, leaving the time text unchanged. The value is written to the
        // time text view.
        if (obj != null) {
            String text = (String) obj;
            this.fragment.getBinding().bottomSheetOfferItemAudioTextTime.setText(text);
        }
    }
}
