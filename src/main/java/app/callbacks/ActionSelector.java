/*
 * One class serving several unrelated callback interfaces, with each static instance fixed to a
 * numeric case id. Methods that switch on caseId choose their behaviour from it, while a, b and d
 * act the same for every instance. Instances hold nothing but the id, so one shared instance can
 * serve any caller of the matching interface.
 */
package app.callbacks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareNestedScrollView;

import i6.z1_2;

import java.util.Objects;
import java.util.regex.Pattern;

/** Shared callback whose behaviour is chosen by {@link #caseId}. */
public final class ActionSelector implements z2.c_2.b_2, e6.q_2.b_2, i6.h_2.a_2, v7.h_2, y6.r_2.g_2, kc.f_2.a_2, jt.d_2 {
    public static final ActionSelector appInfo;
    public static final ActionSelector codecRank;
    public static final ActionSelector databasePath;
    public static final ActionSelector fallbackAction;
    public static final ActionSelector playbackRecovery;
    public static final ActionSelector restorer;
    public static final ActionSelector scrollInsets;
    public static final ActionSelector sdkVersion;
    public static final ActionSelector sliderState;
    public static final ActionSelector timeoutWrapper;
    public static final ActionSelector trackState;
    public final int caseId;

    static {
        databasePath = new ActionSelector(0);
        sdkVersion = new ActionSelector(1);
        codecRank = new ActionSelector(2);
        restorer = new ActionSelector(3);
        scrollInsets = new ActionSelector(4);
        appInfo = new ActionSelector(5);
        playbackRecovery = new ActionSelector(6);
        fallbackAction = new ActionSelector(7);
        timeoutWrapper = new ActionSelector(8);
        sliderState = new ActionSelector(11);
        trackState = new ActionSelector(12);
    }

    public ActionSelector(int i) {
        this.caseId = i;
    }

    @Override
    public final String a(Object obj) {
        // Yields the empty string when the context reports no application info.
        ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            // Id 6 calls c() on a DRM dispatcher entry; any other id calls a() on the b field of a
            // g7.b0_2.c_2.
            case 6:
                ((com.google.android.exoplayer2.drm.e_2.a_2) obj).c();
                return;
            default:
                ((g7.b0_2.c_2) obj).b.a();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            // Only id 0 returns a value, the database path; any other id treats the argument as
            // the failure cause and always throws, wrapping it in f6.a_2 with a timeout message.
            case 0:
                return ((SupportSQLiteDatabase) obj).getPath();
            default:
                w5.b_2 logTag = e6.q_2.m;
                throw new f6.a_2("Timed out while trying to open db.", (Throwable) obj);
        }
    }

    // Prefers codecs whose name starts with "OMX.google".
    @Override
    public final int b(Object obj) {
        Pattern pattern = y6.r_2.a;
        return ((y6.n_2) obj).a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final i6.h_2 c(Bundle bundle) {
        switch (this.caseId) {
            case 4:
                return new i6.q_2(bundle);
            // Rebuilds a z1_2.a_2 from keys 0 to 3: a missing track group throws
            // NullPointerException, missing arrays become zeroed or all-false arrays of the
            // group's length i, and a missing int at key 2 becomes -1.
            case 5:
                i6.h_2.a_2<z1_2.a_2> creator = z1_2.a_2.m;
                g7.h0_2 trackGroup = v7.b_2.c(g7.h0_2.m, bundle.getBundle(z1_2.a_2.a(0)));
                Objects.requireNonNull(trackGroup);
                int[] intArray = bundle.getIntArray(z1_2.a_2.a(1));
                if (intArray == null) {
                    intArray = new int[trackGroup.i];
                }
                int[] trackValues = intArray;
                int i = bundle.getInt(z1_2.a_2.a(2), -1);
                boolean[] booleanArray = bundle.getBooleanArray(z1_2.a_2.a(3));
                if (booleanArray == null) {
                    booleanArray = new boolean[trackGroup.i];
                }
                return new z1_2.a_2(trackGroup, trackValues, i, booleanArray);
            case 9:
                t7.n_2 mediaSettings = t7.n_2.H;
                t7.n_2.a_2 builder = new t7.n_2.a_2(bundle);
                return new t7.n_2(builder);
            // Ids other than 4, 5 and 9 read three ints defaulting to 0 and a float defaulting to
            // 1.0 from keys 0 to 3.
            default:
                return new w7.r_2(bundle.getInt(w7.r_2.a(0), 0), bundle.getInt(w7.r_2.a(1), 0), bundle.getInt(w7.r_2.a(2), 0), bundle.getFloat(w7.r_2.a(3), 1.0f));
        }
    }

    @Override
    public final void d(View view, androidx.core.view.WindowInsetsCompat windowInsets, jt.h_2 initialState) {
        int i = InsetAwareNestedScrollView.DEFAULT_STYLE_RES;
        // Passes field b of windowInsets.b(7) as the second argument, with 0 in the other three
        // positions.
        v4.b_2.i(view, 0, windowInsets.b(7).b, 0, 0, 13);
    }
}
