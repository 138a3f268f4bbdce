/*
 * Runs one timed step of a sequence. It loops the item's video, clipped when bounds are given, or
 * falls back to its image, and counts down the item's duration. Each tick updates the header and
 * feeds a countdown sound player. When the timer finishes, the parent is told through
 * SequenceItemNavigationCallback. Pause and resume go through pausePlayback and resumePlayback,
 * which act only when the timer exists and is in the opposite state, so repeated calls change
 * nothing. onPause pauses, onResume resumes only once playback has started, and onDestroyView
 * releases both players and drops the timer.
 */
package com.veldario.offers.ui.offer.sequence.detail.items

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.cm.baseAndroid.util.AutoClearedValue
import com.cm.baseAndroid.widget.RoundedBottomSheetDialogFragment
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.coil.loadUrl
import com.veldario.core.ui.mediaitem.MediaSourceCreator
import com.veldario.core.ui.videos.VeldarioExoPlayerFactory
import com.veldario.veldario.androidui.R
import com.veldario.offers.ui.databinding.FragmentSequenceDetailPauseBinding
import com.veldario.offers.ui.offer.sequence.PausableCountDownTimer
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem
import offer.detail2.CountdownSoundPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import app.ui.player.KeepScreenOnListener

class SequenceOfferExercisePauseFragment : Fragment(), DialogInterface.OnDismissListener {

    private lateinit var sequenceDetailItem: UISequenceDetailItem
    /**
     * Set to true by startPlayback once a view exists. onResume and resumePlayback read it, so a
     * step that never started stays stopped.
     */
    private var playWhenReady : Boolean = false
    /**
     * Set when playback is requested before the view exists; onViewCreated then starts the playback.
     */
    private var playWhenAttached : Boolean = false

    private var player: ExoPlayer? = null

    private var countDownTimer: PausableCountDownTimer? = null

    private var bottomSheet: RoundedBottomSheetDialogFragment? = null

    private var savedVolume : Float = 0.0f

    internal var binding: FragmentSequenceDetailPauseBinding by AutoClearedValue()

    /**
     * Prepared in onCreate; it receives every timer tick through onPlaybackPosition.
     */
    private var playerHolder : CountdownSoundPlayer = CountdownSoundPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sequenceDetailItem = requireArguments().getParcelable<UISequenceDetailItem>("sequence_detail_item")!!
        playerHolder.prepare(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentSequenceDetailPauseBinding.inflate(inflater, container, false)

        binding.fragSequenceDetailPauseVideoMain.useController = false

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling before dropping the timer stops ticks from writing to a binding whose view is
        // gone.
        countDownTimer?.let {
            it.timer?.cancel()
            it.remainingMillis = 0L
        }
        countDownTimer = null
        player?.release()
        player = null
        bottomSheet = null
        // The sound player's inner player is released along with the video player.
        playerHolder.player?.release()
        playerHolder.player = null
    }

