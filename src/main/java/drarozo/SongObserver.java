package drarozo;

import android.view.View;

import androidx.lifecycle.y_2;

import com.android.player.model.ASong;
import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;

public final class SongObserver<T> implements y_2 {
    public final OfferItemAudioBottomSheetFragment fragment;

    public SongObserver(OfferItemAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        if (obj != null) {
            ASong song = (ASong) obj;
            this.fragment.getBinding().bottomSheetOfferItemAudioTextTitle.setText(song.j);
            View teaser = this.fragment.getBinding().bottomSheetOfferItemAudioTextTeaser;
            // The teaser is hidden when song.n is null and shown otherwise. Its text is set in
            // both cases. Null songs are ignored.
            teaser.setVisibility(song.n != null ? View.VISIBLE : View.GONE);
            this.fragment.getBinding().bottomSheetOfferItemAudioTextTeaser.setText(song.n);
        }
    }
}
