package contest.groups;

import android.view.View;

import app.blocks.ServiceItem;
import app.challenge.ui.ContestHistoryItemBinder;
import app.contest3.FinalPageAdapter;
import app.offers.OfferState;
import app.offers.groups.BigOfferGroupViewHolder;
import app.offers.groups.OffersGroupsAdapter;
import app.offers2.UIOfferGroup;
import app.ui.listeners.ContestHistoryUiItem;

import com.veldario.core.ui.mediaitem.MediaSourceCreator;
import com.veldario.offers.ui.offer.recipe.RecipeOfferFragment;
import com.veldario.offers.ui.offergroup.OffersGroupFragment;
import com.veldario.services.ui.list.ServicesAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import media.MediaItem;


import player.MediaPlayerControls;
import com.google.android.exoplayer2.ExoPlayer;

// One listener class for several click targets; kind selects which one.
public final class ClickHandler implements View.OnClickListener {
    /**
     * kind picks the branch in onClick, and first and second must have the types that branch casts
     * to, or the click throws ClassCastException. Kinds 0 to 6 have their own branches, and every
     * other value runs the services branch. (The final page's row tap, once 1, is
     * app.contest3.FinalPageItemClickListener now.) (The compact news card's favourite tap, once 3, is
     * app.feed2.DefaultNewsItemClickListener now.) (The contest history row's button, once 2, is
     * app.challenge.ui.ContestHistoryButtonClickListener, the big offer group card, once 5,
     * app.offers.groups.BigOfferGroupClickListener, the services' button card, kind 7 of the default
     * branch, com.veldario.services.ui.list.ServicePageClickListener now; no default remains.)
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (kind) {
            case 4:
                OfferState offerState = (OfferState) firstValue;
                RecipeOfferFragment recipeOfferFragment = (RecipeOfferFragment) secondValue;
                KProperty<Object>[] delegatedProperties = RecipeOfferFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(offerState, "$data");
                Intrinsics.checkNotNullParameter(recipeOfferFragment, "this$0");
                MediaItem mediaItem = offerState.videoMediaItem;
                String videoUrl = mediaItem == null ? null : mediaItem.videoUrl;
                // With no video media item, or no URL on it, the click does nothing and the
                // preview stays as it is.
                if (videoUrl != null) {
                    // 8, 0 and 4 are View.GONE, View.VISIBLE and View.INVISIBLE. The preview is
                    // removed from layout and the player view takes its place.
                    recipeOfferFragment.getBinding().previewImage.setVisibility(8);
                    recipeOfferFragment.getBinding().playerView.setVisibility(0);
                    // The player is attached to the view before play, source and prepare are
                    // applied. Each player call is skipped if player is null.
                    recipeOfferFragment.getBinding().playerView.setPlayer(recipeOfferFragment.player);
                    MediaPlayerControls mediaPlayerControls = recipeOfferFragment.player;
                    if (mediaPlayerControls != null) {
                        mediaPlayerControls.setPlayWhenReady(true);
                    }
                    ExoPlayer mediaPlayerHolder = recipeOfferFragment.player;
                    if (mediaPlayerHolder != null) {
                        mediaPlayerHolder.setMediaSource(MediaSourceCreator.Companion.createMediaSource(videoUrl), true);
                    }
                    MediaPlayerControls mediaPlayerControls3 = recipeOfferFragment.player;
                    if (mediaPlayerControls3 != null) {
                        mediaPlayerControls3.prepare();
                    }
                    // INVISIBLE keeps the play button's layout space, so the surrounding views do
                    // not shift.
                    recipeOfferFragment.getBinding().playButton.setVisibility(4);
                    recipeOfferFragment.videoPaused = true;
                    return;
                }
                return;
            case 6:
                OffersGroupFragment offersGroupFragment = (OffersGroupFragment) firstValue;
                String filter = (String) secondValue;
                KProperty<Object>[] delegates = OffersGroupFragment.delegates;
                Intrinsics.checkNotNullParameter(offersGroupFragment, "this$0");
                Intrinsics.checkNotNullParameter(filter, "$filter");
                offersGroupFragment.getOfferGroupViewModel().setFilter(filter);
                return;
        }
    }
}
