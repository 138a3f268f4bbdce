/*
 * Plays one exercise of a sequence, either as a looping video that may be clipped and muted, or as
 * a static image when the item has no video URL. Items whose repetitions equal -1 are timed:
 * setupPlayer starts a PausableCountDownTimer whose ticks update the time label and
 * CountdownSoundPlayer, and whose finish asks the parent fragment for the next item. Other items
 * show their repetition text instead. The player is built in onCreateView, attached and started by
 * setupPlayer once a view exists, and released with the timer in onDestroy. Pausing, resuming and
 * closing the info sheet all go through pausePlayback and resumePlayback, which act on timer and
 * player together.
 */
package com.veldario.offers.ui.offer.sequence.detail.items

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.cm.baseAndroid.util.AutoClearedValue
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.mediaitem.MediaSourceCreator
import com.veldario.core.ui.videos.VeldarioExoPlayerFactory
import com.veldario.veldario.androidui.R
import com.veldario.offers.ui.databinding.FragmentSequenceDetailExerciseBinding
import com.veldario.offers.ui.offer.sequence.PausableCountDownTimer
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem
import app.contest.image.ContestImageBinder
import app.ui.player.KeepScreenOnListener
import offer.detail2.CountdownSoundPlayer

internal class SequenceOfferExercisePlayFragment : Fragment(),
  DialogInterface.OnDismissListener {
  internal var binding: FragmentSequenceDetailExerciseBinding by AutoClearedValue()
  /**
   * Read in onCreate from the argument key sequence_detail_item; the double-bang makes a missing
   * argument throw there.
   */
  private lateinit var sequenceDetailItem: UISequenceDetailItem
  /**
   * Set to true only by setupPlayer; until then onResume skips resumePlayback, and resumePlayback
   * keeps the player still.
   */
  private var playerReady: Boolean = false
  private var player: ExoPlayer? = null
  private var countDownTimer: PausableCountDownTimer? = null
  private var bottomSheetDialog: RoundedBottomSheetDialogFragment? = null
  /**
   * Set when setupPlayer runs before a view exists, so that onViewCreated repeats the setup.
   */
  private var pendingPlay = false
  /**
   * Volume read from the freshly built player; it is written back for items with sound, while
   * muted items get 0.
   */
  private var savedVolume: Float = 0f

  /**
   * Prepared in onCreate and fed every countdown tick; its own player is released in onDestroy.
   */
  private val progressTracker = CountdownSoundPlayer()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    sequenceDetailItem = requireArguments().getParcelable<UISequenceDetailItem>("sequence_detail_item")!!
    progressTracker.prepare(requireContext())
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSequenceDetailExerciseBinding.inflate(inflater, container, false)
    binding.fragSequenceDetailPlayVideoMain.useController = false

    if (sequenceDetailItem.videoUrl != null) {
      // A view built again (the page back on screen) gets a new player; the former one is released.
      player?.release()
      player = VeldarioExoPlayerFactory.build(requireContext())
      // REPEAT_MODE_ALL loops the video, clipped or whole, for as long as the item stays on
      // screen.
      player?.repeatMode = Player.REPEAT_MODE_ALL

      // Keep the player's volume only when sound is enabled for this item
      savedVolume = player!!.audioComponent?.volume ?: 0f
      if (sequenceDetailItem.soundEnabled) {
        player!!.audioComponent?.volume = savedVolume
      } else {
        player!!.audioComponent?.volume = 0f
      }

      sequenceDetailItem.videoUrl?.let {
        val trimStart = sequenceDetailItem.videoStartSec?.toLong()
        val trimEnd = sequenceDetailItem.videoEndSec?.toLong()

        // The full stream is used only when both bounds are null; either bound alone still clips.
        val mediaSource = if (trimStart == null && trimEnd == null) {
          MediaSourceCreator.getMediaSourceFromUrl(it)
        } else {
          // Clipping positions are in microseconds
          val clippingStartUs = (trimStart ?: 0L) * 1000000L
          // Example: a start of 5 and an end of 20 give 5,000,000 and 20,000,000 µs; a null start
          // clips from 0, and a null end plays to the end of the source.
          val clippingEndUs = trimEnd?.times(1000000L) ?: C.TIME_END_OF_SOURCE

          ClippingMediaSource(
            MediaSourceCreator.getMediaSourceFromUrl(it),
            clippingStartUs,
            clippingEndUs
          )
        }

        // The true argument resets the position; prepare starts loading, but playback waits for
        // playWhenReady, which setupPlayer sets.
        player!!.setMediaSource(mediaSource, true)
        player!!.prepare()
      }
    }
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Timer ticks write to the binding and its finish navigates, so it is stopped before the
    // fragment goes away.
    countDownTimer?.let {
      it.timer?.cancel()
      it.millisRemaining = 0L
    }
    countDownTimer = null
    player?.release()
    player = null
    bottomSheetDialog = null
    progressTracker.player?.release()
  }

  override fun onPause() {
    super.onPause()
    // With the timer set to null, the later resumePlayback call in onResume restarts only the
    // video.
    // It is set to null only when the fragment is leaving (the next item replaces it); otherwise it
    // is paused here, and resumePlayback starts it again from where it stood.
    if (countDownTimer?.isPaused == false) countDownTimer?.pause()
    if (isRemoving) {
      countDownTimer?.let {
        it.timer?.cancel()
        it.millisRemaining = 0L
      }
      countDownTimer = null
    }
    // Every pause stops the video; playerReady stays set so onResume can start it again.
    player?.playWhenReady = false
  }

  override fun onResume() {
    super.onResume()
    // Before setupPlayer has run there is nothing to resume.
    if (playerReady) {
      resumePlayback()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.item = sequenceDetailItem
    binding.info.setOnClickListener { openInfoBottomSheet() }

    if (sequenceDetailItem.videoUrl != null) {
      // Show video player
      binding.fragSequenceDetailPlayVideoMain.visibility = View.VISIBLE
      if (pendingPlay) {
        setupPlayer()
        pendingPlay = false
      }
    } else {
      // Show static image
      binding.fragSequenceDetailPlayVideoMain.visibility = View.GONE
      binding.fragSequenceDetailImageMain.visibility = View.VISIBLE
      ContestImageBinder.loadImage(
        binding.fragSequenceDetailImageMain,
        sequenceDetailItem.imageUrl,
        3
      ) {
      }
    }

    // -1 marks a timed item, which gets the play/pause button and a countdown; any other value is
    // a repetition count shown as text, and the button stays hidden but keeps its layout space.
    if (sequenceDetailItem.repetitions != -1) {
      binding.playPauseButton.setVisibility(View.INVISIBLE)
      binding.repetition.setVisibility(View.VISIBLE)
    } else {
      binding.playPauseButton.setVisibility(View.VISIBLE)
      binding.repetition.setVisibility(View.GONE)
    }
    // The player is null here only for items without a video URL, since onCreateView builds one
    // for every video item.
    if (player != null) {
      binding.playPauseButton.setOnClickListener { if (player?.isPlaying == true) pausePlayback() else resumePlayback() }
    } else {
      // An image item has no player to ask: its button pauses and resumes the countdown.
      binding.playPauseButton.setOnClickListener { if (countDownTimer?.isPaused == false) pausePlayback() else resumePlayback() }
    }
    // Starts video and countdown now that the view exists, then attaches the keep-screen-on
    // listener to the player.
    setupPlayer()
    player?.addListener(KeepScreenOnListener(binding.fragSequenceDetailPlayVideoMain))
  }

  private fun openInfoBottomSheet() {
    // Shown through this fragment's childFragmentManager under a fixed tag; onDestroy drops the
    // reference.
    bottomSheetDialog = ExerciseInformationBottomSheetFragment(
      exerciseName = sequenceDetailItem.exerciseName,
      description = sequenceDetailItem.exerciseDescription
    )
    bottomSheetDialog?.show(childFragmentManager, "ExerciseInfoBottomSheetFragment")
  }

  override fun onDismiss(dialog: DialogInterface) {
    // Closing the info sheet starts the countdown again and sets playWhenReady from playerReady.
    resumePlayback()
  }

  private fun pausePlayback() {
    countDownTimer?.pause()
    player?.playWhenReady = false
    // The icon shows the action the next tap will perform.
    binding.playPauseButton.setImageResource(R.drawable.exo_icon_play)
  }

  private fun resumePlayback() {
    countDownTimer?.start()
    // Assigning playerReady instead of true keeps the video still until setupPlayer has run.
    player?.playWhenReady = playerReady
    binding.playPauseButton.setImageResource(R.drawable.exo_icon_pause)
  }

  private fun setupPlayer() {
    // Without a view the setup is repeated in onViewCreated
    if (view == null) {
      pendingPlay = true
      return
    }

    // Repetition items show their count text in place of a countdown.
    if (sequenceDetailItem.repetitions != -1) {
      binding.time.text = sequenceDetailItem.repetitionsString
    }

    binding.fragSequenceDetailPlayVideoMain.player = player
    // The video starts as soon as prepare has buffered enough.
    player?.playWhenReady = true
    binding.fragSequenceDetailPlayVideoMain.findViewById<ImageButton>(R.id.exo_fullscreen_button).visibility = View.GONE
    binding.fragSequenceDetailImageMain.visibility = View.INVISIBLE
    playerReady = true

    if (sequenceDetailItem.repetitions == -1) {
      val durationToUse = sequenceDetailItem.durationInSeconds

      // A duration of zero or less starts no timer, so nothing moves on to the next item by
      // itself.
      if (durationToUse > 0) {
        // With a buffer of 1, a 30-second item runs for 31,000 ms and ticks every 1,000 ms.
        val buffer = 1
        countDownTimer = object : PausableCountDownTimer(
          ((durationToUse + buffer) * 1000).toLong(),
          1000L
        ) {
          override fun onTimerTick(millisUntilFinished: Long) {
            progressTracker.onTick(millisUntilFinished)
            binding.time.text = b1_2.w(millisUntilFinished)
          }

          override fun onTimerFinished() {
            // Only a parent that implements SequenceItemNavigationCallback is told; otherwise
            // finishing does nothing.
            val callback = parentFragment
            if (callback is SequenceItemNavigationCallback) {
              callback.goToNextItem()
            }
          }
        }
        countDownTimer?.start()
      }
    }
  }

  companion object
}
