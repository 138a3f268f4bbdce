/*
 * Declares the goal details page's views and stores the ones passed to the constructor in final
 * fields; the binding pass is left to a subclass. The getters return the same objects under names
 * built from the layout ids. This matters because several fields are numbered labels whose numbers
 * do not follow the weekday order. inflate() lets DataBindingUtil pick the concrete class for
 * R.layout.fragment_goal_details.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.veldario.veldario.androidui.R;

public abstract class GoalDetailsBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton saveButton;
    public final MaterialButton deleteButton;
    public final LinearLayout detailsContainer;
    public final TextInputEditText reminderInput;
    public final RecyclerView detailsList;
    public final SwitchMaterial reminderSwitch;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    public final AppCompatTextView labelSeven;
    public final AppCompatTextView labelEight;

    static {
        NONE = 0;
    }

    /**
     * Views are matched by position, and most share the type AppCompatTextView, so a subclass that
     * swaps two arguments compiles but binds the wrong view.
     */
    public GoalDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton buttonSetGoal
            , MaterialButton deleteButton
            , LinearLayout detailsContainer
            , TextInputEditText editTextReminder
            , RecyclerView list
            , SwitchMaterial switchReminder
            , AppCompatTextView textFriday
            , AppCompatTextView textMonday
            , AppCompatTextView textReminder
            , AppCompatTextView textSaturday
            , AppCompatTextView textSunday
            , AppCompatTextView textThursday
            , AppCompatTextView textTuesday
            , AppCompatTextView textWednesday
    ) {
        super(bindingComponent, root, localFieldCount);
        // saveButton gets the view passed as buttonSetGoal, and deleteButton the one passed as
        // deleteButton.
        this.saveButton = buttonSetGoal;
        this.deleteButton = deleteButton;
        this.detailsContainer = detailsContainer;
        this.reminderInput = editTextReminder;
        this.detailsList = list;
        this.reminderSwitch = switchReminder;
        // Each label's number is its parameter's position among the eight text views, not a
        // weekday number. textFriday is first, so it goes to labelOne; textMonday is second, so
        // labelTwo; textSaturday is fourth, so labelFour.
        this.labelOne = textFriday;
        this.labelTwo = textMonday;
        this.labelFour = textSaturday;
        this.labelFive = textSunday;
        this.labelSix = textThursday;
        this.labelSeven = textTuesday;
        this.labelEight = textWednesday;
    }

    /** Inflates the goal details page's layout, unattached, and binds its views. */
    public static GoalDetailsBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_goal_details, null, false);
    }

    // The views under their layout ids' names (frag_goal_details_text_monday ...).

    public AppCompatTextView getFragGoalDetailsTextMonday() {
        // Monday's label is labelTwo, the second text parameter.
        return labelTwo;
    }

    public AppCompatTextView getFragGoalDetailsTextTuesday() {
        // Tuesday's label is labelSeven, the seventh text parameter.
        return labelSeven;
    }

    public AppCompatTextView getFragGoalDetailsTextWednesday() {
        return labelEight;
    }

    public AppCompatTextView getFragGoalDetailsTextThursday() {
        return labelSix;
    }

    public AppCompatTextView getFragGoalDetailsTextFriday() {
        // Friday's label is labelOne, the first text parameter.
        return labelOne;
    }

    public AppCompatTextView getFragGoalDetailsTextSaturday() {
        return labelFour;
    }

    public AppCompatTextView getFragGoalDetailsTextSunday() {
        return labelFive;
    }

    /** The set-goal button (frag_goal_detail_button_set_goal; saveButton holds the abort button). */
    public MaterialButton getFragGoalDetailButtonSetGoal() {
        // Returns the view that the constructor received as its deleteButton argument.
        return deleteButton;
    }

    public LinearLayout getFragGoalDetailContainerBottom() {
        return detailsContainer;
    }
}
