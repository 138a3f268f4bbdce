/*
 * Kotlin function object that maps a Leg to its steps list; buildRequest uses the shared INSTANCE
 * to flatten legs into steps.
 */
package calnerel;

import kotlin.jvm.internal.Lambda;

import maps.route.Leg;

import kotlin.jvm.functions.Function1;

public final class LegsSelector extends Lambda implements Function1 {
    public static final LegsSelector INSTANCE = new LegsSelector();

    public LegsSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Leg leg = (Leg) obj;
        return leg.steps;
    }
}
