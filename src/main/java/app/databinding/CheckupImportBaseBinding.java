/*
 * Abstract binding for the checkup-import screen that keeps public final references to five of the
 * views it receives: a text view, the bottom button, the header, the text input field and the root
 * constraint layout. A subclass finds those views and passes them positionally, so the order of
 * its casts must match this constructor's parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

public abstract class CheckupImportBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final TextView textView;
    public final BottomButtonView bottomButton;
    public final HeaderView headerView;
    public final TextInputEditText inputEditText;
    public final ConstraintLayout constraintLayout;

    /**
     * Arguments are matched by position only, so swapping two parameters of the same type in a
     * subclass call would compile but bind the wrong view. Fields are assigned as given, with no
     * null check.
     */
    public CheckupImportBaseBinding(
            Object obj,
            View view,
            int i,
            TextView textView,
            BottomButtonView bottomButton,
            ConstraintLayout constraintLayout,
            Guideline guideline,
            Guideline guideline2,
            HeaderView headerView,
            TextInputEditText inputEditText,
            AppCompatTextView textHeaderDescription,
            TextInputLayout textInputKey
    ) {
        super(
                obj,
                view,
                i
        );

        this.textView = textView;
        this.bottomButton = bottomButton;
        this.constraintLayout = constraintLayout;
        this.headerView = headerView;
        this.inputEditText = inputEditText;
    }
}
