package app.question

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import question.QuestionUIModel

/**
 * The questionnaire's page adapter as the slider's confirm listener (challenges.chat.ClickListener)
 * knows it: the listener the answers go to and when the last answer was taken.
 */
abstract class QuestionAdapter<VH : RecyclerView.ViewHolder>(
    @JvmField val listener: QuestionOptionListener,
    diffCallback: DiffUtil.ItemCallback<QuestionUIModel>,
) : ListAdapter<QuestionUIModel, VH>(diffCallback) {

    /** When an answer was last taken (ms); taps within 500 ms of it are dropped. */
    @JvmField
    var lastClickTime: Long = 0L
}
