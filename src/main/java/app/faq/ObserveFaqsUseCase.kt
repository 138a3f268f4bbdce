package app.faq

import faq.FaqContainer
import faq.FaqGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Re-emits each upstream container with its groups sorted by ItemComparator. A null group list
 * stays null.
 */
internal class ObserveFaqsUseCase(
  private val upstream: Flow<FaqContainer>
) : Flow<FaqContainer> {
  override suspend fun collect(collector: FlowCollector<FaqContainer>) {
    return upstream.map { it.withSortedGroupedItems() }.collect(collector)
  }

  private fun FaqContainer.withSortedGroupedItems(): FaqContainer {
    return FaqContainer(
      name = name,
      faqGroups = faqGroups?.sortedWith(ItemComparator<FaqGroup>()),
      textTop = textTop,
      textBottom = textBottom
    )
  }
}
