/*
 * Shows an offer item in a rounded bottom sheet: a name and teaser, a list of description blocks,
 * and either a video played by the sheet's own ExoPlayer or an image. onCreate creates the player,
 * onCreateView builds the binding by hand from the inflated layout, and onViewCreated fills the
 * views and starts the video. onDismiss stops, detaches and releases the player, then tells the
 * parent fragment. The item must come through newInstance; a sheet rebuilt by the system without
 * it dismisses itself before any player is created.
 */
package com.veldario.offers.ui.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.offer.databinding.ItemTitleBinding as ItemDescriptionBlockBinding
import com.veldario.veldario.androidui.R.layout as LayoutIds
import app.res.ViewIds
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.play.core.appupdate.e_2
import com.veldario.core.ui.coil.loadUrl
import com.veldario.core.ui.mediaitem.MediaSourceCreator
import com.veldario.core.ui.videos.VeldarioExoPlayerFactory
import app.offer.OfferDescription as DescriptionItem
import com.google.android.exoplayer2.ExoPlayer as BottomPlayer
import drarozo.UIOfferItemBottomSheet
import v4.expandBottomSheet

class OfferItemBottomSheetFragment : RoundedBottomSheetDialogFragment() {
    lateinit var offerItem: UIOfferItemBottomSheet
    /**
     * Built in onCreateView from the root and six views; its members are read back through casts
     * to their view types.
     */
    private lateinit var binding: e_2
    /**
     * One player per sheet: created in onCreate and released in onDismiss, after which it cannot
     * be played again.
     */
    private lateinit var bottomPlayer: BottomPlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built again by the system (after a rotation or process death), the sheet has no item: it closes.
        if (!::offerItem.isInitialized) return dismissAllowingStateLoss()
        // Reached only when the item is present, because the dismiss call above returns first.
        bottomPlayer = VeldarioExoPlayerFactory.create(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutIds.partial_bottom_sheet_offer_item, container, false)
        // Resolve the layout's views; the id of the first missing one is reported
        var viewId = ViewIds.bottom_sheet_offer_item_container_description
        val containerDescription = view.findViewById<LinearLayout>(viewId)
        if (containerDescription != null) {
            viewId = ViewIds.bottom_sheet_offer_item_image_header
            val imageHeader = view.findViewById<ImageView>(viewId)
            if (imageHeader != null) {
                viewId = ViewIds.bottom_sheet_offer_item_progress_video
                val progressVideo = view.findViewById<ProgressBar>(viewId)
                if (progressVideo != null) {
                    viewId = ViewIds.bottom_sheet_offer_item_text_header
                    val textHeader = view.findViewById<AppCompatTextView>(viewId)
                    if (textHeader != null) {
                        viewId = ViewIds.bottom_sheet_offer_item_text_teaser
                        val textTeaser = view.findViewById<AppCompatTextView>(viewId)
                        if (textTeaser != null) {
                            viewId = ViewIds.bottom_sheet_offer_item_video
                            val video = view.findViewById<PlayerView>(viewId)
                            if (video != null) {
                                binding = e_2(
                                    view as NestedScrollView,
                                    containerDescription,
                                    imageHeader,
                                    progressVideo,
                                    textHeader,
                                    textTeaser,
                                    video
                                )
                                // No playback controls are shown; the video only plays.
                                video.useController = false
                                // setZOrderOnTop places the video surface above the sheet's
                                // window; the type check skips this when the player view uses a
                                // TextureView or no surface.
                                val videoSurfaceView = (binding.g as PlayerView).videoSurfaceView
                                if (videoSurfaceView is SurfaceView) {
                                    videoSurfaceView.setZOrderOnTop(true);
                                }
                                // The root is returned; a lookup that came back null falls through
                                // to the exception below.
                                return binding.a as NestedScrollView
                            }
                        }
                    }
                }
            }
        }
        // viewId still holds the id of the first view that was not found, so the message names it.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Expanded once here and again after the description blocks are added, so the sheet opens
        // to the height of its final content.
        dialog?.expandBottomSheet()
        val description = offerItem.description
        // With no description, the two text views that would otherwise show offerName and
        // offerTeaser are hidden and no blocks are added.
        if (description == null || description.isEmpty()) {
            (binding.e as AppCompatTextView).isGone = true
            (binding.f as AppCompatTextView).isGone = true
        } else {
            (binding.e as AppCompatTextView).text = offerItem.offerName
            (binding.f as AppCompatTextView).text = offerItem.offerTeaser
            (binding.f as AppCompatTextView).isVisible = !offerItem.offerTeaser.isNullOrEmpty()
            // Each block is inflated straight into the description container (attachToRoot true),
            // so blocks appear in list order; subHeader and text must both be non-null.
            description.forEach { obj ->
                val subHeader = obj.subHeader
                val text = obj.text
                val descriptionBinding = ItemDescriptionBlockBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    binding.b as LinearLayout,
                    true
                )
                // The block's text is passed in two places, with 0 between text and subHeader.
                descriptionBinding.item = DescriptionItem(text!!, 0, subHeader!!, text)
            }
            (binding.b as LinearLayout).requestLayout()
            (binding.a as NestedScrollView).requestLayout()
            // Expanding after requesting layout lets the sheet take the height the new blocks
            // added.
            dialog?.expandBottomSheet()
        }
        val videoUrl = offerItem.videoUrl
        // A video URL wins over the image: the image view is hidden and the player view shown;
        // with no video URL the player view is hidden and the image is loaded instead.
        if (videoUrl != null) {
            (binding.c as ImageView).isGone = true
            (binding.g as PlayerView).apply {
                // The player view must be given the player before playback starts, or the video
                // has nowhere to draw.
                player = bottomPlayer
            }
            val mediaSource = MediaSourceCreator.createMediaSource(videoUrl)
            // The true argument resets the position, so playback starts at the beginning; prepare
            // then playWhenReady starts it as soon as enough is buffered.
            bottomPlayer.setMediaSource(mediaSource, true)
            bottomPlayer.prepare()
            bottomPlayer.setPlayWhenReady(true)
        } else {
            (binding.g as PlayerView).isGone = true
            // The image URL is passed to loadUrl as it is, without a check for null.
            val imageUrl = offerItem.imageUrl
            (binding.c as ImageView).loadUrl(imageUrl)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Playback is stopped and the view detached from the player before release, so the view
        // holds no reference to a released player.
        bottomPlayer.setPlayWhenReady(false)
        (binding.g as PlayerView).player = null
        (binding.g as PlayerView).isGone = true
        bottomPlayer.release()
        // Let the parent fragment know the sheet was dismissed
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    companion object {
        /**
         * The item is set on the instance rather than in arguments, so only this call gives the
         * sheet its item.
         */
        fun newInstance(offerItem: UIOfferItemBottomSheet): OfferItemBottomSheetFragment {
            val fragment = OfferItemBottomSheetFragment()
            fragment.offerItem = offerItem
            return fragment
        }
    }
}
