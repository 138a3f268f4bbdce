package questionnaire;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract holder for the card binding: it keeps the card view and its text view and declares
 * setText, which the subclass implements to store the text and schedule a rebind.
 */
public abstract class QuestionnaireCardBindingBase extends ViewDataBinding {
    // Field Variables
    public static final int defaultIndex = 0;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final AppCompatTextView textView;
    /**
     * The String last given to setText; executeBindings writes it into textView, and it is null
     * until set.
     */
    @Nullable
    public String text;

    // Constructor
    public QuestionnaireCardBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                           final MaterialCardView card,
                                           final AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.textView = textView;
    }


    // Abstract Methods
    public abstract void setText(@Nullable final String text);

}
