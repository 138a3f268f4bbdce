/*
 * Wraps an upstream ServiceData flow so that each collection passes every value through a new
 * ServiceDetailsCollector. That collector narrows the value to the items of the service matching
 * serviceId, and null values pass through unchanged.
 */
package app.services2

import app.blocks.ServiceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ServiceDetailsStream(
    private val upstream: Flow<ServiceData?>,
    private val useCase: ObserveServiceUseCase,
    private val serviceId: String
): Flow<ServiceData?> {
    override suspend fun collect(collector: FlowCollector<ServiceData?>) {
        upstream.collect(
            ServiceDetailsCollector(collector, useCase, serviceId)
        )
    }

    private class ServiceDetailsCollector(
        private val collector: FlowCollector<ServiceData?>,
        private val useCase: ObserveServiceUseCase,
        private val serviceId: String
    ): FlowCollector<ServiceData?> {
        override suspend fun emit(value: ServiceData?) {
            value?.let {
                // A null match from findById still emits a copy, but with null items; the other
                // positional arguments are fixed.
                val item = useCase.findById(serviceId, it.items)
                collector.emit(
                    ServiceData.copy(
                        value, null, null, null, item?.items, 0, null, 0, null, null, 503
                    )
                )
            } ?: collector.emit(null)

        }

    }
}
