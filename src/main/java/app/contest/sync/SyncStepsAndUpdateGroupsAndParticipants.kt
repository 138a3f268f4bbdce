/*
 * Refreshes one contest after a step sync. It resolves the participation, syncs device activity
 * into an entry and deletes the participant's entries stamped up to now. After a one-second pause,
 * it refreshes the contest details with groups and participants and the contest messages
 * concurrently. The method finishes only when both refreshes complete.
 */
package app.contest.sync

import app.contest2.RequestOrFetchContestParticipationUseCase
import contest3.ContestSuspendUseCase
import contest.messages.RefreshContestMessagesSingleUseCase
import app.datetime.DateFormatHelper
import app.coroutines.AppCoroutineDispatchers
import app.repository2.ContentRepository
import app.usecase.CompletableUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class SyncStepsAndUpdateGroupsAndParticipants(
    private val contestRepository: ContentRepository,
    private val simpleDateFormatter: DateFormatHelper,
    private val refreshContestMessagesUseCase: RefreshContestMessagesSingleUseCase,
    private val syncActivityUseCase: SyncActivityForContestUseCase,
    private val requestOrFetchContestParticipationUseCase: RequestOrFetchContestParticipationUseCase,
    private val refreshContestDetailsWithGroupsAndParticipantsUseCase: ContestSuspendUseCase,
    dispatchers: AppCoroutineDispatchers,
) : CompletableUseCase<SyncStepsAndUpdateGroupsAndParticipants.Params>(dispatchers) {

    data class Params(val contestId: String)

    /**
     * Params is required. A null value, or a null participation result, throws
     * NullPointerException through the !! operators.
     */
    override suspend fun execute(params: Params?) {
        val participation = requestOrFetchContestParticipationUseCase(
            RequestOrFetchContestParticipationUseCase.Params(
                params!!.contestId
            )
        )
        //First sync data from device
        syncActivityUseCase(params.contestId)
        //Then delete the participant's entries up to now
        contestRepository.deleteEntry(
            participation!!.participantId,
            simpleDateFormatter.formatIsoUtc(System.currentTimeMillis())
        )

        delay(1000)


        /**
         * coroutineScope makes the method wait for both async refreshes. A failure in either one
         * cancels the other and is rethrown to the caller.
         */
        coroutineScope {
            awaitAll(
                async {
                    refreshContestDetailsWithGroupsAndParticipantsUseCase(params.contestId)
                },
                async {
                    refreshContestMessagesUseCase(
                        RefreshContestMessagesSingleUseCase.Params(
                            params.contestId
                        )
                    )
                }
            )
        }

    }
}