    override fun onPause() {
        super.onPause()
        // The timer is paused, so onResume goes on from where it stood.
        pausePlayback()
        // Only a fragment that is leaving (the next item replaces it) drops its timer here.
        if (isRemoving) {
            countDownTimer?.let {
                it.timer?.cancel()
                it.remainingMillis = 0L
            }
            countDownTimer = null
        }
        // Also stops the video when the timer is null or already paused, the cases where
        // pausePlayback does nothing.
        player?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        // resumePlayback additionally needs a paused timer, so this has no effect before any
        // pause.
        if(playWhenReady) resumePlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(sequenceDetailItem.videoUrl != null) {
            player = VeldarioExoPlayerFactory.newDefaultInstance(requireContext())
            // The video loops, so the countdown, not the end of the video, ends the step.
            player!!.repeatMode = Player.REPEAT_MODE_ALL
            savedVolume = player!!.audioComponent?.volume ?: 0.0f
            // The volume read from the new player is kept only when rest sound is enabled;
            // otherwise the player is muted.
            if (sequenceDetailItem.restSoundEnabled) player!!.audioComponent?.volume = savedVolume else player!!.audioComponent?.volume = 0.0f

            player?.let { exoPlayer ->
                val mediaUri = sequenceDetailItem.videoUrl!!
                var mediaSource: MediaSource = MediaSourceCreator.createMediaSource(mediaUri)
                // Example: start 5 with no end gives a clip from 5_000_000 µs to Long.MIN_VALUE,
                // which ClippingMediaSource treats as the end of the source. An end of 20 alone
                // gives 0 to 20_000_000 µs.
                if (sequenceDetailItem.videoStartSec != null ||  sequenceDetailItem.videoEndSec != null) {
                    val startSec : Long? = sequenceDetailItem.videoStartSec?.toLong()
                    val endSec : Long? = sequenceDetailItem.videoEndSec?.toLong()
                    val clipStartUs = (startSec ?: 0L) * 1_000_000L
                    val clipEndUs: Long = if (endSec == null) Long.MIN_VALUE else endSec * 1_000_000L
                    mediaSource = ClippingMediaSource(MediaSourceCreator.createMediaSource(mediaUri), clipStartUs, clipEndUs)
                }
                // true resets the playback position to the start of the source.
                exoPlayer.setMediaSource(mediaSource, true)
            }
            player?.prepare()
        }

        binding.item = sequenceDetailItem

        binding.infoButton.setOnClickListener(this::onInfoClicked)

        binding.playPauseButton.setOnClickListener(this::onPausePlayButtonClicked)

        if(sequenceDetailItem.videoUrl != null){
            binding.fragSequenceDetailPauseVideoMain.visibility = View.VISIBLE
            if(playWhenAttached) {
                startPlayback()
                playWhenAttached = false
            }
        } else {
            // do not use the video player => fall back to images
            binding.fragSequenceDetailPauseVideoMain.visibility=View.GONE
            binding.fragSequenceDetailPauseImageMain.visibility=View.VISIBLE
            binding.fragSequenceDetailPauseImageMain.loadUrl(sequenceDetailItem.imageUrl)
        }
        // At this point the view exists, so the player is attached and started, and a positive
        // duration also starts the countdown.
        startPlayback()
        player?.addListener(KeepScreenOnListener(binding.fragSequenceDetailPauseVideoMain))
    }

    private fun onPausePlayButtonClicked(view: View) {
        // A null timer counts as not running, so the click falls to resumePlayback, which then
        // also does nothing.
        if(countDownTimer?.isPaused == false){
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    private fun onInfoClicked(view: View) {
        pausePlayback()
    }

    /**
     * Resumes once a dialog that reports its dismissal to this fragment closes.
     */
    override fun onDismiss(di: DialogInterface?) {
        resumePlayback()
    }

    private fun pausePlayback(){
        if(countDownTimer?.isPaused == false) {
            countDownTimer?.pause()
            player?.playWhenReady = false
            binding.playPauseButton.setImageResource(R.drawable.exo_icon_play)
        }
    }

    private fun resumePlayback(){
        if(countDownTimer?.isPaused == true){
            countDownTimer?.start()
            // Uses the state chosen in startPlayback instead of forcing playback on.
            player?.playWhenReady = playWhenReady
            binding.playPauseButton.setImageResource(R.drawable.exo_icon_pause)
        }
    }

    private fun startPlayback() {
        // Before onCreateView there is no binding, so the request is stored and onViewCreated
        // repeats it.
        if (view == null){
            playWhenAttached = true
            return
        }

        binding.fragSequenceDetailPauseVideoMain.player = player
        player?.playWhenReady = true

        val exoFullscreenButton = binding.fragSequenceDetailPauseVideoMain.findViewById<ImageButton>(R.id.exo_fullscreen_button)
        exoFullscreenButton.isVisible = false

        binding.fragSequenceDetailPauseImageMain.isInvisible = true
        playWhenReady = true

        // Example: a durationInSeconds of 30 gives (30 + 1) * 1000 = 31_000 ms in 1000 ms ticks. A
        // zero or negative duration creates no timer, so this step never calls onItemFinished and
        // the play/pause button has no effect.
        if(sequenceDetailItem.durationInSeconds > 0) {
            countDownTimer = object : PausableCountDownTimer(((sequenceDetailItem.durationInSeconds + 1) * 1000).toLong(), 1000L){
                // If the parent does not implement the callback, the finished step stays on
                // screen.
                override fun onTimerFinished() {
                    (parentFragment as? SequenceItemNavigationCallback)?.onItemFinished()
                }

                // Every tick passes the same remaining milliseconds to the sound player and to the
                // header text.
                override fun onTimerTick(remainingMilliseconds: Long) {
                    playerHolder.onPlaybackPosition(remainingMilliseconds)
                    binding.headerText.text = b1_2.w(remainingMilliseconds)
                }
            }.also {
                it.start()
            }
        }
    }

    companion object
}
