package com.google.android.exoplayer2.ui;

import android.view.View;

import app.dialog.DeleteDataDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click listener that the release build merged with others of the app under a library's
 * package, one case per merged listener; written with the case its callers use:
 * the delete-data dialog's smartphone button (case 10), which runs the dialog's delete-smartphone
 * action, then closes it.
 */
public final class CombinedClickListener implements View.OnClickListener {
    public final Object target;
    public final int caseId;

    public CombinedClickListener(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        switch (this.caseId) {
            case 10: {
                DeleteDataDialog dialog = (DeleteDataDialog) this.target;
                Function0<Unit> action = dialog.deleteSmartphoneAction;
                if (action != null) {
                    action.invoke();
                }
                dialog.dismiss();
                return;
            }
            default:
                throw new IllegalStateException("No click case " + this.caseId);
        }
    }
}
