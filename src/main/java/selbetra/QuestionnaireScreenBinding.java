/*
 * Holds direct references to the views of a questionnaire step screen. These are a header, a
 * title, subtitle and footer text, an icon text row, one text input, and both a single bottom
 * button and a two-button bar.
 */
package selbetra;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.doublebuttonbottomview.DoubleButtonBottomView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public final class QuestionnaireScreenBinding {
    public final BottomButtonView bottomButton;
    public final DoubleButtonBottomView doubleButtonBar;
    public final TextInputEditText inputEditText;
    public final HeaderView headerView;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout rootLayout;
    public final IconTextView iconTextView;
    public final AppCompatTextView footerView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * All thirteen arguments are matched by position. titleView, subtitleView and footerView share
     * a type, so swapping any two of them still compiles but shows text in the wrong place. The
     * same holds for the two Guideline arguments.
     */
    public QuestionnaireScreenBinding(ConstraintLayout rootLayout, BottomButtonView bottomButton, AppCompatTextView titleView, DoubleButtonBottomView doubleButtonBar, TextInputEditText inputEditText, Guideline guideline3, Guideline guideline4, HeaderView headerView, IconTextView iconTextView, TextInputLayout inputLayout, AppCompatTextView subtitleView, AppCompatImageView imageView, AppCompatTextView footerView) {
        this.rootLayout = rootLayout;
        this.bottomButton = bottomButton;
        this.titleView = titleView;
        this.doubleButtonBar = doubleButtonBar;
        this.inputEditText = inputEditText;
        this.headerView = headerView;
        this.iconTextView = iconTextView;
        this.inputLayout = inputLayout;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
