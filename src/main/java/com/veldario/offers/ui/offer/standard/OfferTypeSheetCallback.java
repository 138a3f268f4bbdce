/*
 * Handles a tap on an offer item in the default offer screen by opening a bottom sheet for that
 * item. In fullscreen it first pauses the player and sends the activity back to portrait. It then
 * builds an audio sheet when the item has an audio URL, and a plain detail sheet otherwise. The
 * chosen sheet is stored in the fragment's bottomSheetDialog and shown through the fragment's
 * child fragment manager.
 */
package com.veldario.offers.ui.offer.standard;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.solvirio.ViewState;
import app.offers.OfferItemsAdapter;
import app.offers.OfferState;
import app.offers.UIOfferItem;
import app.util2.OfferItemSheetsKt;

import com.android.player.model.HanakoAudio;
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment;
import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment;
import com.veldario.offers.ui.bottomsheet.OfferItemBottomSheetFragment;
import com.veldario.offers.ui.offer.model.UIOfferDescription;

import com.google.android.exoplayer2.ExoPlayer;

import drarozo.UIOfferItemAudioBottomSheet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfferTypeSheetCallback implements OfferItemsAdapter.OfferItemListener {
    public final OfferDefaultFragment fragment;

    public OfferTypeSheetCallback(OfferDefaultFragment offerDefaultFragment) {
        this.fragment = offerDefaultFragment;
    }

    @Override
    public final void onOfferItemClick(UIOfferItem offerItem) {
        OfferDefaultFragment fragment = this.fragment;
        if (fragment.isFullscreen) {
            // The player may not exist yet, so pausing is skipped when it is null.
            ExoPlayer player = fragment.player;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // back to portrait before showing the sheet
                activity.setRequestedOrientation(1);
            }
        }
        OfferDefaultFragment offerFragment = this.fragment;
        RoundedBottomSheetDialogFragment bottomSheet;
        // A non-null audioUrl alone picks the audio sheet; the other item fields are copied into
        // its model.
        if (offerItem.audioUrl != null) {
            String offerTitle = offerFragment.imageUrl;
            // The view model's state must already hold a value, since the check throws on null.
            // Its OfferState supplies the full audio list for the sheet.
            Object state = offerFragment.getOffersViewModel().state.getValue();
            Intrinsics.checkNotNull(state);
            List<HanakoAudio> allAudioItems = ((OfferState) ((ViewState) state).getValue()).allAudioOfferItems;
            Intrinsics.checkNotNullParameter(allAudioItems, "allAudioItems");
            String title = offerItem.offerName;
            String audioUrl = offerItem.audioUrl;
            String imageUrl = offerItem.imageUrl;
            String subtitle = offerItem.offerTeaser;
            List<UIOfferDescription> descriptions = offerItem.description;
            bottomSheet = OfferItemAudioBottomSheetFragment.Companion.newInstance(new UIOfferItemAudioBottomSheet(imageUrl, offerTitle, audioUrl, title, subtitle, descriptions, allAudioItems));
        } else {
            // The item fields and the fragment's imageUrl become the detail model.
            bottomSheet = OfferItemBottomSheetFragment.Companion.newInstance(OfferItemSheetsKt.toOfferDetail(offerItem, offerFragment.imageUrl));
        }
        offerFragment.bottomSheetDialog = bottomSheet;
        DialogFragment dialog = this.fragment.bottomSheetDialog;
        Intrinsics.checkNotNull(dialog);
        // Showing the sheet through the child manager makes it a child of this fragment rather
        // than of the activity.
        FragmentManager manager = this.fragment.getChildFragmentManager();
        Fragment dialogFragment = this.fragment.bottomSheetDialog;
        Intrinsics.checkNotNull(dialogFragment);
        dialog.show(manager, dialogFragment.getTag());
    }
}
