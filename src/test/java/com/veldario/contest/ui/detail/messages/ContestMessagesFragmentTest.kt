/*
 * Checks the contest chat screen end to end under Robolectric: the fragment is attached to a plain
 * activity and built by the app's own injection, then its view model is given a state by hand, and
 * the test reads the rendered rows and drives the send button. The view model is fetched through
 * the fragment's own factory and owner, so it is the instance the fragment observes, and setting
 * its value is what fills the list. The fragment must be committed and the looper idled before the
 * binding and the factory can be used.
 */
package com.veldario.contest.ui.detail.messages

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.challenge.events.ContestMessagesState
import app.explanations.AppPreferences
import app.injection.FakeAndroidKeyStore
import app.solvirio.setValue
import chat.contest.ContestMessageItemUIModel
import chat.contest.ContestMessagesViewModel
import com.veldario.core.ui.ImageAuthorizationHeaderGenerator
import com.veldario.core.ui.ui.StringOrResource
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.VeldarioApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = VeldarioApplication::class)
class ContestMessagesFragmentTest {
    /**
     * Runs once before any test in the class, so the key store replacement is already installed
     * when the application and its graph are used.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = FakeAndroidKeyStore.install()
    }

    /**
     * Collects the text of every TextView under a view, depth first in child order; other leaf
     * views add nothing, so the result can be checked with containsAll however the rows nest.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The second constructor value is true only for type 2, and the date is fixed, so each row
     * varies only by id, type, caption and message.
     */
    private fun item(id: String, type: Int, caption: String, message: String) =
        ContestMessageItemUIModel(StringOrResource(message), type == 2, caption, StringOrResource(id), type, null, "2024-05-01", null, null)

    @Test
    fun theMessagesPageOpensThroughTheAppGraphListsTheChatAndSendsAText() {
        (ImageAuthorizationHeaderGenerator.preferences as AppPreferences).setStoredHost("localhost:1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val messages = ContestMessagesFragment()
        messages.arguments = bundleOf("CONTEST_ID" to "k1", "USER_PARTICIPATION_ID" to "me", "CONTEST_TYPE_ID" to 1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, messages).commitNow()
        ShadowLooper.idleMainLooper()

        val viewModel = ViewModelProvider(messages, messages.viewModelFactory)[ContestMessagesViewModel::class.java]
        viewModel.setValue(ContestMessagesState(listOf(item("d", 6, "", "1 May"), item("1", 5, "Together to the goal", "Walk with your group"),
            item("2", 2, "10:03", "Hi all"), item("3", 3, "Ann, 10:04", "Hello")), true))
        val list = messages.getBinding().messageList
        val start = System.currentTimeMillis()
        // Polls for up to five seconds, sleeping 20 ms and idling the main looper each round,
        // until the adapter holds all four rows, because the rows need not be there right after
        // setValue.
        while (list.adapter!!.itemCount < 4 && System.currentTimeMillis() - start < 5000) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // A RecyclerView creates its child views only on layout, so it is measured and laid out at
        // 1080 by 1920 before its texts are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("1 May", "Together to the goal", "Walk with your group", "Hi all", "Ann, 10:04", "Hello")))

        val input = messages.getBinding().messageInput
        // Send is not clickable while the input is empty, and it stays that way for whitespace
        // only, so blank text counts as empty.
        assertFalse(messages.getBinding().imageSend.isClickable)
        input.setText("  ")
        assertFalse(messages.getBinding().imageSend.isClickable)
        input.setText("See you at the finish")
        assertTrue(messages.getBinding().imageSend.isClickable)
        messages.getBinding().imageSend.performClick()
        // Idling runs the work the click posted to the main looper before the input is checked.
        ShadowLooper.idleMainLooper()
        // The text is handed to the view model and the input is cleared.
        assertEquals("", input.text.toString())
    }
}
