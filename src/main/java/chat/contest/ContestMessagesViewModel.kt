/*
 * Turns a contest's stored chat messages into card models with date headers, keeps them in the
 * view state, and lets the user post text or images. A getContestMessages call asks for a refresh
 * and then collects the message flow. Each emission is mapped to cards by event type and sender,
 * split by date headers, and written as a new ContestMessagesState. sendMessage and uploadImage
 * wrap their use case in a PushContestMessageAction, which posts and then calls getContestMessages
 * again, so the same contest and participation ids must be passed in. The websocket use case is
 * handed over once, at construction.
 */
package chat.contest

import androidx.lifecycle.viewModelScope
import app.challenge.events.ChallengeEvent
import app.challenge3.ImageFile
import app.usecase.CompletableUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import app.challenge.events.ChallengeEvent.*
import app.challenge.events.ContestMessagesEvent
import app.challenge.events.ContestMessagesState
import app.datetime.DateFormatHelper
import app.solvirio.StateViewModel
import app.solvirio.setValue
import cards.toCardItem
import com.veldario.core.ui.challenge.ChallengeContestValidation
import com.veldario.core.ui.chat.RegexImageFormat
import com.veldario.core.ui.ui.StringOrResource
import contest.messages.ContestMessagesUseCase
import contest.messages.PostContestMessageUseCase
import contest.messages.RefreshContestMessagesUseCase
import contest.messages.UploadContestImageUseCase
import contest2.ObserveWebSocketContestMessagesUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ContestMessagesViewModel(
    private val getContestMessagesUseCase: ContestMessagesUseCase,
    private val refreshContestMessagesUseCase: RefreshContestMessagesUseCase,
    private val pushContestMessageUseCase:PostContestMessageUseCase,
    private val simpleDateFormatter: DateFormatHelper,
    observeWebSocketContestMessagesUseCase: ObserveWebSocketContestMessagesUseCase,
    private val uploadContestImageUseCase: UploadContestImageUseCase,
    private val challengeContestValidation: ChallengeContestValidation,
    private val regexImageFormat: RegexImageFormat
) : StateViewModel<ContestMessagesState, ContestMessagesEvent>(ContestMessagesState()) {

    init {
        // Handed to invokeWithViewState once at construction, with null params, before any contest
        // id is known.
        invokeWithViewState(observeWebSocketContestMessagesUseCase, null)
    }

    fun getContestMessages(contestId: String, userParticipationId: String) {
        // Asks for a refresh by contest id before collecting; errors from the collected flow go to
        // handleException instead of failing the coroutine.
        invokeWithViewState(refreshContestMessagesUseCase, RefreshContestMessagesUseCase.Params(contestId))
        val contestMessageInputById = ContestMessagesUseCase.ContestMessagesInput.ContestMessagesInputById(contestId)
        viewModelScope.launch {
            getContestMessagesUseCase(contestMessageInputById)
                .catch { handleException(it) }
                .collect {
                    val messages = it.messages

                       val list = messages.map {
                           // The message type is resolved from its numeric id; unknown ids fall back to the default card
                           when(ChallengeEvent.values().firstOrNull { event -> event.value == it.messageTypeId }) {
                               // Known system events and any unmatched id both give card type 1
                               // with an hour:minute time label.
                               CONTEST_START,
                               CONTEST_RUNNING_FOR_24H,
                               OTHER_GROUP_OVERTAKES_OWN_GROUP,
                               OWN_GROUP_OVERTAKES_OTHER_GROUP,
                               OWN_GROUP_REACHES_HALF_THE_DISTANCE,
                               OWN_GROUP_ACHIEVES_GOAL,
                               OTHER_GROUP_ACHIEVED_GOAL,
                               CONTEST_STILL_RUNNING_24H,
                               CONTEST_ENDS,
                               UPDATE_PERIOD_ENDS,
                               GROUP_REACHES_WAY_POINT
                                    -> it.toCardItem(1, simpleDateFormatter.formatHourMinute(it.createdTSUtc))


                               WELCOME_TO_CHALLENGE-> it.toCardItem(4,
                                   "")
                               // Uses messageHeader as the card text and falls back to the message
                               // body when the header is null.
                               TOGETHER_TO_GOAL,
                               COLLECT_STEPS,
                               UPDATE_REGULARLY -> it.
                                    toCardItem(5, it.messageHeader?:it.message)
                               GROUP_CHAT_MESSAGE ->{
                                   val image = regexImageFormat.parseImage(it.message)
                                   val formatHourMinute = simpleDateFormatter.formatHourMinute(it.createdTSUtc)
                                   // Own messages get type 2, or 8 when the text parses as an
                                   // image; others get 3, or 7, with the sender's nickname before
                                   // the time, e.g. "Kim, 14:05".
                                   if(it.participantId == userParticipationId)
                                    it.toCardItem(if(image==null)
                                        2 else 8,formatHourMinute,
                                        image)
                                   else
                                       it.toCardItem(if(image==null)
                                       3 else 7,"${it.nickname}, $formatHourMinute",
                                       image)
                               }

                               else-> it.toCardItem(1, simpleDateFormatter.formatHourMinute(it.createdTSUtc))
                           }

                        }
                    // A date header item is inserted whenever the date key changes
                    var lastKey: StringOrResource? =null
                    // Only consecutive date changes add a header: keys A, A, B, A give header A,
                    // two messages, header B, one message, then a second header A.
                    val list1 = mutableListOf<ContestMessageItemUIModel>()
                    list.forEach {
                        val key = challengeContestValidation.dateHeader(it.date?:"")
                        if(key!=lastKey){
                            lastKey = key
                            // Header items use type 6 and carry the date key both as their first
                            // field and as their fourth.
                            list1.add(ContestMessageItemUIModel(key, false, "", key, 6, null, null, null, null))
                        }
                        list1.add(it)
                    }

                    // Each emission replaces the whole state, pairing the new list with the
                    // allowCrossChat flag from the same result.
                    setValue(ContestMessagesState(list1, it.allowCrossChat))
                }
        }
    }

    /** Posts a text to the contest's chat; once it is sent the messages are loaded again. */
    fun sendMessage(message: String, contestId: String, userParticipationId: String) {
        // The cast lets one action type carry either use case with its own params type, so the
        // params object must match the use case it is passed with.
        @Suppress("UNCHECKED_CAST")
        val push = PushContestMessageAction(pushContestMessageUseCase as CompletableUseCase<Any?>,
            PostContestMessageUseCase.PostContestMessageParams(message, contestId), this, contestId, userParticipationId)
        // Errors thrown by the post inside this coroutine go to handleException, and then the
        // reload is skipped.
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) { push() }
    }

    /** Posts a picture to the contest's chat as an image message; once it is sent the messages are loaded again. */
    fun uploadImage(imageFile: ImageFile, contestId: String, userParticipationId: String) {
        @Suppress("UNCHECKED_CAST")
        val push = PushContestMessageAction(uploadContestImageUseCase as CompletableUseCase<Any?>,
            UploadContestImageUseCase.Params(imageFile, contestId), this, contestId, userParticipationId)
        viewModelScope.launch(CoroutineExceptionHandler { _, error -> handleException(error) }) { push() }
    }
}
