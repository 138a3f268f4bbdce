/*
 * Data-binding implementation for one weekly points overview item: the constructor maps the item's
 * views into a ten-slot array, hands them to the parent binding and registers itself on the root.
 * With no variables or observed fields, each binding hook is a no-op, and invalidateAll only
 * requests a rebind that has nothing to execute.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.google.android.material.card.MaterialCardView;

import app.resources.ViewIds;

/**
 * The binding of item_reward_system_weekly_points_overview, one week of the weekly points overview:
 * the adapter fills its views itself, so it binds no variable.
 */
public class ProfileInfoBindingImpl extends ProfileInfoBinding {

    // view map: slot 0 is the root card
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 9 follow the parent constructor's argument order; ids from two resource
        // classes share one map, so a repeated id would make a later put replace an earlier slot.
        viewIdMap.put(com.veldario.veldario.androidui.R.id.item_reward_system_weekly_points_overview_amount_badge, 1);
        viewIdMap.put(com.veldario.veldario.androidui.R.id.item_reward_system_weekly_points_overview_amount_token, 2);
        viewIdMap.put(ViewIds.item_reward_system_weekly_points_overview_badge_image, 3);
        viewIdMap.put(ViewIds.item_reward_system_weekly_points_overview_badge_layout, 4);
        viewIdMap.put(ViewIds.item_reward_system_weekly_points_overview_image, 5);
        viewIdMap.put(ViewIds.item_reward_system_weekly_points_overview_txt_badge, 6);
        viewIdMap.put(ViewIds.item_reward_system_weekly_points_overview_txt_week, 7);
        viewIdMap.put(ViewIds.item_reward_system_weekly_points_overview_txt_weekly_token, 8);
        viewIdMap.put(ViewIds.item_reward_system_weekly_points_overview_weekly_token_layout, 9);
    }

    public ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the slot count, the root card plus the nine mapped ids; the null argument means
        // the layout declares no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (AppCompatImageView) bindings[3],
                (LinearLayout) bindings[4], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[9]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find it again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, since executeBindings writes no values.
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
