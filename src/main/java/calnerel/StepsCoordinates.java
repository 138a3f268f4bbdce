/*
 * Kotlin function object that maps a Step to the LatLng list decoded by PolyUtil.decode from its
 * encoded polyline; buildRequest uses INSTANCE to flatten steps into route coordinates.
 */
package calnerel;

import kotlin.jvm.internal.Lambda;

import maps.route.Step;

import kotlin.jvm.functions.Function1;

public final class StepsCoordinates extends Lambda implements Function1 {
    public static final StepsCoordinates INSTANCE = new StepsCoordinates();

    public StepsCoordinates() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Step step = (Step) obj;
        return com.google.maps.android.PolyUtil.decode(step.polyline.points);
    }
}
