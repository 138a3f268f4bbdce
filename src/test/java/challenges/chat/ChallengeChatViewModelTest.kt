/*
 * Checks that the challenge chat view model turns stored messages into display rows while offline.
 * A proxy store serves three messages for chat c1. A proxy remote service throws
 * UnknownHostException for every call, so refreshing, posting and the websocket all fail while the
 * stored list still renders. Real use cases are wired over these fakes. The expected captions come
 * from the same date formatter the view model uses, so they hold in any zone or locale.
 */
package challenges.chat

import analytics.AnalyticsTracker
import analytics.usecase.TrackEventAction
import android.os.Looper
import app.challenge3.ChallengeChatItem
import app.challenge.usecase.RefreshChallengeUseCase
import app.coroutines.AppCoroutineDispatchers
import app.datetime.DateFormatHelper
import app.datetime.DateFormatHelperProvider
import app.domain.challengechat.ChallengeMessagesUseCase
import app.domain.challengechat.ObserveWebSocketChallengeMessagesUseCase
import app.domain.challengechat.PostChallengeChatMessageUseCase
import app.domain.challengechat.RefreshChallengeChatUseCase
import app.domain.challengechat.UploadChallengeImageUseCase
import app.domain.challengechat.RefreshChallengeMessagesUseCase
import app.solvirio.getValue
import app.workout.Step
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.chat.RegexImageFormat
import contest.store.ContestItemStore
import contest.store.ContestRemoteService
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // without the app's start
class ChallengeChatViewModelTest {

    /**
     * Proxies the interface, answering each call from its method name alone.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The id doubles as the minute of the timestamp, so message "3" is dated 10:03.
     */
    private fun message(id: String, type: Int, participantId: String, nickname: String?, text: String) =
        ChallengeChatItem("c1", "2024-05-01T10:0$id:00Z", id, text, null, type, nickname, participantId, null, "I", 1)

    @Test
    fun storedMessagesBecomeRowsUnderADateHeader() {
        // An image tag whose src is an id; the image formatter turns it into a media URL.
        val image = "<img src=\"0123abcd-0123-4567-89ab-0123456789ab\">"
        val stored = listOf(
            message("1", 3, "system", null, "Challenge started"),
            message("2", 5, "me", "Me", "Hello"),
            message("3", 5, "p2", "Ann", image),
        )
        // Serves only observeItems; any other store call errors.
        val cache = fake<ContestItemStore> { name -> if (name == "observeItems") flowOf(stored) else error("unexpected $name") }
        // Offline: the refresh and the websocket fail, and the stored messages still show.
        val remote = fake<ContestRemoteService> { throw java.net.UnknownHostException("offline") }
        // Returns "host" for getTitle, which becomes the host of the image URL asserted below.
        val settings = fake<Step> { name -> if (name == "getTitle") "host" else null }
        val dispatchers = AppCoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined)
        // An analytics tracker that answers null to every call.
        val track = TrackEventAction(fake<AnalyticsTracker> { null }, dispatchers)
        val post = PostChallengeChatMessageUseCase(remote, RefreshChallengeChatUseCase(cache, remote, dispatchers), track, dispatchers)
        val formatter = DateFormatHelperProvider.Holder.INSTANCE.get() as DateFormatHelper

        val viewModel = ChallengeChatViewModel(
            ChallengeMessagesUseCase(cache, dispatchers),
            RefreshChallengeMessagesUseCase(remote, cache, RefreshChallengeUseCase(remote, cache, dispatchers), dispatchers),
            post, ObserveWebSocketChallengeMessagesUseCase(cache, remote, dispatchers), UploadChallengeImageUseCase(remote, post, track, dispatchers),
            formatter, ChallengeContestValidation(), RegexImageFormat(settings),
        )
        // Loads chat c1 as participant "me", so message 2 counts as the user's own.
        viewModel.loadMessages("c1", "me")
        shadowOf(Looper.getMainLooper()).idle()

        val rows = viewModel.getValue().challengeMessages
        // A date header (6) comes first, then one row for each stored message: the system message,
        // the own text and the other participant's image.
        assertEquals(listOf(6, 1, 2, 11), rows.map { it.uiTypeId })
        // The own message's caption is just its time, with no name.
        assertEquals(formatter.formatHourMinute("2024-05-01T10:02:00Z"), rows[2].caption)
        // Another participant's caption starts with the nickname.
        assertEquals("Ann, " + formatter.formatHourMinute("2024-05-01T10:03:00Z"), rows[3].caption)
        // The id from the src is placed in the media path under the host.
        assertEquals("https://host/mobileAppApi/v2/media/images/0123abcd-0123-4567-89ab-0123456789ab", rows[3].image!!.imageURL)
    }
}
