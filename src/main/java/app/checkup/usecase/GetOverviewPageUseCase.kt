/*
 * Builds the overview page's component list for one participant as a flow. The ranking stream for
 * the overview page is paired with the participant record, then combined with the contest stream,
 * so a new value from either rebuilds the list. Items are mapped from the page, the type 16 item
 * is swapped out when no contest has participations, and a type 21 item carrying the formatter's
 * title and group name is appended.
 */
package app.checkup.usecase

import app.challenges.data.ParticipantDataSource
import app.coroutines.AppCoroutineDispatchers
import app.flow.wrapStream
import app.item.ItemType
import app.model.GPComponent
import app.report.mapper.LabelFormatter
import app.report.mapper.ReportItemMapper
import app.report.type.ReportPage
import app.usecase.UseCase
import contestdata.ContestRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class GetOverviewPageUseCase(
    private val checkupRepository: ParticipantDataSource,
    private val goalCache: ContestRepository,
    private val checkupFormatter: LabelFormatter,
    appCoroutineDispatchers: AppCoroutineDispatchers,
) : UseCase<String, GetOverviewPageUseCase.Bundle>(
    coroutineDispatchers = appCoroutineDispatchers
) {
    data class Bundle(
        val checkupTypeId: Int,
        val components: List<GPComponent>,
    )

    /**
     * param is required: the !! throws a NullPointerException when the use case is run without a
     * participant id.
     */
    override fun buildStream(param: String?): Flow<Bundle> {
        val checkup = wrapStream(
            checkupRepository
                .observeRanking(ReportPage.UEBERSICHT.value, param!!)
        ).map {
            // Only the first element of each ranking emission is used, and the participant is
            // looked up again on every emission rather than once per stream.
            it.first() to checkupRepository.getParticipantById(param)
        }
        /**
         * combine emits only after both streams have produced a value, then again on each new
         * value from either, using the latest value of the other.
         */
        return combine(
            checkup,
            wrapStream(goalCache.observeContests())
        ) { (page, participant), contestGroups ->
            val hasGoalParticipations = contestGroups.any { it.participations.isNotEmpty() }
            val components = ReportItemMapper.INSTANCE.buildItems(page, true).toMutableList()

            // Without any goal participation, the type 16 item is replaced by a type 17 copy
            val goalCommingSoonPosition = components.indexOfFirst { it.componentType == ItemType(16) }
            // Example: types 3, 16, 5 with every contest group's participations empty gives index
            // 1, so the list becomes 3, 17, 5 with order kept.
            if (goalCommingSoonPosition != -1 && !hasGoalParticipations) {
                val chart = components[goalCommingSoonPosition].let {
                    GPComponent(
                        ItemType(17),
                        it.navigationPageId,
                        it.ratingKey,
                        it.headline,
                        it.subheadline,
                        it.chart,
                        it.tableRow,
                        it.tableRowHeader,
                        it.subComponents,
                        it.mediaBundle,
                        it.videoBundle,
                    )
                }
                // Removing and re-adding at the same index keeps the copy in the original's
                // position.
                components.removeAt(goalCommingSoonPosition)
                components.add(goalCommingSoonPosition, chart)
            }

            val title = checkupFormatter.getTitle()
            // Throws if the participant lookup returned null.
            val groupName = checkupFormatter.formatGroup(participant!!)
            components.add(
                GPComponent(
                    ItemType(21), null, 0,
                    title,
                    groupName, null, null, null, emptyList<GPComponent>(), null, null, 2022
                )
            )

            // toList gives a new list, so the emitted bundle does not share the working mutable
            // list.
            Bundle(
                checkupTypeId = participant.checkupType.typeId,
                components = components.toList()
            )
        }.filter {
            it.components.isNotEmpty()
        }
    }
}
