package app.navigation;

import app.dialog.ErrorDialog;

import au.j_2;

import com.veldario.veldario.core.widgets.widget.rtf.navigation.Route;

import nt.r_2;

import zt.l_2;

/**
 * Fills an ErrorDialog's header and body from a Route.Error. d throws ClassCastException for any
 * other route type or argument.
 */
public final class RouteErrorDialog extends j_2 implements l_2 {
    public final Route route;

    @Override
    public Object d(Object o) {
        ErrorDialog dialog = (ErrorDialog) o;
        p4.c_2.h(dialog, "$this$showDialog");
        dialog.setHeaderAndBodyRes(((Route.Error) this.route).error.getHeaderRes(), ((Route.Error) this.route).error.getBodyRes());
        return r_2.a;
    }

    public RouteErrorDialog(Route route) {
        super(1);
        this.route = route;
    }
}
