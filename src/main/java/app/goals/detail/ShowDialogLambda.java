package app.goals.detail;

import app.dialog.ErrorDialog;

import nt.r_2;

/**
 * Fills an ErrorDialog with the error texts of the state it was created with.
 */
public final class ShowDialogLambda extends au.j_2 implements zt.l_2 {
    public final ViewState owner;

    @Override
    public Object d(Object object) {
        ErrorDialog dialog = (ErrorDialog) object;
        // The cast throws ClassCastException unless owner is a ViewState.Error, so build this
        // lambda only from an Error state.
        dialog.setErrorTexts(((ViewState.Error) this.owner).errorTexts);
        return r_2.a;
    }

    public ShowDialogLambda(ViewState viewState) {
        super(1);
        this.owner = viewState;
    }
}
