package questionnaire;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import question.QuestionUIModel;

/**
 * Abstract holder for the question row binding: the constructor stores the container and three
 * text views passed in by the subclass, and item holds the QuestionUIModel that the subclass's
 * setVariable sets and executeBindings reads.
 */
public abstract class QuestionItemBindingBase extends ViewDataBinding {
    // Field Variables
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    /**
     * Null until set; a null item makes the subclass bind null into each text view.
     */
    @Nullable
    public QuestionUIModel item;

    // Constructor
    public QuestionItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout container,
                                      AppCompatTextView firstText,
                                      AppCompatTextView secondText,
                                      AppCompatTextView thirdText) {
        // The subclass passes 0, as it registers no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
