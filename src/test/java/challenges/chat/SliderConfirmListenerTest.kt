/*
 * Checks click listeners that confirm questionnaire answers and open chat images. Two tests
 * confirm a slider answer. The first uses a listener built directly over an inflated slider
 * binding, and the second goes through the pager adapter's own bound view holder. Each taps twice
 * in a row and expects only one answer to reach the option listener. The last test builds the
 * listener's variant for chat cards and expects the tapped message's avatar URL to be handed to
 * the adapter's callback.
 */
package challenges.chat

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.veldario.core.ui.ui.StringOrResource
import app.binding.ItemContestMessageCardBinding
import app.chat.ChallengesChatUiModel
import app.question.QuestionOptionListener
import app.questionnaire.QuestionOption
import com.veldario.questionnaire.ui.questionnaire.core.QuestionnairePagerAdapter
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import question.QuestionUIModel
import questionnaire.QuestionSliderBindingBase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SliderConfirmListenerTest {

    @Test
    fun theSlidersOptionIsTakenOnceAndTapsRightAfterAreDropped() {
        val answers = mutableListOf<Pair<String, Float>>()
        // The listener records each selected question id with its weight.
        val adapter = QuestionnairePagerAdapter(object : QuestionOptionListener {
            override fun onOptionSelected(questionId: String, weight: Float) { answers += questionId to weight }
            override fun onSelectionReset() = Unit
        })
        // A themed context, since the layouts resolve attributes from the app theme.
        val context = android.view.ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<QuestionSliderBindingBase>(LayoutInflater.from(context), R.layout.item_question_slider2, null, false)
        // Three slider positions, 0 to 2, with the middle one chosen.
        binding.seekBar.max = 2
        binding.seekBar.progress = 1
        // Option positions run from 1 to 3, with weights 10, 20 and 30; the middle option's weight
        // is the expected answer.
        val options = listOf(QuestionOption("a", 1, "Low", 10.0), QuestionOption("b", 2, "Mid", 20.0), QuestionOption("c", 3, "High", 30.0))
        val question = QuestionUIModel("q1", "g1", "Group", 0, 1, null, null, false, null, 0.0, 2.0, null, options, null, null, 1)
        // The last argument picks the listener variant: 1 for the slider confirmation here, 0 for
        // the chat image in the last test.
        val confirm = ClickListener(adapter, question, binding, 1)

        // Progress 1 is the option at position 2; a second tap within 500 ms is dropped.
        confirm.onClick(binding.root)
        confirm.onClick(binding.root)

        // Only one answer: the middle option's weight, as a float.
        assertEquals(listOf("q1" to 20f), answers)
    }

    @Test
    fun thePagersNumberSliderConfirmsItsMinimumPlusProgressOnce() {
        val answers = mutableListOf<Pair<String, Float>>()
        val adapter = QuestionnairePagerAdapter(object : QuestionOptionListener {
            override fun onOptionSelected(questionId: String, weight: Float) { answers += questionId to weight }
            override fun onSelectionReset() = Unit
        })
        // A question without options, with a stored value of 5, a minimum of 2 and a maximum of 9.
        val question = QuestionUIModel("q2", "g1", "Group", 0, 1, null, null, false, 5.0, 2.0, 9.0, null, emptyList(), null, null, 1)
        adapter.submitList(listOf(question))
        val parent = android.widget.FrameLayout(android.view.ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // Creates and binds the holder directly, without a RecyclerView laying it out.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // The cast holds only if the adapter chose the slider layout for this question without
        // options.
        val slider = holder.binding as QuestionSliderBindingBase

        // The stored answer 5 stands at progress 3 above the minimum 2; a second tap within 500 ms is dropped.
        slider.nextButton.performClick()
        slider.nextButton.performClick()
        // The confirmed value is rebuilt from the slider, so the stored 5 comes back exactly once.
        assertEquals(listOf("q2" to 5f), answers)
    }

    @Test
    fun variantZeroShowsTheTappedChatAvatar() {
        val shown = mutableListOf<String>()
        val context = android.view.ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        // The callback records the URL it is asked to show.
        val adapter = ChatAdapter({ url, _ -> shown += url }, context)
        val binding = DataBindingUtil.inflate<ItemContestMessageCardBinding>(LayoutInflater.from(context), R.layout.item_challenge_chat_message, null, false)
        // A message whose avatar URL the tap should pass on.
        val message = ChallengesChatUiModel(StringOrResource("Hello"), false, "Ann", StringOrResource("m1"), 5, "https://example.org/ann.png", null, null)

        // Tapping the image view is what triggers the callback.
        ClickListener(message, adapter, binding, 0).onClick(binding.image)

        assertEquals(listOf("https://example.org/ann.png"), shown)
    }
}
