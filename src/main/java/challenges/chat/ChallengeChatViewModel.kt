/*
 * Drives the challenge chat screen. It holds one chat state, starts a websocket message
 * observation as soon as it is built, and offers sending text, uploading images and loading
 * messages. Loading starts a refresh, then collects the message stream and turns each message into
 * a row. A row's ui type depends on the message type, on whether the current participant sent it,
 * and on whether it has an image. Date header rows go in wherever the date key changes, and a text
 * send posts through PushMessageCoroutine, which then calls loadMessages again.
 */
package challenges.chat

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.chat.ChallengesChatEvent
import app.chat.ChallengesChatState
import app.chat.ChallengesChatUiModel
import app.datetime.DateFormatHelper
import app.domain.challengechat.ChallengeMessagesUseCase
import app.domain.challengechat.ObserveWebSocketChallengeMessagesUseCase
import app.domain.challengechat.PostChallengeChatMessageUseCase
import app.domain.challengechat.RefreshChallengeMessagesUseCase
import app.domain.challengechat.UploadChallengeImageUseCase
import app.schedule.ChatRowMappers.toRowItem
import app.solvirio.StateViewModel
import app.solvirio.viewState
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.chat.RegexImageFormat
import com.veldario.core.ui.ui.StringOrResource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import app.usecase.CompletableUseCase

