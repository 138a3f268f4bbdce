/*
 * Fetches the FAQ container from the remote service and converts the raw response into the
 * FaqContainer model. Groups and items keep the order the service returns.
 */
package app.faq.remote

import app.profile.store.ProfileSource
import faq.FaqContainer
import faq.FaqGroup
import faq.FaqItem

internal class FaqRemoteImpl constructor(
    private val faqService: FaqService
):ProfileSource {

    /**
     * Null names, questions and answers become empty strings. textTop and textBottom are copied as
     * they come. Example: an item with a null answer yields textAnswer "".
     */
    override suspend fun fetchProfile(): FaqContainer {
        val container = faqService.getFaqs()
        return FaqContainer(
            faqGroups = container.faqGroupRaw.map { group->
                FaqGroup(
                    faqItems = group.faqItemsRaw.map {item ->
                        FaqItem(
                            position = item.position,
                            textAnswer = item.textAnswer.orEmpty(),
                            textQuestion = item.textQuestion.orEmpty()
                        )
                    },
                    name = group.name.orEmpty(),
                    position = group.position
                )
            },
            name = container.name.orEmpty(),
            textBottom = container.textBottom,
            textTop = container.textTop
        )
    }

}
