/*
 * Supplies a suspend function that, given contest details, emits registration bundles built from
 * two live sources: the contest's groups and the activity sources for its type. The function
 * receives the collector and a detail value, and every new value from either source yields a fresh
 * bundle from the latest pair.
 */
package app.contest4

import app.contest.model4.ContestDetailInformation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

class ContestRegistrationFlowContinuation(
    private val useCase:GetContestRegistrationDataUseCase,
    val contestId:String
): suspend (FlowCollector<GetContestRegistrationDataUseCase.ContestRegistrationBundle>, ContestDetailInformation) -> Unit {
    /**
     * emitAll suspends for as long as the combined flow keeps emitting.
     */
    override suspend fun invoke(
        collector: FlowCollector<GetContestRegistrationDataUseCase.ContestRegistrationBundle>,
        flowValue: ContestDetailInformation
    ) {
        // Groups are read for contestId held by this instance, not from flowValue.
        val contestGroupsFlow = useCase.contestRepository.observeItemsForFolder(contestId)
        val contestSourcesFlow = useCase.observeActivitySourcesUseCase(flowValue.contestTypeId)

        // Combines the contest's groups and activity sources into registration data
        collector.emitAll(combine(contestGroupsFlow, contestSourcesFlow) { contestGroups, contestSources ->
            // Groups by name; the first one the user joined is the participation group.
            val applicableGroups = contestGroups.sortedWith(ContestGroupComparator<Any>())
            // The participation group is the first sorted group with a non-null
            // userJoinedWithParticipantId, or null if none has one; distinctUntilChanged drops a
            // bundle equal to the one just emitted.
            GetContestRegistrationDataUseCase.ContestRegistrationBundle(
                flowValue,
                applicableGroups,
                applicableGroups.firstOrNull { it.userJoinedWithParticipantId != null },
                contestSources.allActiveActivitySources,
                contestSources.lastSelectedActivitySourceFoTypeId
            )
        }.distinctUntilChanged())
    }
}