internal class ChallengeChatViewModel(
    private val observeChallengeMessagesUseCase: ChallengeMessagesUseCase,
    private val refreshChallengeMessagesUseCase: RefreshChallengeMessagesUseCase,
    private val pushChallengeMessagesUseCase: PostChallengeChatMessageUseCase,
    observeWebSocketChallengeMessagesUseCase: ObserveWebSocketChallengeMessagesUseCase,
    private val uploadChallengeImageUseCase: UploadChallengeImageUseCase,
    private val simpleDateFormatter: DateFormatHelper,
    private val challengeContestValidation: ChallengeContestValidation,
    private val regexImageFormat: RegexImageFormat
) : StateViewModel<ChallengesChatState, ChallengesChatEvent>(ChallengesChatState()) {

    init {
        // Runs at construction with null params, so the websocket observation starts before the
        // screen calls any method.
        invokeWithViewState(observeWebSocketChallengeMessagesUseCase, null)
    }

    /** The image upload, which the screen hands back to [uploadImage] with the picked file. */
    val uploadImageUseCase: UploadChallengeImageUseCase
        get() = uploadChallengeImageUseCase

    /** Uploads the picture and posts it as a chat message. */
    fun uploadImage(useCase: UploadChallengeImageUseCase, params: UploadChallengeImageUseCase.Params) =
        invokeWithViewState(useCase, params)

    /** Posts a text message, then reloads the messages (PushMessageCoroutine). */
    fun sendMessage(message: String, challengeId: String, participantId: String) {
        // Failures thrown while posting go to handleException instead of escaping the coroutine.
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) {
            // The cast lets PushMessageCoroutine take the post use case as a generic completable
            // use case with Any? params.
            @Suppress("UNCHECKED_CAST")
            PushMessageCoroutine(pushChallengeMessagesUseCase as CompletableUseCase<Any?>,
                PostChallengeChatMessageUseCase.Params(challengeId, message), this@ChallengeChatViewModel, challengeId, participantId).pushMessage()
        }
    }

    internal fun loadMessages(
        challengeId: String,
        participationId: String
    ) {
        // The refresh is started first. Rows are built only from what the observed stream below
        // emits.
        invokeWithViewState(refreshChallengeMessagesUseCase, RefreshChallengeMessagesUseCase.Params(challengeId))

        viewModelScope.launch {
            // collectLatest drops an unfinished mapping when a newer list arrives, and catch sends
            // stream errors to handleException.
            observeChallengeMessagesUseCase.invoke(
                ChallengeMessagesUseCase.Params(challengeId)
            )
                .catch { handleException(it) }
                .collectLatest { list ->
                    val messageList = list.map { item ->
                        when (item.messageTypeId) {
                            // Message types 1 and 2 become ui type 5 and pass the header, or the
                            // message text when the header is null, where other types pass a time.
                            1, 2            -> toRowItem(item, 5, item.messageHeader ?: item.message, null)
                            3, 4, 10,
                            11, 12, 13,
                            14, 15, 16, 17  -> toRowItem(item, 1, simpleDateFormatter.formatHourMinute(
                                    item.createdUtc
                                ), null)
                            5               -> {
                                val date = simpleDateFormatter.formatHourMinute(
                                    item.createdUtc
                                )
                                val imageUrl =
                                    regexImageFormat.parseImage(item.message)
                                // Own messages get ui type 2, or 12 when an image URL was parsed.
                                // Others get 3 or 11, and their label is prefixed with the
                                // nickname, e.g. "nick, 14:05".
                                if (item.participantId == participationId) {
                                    toRowItem(item, if (imageUrl == null) 2 else 12, date, imageUrl)
                                } else {
                                    toRowItem(item, if (imageUrl == null) 3 else 11, "${item.nickname}, $date", imageUrl)
                                }
                            }
                            // Same own/other split as type 5 but without images: own rows are ui
                            // type 10, others 9.
                            6, 7            -> {
                                val date = simpleDateFormatter.formatHourMinute(
                                    item.createdUtc
                                )
                                if (item.participantId == participationId) {
                                    toRowItem(item, 10, date, null)
                                } else {
                                    toRowItem(item, 9, "${item.nickname}, $date", null)
                                }
                            }
                            // Own rows are ui type 8, others 7, labelled the same way.
                            8, 9            -> {
                                val date = simpleDateFormatter.formatHourMinute(
                                    item.createdUtc
                                )
                                if (item.participantId == participationId) {
                                    toRowItem(item, 8, date, null)
                                } else {
                                    toRowItem(item, 7, "${item.nickname}, $date", null)
                                }
                            }
                            else            -> {
                                // Unknown types are logged and then shown like types 3 and 4, as
                                // ui type 1 with the time.
                                Log.e(
                                    "ChallengesChatViewModel",
                                    "Unexpected MessageTypeId Value: ${item.messageTypeId}"
                                )
                                toRowItem(item, 1, simpleDateFormatter.formatHourMinute(
                                        item.createdUtc
                                    ), null)
                            }
                        }
                    }

                    val listWithHeaders = mutableListOf<ChallengesChatUiModel>()
                    // Starts as null, so the first row that is not ui type 5 gets a header unless
                    // its key is also null.
                    var dateKeyPrevious: StringOrResource? = null

                    messageList.forEach { message ->
                        val dateHeader = message.date ?: ""
                        // A null row date is treated as an empty string before the key is
                        // computed.
                        val dateKeyCurrent = challengeContestValidation.dateHeader(dateHeader)
                        // Every message except type 5 starts a new date header when the date changes
                        if (message.uiTypeId != 5 && dateKeyCurrent != dateKeyPrevious) {
                            // Header rows use ui type 6 and pass the key as the first and fourth
                            // argument. Example: rows of ui types 1 (Mon), 5, 1 (Mon), 2 (Tue)
                            // yield header Mon, 1, 5, 1, header Tue, 2. A ui type 5 row neither
                            // adds a header nor updates the previous key.
                            listWithHeaders.add(
                                ChallengesChatUiModel(dateKeyCurrent, false, "", dateKeyCurrent, 6, null, null, null)
                            )
                            dateKeyPrevious = dateKeyCurrent
                        }
                        listWithHeaders.add(message)
                    }

                    // Each emission replaces the whole state with the freshly built list, so
                    // earlier rows are not kept.
                    viewState = ChallengesChatState(listWithHeaders)
                }
        }
    }
}
