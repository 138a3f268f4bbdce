package com.google.android.play.core.appupdate;

/**
 * A holder of three values that the release build merged, with the other holders of that shape,
 * into this one class under a library's package. The splash screen keeps its app configuration
 * in i and the binding it inflates in j (branded layout) or k (default layout); each caller casts
 * a value to its own type.
 */
public final class i_2 {
    public Object i;
    public Object j;
    public Object k;

    public i_2(Object i, Object j, Object k) {
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
