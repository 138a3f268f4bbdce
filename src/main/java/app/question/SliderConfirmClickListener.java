package app.question;

import android.view.View;

import app.questionnaire.QuestionType;
import kotlin.jvm.internal.Intrinsics;
import question.QuestionUIModel;
import questionnaire.QuestionSliderBindingBase;

/**
 * A tap on a slider question's confirm button: hands the slider's value to the adapter's listener,
 * at most once every 500 ms (moved out of the R8-merged contest.ranking.participants.ClickListener,
 * its default branch).
 */
public final class SliderConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final Object model;
    public final Object binding;

    public SliderConfirmClickListener(Object target, Object model, Object binding) {
        this.target = target;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
                    QuestionAdapter adapter = (QuestionAdapter) this.target;
                    QuestionUIModel questionModel = (QuestionUIModel) this.model;
                    QuestionSliderBindingBase sliderBinding = (QuestionSliderBindingBase) this.binding;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(questionModel, "$questionModel");
                    Intrinsics.checkNotNullParameter(sliderBinding, "$binding");
                    long currentTimeMillis = System.currentTimeMillis();
                    // Ignore clicks that follow the previous one within 500 ms
                    if (currentTimeMillis - adapter.lastClickTime >= 500L) {
                        // Only accepted clicks reset the timer. Continuous tapping is therefore
                        // still accepted once every 500 ms rather than blocked for good. The
                        // timestamp lives on the adapter, so a click on any slider row holds off
                        // all the others.
                        adapter.lastClickTime = currentTimeMillis;
                        QuestionOptionListener listener = adapter.listener;
                        String questionId = questionModel.id;
                        int progress = sliderBinding.seekBar.getProgress();
                        listener.onOptionSelected(questionId, value(questionModel, progress));
                    }
    }

    /**
     * The value of a slider question at the seek bar's progress: the value its confirm button
     * sends, and the one its page shows.
     */
    public static float value(QuestionUIModel questionModel, int progress) {
        int questionType = questionModel.questionType;
        double value;
        // The seek bar only reports integer progress, so the question type sets
        // the scale. For example, progress 37 gives 3.7 for NUMBER_ONE, 0.37 for
        // NUMBER_TWO, and 37 for any other type.
        if (questionType == QuestionType.NUMBER_ONE.getTypeId()) {
            value = progress / 10.0;
        } else if (questionType != QuestionType.NUMBER_TWO.getTypeId()) {
            value = progress;
        } else {
            value = progress / 100.0;
        }
        Double minValue = questionModel.minValue;
        // minValue must be non-null for slider questions. The sent value is
        // minValue plus the scaled progress, narrowed to float; with minValue 2.0
        // and 3.7, that is 5.7.
        Intrinsics.checkNotNull(minValue);
        return (float) (minValue + value);
    }
}
