package calnerel;

import au.j_2;

import maps.route.Leg;

import zt.l_2;

/**
 * Maps a Leg to its steps list, for buildRequest's point list.
 */
public final class LegsSelector extends j_2 implements l_2 {
    public static final LegsSelector INSTANCE = new LegsSelector();

    public LegsSelector() {
        super(1);
    }

    @Override
    public Object d(Object obj) {
        Leg leg = (Leg) obj;
        return leg.steps;
    }
}
