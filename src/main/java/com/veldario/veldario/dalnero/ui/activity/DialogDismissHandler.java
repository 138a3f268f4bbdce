/*
 * Dismiss listener that writes the just-closed tutorial dialog back into a view model, for one of
 * two fragments chosen by kind. Fragment and argument are stored as Object and cast only in
 * onDismiss. A mismatched pair given to the constructor therefore shows up as a ClassCastException
 * at dismiss time, not at construction.
 */
package com.veldario.veldario.dalnero.ui.activity;

import android.content.DialogInterface;

import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2;
import com.veldario.services.ui.list.ServicesFragment;
import com.veldario.services.ui.list.ServicesViewModel;
import app.events.TutorialEvent;
import checkup.explanation.CheckupExplanation;

public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object fragment;
    public final Object argument;

    /**
     * Takes the common base fragment type so that DalneRoActivityFragment and ServicesFragment
     * both fit one constructor; kind later decides how both stored values are cast.
     */
    public DialogDismissHandler(MvBottomNavigationVisibilityHandlingFragment2 mvBottomNavigationVisibilityHandlingFragment2, Object obj, int i) {
        this.kind = i;
        this.fragment = mvBottomNavigationVisibilityHandlingFragment2;
        this.argument = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 expects a DalneRoActivityFragment and a ShowContestTutorialEvent. Any other
        // kind expects a ServicesFragment and a CheckupExplanation.
        switch (this.kind) {
            case 0:
                DalneRoActivityFragment dalneRoActivityFragment = (DalneRoActivityFragment) this.fragment;
                TutorialEvent event = (TutorialEvent) this.argument;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = DalneRoActivityFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dalneRoActivityFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "$event");
                DalneRoActivityViewModel dalneRoActivityViewModel = dalneRoActivityFragment.dalneRoActivityViewModel;
                if (dalneRoActivityViewModel != null) {
                    // The cast to ShowContestTutorialEvent happens only inside this block, so any
                    // other TutorialEvent subtype throws here, after the view model check has
                    // passed.
                    CheckupExplanation tutorialDialog = ((TutorialEvent.ShowContestTutorialEvent) event).tutorialDialogType;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tutorialDialog, "tutorialDialog");
                    // Passes the view model's own dialogState along with the tutorial type, then
                    // clears the fragment's dialogShown flag; the services branch has no such flag
                    // to reset.
                    dalneRoActivityViewModel.setDisplayedDialog(dalneRoActivityViewModel.dialogState, tutorialDialog);
                    dalneRoActivityFragment.dialogShown = false;
                    return;
                }
                // Reached only when the view model field was never set; this call always throws,
                // so the throw null that follows never runs.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dalneRoActivityViewModel");
                throw null;
            default:
                ServicesFragment servicesFragment = (ServicesFragment) this.fragment;
                CheckupExplanation checkupExplanation = (CheckupExplanation) this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = ServicesFragment.DELEGATED_PROPERTIES;
                ServicesViewModel servicesViewModel = servicesFragment.servicesViewModel;
                if (servicesViewModel != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkupExplanation, "tutorialDialogType");
                    servicesViewModel.setDisplayedTutorialDialog(servicesViewModel.tutorialDialogState, checkupExplanation);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("servicesViewModel");
                    throw null;
                }
        }
    }
}
