/*
 * Shows a single offer: a ViewModel scoped to this fragment fetches the offer for the argument
 * bundle, and renderState binds each state into the header image or video, the favorite and
 * download buttons, the item list and the quote. The ExoPlayer is built in onCreate and released
 * in onDestroy, so it outlives the views; onViewCreated adds a KeepScreenOnListener that
 * onDestroyView removes. The video loads only when the play button is tapped, which sets
 * resumePlayback. That flag then drives onResume, dialog dismissal and the visibility choices in
 * setFullscreen. Orientation is pinned to no-sensor when there is no video or the fragment is
 * destroyed, and set back to sensor after a dialog closes.
 */
package com.veldario.offers.ui.offer.standard

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cm.baseAndroid.util.autoCleared
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.google.android.exoplayer2.ExoPlayer
import com.veldario.core.ui.coil.loadImage
import com.veldario.core.ui.coil.loadImageIfPresent
import com.veldario.core.ui.mediaitem.MediaSourceCreator
import com.veldario.core.ui.videos.VeldarioExoPlayerFactory
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.offers.OfferBundle
import com.veldario.veldario.androidui.R
import com.veldario.offers.ui.databinding.FragmentOfferTypeDefaultBinding
import offers.ChallengeRegistrationEvent as OfferEvent
import com.veldario.offers.ui.offer.OfferItemAdapter
import app.offers.OfferState
import app.offers.OfferViewModel
import app.navigation.HealthProfileNavigator
import app.ui.player.KeepScreenOnListener
import viewmodel.ViewModelFactory

