/*
 * Turns each emitted list of checkups into a health-profile bundle: the first checkup with a
 * non-empty description yields true and its type, otherwise false and null.
 */
package app.checkup.usecase

import app.model.Checkup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasHealthProfileFlow(private val upstream: Flow<List<Checkup>>) :
    Flow<GetCheckupsUseCase.HealthProfileBundle> {
    override suspend fun collect(collector: FlowCollector<GetCheckupsUseCase.HealthProfileBundle>) {
        upstream.collect { checkups ->
            checkups.firstOrNull { it.description.length > 0 }.let {
                collector.emit(
                    GetCheckupsUseCase.HealthProfileBundle(it != null, it?.checkupType)
                )
            }
        }
    }
}
