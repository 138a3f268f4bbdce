/*
 * Keeps the audio sheet's play/pause button and the fragment's isPlaying flag in step with each
 * non-null playback state it observes.
 */
package drarozo;

import com.veldario.veldario.androidui.R;

import androidx.lifecycle.Observer;

import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;


public final class PlayingObserver implements Observer<Object> {
    public final OfferItemAudioBottomSheetFragment fragment;

    public PlayingObserver(OfferItemAudioBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (obj != null) {
            // The cast throws ClassCastException for any value that is not a Boolean.
            boolean isPlaying = (Boolean) obj;
            OfferItemAudioBottomSheetFragment fragment = this.fragment;
            // The fragment keeps the latest state here; the button then shows the pause icon while
            // playing and the play icon while stopped.
            fragment.isPlaying = isPlaying;
            if (isPlaying) {
                fragment.getBinding().bottomSheetOfferItemAudioFabPlayPause.setImageResource(R.drawable.exo_icon_pause);
            } else {
                fragment.getBinding().bottomSheetOfferItemAudioFabPlayPause.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        }
    }
}
