/*
 * One click handler class serves two unrelated screens, chosen by variant. Variant 0 hands the
 * click to a new AvatarClickListener built from the chat model, adapter and binding. Any other
 * variant treats the click as a question-slider submit: it is debounced through the
 * QuestionAdapter's shared lastClickTime and reports the option matching the slider position to
 * that adapter's listener. The three Object fields hold different types per variant and are cast
 * on every click.
 */
package challenges.chat;

import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemContestMessageCardBinding;

import app.chat.ChallengesChatUiModel;

import app.question.QuestionAdapter;
import app.question.QuestionOptionListener;

import app.questionnaire.QuestionOption;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import question.QuestionUIModel;

import questionnaire.QuestionSliderBindingBase;

public final class ClickListener implements View.OnClickListener {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object binding;

    /**
     * Callers must pass objects that match the variant. Variant 0 needs a chat model, a
     * ChatAdapter and a binding; any other value needs a QuestionAdapter, a QuestionUIModel and a
     * QuestionSliderBindingBase, or the casts in onClick throw ClassCastException.
     */
    public ClickListener(Object obj, Object obj2, ViewDataBinding viewDataBinding, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.binding = viewDataBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        switch (this.variant) {
            case 0:
                new AvatarClickListener((ChallengesChatUiModel) this.first, (ChatAdapter) this.second, (ViewDataBinding) this.binding).onClick(view);
                return;
            default:
                QuestionAdapter questionAdapter = (QuestionAdapter) this.first;
                QuestionUIModel questionUIModel = (QuestionUIModel) this.second;
                QuestionSliderBindingBase questionSliderBindingBase = (QuestionSliderBindingBase) this.binding;
                Intrinsics.checkNotNullParameter(questionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(questionUIModel, "$questionModel");
                Intrinsics.checkNotNullParameter(questionSliderBindingBase, "$binding");
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore clicks that come within 500 ms of the previous one
                if (currentTimeMillis - questionAdapter.lastClickTime >= 500L) {
                    // The time is recorded before the option lookup. With a previous click at
                    // 10,000 ms, a click at 10,300 is dropped without updating it, so one at
                    // 10,520 still counts.
                    questionAdapter.lastClickTime = currentTimeMillis;
                    QuestionOptionListener questionOptionListener = questionAdapter.listener;
                    String str2 = questionUIModel.id;
                    SeekBar seekBar = questionSliderBindingBase.seekBar;
                    Intrinsics.checkNotNullExpressionValue(seekBar, "binding.fragQuestionSliderSlider");
                    Iterator<QuestionOption> iterator = questionUIModel.options.iterator();
                    QuestionOption option;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        option = iterator.next();
                    } while (option.position != seekBar.getProgress() + 1);
                    questionOptionListener.onOptionSelected(str2, (float) option.value);
                }
                return;
        }
    }
}
