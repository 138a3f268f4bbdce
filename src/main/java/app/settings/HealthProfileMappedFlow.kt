/*
 * Adapts a stream of overview page bundles into checkup bundles by wrapping each downstream
 * collector, so every upstream value is mapped and re-emitted as it arrives.
 */
package app.settings

import app.checkup.usecase.GetOverviewPageUseCase
import app.model.Checkup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HealthProfileMappedFlow(
    private val upstream: Flow<GetOverviewPageUseCase.Bundle>,
    private val checkupItem: Checkup?,
    private val latestItem: Checkup
) :
    Flow<CheckupOverviewUseCase.CheckupBundle> {
    override suspend fun collect(collector: FlowCollector<CheckupOverviewUseCase.CheckupBundle>) {
        // The mapping happens lazily, once for each collect call.
        upstream.collect(HealthProfileMappingCollector(collector, checkupItem, latestItem))

    }

    class HealthProfileMappingCollector(
        private val collector: FlowCollector<CheckupOverviewUseCase.CheckupBundle>,
        private val checkupItem: Checkup?,
        private val latestItem: Checkup
    ) :
        FlowCollector<GetOverviewPageUseCase.Bundle> {

        override suspend fun emit(value: GetOverviewPageUseCase.Bundle) {
            // Takes only the first component, which throws if the list is empty; the questionnaire
            // flag follows whether checkupItem exists, and the fourth argument is always true.
            collector.emit(
                CheckupOverviewUseCase.CheckupBundle(
                    value.checkupTypeId,
                    value.components.first(),
                    checkupItem != null,
                    true,
                    checkupItem?.id,
                    latestItem.id
                )
            )
        }

    }

}
