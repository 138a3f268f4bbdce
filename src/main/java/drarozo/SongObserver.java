/*
 * Shows each non-null song's title and subtitle in the audio sheet's header and teaser text,
 * hiding the teaser when there is no subtitle.
 */
package drarozo;

import android.view.View;

import androidx.lifecycle.Observer;

import com.android.player.model.ASong;
import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;

public final class SongObserver implements Observer<Object> {
    public final OfferItemAudioBottomSheetFragment fragment;

    public SongObserver(OfferItemAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            ASong song = (ASong) obj;
            this.fragment.getBinding().bottomSheetOfferItemAudioTextHeader.setText(song.getTitle());
            View teaser = this.fragment.getBinding().bottomSheetOfferItemAudioTextTeaser;
            // A null subtitle collapses the teaser with GONE so it takes no space; its text is
            // still set on the next line, to null in that case.
            teaser.setVisibility(song.getSubtitle() != null ? View.VISIBLE : View.GONE);
            this.fragment.getBinding().bottomSheetOfferItemAudioTextTeaser.setText(song.getSubtitle());
        }
    }
}
