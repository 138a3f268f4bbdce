package healthprofile.ui.list

import app.databinding.CardContainerBindingBase
import app.databinding.ChartItemBindingBase
import app.databinding.HealthScoreBindingBase
import app.databinding.IconTextBaseBinding
import app.databinding.ImageViewBaseBinding
import app.databinding.LinkImageBindingBase
import app.model.GPComponent
import callbacks.KeyValueListener
import callbacks.MediaSessionListener
import java.util.Locale
import types.ItemType

/*
 * The names under which HealthProfileAdapter calls its listeners and reads its bindings' views.
 * The status source is the list's MediaSessionListener (the overview page, the detail page's goal
 * listener, the score sheet's parent): each card action goes to the callback that the screens
 * implement for it. A null listener ignores the action, as the adapter's Java listeners do.
 */

/**
 * A recommendation row opens its page (showTitle, the overview's onPageClicked); a goal suggestion
 * (types 26 and 27, whose target is the goal's id) opens its goal (showMessage, the detail page's
 * DetailPageGoalListener).
 */
fun MediaSessionListener?.showRecommendation(item: GPComponent) {
    if (item.componentType == ItemType.idOf(26) || item.componentType == ItemType.idOf(27)) {
        this?.showMessage(item.navigationPageId)
    } else {
        this?.showTitle(item.navigationPageId)
    }
}

/** The header's button: the page's score overlay (showSubtitle, the overview's onScoreOverlayRequested). */
fun MediaSessionListener?.showPrescriptionByRepid(item: GPComponent) {
    this?.showSubtitle(item.navigationPageId)
}

/** The data selection card (onStart, the overview's onSelectDataClicked). */
fun MediaSessionListener?.showDataSelection() {
    this?.onStart()
}

/** The set-goals card and buttons (onStop, the overview's onGoalsClicked). */
fun MediaSessionListener?.showReward() {
    this?.onStop()
}

/** The import card's button (onResume, the overview's onImportCheckupClicked). */
fun MediaSessionListener?.showProcedures() {
    this?.onResume()
}

/** The lifestyle survey card (onPause, the overview's onQuestionnaireClicked). */
fun MediaSessionListener?.showCheckUp() {
    this?.onPause()
}

/** A component's action: its page id and headline as key and value. */
fun KeyValueListener?.onComponentAction(item: GPComponent) {
    this?.onValueChanged(item.navigationPageId, item.headline)
}

/** A button of an image button list: its text as the changed key. */
fun KeyValueListener?.onComponentAction(text: String) {
    this?.onValueChanged(text, text)
}

/** The import card touched: the health check starts (no key). */
fun KeyValueListener?.startHealthCheck() {
    this?.onValueChanged("startHealthCheck", null)
}

val ImageViewBaseBinding.itemTopImageImageMain get() = imageView
val ChartItemBindingBase.itemChartBubble get() = bubbleView
val HealthScoreBindingBase.healthScoreView get() = scoreView
val HealthScoreBindingBase.scoreText get() = valueView
val HealthScoreBindingBase.scoreLabel get() = labelView
val CardContainerBindingBase.container get() = containerLayout
val LinkImageBindingBase.moreImage get() = sendImage

fun IconTextBaseBinding.setItem(item: GPComponent) = bindViewData(item)

/** Lower case in the given locale (the standard library's toLowerCase, which it now calls lowercase). */
internal fun String.toLowerCase(locale: Locale): String = lowercase(locale)
