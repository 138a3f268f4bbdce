package com.google.android.exoplayer2.ui;

import android.view.View;

import app.dialog.DeleteDataDialog;

/**
 * A click listener that the release build merged with others of the app under a library's
 * package, one case per merged listener; written with the case its callers use:
 * the delete-data dialog's cancel button (case 11), which closes the dialog.
 */
public final class GroupedClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public GroupedClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (this.caseId) {
            case 11: {
                DeleteDataDialog dialog = (DeleteDataDialog) this.target;
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("No click case " + this.caseId);
        }
    }
}
