// Stand-in for play-services-fitness (not served here), a device and sign-in service: the value of
// one field of a data point, with only the members the app calls.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int intValue;

    public Value(int intValue) {
        this.intValue = intValue;
    }

    public int asInt() {
        return intValue;
    }
}
