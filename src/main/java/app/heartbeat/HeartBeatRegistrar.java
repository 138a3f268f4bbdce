/*
 * Shared factory whose callback casts the given container to v_2 and builds a
 * FirebaseHeartBeatInfo from what that object returns for Context.class and
 * HeartBeatComponent.class.
 */
package app.heartbeat;

import android.content.Context;

import tb.v_2;

public final class HeartBeatRegistrar implements tb.e_2 {
    public static final HeartBeatRegistrar instance = new HeartBeatRegistrar();

    @Override // tb.e_2
    public final Object a(tb.c_2 container) {
        v_2 componentContainer = (v_2) container;
        return new FirebaseHeartBeatInfo(componentContainer.a(Context.class), componentContainer.e(HeartBeatComponent.class));
    }
}
