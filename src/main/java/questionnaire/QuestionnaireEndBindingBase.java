package questionnaire;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import com.veldario.questionnaire.ui.end.QuestionnaireEndViewModel;

/**
 * Abstract holder for the end screen binding: the constructor takes six views from the subclass
 * but keeps only the floating button, header, sub header and bottom button, while the barrier and
 * image arguments are dropped. setViewModel is left for the subclass to implement.
 */
public abstract class QuestionnaireEndBindingBase extends ViewDataBinding {
    public static final int defaultIndex;
    /**
     * The subclass's executeBindings updates none of these stored views; other code reaches them
     * through these fields.
     */
    @NonNull
    public final BottomButtonView bottomButton;
    @NonNull
    public final InsetAwareFabButton fab;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView subHeaderText;

    static {
        defaultIndex = 0;
    }

    // Constructor
    public QuestionnaireEndBindingBase(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            @NonNull final Barrier barrier,

            @NonNull final InsetAwareFabButton fab,
            final AppCompatTextView headerText,
            final AppCompatImageView imageView_1,
            final AppCompatTextView subHeaderText,
            @NonNull final BottomButtonView bottomButton) {

        // The subclass passes 0 local fields, as it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.bottomButton = bottomButton;
    }

    // Abstract Methods
    public abstract void setViewModel(@Nullable final QuestionnaireEndViewModel viewModel);

}
