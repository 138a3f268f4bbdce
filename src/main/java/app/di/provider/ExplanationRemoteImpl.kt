package app.di.provider

import app.explanations2.ExplanationListSource
import app.report.explanation.ExplanationItem
import app.report.explanation.ExplanationPage

class ExplanationRemoteImpl(
    private val explanationService: ExplanationService
) : ExplanationListSource {
    /**
     * Service errors are not caught here; they propagate to the caller.
     */
    override suspend fun fetchExplanations(): List<ExplanationItem> {
        return explanationService.fetchExplanations().map {
            ExplanationItem(
                id = it.id,
                explanationPages = it.explanationPages.map {
                    // imageMediaItem is always left null in this mapping.
                    ExplanationPage(
                        button = it.button,
                        header = it.header,
                        image = it.image,
                        position = it.position,
                        text = it.text,
                        imageMediaItem = null
                    )
                }
            )
        }
    }
}
