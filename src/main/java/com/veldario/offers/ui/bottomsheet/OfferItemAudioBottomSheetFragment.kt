/*
 * Shows an offer's audio item in a bottom sheet and plays it, from the chosen track onward,
 * through the player support inherited from BaseSongPlayerFragment. onCreateView builds the
 * binding by hand from the inflated layout, then starts and binds PlayerService. It also
 * subscribes five observers to the player view model's live data, each given this fragment so it
 * can update the views. onViewCreated fills the header and teaser, wires the play/pause button and
 * the seek bar, and queues the tracks. The item is set only by newInstance before onCreate, so a
 * sheet the system rebuilds without it dismisses itself.
 */
package com.veldario.offers.ui.bottomsheet

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.article.DrawableIds
import app.ids.LayoutIds
import app.res.ViewIds
import com.android.player.service.PlayerService
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.veldario.offers.ui.BaseSongPlayerFragment
import offerbinding.PartialBottomSheetOfferItemAudioBinding
import drarozo.PlayingObserver
import drarozo.TitleObserver
import drarozo.ProgressObserver
import drarozo.MaxProgressObserver
import drarozo.SongObserver
import drarozo.UIOfferItemAudioBottomSheet
import androidx.core.content.ContextCompat
import format.TimeFormatter

class OfferItemAudioBottomSheetFragment : BaseSongPlayerFragment() {
    /**
     * Assigned only by newInstance, as a plain field rather than a fragment argument, so it does
     * not survive recreation; read in onViewCreated and resetQueueFromCurrent.
     */
    lateinit var offerItem: UIOfferItemAudioBottomSheet
    lateinit var binding: PartialBottomSheetOfferItemAudioBinding
    /**
     * Set true by the seek bar listener when a drag starts and false when it ends; it is public so
     * code outside the class can read it.
     */
    @JvmField var isUserSeeking: Boolean = false
    private var isPendingSeek: Boolean = false
    /** The latest playing state that the player view model reported (PlayingObserver keeps it). */
    @JvmField var isPlaying: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built again by the system (after a rotation or process death), the sheet has no item: it closes.
        if (!::offerItem.isInitialized) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's root must be a NestedScrollView, since it is cast to one when the binding
        // is built.
        val view = inflater.inflate(LayoutIds.partial_bottom_sheet_offer_item_audio2, container, false)
        // Resolve the layout's views; the id of the first missing one is reported
        var viewId = ViewIds.bottom_sheet_offer_item_audio_fab_play_pause
        val fabPlayPause = view.findViewById<FloatingActionButton>(viewId)
        if (fabPlayPause != null) {
            viewId = ViewIds.bottom_sheet_offer_item_audio_seek_progress
            val seekProgress = view.findViewById<AppCompatSeekBar>(viewId)
            if (seekProgress != null) {
                viewId = ViewIds.bottom_sheet_offer_item_audio_text_header
                val textHeader = view.findViewById<AppCompatTextView>(viewId)
                if (textHeader != null) {
                    viewId = ViewIds.bottom_sheet_offer_item_audio_text_teaser
                    val textTeaser = view.findViewById<AppCompatTextView>(viewId)
                    if (textTeaser != null) {
                        viewId = ViewIds.bottom_sheet_offer_item_audio_text_time
                        val textTime = view.findViewById<AppCompatTextView>(viewId)
                        if (textTime != null) {
                            binding = PartialBottomSheetOfferItemAudioBinding(
                                view as NestedScrollView,
                                fabPlayPause,
                                seekProgress,
                                textHeader,
                                textTeaser,
                                textTime
                            )
                            // The seek listener reaches seekTo through playerViewModel.fragment,
                            // so the view model has to point at this fragment before the user can
                            // seek.
                            playerViewModel.fragment = this
                            val intent = Intent(requireContext(), PlayerService::class.java)
                            // ContextCompat picks startForegroundService on newer platforms and
                            // startService on older ones; the service is started as well as bound,
                            // so it does not depend on the binding alone.
                            ContextCompat.startForegroundService(requireContext(), intent)
                            // Binding goes through the activity, and only when not bound already,
                            // so a recreated view does not bind a second time.
                            if (!isServiceBound) {
                                requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                            }
                            // Tied to viewLifecycleOwner, so each observer stops when the view is
                            // destroyed and is not stacked on top of old ones when the view is
                            // created again.
                            playerViewModel.isPlaying.observe(viewLifecycleOwner, PlayingObserver(this))
                            playerViewModel.playbackPosition.observe(viewLifecycleOwner, TitleObserver(this))
                            playerViewModel.progressSeconds.observe(viewLifecycleOwner, ProgressObserver(this))
                            playerViewModel.currentSeconds.observe(viewLifecycleOwner, MaxProgressObserver(this))
                            playerViewModel.song.observe(viewLifecycleOwner, SongObserver(this))
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId still holds that lookup's id, so with a
        // missing seek bar the message names bottom_sheet_offer_item_audio_seek_progress.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null player counts as not playing, so a tap then calls play().
        binding.bottomSheetOfferItemAudioFabPlayPause.setOnClickListener {
            if (player?.playing == true) {
                pause()
            } else {
                play()
            }
        }
        binding.bottomSheetOfferItemAudioTextHeader.text = offerItem.offerItemName
        // Only a null teaser hides the view; an empty string keeps it visible but blank.
        binding.bottomSheetOfferItemAudioTextTeaser.isVisible = offerItem.offerTeaser != null
        binding.bottomSheetOfferItemAudioTextTeaser.text = offerItem.offerTeaser
        val listener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(bar: SeekBar) {
                isUserSeeking = true
            }

            // On release, the bar's value is handled as seconds: it goes to progressSeconds, is
            // formatted through TimeFormatter for playbackPosition, and is passed to seekTo.
            override fun onStopTrackingTouch(bar: SeekBar) {
                isUserSeeking = false
                val progress = binding.bottomSheetOfferItemAudioSeekProgress.progress.toLong()
                playerViewModel.playbackPosition.value = TimeFormatter.format(progress)
                playerViewModel.progressSeconds.value = progress.toInt()
                playerViewModel.fragment?.seekTo(progress)
            }

            // Left empty, so dragging moves only the bar and the position is committed once, on
            // release.
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            }
        }
        binding.bottomSheetOfferItemAudioSeekProgress.setOnSeekBarChangeListener(listener)
        // Runs on every view creation, so the queue is rebuilt from the current item each time.
        resetQueueFromCurrent()
        binding.bottomSheetOfferItemAudioFabPlayPause.setImageResource(DrawableIds.ic_play_arrow_black_24dp)
    }

    /**
     * Clears the player's queue, finds the first item whose audioUrl equals the sheet's audioUrl,
     * and plays that item and every later one; for items [A, B, C] with B's URL, index is 1 and
     * subList(1, 3) gives [B, C]. The sublist is copied with toList, so the list that is passed is
     * not a view onto allAudioItems.
     */
    fun resetQueueFromCurrent() {
        player?.queue?.clearQueue()
        val url = offerItem.audioUrl
        val allItems = offerItem.allAudioItems
        val index = allItems.indexOfFirst { it.audioUrl == url }
        val endIndex = offerItem.allAudioItems.size
        playSongList(allItems.subList(index, endIndex).toList())
    }

    /**
     * The parent hears about the dismissal only if it implements
     * DialogInterface.OnDismissListener; otherwise the cast yields null and nothing is forwarded.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Let the parent fragment know the sheet was dismissed
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
        /**
         * The item is set straight on the instance, which is why onCreate dismisses a sheet the
         * system rebuilds without it.
         */
        fun newInstance(offerItem: UIOfferItemAudioBottomSheet): OfferItemAudioBottomSheetFragment {
            val fragment = OfferItemAudioBottomSheetFragment()
            fragment.offerItem = offerItem
            return fragment
        }
    }
}
