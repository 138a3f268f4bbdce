package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Field names differ from the constructor's parameters: saveButton is buttonSetGoal, reminderInput
 * is editTextReminder, detailsList is list and reminderSwitch is switchReminder.
 */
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
        this.saveButton = buttonSetGoal;
        this.deleteButton = deleteButton;
        this.detailsContainer = detailsContainer;
        this.reminderInput = editTextReminder;
        this.detailsList = list;
        this.reminderSwitch = switchReminder;
        // Day labels follow parameter order, not the week: labelOne is Friday, labelTwo Monday,
        // labelFour Saturday, labelFive Sunday, labelSix Thursday, labelSeven Tuesday and
        // labelEight Wednesday.
        this.labelOne = textFriday;
        this.labelTwo = textMonday;
        this.labelFour = textSaturday;
        this.labelFive = textSunday;
        this.labelSix = textThursday;
        this.labelSeven = textTuesday;
        this.labelEight = textWednesday;
    }
}
