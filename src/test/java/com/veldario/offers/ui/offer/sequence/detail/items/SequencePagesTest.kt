/*
 * Checks the exercise and rest pages of a sequence detail under Robolectric. show builds an
 * activity and adds a Holder fragment. It then places the page as the Holder's child, with the
 * item in the sequence_detail_item argument, and the Holder counts the callbacks it receives. The
 * tests advance the paused main looper's clock with idleFor, change the page's lifecycle, detach
 * it or recreate its activity. Then they check the Holder's counters or the page's fragments.
 */
package com.veldario.offers.ui.offer.sequence.detail.items

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.injection.FakeAndroidKeyStore
import com.google.android.exoplayer2.ExoPlayer
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem
import com.veldario.veldario.androidui.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SequencePagesTest {
    companion object {
        /**
         * Runs once before any test in the class and installs the fake Android key store.
         */
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /** Holds a page as the sequence detail does and counts what the page asks of it. */
    class Holder : Fragment(), SequenceItemNavigationCallback {
        /**
         * Number of goToNextItem calls received.
         */
        var next = 0
        /**
         * Number of onItemFinished calls received.
         */
        var finished = 0
        /**
         * A FrameLayout with a generated id gives the page a container that the child fragment
         * manager can address by id.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View =
            FrameLayout(requireContext()).apply { id = View.generateViewId() }
        override fun onOpenSelectorClicked() {}
        override fun onItemFinished() { finished++ }
        override fun goToNextItem() { next++ }
    }

    /**
     * Only typeId varies: the exercise page gets 0 and the rest page gets 1 in the tests below.
     */
    private fun timed(typeId: Int) = UISequenceDetailItem("e1", "Squats", "Legs", null, null, null, null, null, "0:02", null, 2,
        null, null, -1, typeId, false, false, "Knees over toes", false, 0)

    private fun show(page: Fragment, item: UISequenceDetailItem): Holder {
        // Robolectric's setup takes the activity through create, start and resume, so the commits
        // below run on a resumed host.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before any page is added and inflated.
        activity.setTheme(R.style.AppTheme)
        val holder = Holder()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, holder).commitNow()
        page.arguments = bundleOf("sequence_detail_item" to item)
        // replace with commitNow attaches the page synchronously, so its view exists and its
        // countdown can start before show returns.
        holder.childFragmentManager.beginTransaction().replace(holder.requireView().id, page).commitNow()
        return holder
    }

    @Test
    fun timedExerciseCountsDownAndAsksForTheNextItem() {
        val holder = show(SequenceOfferExercisePlayFragment(), timed(0))
        // idleFor moves the paused main looper's clock four seconds ahead and runs every task that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, holder.next)
    }

    @Test
    fun timedExercisePausedAndResumedStillAsksForTheNextItem() {
        val page = SequenceOfferExercisePlayFragment()
        val holder = show(page, timed(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The app goes to the background and comes back.
        holder.childFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        holder.childFragmentManager.beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, holder.next)
    }

    @Test
    fun anImageExercisePausedByItsButtonStopsCountingDown() {
        val page = SequenceOfferExercisePlayFragment()
        val holder = show(page, timed(0))
        // The click comes before any looper time passes, so no countdown step has run yet.
        page.binding.playPauseButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(0, holder.next)
    }

    @Test
    fun aVideoPageWhoseViewIsBuiltAgainReleasesItsFormerPlayer() {
        val page = SequenceOfferExercisePlayFragment()
        val holder = show(page, timed(0).copy(videoUrl = "file:///squats.mp4"))
        // Reads the page's private player field by reflection before the view is rebuilt.
        val former = SequenceOfferExercisePlayFragment::class.java.getDeclaredField("player").apply { isAccessible = true }.get(page) as ExoPlayer
        // Detaching destroys the page's view and attaching creates it again, while the fragment
        // instance stays the same.
        holder.childFragmentManager.beginTransaction().detach(page).commitNow()
        holder.childFragmentManager.beginTransaction().attach(page).commitNow()
        // Waits up to five seconds for the former player's playback thread to end. The thread
        // stays alive unless that player was released.
        former.playbackLooper.thread.join(5000)
        assertFalse(former.playbackLooper.thread.isAlive)
    }

    /** The info sheet that the system builds again after a rotation has lost its texts: it closes instead of crashing. */
    @Test
    fun theInfoSheetRecreatedAfterARotationCloses() {
        // The page is added straight to the activity, without a Holder, under the tag page so it
        // can be found again after recreation.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().setTheme(R.style.AppTheme)
        val page = SequenceOfferExercisePlayFragment()
        page.arguments = bundleOf("sequence_detail_item" to timed(0))
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page, "page").commitNow()
        page.binding.info.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the activity and builds a new one that restores its fragments from
        // saved state, so the page found below is a new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("page")!!
        assertNull(restored.childFragmentManager.findFragmentByTag("ExerciseInfoBottomSheetFragment"))
    }

    @Test
    fun restEndsWhenItsTimeIsUp() {
        // The rest page reports onItemFinished once and never asks for the next item.
        val holder = show(SequenceOfferExercisePauseFragment(), timed(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, holder.finished)
        assertEquals(0, holder.next)
    }
}
