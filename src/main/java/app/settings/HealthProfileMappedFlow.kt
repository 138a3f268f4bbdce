package app.settings

import app.model.Checkup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection is cold: every collect starts a new collection of the upstream overview stream.
 */
class HealthProfileMappedFlow(
    private val upstream: Flow<GetOverviewPageUseCase.Bundle2>,
    private val checkupItem: Checkup?,
    private val latestItem: Checkup
) :
    Flow<CheckupOverviewUseCase.CheckupBundle> {
    override suspend fun collect(collector: FlowCollector<CheckupOverviewUseCase.CheckupBundle>) {
        upstream.collect(HealthProfileMappingCollector(collector, checkupItem, latestItem))

    }

    class HealthProfileMappingCollector(
        private val collector: FlowCollector<CheckupOverviewUseCase.CheckupBundle>,
        private val checkupItem: Checkup?,
        private val latestItem: Checkup
    ) :
        FlowCollector<GetOverviewPageUseCase.Bundle2> {

        override suspend fun emit(value: GetOverviewPageUseCase.Bundle2) {
            // Each overview bundle becomes exactly one checkup bundle. "finished" and
            // questionnaireId come from the optional questionnaire checkup. latestCheckupId is
            // always set, unlike in the empty bundle.
            collector.emit(
                CheckupOverviewUseCase.CheckupBundle(
                    checkup = value.components.first(),
                    finished = checkupItem != null,
                    hasMincoreReport = true,
                    questionnaireId = checkupItem?.id,
                    latestCheckupId = latestItem.id
                )
            )
        }

    }

}
