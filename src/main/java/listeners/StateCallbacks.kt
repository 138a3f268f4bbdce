package listeners

/**
 * What a health profile screen does for the list's cards (HealthProfileAdapter hands them on
 * through StateCallbacksListener): open a page, its score overlay or a page action, the data
 * selection, the goals, the checkup import and the questionnaire.
 */
interface StateCallbacks {
    fun onPageClicked(pageId: String?)

    fun onScoreOverlayRequested(pageId: String?)

    fun onPageAction(id: String?)

    fun onSelectDataClicked()

    fun onGoalsClicked()

    fun onImportCheckupClicked()

    fun onQuestionnaireClicked()
}
