/*
 * Holds direct references to the views of a screen that has a header, a title, an icon text row,
 * one text input and a bottom button.
 */
package selbetra;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public final class HomeScreenBinding {
    public final BottomButtonView bottomButton;
    public final TextInputEditText inputEditText;
    public final IconTextView iconTextView;
    public final HeaderView headerView;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;

    /**
     * Three parameters are of type AppCompatTextView, so passing titleView, textView and textView2
     * in the wrong order still compiles. Only the argument right after iconTextView ends up in
     * titleView.
     */
    public HomeScreenBinding(ConstraintLayout rootView, BottomButtonView bottomButton, IconTextView iconTextView, AppCompatTextView titleView, AppCompatTextView textView, TextInputEditText inputEditText, Guideline guideline3, Guideline guideline4, HeaderView headerView, TextInputLayout inputLayout, AppCompatTextView textView2) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.iconTextView = iconTextView;
        this.bottomButton = bottomButton;
        this.headerView = headerView;
        this.inputEditText = inputEditText;
        this.titleView = titleView;
    }
}
