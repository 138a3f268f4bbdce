/*
 * Drives the reward detail screen through the app's real component. Each test first seeds the
 * reward cache, then hosts a RewardDetailFragment in a bare FragmentActivity and reads its views
 * by id. The first test follows a redeem from the shown title and cost, through the confirmation
 * dialog, to the locked button. The second opens the same reward twice, once as a plain reward and
 * once with a redemption id, and compares the buttons each view shows.
 */
package com.veldario.veldario.dalnero.ui.reward

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.injection.AppComponent
import app.injection.AppComponentImpl
import app.injection.FakeAndroidKeyStore
import app.reward.Redemption
import app.reward.Reward
import app.testing.waitUntil
import com.veldario.navigation.dalnero.RewardDetailBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class RewardDetailScreenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theStoredRewardIsShownAndConfirmingStartsItsRedemption() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        // The cast to AppComponentImpl gives access to its data property, through which the tests
        // reach the reward cache.
        val component = AppComponent.factory().create(app) as AppComponentImpl
        // runBlocking returns only after the reward is stored, so the screen opened afterwards
        // finds it in the cache.
        runBlocking {
            // The reward's id r1 is the one the bundle below asks for, and its 40 is the cost that
            // both the screen and the dialog show.
            component.data.rewardCache.get().storeRewards(listOf(Reward("r1", 0, "Cinema ticket", "Leisure", "A film of your choice",
                "Redeem for a ticket", "Enjoy the film", "img", null, "credits", 40, null, 2)))
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The NavController sits on the content view, which is the fragment's container, so a
        // lookup that walks up from the screen's views finds it.
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = RewardDetailFragment()
        // The bundle's second value is null here; the other test passes a redemption's id in that
        // place to open the redemption view.
        screen.arguments = Bundle().apply { putParcelable("reward_system_reward_detail_fragment_bundle", RewardDetailBundle("r1", null)) }
        // commitNow runs the transaction synchronously, so the screen's views exist before
        // findViewById is called.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val title = activity.findViewById<TextView>(R.id.reward_detail_title)
        // The screen fills its views asynchronously from the cache, so the test polls until the
        // title has text.
        waitUntil { !title.text.isNullOrEmpty() }
        assertEquals("Cinema ticket", title.text.toString())
        assertEquals("40", activity.findViewById<TextView>(R.id.reward_detail_cost).text.toString())

        // The tap opens the confirmation, and ShadowDialog.getLatestDialog returns the most
        // recently shown dialog, which is that confirmation.
        activity.findViewById<View>(R.id.reward_detail_action_button).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Redeem reward", confirm.findViewById<TextView>(R.id.dialog_info_header).text.toString())
        // The description joins the reward's title and its cost of 40 into one question.
        assertEquals("Redeem Cinema ticket for 40 hearts?", confirm.findViewById<TextView>(R.id.dialog_info_description).text.toString())
        confirm.findViewById<View>(R.id.dialog_info_btn_accept).performClick()

        // The redeem action locks the button and shows its spinner while the redemption runs.
        assertFalse(activity.findViewById<View>(R.id.reward_detail_action_button).isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reward_detail_redeem_progress).visibility)
    }

    /** A redemption shows its date and its document's button, not the redeem button; a reward beyond the balance cannot be redeemed. */
    @Test
    fun aRedemptionOffersItsDocumentAndARewardBeyondTheBalanceCannotBeRedeemed() {
        val app = ApplicationProvider.getApplicationContext<VeldarioApplication>()
        val component = AppComponent.factory().create(app) as AppComponentImpl
        runBlocking {
            component.data.rewardCache.get().storeRewards(listOf(Reward("r1", 0, "Cinema ticket", "Leisure", "A film of your choice",
                "Redeem for a ticket", "Enjoy the film", "img", null, "credits", 40, null, 2)))
            // The stored redemption has the id red1 and points at reward r1; the second bundle
            // below opens it by that id.
            component.data.rewardCache.get().storeRedemptions(listOf(Redemption("red1", "r1", 40, "2026-01-05T10:00:00Z", true, "Cinema ticket",
                "Leisure", "A film of your choice", "Enjoy the film", "img", null, "credits")))
        }

        val reward = open(RewardDetailBundle("r1", null))
        // Waiting on the cost text ensures the reward's values are bound before the button's
        // enabled state is read.
        waitUntil { reward.findViewById<TextView>(R.id.reward_detail_cost).text.toString() == "40" }
        assertFalse(reward.findViewById<View>(R.id.reward_detail_action_button).isEnabled)

        // The same reward opened with red1 shows the redemption instead, in its own activity from
        // open.
        val redemption = open(RewardDetailBundle("r1", "red1"))
        waitUntil { !redemption.findViewById<TextView>(R.id.reward_detail_title).text.isNullOrEmpty() }
        // In the redemption view the redeem button is hidden, not just disabled, while the second
        // action button and the redeemed-on text appear.
        assertEquals(View.GONE, redemption.findViewById<View>(R.id.reward_detail_action_button).visibility)
        assertEquals(View.VISIBLE, redemption.findViewById<View>(R.id.reward_detail_action_button2).visibility)
        assertEquals(View.VISIBLE, redemption.findViewById<View>(R.id.reward_detail_redeemed_on_text_view).visibility)
    }

    /**
     * Hosts a new RewardDetailFragment with the given bundle in a fresh resumed activity, with a
     * NavController attached as in the first test, and returns the activity for view lookups.
     */
    private fun open(bundle: RewardDetailBundle): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), NavController(activity))
        val screen = RewardDetailFragment()
        screen.arguments = Bundle().apply { putParcelable("reward_system_reward_detail_fragment_bundle", bundle) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity
    }
}
