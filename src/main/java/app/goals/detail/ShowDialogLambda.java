/*
 * One-argument callback that copies the error texts of the held ViewState onto the ErrorDialog it
 * receives; the state must be ViewState.Error and the argument an ErrorDialog, or the casts throw.
 */
package app.goals.detail;

import app.dialog.ErrorDialog;

import kotlin.Unit;

public final class ShowDialogLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ViewState owner;

    @Override
    public Object invoke(Object object) {
        ErrorDialog dialog = (ErrorDialog) object;
        dialog.setErrorTexts(((ViewState.Error) this.owner).getErrorTexts());
        return Unit.INSTANCE;
    }

    public ShowDialogLambda(ViewState viewState) {
        super(1);
        this.owner = viewState;
    }
}
