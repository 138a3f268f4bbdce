package com.google.android.play.core.appupdate;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding of seven views that the release build merged, with the other bindings of that
 * shape, into this one class under a library's package: a is the root, b to g the bound views in
 * the order the layout's binder hands them in. The caller casts each view to its own type.
 */
public final class e_2 implements ViewBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public e_2(View a, View b, View c, View d, View e, View f, View g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
