/*
 * Click listener for two account-screen buttons, selected by actionId: 0 navigates to the active
 * trackers screen, and any other id builds and shows the delete-data dialog. The dialog branch
 * first fills the dialog's header, body and two action slots. It then inflates the three-button
 * layout, binds its six required child views, copies the stored texts and click handlers onto
 * them, and shows the dialog. The delete-from-smartphone action leads to
 * DeleteAllDataConfirmLambda and the delete-all action to DeleteAllDataLastWarningLambda, and each
 * of these opens a further confirmation dialog.
 */
package com.veldario.veldario.dalnero.ui.account;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.CombinedClickListener;
import com.google.android.exoplayer2.ui.GroupedClickListener;
import com.google.android.exoplayer2.ui.SharedClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.DisplayUnits;
import com.veldario.veldario.androidui.R;

import app.databinding.ThreeButtonDialogBinding;
import app.dialog.DeleteDataDialog;
import app.ids4.ViewIds;
import app.navigation.BaseNavigator;

public final class AccountButtonClickListener implements View.OnClickListener {
    public final int actionId;
    public final AccountFragment fragment;

    public AccountButtonClickListener(AccountFragment accountFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = accountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                // Navigation uses a destination action id only, with no arguments bundle.
                BaseNavigator.navigate(this.fragment.getDalneRoNavigator(), new ActionOnlyNavDirections(R.id.action_account_fragment_to_activeTrackersFragment), null, 2, null);
                return;
            // Every id other than 0 opens the dialog.
            default:
                AccountFragment accountFragment = this.fragment;
                DeleteDataDialog deleteAllDataDialog = new DeleteDataDialog(accountFragment.requireContext(), false, 2);
                int log_out_dialog_header = R.string.log_out_dialog_header;
                int delete_data_description = R.string.delete_data_description;
                // Header and body reuse the log-out header string and the delete-data description,
                // resolved through the dialog's own context.
                String string = deleteAllDataDialog.getContext().getString(log_out_dialog_header);
                String string2 = deleteAllDataDialog.getContext().getString(delete_data_description);
                deleteAllDataDialog.headerText = string;
                deleteAllDataDialog.bodyText = string2;
                int delete_smartphone_dialog_header = R.string.delete_smartphone_dialog_header;
                // The text and action for each button are stored on the dialog before binding,
                // because the binding step below reads these fields once; setting them afterwards
                // would leave the buttons showing the earlier values.
                DeleteAllDataConfirmLambda deleteAllDataConfirmLambda = new DeleteAllDataConfirmLambda(accountFragment);
                String string3 = deleteAllDataDialog.getContext().getString(delete_smartphone_dialog_header);
                deleteAllDataDialog.deleteSmartphoneText = string3;
                deleteAllDataDialog.deleteSmartphoneAction = deleteAllDataConfirmLambda;
                int delete_all_data_dialog_header = R.string.delete_all_data_dialog_header;
                // Deleting all data goes through a last-warning dialog first rather than acting at
                // once.
                DeleteAllDataLastWarningLambda goalDiscoverItemBinding = new DeleteAllDataLastWarningLambda(accountFragment);
                String string4 = deleteAllDataDialog.getContext().getString(delete_all_data_dialog_header);
                deleteAllDataDialog.deleteAllDataText = string4;
                deleteAllDataDialog.deleteAllDataAction = goalDiscoverItemBinding;
                // Binds the three-button dialog layout; every view is required
                View dialogView = LayoutInflater.from(deleteAllDataDialog.getContext()).inflate(R.layout.three_button_dialog, null, false);
                // viewId is updated before each lookup, so when a lookup returns null it still
                // holds the id of the first missing view, which the error at the end turns into a
                // resource name.
                int viewId = ViewIds.three_button_dialog_info_btn_cancel;
                MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(dialogView, viewId);
                if (cancelButton != null) {
                    viewId = ViewIds.three_button_dialog_info_btn_close;
                    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(dialogView, viewId);
                    if (closeButton != null) {
                        viewId = ViewIds.three_button_dialog_info_btn_delete_all_data;
                        MaterialButton deleteAllButton = (MaterialButton) ViewBindings.findChildViewById(dialogView, viewId);
                        if (deleteAllButton != null) {
                            viewId = ViewIds.three_button_dialog_info_btn_delete_data_smartphone;
                            MaterialButton deleteSmartphoneButton = (MaterialButton) ViewBindings.findChildViewById(dialogView, viewId);
                            if (deleteSmartphoneButton != null) {
                                viewId = ViewIds.three_button_dialog_info_description;
                                AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, viewId);
                                if (descriptionView != null) {
                                    viewId = ViewIds.three_button_dialog_info_header;
                                    AppCompatTextView headerView = (AppCompatTextView) ViewBindings.findChildViewById(dialogView, viewId);
                                    if (headerView != null) {
                                        // The inflated root is cast to MaterialCardView, so the
                                        // layout's root element must be one, or this throws
                                        // ClassCastException.
                                        deleteAllDataDialog.binding = new ThreeButtonDialogBinding((MaterialCardView) dialogView, cancelButton, closeButton, deleteAllButton, deleteSmartphoneButton, descriptionView, headerView);
                                        Window window = deleteAllDataDialog.getWindow();
                                        // getWindow may return null, in which case the background
                                        // is left as it is.
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                        }
                                        String headerText = deleteAllDataDialog.headerText;
                                        // A null header or body leaves the layout's own text in
                                        // place instead of clearing it.
                                        if (headerText != null) {
                                            deleteAllDataDialog.binding.threeButtonDialogInfoHeader.setText(headerText);
                                        }
                                        String bodyText = deleteAllDataDialog.bodyText;
                                        if (bodyText != null) {
                                            deleteAllDataDialog.binding.threeButtonDialogInfoDescription.setText(bodyText);
                                        }
                                        // The cancel label comes from the dialog's own
                                        // cancelBtnText, which this method never sets.
                                        deleteAllDataDialog.binding.threeButtonDialogInfoBtnCancel.setText(deleteAllDataDialog.cancelBtnText);
                                        deleteAllDataDialog.binding.threeButtonDialogInfoBtnDeleteDataSmartphone.setText(deleteAllDataDialog.deleteSmartphoneText);
                                        deleteAllDataDialog.binding.threeButtonDialogInfoBtnDeleteAllData.setText(deleteAllDataDialog.deleteAllDataText);
                                        deleteAllDataDialog.binding.threeButtonDialogInfoBtnDeleteDataSmartphone.setOnClickListener(new CombinedClickListener(deleteAllDataDialog, 10));
                                        deleteAllDataDialog.binding.threeButtonDialogInfoBtnDeleteAllData.setOnClickListener(new SharedClickListener(deleteAllDataDialog, 11));
                                        deleteAllDataDialog.binding.threeButtonDialogInfoBtnCancel.setOnClickListener(new GroupedClickListener(deleteAllDataDialog, 11));
                                        // The bound root becomes the content before show, so the
                                        // dialog opens with the filled-in layout.
                                        deleteAllDataDialog.setContentView(deleteAllDataDialog.binding.rootView);
                                        deleteAllDataDialog.show();
                                        // After showing, the transparent background set earlier is
                                        // replaced by a fully transparent drawable inset by 8 dp
                                        // on every side, which leaves a margin around the card
                                        // inside the window.
                                        ColorDrawable colorDrawable = new ColorDrawable(0);
                                        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, DisplayUnits.dpToPx(8));
                                        Window window1 = deleteAllDataDialog.getWindow();
                                        if (window1 != null) {
                                            window1.setBackgroundDrawable(insetDrawable);
                                        }
                                        Window window2 = deleteAllDataDialog.getWindow();
                                        if (window2 != null) {
                                            // match_parent width, wrap_content height
                                            window2.setLayout(-1, -2);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the six lookups failed. For example, if the header view
                // is missing, viewId holds three_button_dialog_info_header, and its full resource
                // name is appended to the message.
                String resourceName = dialogView.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
