package app.checkup.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops pages with no components, so collectors may receive fewer values than upstream emits.
 */
class PageByIdFilterFlow(private val upstream: Flow<GetPageByIdUseCase.PageWithQuestionId>) :
    Flow<GetPageByIdUseCase.PageWithQuestionId> {
    override suspend fun collect(collector: FlowCollector<GetPageByIdUseCase.PageWithQuestionId>) {
        upstream.collect {
            if (it.components.isNotEmpty()) collector.emit(it)
        }
    }
}
