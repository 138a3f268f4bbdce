/*
 * Passes on only pages whose component list is non-empty, dropping the rest, as a hand-written
 * filter over the upstream flow.
 */
package app.checkup.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageByIdFilterFlow(private val upstream: Flow<GetPageWithQuestionIdUseCase.PageWithQuestionId>) :
    Flow<GetPageWithQuestionIdUseCase.PageWithQuestionId> {
    override suspend fun collect(collector: FlowCollector<GetPageWithQuestionIdUseCase.PageWithQuestionId>) {
        upstream.collect {
            if (it.components.isNotEmpty()) collector.emit(it)
        }
    }
}
