/*
 * Maps each upstream page to a page-with-question-id value, one output per input: components come
 * from the report item mapper with the flag set to true, and the page's designation and
 * examination key are carried over unchanged.
 */
package app.checkup.usecase

import app.model.Page
import app.report.mapper.ReportItemMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PageByIdMapFlow(private val upstream: Flow<Page>) :
    Flow<GetPageWithQuestionIdUseCase.PageWithQuestionId> {
    override suspend fun collect(collector: FlowCollector<GetPageWithQuestionIdUseCase.PageWithQuestionId>) {
        upstream.collect {
            val components = ReportItemMapper.INSTANCE.buildItems(it, true)
            collector.emit(
                GetPageWithQuestionIdUseCase.PageWithQuestionId(
                    components,
                    it.designation,
                    it.examiniationKey,
                )
            )
        }
    }
}
