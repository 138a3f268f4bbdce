/*
 * Holds direct references to the views of a form screen that has a header, one text input and a
 * bottom button.
 */
package selbetra;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;

public final class FormScreenBinding {
    public final BottomButtonView bottomButton;
    public final TextInputEditText inputEditText;
    public final HeaderView headerView;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are matched by position, so callers must pass the views in exactly this order. The
     * two Guideline arguments share a type, so swapping them would still compile.
     */
    public FormScreenBinding(ConstraintLayout rootLayout, BottomButtonView bottomButton, TextInputEditText inputEditText, Guideline guideline3, Guideline guideline4, HeaderView headerView, AppCompatTextView textView, TextInputLayout inputLayout) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.inputEditText = inputEditText;
        this.headerView = headerView;
        this.inputLayout = inputLayout;
    }
}
