package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on the tutorial dialog's close image: dismisses the dialog (moved out of the R8-merged
 * ContainerClickListener, its case 9).
 */
public final class TutorialDialogCloseClickListener implements View.OnClickListener {

    public final Object target;

    public TutorialDialogCloseClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
                TutorialDialog dialog = (TutorialDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
    }
}
