package questionnaire;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import question.QuestionUIModel;

/**
 * Abstract holder for the slider question binding: it keeps the two buttons, the seek bar and the
 * four text views that the subclass pulls out of the layout, plus the item the subclass binds
 * from.
 */
public abstract class QuestionSliderBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final MaterialButton nextButton;
    @NonNull
    public final AppCompatTextView maxText;
    @NonNull
    public final AppCompatTextView minText;
    /**
     * Set by the subclass's setVariable; it stays null until then.
     */
    @Nullable
    public QuestionUIModel item;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Parameters arrive as title, next, back, seek bar, value, minimum and maximum; the subclass
     * passes them by position, so reordering them here would silently swap views of the same type.
     */
    public QuestionSliderBindingBase(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final AppCompatTextView titleText,
            @NonNull final MaterialButton nextButton,

            @NonNull final MaterialButton backButton,
            @NonNull final AppCompatSeekBar seekBar,
            final AppCompatTextView valueText,
            final AppCompatTextView minText,
            final AppCompatTextView maxText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.minText = minText;
        this.maxText = maxText;

    }

}
