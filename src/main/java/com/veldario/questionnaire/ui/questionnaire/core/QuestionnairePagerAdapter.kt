/*
 * Gives each question a full-size pager page of one of two layouts. The layout's resource id
 * serves as the view type, so onCreateViewHolder inflates that id and binds it, and
 * onBindViewHolder fills the page according to the binding class that comes back. Option cards and
 * the slider's value are rebuilt from the question on every bind. Questions are matched by id and
 * redrawn when they stop being equal. The listener is told to reset only when the first non-empty
 * list arrives.
 */
package com.veldario.questionnaire.ui.questionnaire.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.question.QuestionAdapter
import app.question.QuestionOptionListener
import app.question.SliderConfirmClickListener
import app.util4.formatFloat
import com.veldario.veldario.androidui.R
import question.QuestionUIModel
import questionnaire.QuestionItemBinding
import questionnaire.QuestionSliderBinding
import questionnaire.QuestionnaireCardBinding

/**
 * One questionnaire page per question: its option cards (fragment_question_option2) or, for a
 * question with a value range, its slider (item_question_slider2), which shows the value that its
 * button sends. A chosen option or the slider's value goes to the [listener]; a new list (the first
 * one or another one) resets the selection.
 */
class QuestionnairePagerAdapter(listener: QuestionOptionListener) :
    QuestionAdapter<QuestionnairePagerAdapter.PageHolder>(listener, Diff) {

    /**
     * Keeps the binding under its common supertype, because one holder type serves both layouts;
     * onBindViewHolder checks the concrete class.
     */
    class PageHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Gives callers outside the adapter the question shown at a pager position.
     */
    fun getQuestion(position: Int): QuestionUIModel = getItem(position)

    /**
     * Returns a layout resource id, not a small index, so onCreateViewHolder can inflate it
     * directly.
     */
    override fun getItemViewType(position: Int): Int {
        val question = getItem(position)
        /**
         * Both bounds must be present for the slider. If either one is null, the question gets
         * option cards.
         */
        return if (question.minValue != null && question.maxValue != null) R.layout.item_question_slider2
        else R.layout.fragment_question_option2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // ViewPager2's pages fill the pager.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The layout's tag picks its binding (QuestionItemBinding or QuestionSliderBinding).
        return PageHolder(DataBindingUtil.bind<ViewDataBinding>(view)!!)
    }

    /**
     * A binding of neither class gets no page content; it only has its pending bindings run.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val question = getItem(position)
        when (val binding = holder.binding) {
            is QuestionItemBinding -> {
                binding.setVariable(ITEM, question)
                // A recycled page still holds the previous question's cards. Without this, the new
                // cards would be added after the old ones.
                binding.container.removeAllViews()
                // Cards follow ascending option position. sortedBy is stable, so options with
                // equal positions keep their list order.
                question.options.sortedBy { it.position }.forEach { option ->
                    val card = LayoutInflater.from(binding.root.context).inflate(R.layout.item_question_option2, binding.container, false)
                    DataBindingUtil.bind<QuestionnaireCardBinding>(card)!!.apply {
                        setText(option.text)
                        executePendingBindings()
                    }
                    // Sends the question's id and the option's value as a Float. The page itself
                    // stores no selection.
                    card.setOnClickListener { listener.onOptionSelected(question.id, option.value.toFloat()) }
                    binding.container.addView(card)
                }
            }
            is QuestionSliderBinding -> {
                binding.setVariable(ITEM, question)
                // A SeekBar starts at 0, so the range is shifted by min. For min 1 and max 10, max
                // becomes 9; an answer of 4 gives progress 3, and no answer gives progress 0.
                // toInt truncates fractional bounds.
                val min = question.minValue!!.toInt()
                binding.seekBar.max = question.maxValue!!.toInt() - min
                binding.seekBar.progress = (question.answerValue?.toInt() ?: min) - min
                // Sets the value text before the user moves the thumb, so the page opens showing
                // the current value.
                binding.valueText.text = SliderConfirmClickListener.value(question, binding.seekBar.progress).formatFloat()
                // The listener is set again on every bind. Otherwise a recycled page would still
                // format values for the question it showed before.
                binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Runs for every change, whether the user made it or progress was set in
                        // code.
                        binding.valueText.text = SliderConfirmClickListener.value(question, progress).formatFloat()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
                })
                binding.nextButton.setOnClickListener(SliderConfirmClickListener(this, question, binding))
            }
        }
        // Flushes the bindings now, so a recycled page doesn't show its old question for one
        // frame.
        holder.binding.executePendingBindings()
    }

    /**
     * An empty list becoming non-empty is the only case that calls onSelectionReset. Replacing a
     * non-empty list or clearing it calls nothing.
     */
    override fun onCurrentListChanged(previousList: MutableList<QuestionUIModel>, currentList: MutableList<QuestionUIModel>) {
        if (previousList.isEmpty() && currentList.isNotEmpty()) {
            listener.onSelectionReset()
        }
    }

    /**
     * Questions are the same item when their ids match. They are redrawn when they are no longer
     * equal as whole models.
     */
    private object Diff : DiffUtil.ItemCallback<QuestionUIModel>() {
        override fun areItemsTheSame(oldItem: QuestionUIModel, newItem: QuestionUIModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: QuestionUIModel, newItem: QuestionUIModel) = oldItem == newItem
    }

    private companion object {
        /** The layouts' `item` variable (BR id 15 in their bindings). */
        const val ITEM = 15
    }
}
