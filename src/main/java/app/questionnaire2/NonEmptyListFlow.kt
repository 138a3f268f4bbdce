/*
 * Passes upstream question-group lists through unchanged but drops empty ones, so collectors only
 * see lists with at least one element.
 */
package app.questionnaire2

import app.questionnaire.QuestionGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyListFlow(private val upstream: Flow<List<QuestionGroup>>) : Flow<List<QuestionGroup>> {

  override suspend fun collect(collector: FlowCollector<List<QuestionGroup>>) {
    upstream.collect(NonEmptyListCollector(collector))
  }

  class NonEmptyListCollector<T>(
    private val collector: FlowCollector<T>
  ) : FlowCollector<T> {

    override suspend fun emit(value: T) {
      // Null elements still count toward the size.
      if ((value as List<QuestionGroup?>).isNotEmpty()) {
        collector.emit(value)
      }
    }
  }
}
