/*
 * Handles a press on the goal detail's delete action. When the fragment's canDeleteGoal is false,
 * it shows the fragment's own delete dialog and stops. Otherwise it builds a ConfirmDialog from
 * the dialog_goal_delete layout, looks up its four controls by id, wires them and shows the
 * dialog. The dialog's onConfirm and onDismiss callbacks, both built from the fragment, carry the
 * two outcomes.
 */
package app.ui.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldario.goals.ui.detail.GoalDetailFragment;
import com.veldario.veldario.androidui.R;

import app.goals.detail.GoalDetailsLambda;
import app.goals.detail.GoalParticipationLambda;
import app.goals.detail2.ConfirmDialog;
import app.ids5.ViewIds;

import kotlin.reflect.KProperty;

/**
 * The goal detail's delete button (FragmentClickListener's case 4): without an active
 * participation it opens the fragment's delete dialog; with one it first offers to delete the
 * goal or to end the participation.
 */
public final class GoalDeleteChoiceClickListener implements View.OnClickListener {
    public final Object f$0;

    public GoalDeleteChoiceClickListener(GoalDetailFragment fragment) {
        this.f$0 = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoalDetailFragment this$03 = (GoalDetailFragment) this.f$0;
        KProperty<Object>[] kPropertyArr4 = GoalDetailFragment.propertyRefs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
        if (!this$03.canDeleteGoal) {
            this$03.showDeleteDialog();
            return;
        }
        // requireContext throws if the fragment is not attached, so this path needs an attached
        // fragment.
        ConfirmDialog confirmDialog = new ConfirmDialog(this$03.requireContext());
        // These two callbacks are invoked explicitly below: onConfirm by the delete-goal button
        // and onDismiss by the end-goal button.
        confirmDialog.onDismiss = new GoalParticipationLambda(this$03);
        confirmDialog.onConfirm = new GoalDetailsLambda(this$03);
        Window window = confirmDialog.getWindow();
        if (window != null) {
            // A transparent window background leaves only the inflated card visible, without the
            // dialog's default window background.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Inflated without a parent and not attached; its root must be a MaterialCardView, as the
        // cast below requires.
        View inflate = LayoutInflater.from(confirmDialog.getContext()).inflate(R.layout.dialog_goal_delete, null, false);
        // i2 is updated before each lookup, so when a view is missing, the exception names the id
        // that failed. For example, a layout without the end-goal button reports that button's
        // resource name.
        int i2 = ViewIds.dialog_goal_delete_btn_cancel;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, i2);
        if (materialButton != null) {
            i2 = ViewIds.dialog_goal_delete_btn_delete_goal;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, i2);
            if (materialButton2 != null) {
                i2 = ViewIds.dialog_goal_delete_btn_end_goal;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, i2);
                if (materialButton3 != null) {
                    i2 = ViewIds.dialog_info_btn_close;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i2);
                    if (appCompatImageView != null) {
                        MaterialCardView materialCardView = (MaterialCardView) inflate;
                        // The delete button goes through ConfirmDialogConfirmClickListener, which
                        // dismisses the dialog and then runs onConfirm.
                        appCompatImageView.setOnClickListener(v -> confirmDialog.dismiss());
                        materialButton.setOnClickListener(v -> confirmDialog.dismiss());
                        materialButton2.setOnClickListener(new ConfirmDialogConfirmClickListener(confirmDialog));
                        // The end-goal button closes the dialog and then calls onDismiss directly,
                        // skipping the call when onDismiss is null.
                        materialButton3.setOnClickListener(v -> { confirmDialog.dismiss(); if (confirmDialog.onDismiss != null) confirmDialog.onDismiss.invoke(); });
                        // The content view is set only after all listeners are wired, and then the
                        // dialog is shown.
                        confirmDialog.setContentView(materialCardView);
                        confirmDialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
