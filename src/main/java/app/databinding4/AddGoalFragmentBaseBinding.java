/*
 * Declares the add-goal screen's views and the constructor that stores them. The binding pass
 * itself (executeBindings, setVariable and the dirty flags) is implemented in a concrete subclass
 * such as AddGoalFragmentBinding. That subclass finds the views in the inflated tree and passes
 * them by position. The constructor gives the root and field count to ViewDataBinding, then copies
 * the views into public final fields. inflate() lets DataBindingUtil pick the concrete binding
 * class for R.layout.fragment_add_goal.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.androidui.R;

public abstract class AddGoalFragmentBaseBinding extends ViewDataBinding {
    /**
     * Always 0, assigned in the static block below.
     */
    public static final int NONE;
    public final InsetAwareFabButton fabButton;
    public final AppCompatImageView backImage;
    /**
     * titleText gets the view passed as txtGoalAdvertisement, and subtitleText gets the one passed
     * as txtGoalName, so these field names do not match the layout ids.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final BottomButtonView bottomButton;
    public final TextInputEditText inputText;
    public final RecyclerView list;
    public final SwitchMaterial reminderSwitch;
    /**
     * Each day field is assigned from the parameter for the same day, whatever the order of
     * declaration.
     */
    public final AppCompatTextView fragGoalDetailsTextFriday;
    public final AppCompatTextView fragGoalDetailsTextMonday;
    public final AppCompatTextView fragGoalDetailsTextSaturday;
    public final AppCompatTextView fragGoalDetailsTextSunday;
    public final AppCompatTextView fragGoalDetailsTextThursday;
    public final AppCompatTextView fragGoalDetailsTextTuesday;
    public final AppCompatTextView fragGoalDetailsTextWednesday;

    static {
        NONE = 0;
    }

    /**
     * Views arrive by position, and most parameters share the type AppCompatTextView. Two swapped
     * arguments still compile but put the wrong view in a field, so the subclass's argument order
     * must match this list.
     */
    public AddGoalFragmentBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View bgTop
            , InsetAwareFabButton fabBack
            , AppCompatImageView imgGoal
            , AppCompatTextView txtGoalAdvertisement
            , AppCompatTextView txtGoalName
            , BottomButtonView buttonSetGoal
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
        this.fabButton = fabBack;
        this.backImage = imgGoal;
        this.titleText = txtGoalAdvertisement;
        this.subtitleText = txtGoalName;
        this.bottomButton = buttonSetGoal;
        this.inputText = editTextReminder;
        this.list = list;
        this.reminderSwitch = switchReminder;
        this.fragGoalDetailsTextFriday = textFriday;
        this.fragGoalDetailsTextMonday = textMonday;
        this.fragGoalDetailsTextSaturday = textSaturday;
        this.fragGoalDetailsTextSunday = textSunday;
        this.fragGoalDetailsTextThursday = textThursday;
        this.fragGoalDetailsTextTuesday = textTuesday;
        this.fragGoalDetailsTextWednesday = textWednesday;
    }

    /** Inflates the add-goal screen's layout, unattached, and binds its views. */
    public static AddGoalFragmentBaseBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes that need a parent are not resolved
        // here, and the caller must add getRoot() to its container.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_add_goal, null, false);
    }
}
