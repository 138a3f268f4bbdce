package app.main.state

import app.article.ArticleNavigationItem
import app.data2.OneShotValue
import app.model.CheckupListItem

/** The data-class copy that the Kotlin callers use on MainActivityState: named fields keep their value unless given. */
fun MainActivityState.copy(
    hasCheckup: Boolean = this.hasCheckup,
    selectedCheckupId: String? = this.selectedCheckupId,
    mostRecentCheckup: CheckupListItem? = this.mostRecentCheckup,
    contestNavigationEvent: OneShotValue<ArticleNavigationItem>? = this.contestNavigationEvent,
    articleNavigationEvent: OneShotValue<String>? = this.articleNavigationEvent,
    quizNavigationEvent: OneShotValue<String>? = this.quizNavigationEvent,
): MainActivityState = MainActivityState(
    hasCheckup, selectedCheckupId, mostRecentCheckup, contestNavigationEvent, articleNavigationEvent, quizNavigationEvent
)
