/*
 * Fills an ErrorDialog with the header and body resources of the error an error route carries;
 * invoke casts route to Route.Error, so any other route throws ClassCastException there.
 */
package app.navigation;

import app.dialog.ErrorDialog;

import kotlin.jvm.internal.Lambda;

import com.veldario.veldario.core.widgets.widget.rtf.navigation.Route;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RouteErrorDialog extends Lambda implements Function1 {
    public final Route route;

    @Override
    public Object invoke(Object o) {
        ErrorDialog dialog = (ErrorDialog) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this$showDialog");
        dialog.setHeaderAndBodyRes(((Route.Error) this.route).getError().getHeaderRes(), ((Route.Error) this.route).getError().getBodyRes());
        return Unit.INSTANCE;
    }

    public RouteErrorDialog(Route route) {
        super(1);
        this.route = route;
    }
}
