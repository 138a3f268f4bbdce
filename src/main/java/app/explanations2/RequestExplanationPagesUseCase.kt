/*
 * Returns the explanation pages for one identifier, refreshing from a remote source when the cache
 * lacks them. It reads the cache, runs the explanations refresh on a miss, then runs the metadata
 * task when no page has an image, and re-reads the cache after each refresh.
 */
package app.explanations2

import app.coroutines.AppCoroutineDispatchers
import app.refresh.RefreshUseCase
import app.usecase.SingleUseCase
import app.media2.DownloadsCleanupTask
import app.report.explanation.ExplanationPage
import marker.Tag

class RequestExplanationPagesUseCase constructor(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val explanationCache: ExplanationSource,
    private val refreshExplanationsUseCase: RefreshExplanationsUseCase,
    private val refreshAllMetaDataUseCase: DownloadsCleanupTask
) : SingleUseCase<String, List<ExplanationPage>>(
    coroutineDispatchers = appCoroutineDispatchers
) {
    override suspend fun execute(params: String?): List<ExplanationPage> {
        // A null params throws here.
        var explanation = explanationCache.fetchExplanation(params!!)
        if (explanation == null) {
            refreshExplanationsUseCase(RefreshUseCase.RefreshParams<Void?>(refreshConfig = Tag.First, params = null))
            explanation = explanationCache.fetchExplanation(params)
        }

        // False when the explanation is still null; true when its page list is empty or no page
        // has an imageMediaItem.
        val metaDataIsMissing = explanation?.explanationPages?.any { it.imageMediaItem != null }?.not() ?: false
        if (metaDataIsMissing) {
            refreshAllMetaDataUseCase(RefreshUseCase.RefreshParams<Void?>(refreshConfig = Tag.First, params = null))
            explanation = explanationCache.fetchExplanation(params)
        }
        // Falls back to an empty list when nothing was found even after the refreshes.
        return explanation?.explanationPages ?: listOf()
    }
}
