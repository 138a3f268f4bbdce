package app.start

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.RichTextBindingBase
import app.goals.detail2.GoalAdviceAdapter
import app.injection.FakeAndroidKeyStore
import app.labels.ListItem
import app.solvirio.getValue
import com.google.android.material.tabs.TabLayout
import com.veldario.goals.ui.detail.EvmeRaBottomSheetFragment
import com.veldario.goals.ui.detail.GoalDetailFragment
import com.veldario.goals.ui.detail.items.GoalTipsFragment
import com.veldario.goals.ui.tip.EvmeRaFragment
import com.veldario.navigation.goals.GoalDetailBundle
import com.veldario.navigation.pdf.PDFBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import com.veldario.veldario.androidui.features.main.MainActivity
import com.veldario.veldario.core.widgets.widget.rtf.navigation.Route
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The rewards and goals jobs against the stand-in backend started in this process, after the
 * login: a home to-do removed with a swipe, a reward redeemed and its confirmation opened, a
 * goal's tip page opened by its route, a link in a tip's text, on the tip page and in the tip
 * sheet, opening the offer it names, and Cancel on a set goal's delete choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class RewardsAndGoalsJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()

        /**
         * The stand-in's reward tasks (stubs/server/data/rewards.json) that a new participant's home lists, with their
         * points: the participant has the stand-in's examination, a checkup not yet imported, so the app lists its
         * import's task (2) where it lists the questionnaire's (1) for a participant without one.
         */
        val TASK_POINTS = mapOf("Import your company doctor's checkup" to 20, "Fill in the lifestyle questionnaire" to 15)
    }

    private var server: Any? = null
    private lateinit var activity: MainActivity
    private lateinit var driver: LoginDriver

    @After
    fun stop() {
        server?.let { it.javaClass.getMethod("shutdown").invoke(it) }
    }

    /** Starts the app, logs in as a new participant and returns the home screen. */
    private fun login(identity: String): DalneRoTodoFragment {
        server = LoginDriver.startStandIn()
        activity = LoginDriver.startApp()
        driver = LoginDriver(activity, LoginDriver.hostOf(server!!)) { _, _ -> }
        driver.login(identity)
        return screen() as DalneRoTodoFragment
    }

    private fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * The home's to-dos once the pull to refresh has fetched them: the list that the participant's checkups choose,
     * which the app may fetch after the home has listed the tasks without them (then a row swiped too early is
     * counted, and another to-do takes its place).
     */
    private fun todos(home: DalneRoTodoFragment): RecyclerView {
        // What the home's swipe refresh layout calls when pulled.
        home.dalneRoTodoViewModel.onPullToRefresh()
        val list = home.requireView().findViewById<RecyclerView>(R.id.frag_reward_system_list_todos)
        driver.await("the home's to-dos") {
            !home.dalneRoTodoViewModel.getValue().loading && list.adapter?.itemCount == TASK_POINTS.size &&
                list.childCount == TASK_POINTS.size && (0 until list.childCount).map { description(list.getChildAt(it)) }.toSet() == TASK_POINTS.keys
        }
        return list
    }

    private fun description(row: View) = row.findViewById<TextView>(R.id.item_reward_system_todo_txt_description).text.toString()

    /** Swipes the row to the left by three quarters of its width, as a finger does. */
    private fun swipeLeft(row: View) {
        val time = SystemClock.uptimeMillis()
        val y = row.height / 2f
        val xs = listOf(row.width * 0.9f, row.width * 0.8f, row.width * 0.5f, row.width * 0.15f)
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, xs[0], y, 0))
        xs.drop(1).forEachIndexed { i, x -> row.dispatchTouchEvent(MotionEvent.obtain(time, time + 10L * (i + 1), MotionEvent.ACTION_MOVE, x, y, 0)) }
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, xs.last(), y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A to-do swiped away leaves the home's list; the backend counts it as done, with its points. */
    @Test
    fun aToDoSwipedAwayLeavesTheHomeAndTheBackendCountsIt() {
        val home = login("erik@example.org")
        val list = todos(home)
        val removed = description(list.getChildAt(0))

        swipeLeft(list.getChildAt(0))
        driver.await("the to-do removed") { list.adapter?.itemCount == TASK_POINTS.size - 1 }

        assertFalse((0 until list.childCount).any { description(list.getChildAt(it)) == removed })
        // The week's points, as the backend hands them back after the removal.
        driver.await("the week's points") { home.dalneRoTodoViewModel.getValue().currentPoints == TASK_POINTS[removed] }
        assertEquals(TASK_POINTS[removed], home.dalneRoTodoViewModel.getValue().currentPoints)
    }

    /** With the week's to-dos done a reward is redeemed; its confirmation button opens the backend's document. */
    @Test
    fun aRedeemedRewardsConfirmationOpensAsADocument() {
        val home = login("fiona@example.org")
        val list = todos(home)
        // Both to-dos done: 35 points, over the 30 of a weekly badge, which buys the water bottle.
        repeat(TASK_POINTS.size) {
            swipeLeft(list.getChildAt(0))
            driver.await("the to-do removed") { list.adapter?.itemCount == TASK_POINTS.size - 1 - it }
        }
        val rewards = home.requireView().findViewById<RecyclerView>(R.id.frag_reward_system_list_redeemable)
        driver.await("the rewards") { rewards.childCount > 0 }
        rewards.getChildAt(0).performClick()
        driver.await("the reward's detail") { driver.destination == "rewardDetailFragment" && screen().view?.isShown == true }
        val redeem = screen().requireView().findViewById<View>(R.id.reward_detail_action_button)
        driver.await("the redeem button") { redeem.isShown && redeem.isEnabled }
        redeem.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_info_btn_accept).performClick()
        val confirmation = screen().requireView().findViewById<View>(R.id.reward_detail_action_button2)
        driver.await("the redemption") { confirmation.isShown }

        confirmation.performClick()
        driver.await("the confirmation document") { driver.destination == "pdfFragment" }

        @Suppress("DEPRECATION")
        val pdf = File((screen().requireArguments().getParcelable<PDFBundle>("pdf_bundle"))!!.path).readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue(pdf.contains("(Confirmation of redemption)"))
        assertTrue(pdf.contains("(Water bottle)"))
    }

    /** A goal's tip route (a rich text's link to a goal advice) opens the tip page from the goal's detail, where a link in the tip's text opens. */
    @Test
    fun aGoalsTipRouteOpensTheTipPage() {
        login("gero@example.org")
        val detail = driver.open("goalDetailFragment", bundleOf("goal_detail_bundle" to GoalDetailBundle("goal-walk", null, null)))!!
        val tabs = detail.requireView().findViewById<TabLayout>(R.id.frag_goal_detail_tablayout)
        assertEquals(listOf("Details", "Tips", "Statistics"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        activity.routerImpl.navigate(Route.GoalAdvice("advice-walk-1"))
        driver.await("the tip page") { driver.destination == "goalTipFragment" && screen().view?.isShown == true }

        val tip = screen() as EvmeRaFragment
        driver.await("the tip") { tip.binding.header.text.toString() == "Start small" }
        assertEquals("Ten minutes count", tip.binding.teaser.text.toString())
        openLink(DataBindingUtil.getBinding<RichTextBindingBase>(tip.binding.container.getChildAt(0))!!.richTextView)
    }

    /** On the goal's tips page a tapped tip opens its sheet, where the link in the tip's text opens. */
    @Test
    fun aLinkInATipSheetOpensTheOfferItNames() {
        login("hanna@example.org")
        val detail = driver.open("goalDetailFragment", bundleOf("goal_detail_bundle" to GoalDetailBundle("goal-walk", null, "tips")))!!
        val tips = detail.childFragmentManager.fragments.filterIsInstance<GoalTipsFragment>().single().binding.recyclerView
        val position = { (tips.adapter as GoalAdviceAdapter).currentList.indexOfFirst { it is ListItem.ItemGroupB } }
        driver.await("the tip's row") { position() >= 0 && tips.findViewHolderForAdapterPosition(position()) != null }
        tips.findViewHolderForAdapterPosition(position())!!.itemView.performClick()

        val sheet = { detail.childFragmentManager.findFragmentByTag(EvmeRaBottomSheetFragment::class.java.name) as EvmeRaBottomSheetFragment? }
        driver.await("the tip sheet") { (sheet()?.takeIf { it.view != null }?.binding?.offerDescriptionContainer?.childCount ?: 0) > 0 }
        openLink(DataBindingUtil.getBinding<RichTextBindingBase>(sheet()!!.binding.offerDescriptionContainer.getChildAt(0))!!.titleText)
    }

    /** A set goal's delete button offers deleting or ending it; Cancel closes the choice and the backend keeps the participation. */
    @Test
    fun cancelOnASetGoalsDeleteChoiceClosesItAndKeepsTheParticipation() {
        login("ines@example.org")
        driver.setGoal("goal-walk")
        driver.await("the participation") { participations("ines@example.org").size == 1 }
        val detail = driver.open("goalDetailFragment", bundleOf("goal_detail_bundle" to GoalDetailBundle("goal-walk", null, null))) as GoalDetailFragment
        driver.await("the active participation") { detail.canDeleteGoal }

        detail.binding.fragGoalDetailFabDelete.performClick()
        val choice = ShadowDialog.getLatestDialog()
        assertTrue(choice.isShowing)
        choice.findViewById<View>(R.id.dialog_goal_delete_btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(choice.isShowing)
        assertEquals("goalDetailFragment", driver.destination)
        assertEquals(null, participations("ines@example.org").single()["endDateUtc"])
    }

    /** The stand-in's goal participations of the participant with [mail], read from its store in this process. */
    private fun participations(mail: String): Collection<Map<*, *>> {
        fun field(of: Any, name: String) = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)
        val store = field(server!!.javaClass.getMethod("getDispatcher").invoke(server), "store")
        val participant = (field(store, "participants") as Map<*, *>).values.single { field(it!!, "mail") == mail }!!
        return (field(participant, "goalParticipations") as Map<*, *>).values.map { it as Map<*, *> }
    }

    /** Taps the link in the stand-in's tip text (stubs/server/data/goals.json), which opens the offers tab, the group and the offer. */
    private fun openLink(text: TextView) {
        assertEquals("Take the stairs instead of the lift, or try Desk yoga at your desk.", text.text.toString())
        assertEquals("offer-yoga-1", driver.openLinkedOffer(text))
    }
}
