package intent

import app.refresh2.RefreshFeedItemsUseCase
import marker.Tag

/** What the news screen asks its view model for: a refresh, tagged by who started it (pull-to-refresh or the screen itself). */
sealed class NewsIntent {
    data class RefreshItems(
        val refreshTag: Tag,
        val params: RefreshFeedItemsUseCase.Params,
    ) : NewsIntent()
}
