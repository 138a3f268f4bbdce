/*
 * Checks the contest chat view model: how stored contest messages turn into cards by event type,
 * and how sending a text reaches the backend. A proxy repository answers by method name. In the
 * first test it serves stored messages and the contest while every other call fails as if offline;
 * in the second it logs every call. Real use cases for loading, refreshing, posting, the websocket
 * and image upload are wired over it. Posting first looks up the user's participation to find the
 * group the text goes to.
 */
package chat.contest

import android.os.Looper
import app.contest.model.ContestListItem
import app.contest.model2.ContestMessage
import app.contest.model3.UserParticipation
import app.contest.usecase.RequestOrFetchContestGroupsUseCase
import app.contest2.RequestOrFetchContestParticipationUseCase
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.datetime.DateFormatHelperProvider
import app.repository2.ContentRepository
import app.solvirio.getValue
import app.workout.Step
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.chat.RegexImageFormat
import contest.messages.ContestMessagesUseCase
import contest.messages.PostContestMessageUseCase
import contest.messages.RefreshContestMessagesUseCase
import contest.messages.UploadContestImageUseCase
import contest2.ObserveWebSocketContestMessagesUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ContestMessagesViewModelTest {

    /**
     * Proxies the interface, answering each call from its method name alone.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The id doubles as the minute of the timestamp. A message counts as the user's own when its
     * participant is "me", and every message carries the nickname "Ann".
     */
    private fun message(id: String, type: Int, participantId: String, header: String?, text: String) =
        ContestMessage("k1", "2024-05-01T10:0$id:00Z", participantId == "me", text, id, header, "Ann", participantId, "I", 1, type, null, null, null)

    @Test
    fun contestMessagesBecomeCardsByTheirEventType() {
        // Type 12 becomes the welcome card and type 13 the header card; the two type 11 texts
        // differ only by sender.
        val stored = listOf(
            message("1", 12, "system", null, "Welcome"),
            message("2", 13, "system", "Together to the goal", "Walk with your group"),
            message("3", 11, "me", null, "Hi all"),
            message("4", 11, "p2", null, "Hello"),
        )
        // Contest k1, joined as participant "me".
        val contest = ContestListItem("Walk to Rome", "k1", 30, "2024-05-01T00:00:00Z", 0, 30, 1, "Rome", "Europe/Berlin",
            "me", null, null, true, false, null, null, null, 0, null, null)
        // Only the two observe calls succeed; refreshes, the websocket and any other call throw
        // UnknownHostException, as if offline.
        val repository = fake<ContentRepository> { name ->
            when (name) {
                "observeRecords" -> flowOf(stored)
                "observeFolder" -> flowOf(contest)
                else -> throw java.net.UnknownHostException("offline")
            }
        }
        val d = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val formatter = DateFormatHelperProvider.Holder.INSTANCE.get() as DateFormatHelper
        // Posting resolves the user's participation through the groups use case before it sends.
        val post = PostContestMessageUseCase(repository,
            RequestOrFetchContestParticipationUseCase(repository, RequestOrFetchContestGroupsUseCase(repository, d), d), d)

        val viewModel = ContestMessagesViewModel(ContestMessagesUseCase(repository, d), RefreshContestMessagesUseCase(repository, d), post,
            formatter, ObserveWebSocketContestMessagesUseCase(repository, d), UploadContestImageUseCase(repository, post, d),
            ChallengeContestValidation(), RegexImageFormat(fake<Step> { "host" }))
        // Loads contest k1 as participant "me".
        viewModel.getContestMessages("k1", "me")
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.getValue()
        // A date header, the welcome card, the header card, the own message and the other's.
        assertEquals(listOf(6, 4, 5, 2, 3), state.contestMessages.map { it.uiTypeId })
        // The header card's caption is the message's header.
        assertEquals("Together to the goal", state.contestMessages[2].caption)
        // The other participant's caption is the nickname followed by the time of message 4.
        assertEquals("Ann, " + formatter.formatHourMinute("2024-05-01T10:04:00Z"), state.contestMessages[4].caption)
        assertTrue(state.messageToAll)
    }

    @Test
    fun aSentTextGoesToTheParticipantsGroupAndTheMessagesAreLoadedAgain() {
        val calls = mutableListOf<String>()
        // Logs every method name. A participation in group g-red answers the lookup, moveItem also
        // logs its first three arguments joined by "|", the observe calls get empty flows, and
        // everything else returns Unit.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContentRepository::class.java)) { _, method, args ->
            calls += method.name
            when (method.name) {
                "fetchRemoteItem" -> UserParticipation("k1", "g-red", 1, "Ann", "me", "t1", "", false, null)
                "moveItem" -> { calls += args.take(3).joinToString("|"); kotlin.Unit }
                "observeRecords", "observeFolder" -> kotlinx.coroutines.flow.emptyFlow<Any>()
                else -> kotlin.Unit
            }
        } as ContentRepository
        val d = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        val post = PostContestMessageUseCase(repository,
            RequestOrFetchContestParticipationUseCase(repository, RequestOrFetchContestGroupsUseCase(repository, d), d), d)
        val viewModel = ContestMessagesViewModel(ContestMessagesUseCase(repository, d), RefreshContestMessagesUseCase(repository, d), post,
            DateFormatHelperProvider.Holder.INSTANCE.get() as DateFormatHelper, ObserveWebSocketContestMessagesUseCase(repository, d),
            UploadContestImageUseCase(repository, post, d), ChallengeContestValidation(), RegexImageFormat(Proxy.newProxyInstance(
                javaClass.classLoader, arrayOf(Step::class.java)) { _, _, _ -> "host" } as Step))
        // Drops the calls made while the view model was built, so only those caused by sending
        // remain.
        calls.clear()

        viewModel.sendMessage("See you at the finish", "k1", "me")
        // Runs the work that the send posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        // Text, contest and group arrive in that order, and the group id is the one from the
        // fetched participation.
        assertTrue(calls.toString(), calls.contains("See you at the finish|k1|g-red"))
        // The messages are fetched again after the post.
        assertTrue(calls.toString(), calls.indexOf("See you at the finish|k1|g-red") < calls.lastIndexOf("observeRecords"))
    }
}
