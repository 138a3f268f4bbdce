/*
 * Wraps each question-group list emitted upstream in a QuestionGroupsBundle, so a collector
 * receives one bundle per upstream emission, in the same order.
 */
package app.questionnaire2

import app.questionnaire.QuestionGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListToSnapshotFlow(
  private val upstream: Flow<List<QuestionGroup>>
) : Flow<GetQuestionGroupsWithActiveQuestionsUseCase.QuestionGroupsBundle> {

  override suspend fun collect(
    collector: FlowCollector<GetQuestionGroupsWithActiveQuestionsUseCase.QuestionGroupsBundle>
  ) {
    // Each call to collect starts its own upstream collection through a new adapter.
    upstream.collect(ListToSnapshotCollector(collector))
  }

  class ListToSnapshotCollector<T>(
    private val collector: FlowCollector<GetQuestionGroupsWithActiveQuestionsUseCase.QuestionGroupsBundle>
  ) : FlowCollector<T> {

    override suspend fun emit(value: T) {
      // Nothing is filtered here: an empty list still yields a bundle.
      collector.emit(GetQuestionGroupsWithActiveQuestionsUseCase.QuestionGroupsBundle(value as List<QuestionGroup>))
    }
  }
}