class OfferDefaultFragment : MvBottomNavigationVisibilityHandlingFragment2<OfferState, OfferEvent>(),
  DialogInterface.OnDismissListener {
  lateinit var viewModelFactory: ViewModelFactory
  lateinit var offersNavigator: HealthProfileNavigator
  lateinit var offersViewModel: OfferViewModel
  private lateinit var offerBundle: OfferBundle
  @JvmField var player: ExoPlayer? = null
  private var keepScreenOnListener: KeepScreenOnListener? = null
  /**
   * Becomes true on the first play tap and is never reset in this class; it decides whether
   * onResume and onDismiss restart the video, and whether the player or the header image is shown.
   */
  private var resumePlayback = false
  @JvmField var imageUrl: String? = null
  private var hasVideo: Boolean = false
  @JvmField var bottomSheetDialog: RoundedBottomSheetDialogFragment? = null
  @JvmField var isFullscreen = false
  @JvmField var currentOrientation = 0
  private var binding: FragmentOfferTypeDefaultBinding by autoCleared()
  private var offerItemAdapter: OfferItemAdapter by autoCleared()
  private var visibleItemCount: Int = 1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    offersNavigator
    // The bundle comes from the navigation arguments and is applied to the ViewModel in
    // onCreateView before the fetch.
    offerBundle = OfferDefaultFragmentArgs.fromBundle(requireArguments()).offerBundle
    player = VeldarioExoPlayerFactory.build(requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentOfferTypeDefaultBinding.inflate(inflater, container, false)
    // Scoped to the fragment's own store, so a rebuilt view gets the same ViewModel, yet each
    // onCreateView still applies the bundle, clears the favorite flag and fetches again.
    offersViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(OfferViewModel::class.java)
    // Observing through viewLifecycleOwner ties state delivery to the current view, so renderState
    // works on a live binding.
    observeStateAndEvents(offersViewModel, viewLifecycleOwner)
    offersViewModel.applyOfferBundle(offerBundle)
    offersViewModel.setFavorite(false)
    offersViewModel.fetchOffer()
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    player?.release()
    player = null
    // Leaving the screen pins orientation again, undoing the sensor setting from onDismiss.
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
  }

  override fun onPause() {
    super.onPause()
    player?.playWhenReady = false
    // Every pause reports the offer as viewed, so leaving and coming back reports it again.
    offersViewModel.trackOfferViewed()
  }

  override fun onResume() {
    super.onResume()
    // Only a video the user has started is restarted.
    if (resumePlayback) {
      player?.playWhenReady = true
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    offersNavigator.attach(this)

    offerItemAdapter =
      OfferItemAdapter(OfferTypeSheetCallback(this@OfferDefaultFragment))
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
    binding.recyclerView.adapter = offerItemAdapter

    // Every layout change of the root view reaches OrientationChangeListener.
    requireView().addOnLayoutChangeListener(OrientationChangeListener(this))
    binding.favorite.setOnClickListener { offersViewModel.toggleFavorite() }
    binding.downArrow.setOnClickListener { requireActivity().onBackPressed() }
    // The listener is kept in a field so that onDestroyView can detach it from the longer-lived
    // player.
    keepScreenOnListener = KeepScreenOnListener(binding.fragOfferVideoMain).also { player?.addListener(it) }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The player outlives the view, so the listener that holds this view goes with it.
    keepScreenOnListener?.let { player?.removeListener(it) }
    keepScreenOnListener = null
  }

  override fun onEvent(event: OfferEvent) {
  }

  override fun onDismiss(dialog: DialogInterface) {
    // The video restarts only if the user had started it; after the sheet closes, the screen may
    // rotate with the sensor again.
    player?.playWhenReady = resumePlayback
    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    bottomSheetDialog = null
  }

  override fun renderState(data: OfferState) {
    binding.item = data
    binding.description.setText(data.offerDescription ?: "")
    // hasVideo needs an actual URL, while the container and header choice below use
    // hasVideoMediaItem.
    hasVideo = data.videoMediaItem?.videoUrl != null

    binding.fragOfferContainerVideo.setVisibility(
      if (data.hasVideoMediaItem) View.VISIBLE else View.GONE
    )
    binding.fragOfferImageHeaderNoVideo.setVisibility(
      if (!data.hasVideoMediaItem) View.VISIBLE else View.GONE
    )
    if (data.hasVideoMediaItem) {
      binding.fragOfferImageVideoHeader.loadImage(data.displayImageUrl)
    } else {
      binding.fragOfferImageHeaderNoVideo.loadImage(data.displayImageUrl)
    }

    imageUrl = data.displayImageUrl

    binding.favorite.setImageResource(
      if (data.favorite) R.drawable.ic_favorite_filled else R.drawable.ic_add_favorite
    )

    // The download tap is wired only for downloadable offers.
    if (data.downloadable) {
      binding.download.setOnClickListener { offersViewModel.download() }
    }

    if (hasVideo) {
      // After the first tap, the button stays hidden on later renders.
      binding.fragOfferBtnPlayVideo.setVisibility(
        if (resumePlayback) View.GONE else View.VISIBLE
      )
      binding.fragOfferBtnPlayVideo.setOnClickListener {
        // Without a URL the tap does nothing, and resumePlayback stays false.
        val videoUrl = data.videoMediaItem?.videoUrl ?: return@setOnClickListener
        resumePlayback = true
        binding.fragOfferVideoMain.player = player
        player?.setMediaSource(MediaSourceCreator.getMediaSourceFromUrl(videoUrl))
        player?.prepare()
        player?.playWhenReady = true
        // setFullscreen(false) swaps the header image and play button for the now visible player
        // at its normal size.
        setFullscreen(false)
      }
    } else {
      binding.fragOfferBtnPlayVideo.setVisibility(View.GONE)
      activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
    }
    offerItemAdapter.setItems(data.offerItems)
    val quoteText = data.offerRecipeData.text
    // Null or empty quote text hides the whole quote block; otherwise the quote image loads if its
    // media item has one.
    if (quoteText.isNullOrEmpty()) {
      binding.quoteContainer.setVisibility(View.GONE)
    } else {
      binding.quoteContainer.setVisibility(View.VISIBLE)
      binding.fragOfferStandardImageQuote.loadImageIfPresent(data.quoteMediaItem?.imageUrl)
    }
  }

  fun setFullscreen(isFullscreen: Boolean) {
    this.isFullscreen = isFullscreen
    // Reads the auto-cleared binding once into a local that the with block uses.
    val binding = binding

    with(binding) {
      // Toggle player visibility and controller image
      fragOfferVideoMain.setVisibility(
        if (resumePlayback) View.VISIBLE else View.GONE
      )

      fragOfferVideoMain.findViewById<ImageButton>(R.id.exo_fullscreen_button).setImageResource(
        if (isFullscreen) {
          R.drawable.ic_fullscreen_exit_black_24dp
        } else {
          R.drawable.exo_icon_fullscreen_enter
        }
      )

      fragOfferImageVideoHeader.setVisibility(
        if (resumePlayback) View.INVISIBLE else View.VISIBLE
      )
      fragOfferBtnPlayVideo.setVisibility(
        if (resumePlayback) View.GONE else View.VISIBLE
      )

      // Fullscreen drops the aspect ratio and fills the parent; leaving it restores the
      // container's stored original size and requests a new layout.
      if (isFullscreen) {
        fragOfferContainerVideo.ratioDisabled = true
        fragOfferContainerVideo.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        fragOfferContainerVideo.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      } else {
        fragOfferContainerVideo.ratioDisabled = false
        fragOfferContainerVideo.layoutParams.height = fragOfferContainerVideo.originalHeight
        fragOfferContainerVideo.layoutParams.width = fragOfferContainerVideo.originalWidth
        fragOfferContainerVideo.requestLayout()
      }
    }
  }

  override fun isBottomNavigationShown(): Boolean = false
}
