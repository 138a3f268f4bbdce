/*
 * Adapts the remote explanation service to ExplanationListSource by converting each response item,
 * and every page inside it, into ExplanationItem and ExplanationPage values, copying the fields
 * across by position.
 */
package app.di.provider

import app.explanations2.ExplanationListSource
import app.report.explanation.ExplanationItem
import app.report.explanation.ExplanationPage

class ExplanationRemoteImpl(
    private val explanationService: ExplanationService
) : ExplanationListSource {
    override suspend fun fetchExplanations(): List<ExplanationItem> {
        return explanationService.fetchExplanations().map {
            ExplanationItem(
                it.id,
                it.explanationPages.map {
                    // The sixth ExplanationPage argument is always null for pages built from this
                    // remote response.
                    ExplanationPage(
                        it.button,
                        it.header,
                        it.image,
                        it.position,
                        it.text,
                        null
                    )
                }
            )
        }
    }
}
