/*
 * Touch handler for the editable text row of the advice list. On each touch it turns every "..."
 * in the field into a space, shows the cursor and reports the current text to the adapter's
 * listener. It then lets the field handle the touch normally.
 */
package app.goals.detail2;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding4.CheckableInputBinding;
import app.schedule.ScheduleListener;

import kotlin.text.StringsKt;

public final class EditTextTouchListener implements View.OnTouchListener {

    public final CheckableInputBinding binding;
    public final GoalAdviceAdapter adapter;

    public EditTextTouchListener(CheckableInputBinding checkableInputBinding, GoalAdviceAdapter goalAdviceAdapter) {
        this.binding = checkableInputBinding;
        this.adapter = goalAdviceAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CheckableInputBinding checkableInputBinding = this.binding;
        GoalAdviceAdapter goalAdviceAdapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkableInputBinding, "$binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalAdviceAdapter, "this$0");
        // getText may return null; the check then counts as false and the text is left alone. For
        // example, "Walk..." becomes "Walk ".
        Editable text = checkableInputBinding.inputField.getText();
        if (text != null ? StringsKt.contains(text, "...", false) : false) {
            TextInputEditText textInputEditText = checkableInputBinding.inputField;
            Editable text2 = textInputEditText.getText();
            kotlin.jvm.internal.Intrinsics.checkNotNull(text2);
            textInputEditText.setText(StringsKt.replace(text2.toString(), "...", " ", false));
        }
        checkableInputBinding.inputField.setCursorVisible(true);
        // With no listener the touch still rewrites the text and shows the cursor, but nothing is
        // reported.
        ScheduleListener scheduleListener = goalAdviceAdapter.listener;
        if (scheduleListener != null) {
            String valueOf = String.valueOf(checkableInputBinding.inputField.getText());
            scheduleListener.onItemChanged(null, valueOf);
        }
        // Returning false leaves the event to the EditText, so focusing and cursor placement still
        // happen.
        return false;
    }
}
