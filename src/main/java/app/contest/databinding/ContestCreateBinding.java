/*
 * Gives a contest creation form typed access to its bottom buttons, selection cards, text input,
 * floating action button, progress bar, labels and images, plus the registration state they
 * display. Subclasses pass the views to the constructor in its fixed parameter order and implement
 * setForm, which is how new state is supplied before the views are rebound.
 */
package app.contest.databinding;

public abstract class ContestCreateBinding extends androidx.databinding.ViewDataBinding {
    public final com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView bottomButtons;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final com.google.android.material.textfield.TextInputEditText inputText;
    public final androidx.appcompat.widget.AppCompatTextView labelFirst;
    public final androidx.appcompat.widget.AppCompatTextView labelSecond;
    public final androidx.appcompat.widget.AppCompatTextView labelThird;
    public final android.widget.LinearLayout optionsContainer;
    public final com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard selectionFirst;
    public final com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard selectionSecond;
    public final com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fab;
    public final android.widget.ProgressBar progress;
    /**
     * The form state bound into the views; it stays null until setForm or a direct assignment sets
     * it, since the constructor never touches it.
     */
    public app.contest.state.ContestRegistrationState mForm;
    public final androidx.appcompat.widget.AppCompatImageView titleImage;

    /**
     * Parameters are matched only by position, and several share a type, so swapped arguments in a
     * subclass call still compile but put the wrong view in a field; titleText, inputLayout and
     * extraOptionsLabel are accepted but kept in no field, and titleImage1 is stored as
     * titleImage.
     */
    public ContestCreateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView bottomButtons
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView titleImage1
        , android.widget.LinearLayout optionsContainer
        , com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard selectionFirst
        , com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard selectionSecond
        , com.google.android.material.textfield.TextInputEditText inputText
        , com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton fab
        , androidx.appcompat.widget.AppCompatImageView icon
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.ProgressBar progress
        , androidx.appcompat.widget.AppCompatTextView labelFirst
        , androidx.appcompat.widget.AppCompatTextView labelSecond
        , androidx.appcompat.widget.AppCompatTextView extraOptionsLabel
        , androidx.appcompat.widget.AppCompatTextView labelThird
    ) {
        // The base class must be set up before the final view fields are assigned; the local field
        // count is how many observable fields it may track for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtons = bottomButtons;
        this.titleImage = titleImage1;
        this.optionsContainer = optionsContainer;
        this.selectionFirst = selectionFirst;
        this.selectionSecond = selectionSecond;
        this.inputText = inputText;
        this.fab = fab;
        this.icon = icon;
        this.progress = progress;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }
    /**
     * Abstract, so each concrete binding decides how the new state reaches mForm and triggers a
     * rebind.
     */
    public abstract void setForm(app.contest.state.ContestRegistrationState Form);

    public static final int sDefaultFlag=0;
}
