/*
 * Drives the offer item audio bottom sheet under Robolectric against a PlayerService created in
 * the test process. It checks what is queued and loaded when the sheet opens, that the play/pause
 * button changes both the engine and the sheet, and that a seek past the bar's maximum stops at
 * the maximum. Binds from the app to PlayerService are routed to that one service's binder, so the
 * sheet and the test read the same playback engine. Each interaction is followed by idling the
 * main looper, so posted work has run before the asserts. A second test recreates the activity to
 * check that the rebuilt sheet removes itself.
 */
package app.offers

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.android.player.model.HanakoAudio
import com.android.player.service.PlayerService
import com.veldario.offers.ui.bottomsheet.OfferItemAudioBottomSheetFragment
import com.veldario.veldario.androidui.R
import drarozo.UIOfferItemAudioBottomSheet
import app.injection.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OfferAudioSheetTest {
    companion object {
        /**
         * Runs once, before the first test of the class, so FakeAndroidKeyStore is installed
         * before any activity, service or fragment is built.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theAudioSheetQueuesTheTappedItemAndTheRestAndPlaysAndPausesIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Set before the sheet is shown, so the fragment's views inflate against AppTheme rather
        // than the bare activity's default theme.
        activity.setTheme(R.style.AppTheme)
        // create() runs only onCreate; startCommand is called later, on its own, so the foreground
        // notification can be checked at that point.
        val controller = Robolectric.buildService(PlayerService::class.java).create()
        val service = controller.get()
        // With this mapping, any bind to the PlayerService component gets the binder from this
        // instance's onBind, so the sheet drives the same engine the test inspects.
        shadowOf(activity.application).setComponentNameAndServiceForBindService(
            ComponentName(activity, PlayerService::class.java), service.onBind(Intent()))
        val songs = listOf(HanakoAudio("Warm-up", null, "file:///a.mp3", null), HanakoAudio("Breathing", null, "file:///b.mp3", "calm"),
            HanakoAudio("Sleep", null, "file:///c.mp3", null))

        // The tapped item's url, title and subtitle match the second song of the list passed
        // alongside it.
        val sheet = OfferItemAudioBottomSheetFragment.newInstance(
            UIOfferItemAudioBottomSheet(null, null, "file:///b.mp3", "Breathing", "calm", emptyList(), songs))
        sheet.show(activity.supportFragmentManager, "audio")
        // Runs the fragment transaction and the other work posted to the main looper before the
        // engine is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The tapped item and the ones after it are queued; the first of them is loaded, not yet playing.
        val engine = service.playbackEngine!!
        assertEquals(listOf("Breathing", "Sleep"), engine.playbackQueue.queue!!.songs!!.map { it.title })
        assertEquals("file:///b.mp3", engine.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(false, engine.playing)
        // Started as the sheet starts it, the service shows the queued song in its foreground notification.
        controller.startCommand(0, 1)
        assertEquals("Breathing", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))

        val button = sheet.binding.bottomSheetOfferItemAudioFabPlayPause
        // The first click starts playback and the second pauses it; each click is followed by an
        // idle, so both the engine and the sheet have updated before the asserts.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, engine.playing)
        assertEquals(true, sheet.isPlaying)

        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, engine.playing)
        assertEquals(false, sheet.isPlaying)

        // Letting go of the seek bar seeks the player and shows the new position.
        val seekBar = sheet.binding.bottomSheetOfferItemAudioSeekProgress
        // The progress is set above max, and the bar clamps it to 60_000. The seek therefore goes
        // to 60 000 ms, which the label shows as 1:00 (1 minute, 0 seconds).
        seekBar.max = 60_000
        seekBar.progress = 65_000
        // Calls the sheet's listener directly, as the end of a drag would.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60_000L, engine.player.currentPosition)
        assertEquals("1:00", sheet.binding.bottomSheetOfferItemAudioTextTime.text.toString())
    }

    @Test
    fun theAudioSheetRecreatedAfterARotationClosesInsteadOfCrashing() {
        // The controller is kept rather than the activity, because recreate() replaces the
        // activity and later lookups must go through controller.get().
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().setTheme(R.style.AppTheme)
        val service = Robolectric.buildService(PlayerService::class.java).create().get()
        shadowOf(controller.get().application).setComponentNameAndServiceForBindService(
            ComponentName(controller.get(), PlayerService::class.java), service.onBind(Intent()))
        OfferItemAudioBottomSheetFragment.newInstance(UIOfferItemAudioBottomSheet(null, null, "file:///a.mp3", "Warm-up", null, emptyList(),
            listOf(HanakoAudio("Warm-up", null, "file:///a.mp3", null)))).show(controller.get().supportFragmentManager, "audio")
        shadowOf(Looper.getMainLooper()).idle()

        // The system builds the sheet again without newInstance, so it has no item to play.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // Null means the restored sheet dismissed itself and did not stay on screen or throw.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("audio"))
    }
}
