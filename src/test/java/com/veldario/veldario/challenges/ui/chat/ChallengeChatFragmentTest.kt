/*
 * Runs the challenge chat screen against a custom test application whose injector builds the real
 * chat view model by hand. The use cases are wired over two shared proxies: a cache that serves
 * two stored messages and a remote that records each sendUpdate call in posts. The single test
 * waits for the list to show both messages and their header. It then checks that the send button
 * follows the input and that a sent message reaches the remote trimmed.
 */
package com.veldario.veldario.challenges.ui.chat

import app.testing.waitUntil
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import app.challenge.usecase.RefreshChallengeUseCase
import app.challenge3.ChallengeChatItem
import app.challenge3.ChallengeChatPost
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.domain.challengechat.ChallengeMessagesUseCase
import app.domain.challengechat.ObserveWebSocketChallengeMessagesUseCase
import app.domain.challengechat.PostChallengeChatMessageUseCase
import app.domain.challengechat.RefreshChallengeChatUseCase
import app.domain.challengechat.RefreshChallengeMessagesUseCase
import app.domain.challengechat.UploadChallengeImageUseCase
import app.workout.Step
import challenges.chat.ChallengeChatViewModel
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.chat.RegexImageFormat
import com.veldario.veldario.androidui.R
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import viewmodel.ViewModelFactory

/** Injects the chat screen as the app's component would, over a cache with two stored messages and a remote that records the posts. */
class ChatTestApplication : Application(), HasAndroidInjector {
    /**
     * Each entry pairs the first argument of sendUpdate with the post it carried; the test reads
     * it back through the activity's application.
     */
    val posts = mutableListOf<Pair<String, ChallengeChatPost>>()

    /**
     * The proxy hands each call's method name and arguments to answer. A call without arguments
     * receives an empty array, because the proxy passes null for those.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    private fun message(id: String, type: Int, participantId: String, text: String) =
        ChallengeChatItem("c1", "2024-05-01T10:0$id:00Z", id, text, null, type, "Ann", participantId, null, "I", 1)

    /**
     * Every injected object is cast to ChallengeChatFragment. All use cases get the same cache and
     * remote, so a post from any path lands in posts.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { screen ->
        val stored = listOf(message("1", 5, "p2", "Hello"), message("2", 5, "me", "Hi Ann"))
        // Only observeItems answers, with the two stored messages; every other cache call returns
        // null.
        val cache = fake<ContestItemStore> { name, _ -> if (name == "observeItems") flowOf(stored) else null }
        val remote = fake<ContestRemoteService> { name, args ->
            if (name == "sendUpdate") posts.add(args[0] as String to args[1] as ChallengeChatPost)
            null
        }
        val d = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val track = TrackEventAction(fake<AnalyticsTracker> { _, _ -> null }, d)
        val post = PostChallengeChatMessageUseCase(remote, RefreshChallengeChatUseCase(cache, remote, d), track, d)
        val viewModel = ChallengeChatViewModel(ChallengeMessagesUseCase(cache, d),
            RefreshChallengeMessagesUseCase(remote, cache, RefreshChallengeUseCase(remote, cache, d), d), post,
            ObserveWebSocketChallengeMessagesUseCase(cache, remote, d), UploadChallengeImageUseCase(remote, post, track, d),
            DateFormatHelper(), ChallengeContestValidation(),
            RegexImageFormat(fake<Step> { _, _ -> "host" }))
        (screen as ChallengeChatFragment).viewModelFactory =
            ViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(ChallengeChatViewModel::class.java to Provider { viewModel }))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ChatTestApplication::class)
class ChallengeChatFragmentTest {


    @Test
    fun chatScreenShowsTheStoredMessagesAndPostsANewOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set only after setup, unlike the other screen tests, where it is set before
        // onCreate.
        activity.setTheme(R.style.AppTheme)
        // The arguments give the challenge c1 and mark the participant me as the own side,
        // matching the second stored message.
        val screen = ChallengeChatFragment().apply { arguments = bundleOf("CHALLENGE_ID" to "c1", "CHALLENGE_PARTICIPANT_ID" to "me") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val view = screen.requireView()
        waitUntil { view.findViewById<RecyclerView>(R.id.frag_contest_detail_messages_list).adapter?.itemCount == 3 }
        // A date header, then the other's message and the own one.
        assertEquals(3, view.findViewById<RecyclerView>(R.id.frag_contest_detail_messages_list).adapter!!.itemCount)

        val input = view.findViewById<EditText>(R.id.frag_contest_detail_messages_edit_text)
        val send = view.findViewById<View>(R.id.frag_contest_detail_messages_image_send)
        // The text watcher enables send only for text that is not blank.
        input.setText("   ")
        assertFalse(send.isEnabled)
        input.setText("  See you there ")
        assertTrue(send.isEnabled)
        // Clicking send makes the view model post through the remote proxy; the wait then gives it
        // time to reach posts.
        send.performClick()
        waitUntil { (activity.application as ChatTestApplication).posts.isNotEmpty() }

        val (challengeId, post) = (activity.application as ChatTestApplication).posts.single()
        assertEquals("c1", challengeId)
        // The input was "  See you there " with spaces at both ends; the post carries the text
        // trimmed.
        assertEquals("See you there", post.message)
    }
}
