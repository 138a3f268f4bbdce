package calnerel;

import au.j_2;

import maps.route.Step;

import zt.l_2;

/**
 * Maps a Step to what y8.a_2.f returns for its polyline points.
 */
public final class StepsCoordinates extends j_2 implements l_2 {
    public static final StepsCoordinates INSTANCE = new StepsCoordinates();

    public StepsCoordinates() {
        super(1);
    }

    @Override
    public Object d(Object obj) {
        Step step = (Step) obj;
        return y8.a_2.f(step.polyline.points);
    }
}
