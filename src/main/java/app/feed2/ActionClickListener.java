/*
 * Handles a click whose effect depends on actionType; the only case here, 6, starts inline video
 * playback on an offer screen. The constructor stores target and payload as plain Objects, and
 * onClick casts them to the types its case needs, so a mismatched pair fails with
 * ClassCastException only when the view is tapped. For case 6 the preview is swapped for the
 * player view, the player gets a media source built from the offer's video URL, is prepared and
 * set to play, and the fragment is flagged to resume playback. Any other actionType falls through
 * the switch and does nothing.
 */
package app.feed2;

import com.veldario.veldario.androidui.R;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.blocks.ServiceItem;
import app.dialog.TutorialDialog;
import app.offers.OfferItemsAdapter;
import app.offers.OfferState;
import app.offers.UIOfferItem;
import app.res.ViewIds;
import app.result.RewardDetailState;
import app.view.ViewUtilsBase;

import com.google.android.exoplayer2.ui.d0_2;
import com.veldario.core.ui.mediaitem.MediaSourceCreator;
import com.veldario.veldario.dalnero.ui.reward.RedeemConfirmDialogLambda;
import com.veldario.veldario.dalnero.ui.reward.RewardDetailFragment;
import com.veldario.healthprofile.ui.widgets.HealthProfileHeader;
import com.veldario.offers.ui.offer.standard.OfferDefaultFragment;
import com.veldario.services.ui.list.ServicesAdapter;

import com.google.android.exoplayer2.Player;
import i6.r_2;

import media.MediaItem;

import java.util.Collection;
import java.util.Objects;

/**
 * One click listener shared by several screens. actionType decides how target and payload are
 * cast, so every constructor call must pass the pair that matches its type (the goal overview card's
 * tap, once 1, is GoalOverviewClickListener now; the big news card's, once 0, BigNewsItemClickListener). Its
 * other cases moved out too (2 TutorialNextClickListener, 3 RedeemClickListener, 4 HeaderActionClickListener,
 * 5 OfferItemExpandClickListener, the services' default ServiceContactClickListener); 6 stays.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;
    public final Object payload;

    /**
     * No check is made here; a wrong target or payload for the given actionType surfaces only at
     * click time.
     */
    public ActionClickListener(Object target, Object payload, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 6: {
                OfferDefaultFragment offerDefaultFragment = (OfferDefaultFragment) this.target;
                OfferState offerState = (OfferState) this.payload;
                kotlin.reflect.KProperty<Object>[] delegatedProperties = OfferDefaultFragment.delegatedProperties;
                // GONE for the preview and VISIBLE for the player, applied before the URL check
                // below, so they take effect even if that check throws.
                offerDefaultFragment.getBinding40().videoPreview.setVisibility(8);
                offerDefaultFragment.getBinding40().playerView.setVisibility(0);
                MediaItem mediaItem = offerState.videoMediaItem;
                String mediaItemVideoUrl = mediaItem != null ? mediaItem.videoUrl : null;
                // Throws NullPointerException when the offer has no media item or its media item
                // has no URL, before the player is touched.
                Objects.requireNonNull(mediaItemVideoUrl);
                offerDefaultFragment.getBinding40().playerView.setPlayer(offerDefaultFragment.player);
                Activity activity = offerDefaultFragment.i0();
                if (activity != null) {
                    // SCREEN_ORIENTATION_SENSOR lets the screen rotate with the device while the
                    // video plays; skipped when activity is null.
                    activity.setRequestedOrientation(4);
                }
                // Each player step re-reads the fragment's player field and skips on null, so with
                // no player the view is swapped but nothing plays.
                Player playerToStart = offerDefaultFragment.player;
                if (playerToStart != null) {
                    playerToStart.setPlayWhenReady(true);
                }
                r_2 playerWithSource = offerDefaultFragment.player;
                if (playerWithSource != null) {
                    MediaSourceCreator mediaSourceCreator = MediaSourceCreator.INSTANCE;
                    playerWithSource.Q(mediaSourceCreator.createMediaSource(mediaItemVideoUrl), true);
                }
                Player playerToPrepare = offerDefaultFragment.player;
                if (playerToPrepare != null) {
                    playerToPrepare.prepare();
                }
                ((ImageButton) offerDefaultFragment.getBinding40().playerView.findViewById(ViewIds.exo_fullscreen_button)).setOnClickListener(new d0_2(offerDefaultFragment, 16));
                // INVISIBLE rather than GONE, so the play button keeps its space in the layout.
                offerDefaultFragment.getBinding40().playButton.setVisibility(4);
                offerDefaultFragment.resumePlayback = true;
                return;
            }
        }
    }
}
