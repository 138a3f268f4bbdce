package healthprofile.ui.list

import callbacks.MediaSessionListener
import listeners.StateCallbacks

/**
 * The list's MediaSessionListener calls handed to a screen's StateCallbacks, in the order both
 * declare them: the data selection, the goals, the checkup import, the questionnaire, a page, its
 * score overlay, a page action. (A fragment can't be the listener itself: its lifecycle has
 * onStart, onStop, onResume and onPause.)
 */
class StateCallbacksListener(private val callbacks: StateCallbacks) : MediaSessionListener {
    override fun onStart() = callbacks.onSelectDataClicked()

    override fun onStop() = callbacks.onGoalsClicked()

    override fun onResume() = callbacks.onImportCheckupClicked()

    override fun onPause() = callbacks.onQuestionnaireClicked()

    override fun showTitle(title: String?) = callbacks.onPageClicked(title)

    override fun showSubtitle(subtitle: String?) = callbacks.onScoreOverlayRequested(subtitle)

    override fun showMessage(feedback: String?) = callbacks.onPageAction(feedback)
}
