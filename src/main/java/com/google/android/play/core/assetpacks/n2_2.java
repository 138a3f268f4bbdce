package com.google.android.play.core.assetpacks;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding of ten views that the release build merged, with the other bindings of that
 * shape, into this one class under a library's package: i is the root, j to r the views in the
 * order the layout's binder hands them in. The caller casts each view to its own type.
 */
public final class n2_2 implements ViewBinding {
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;
    public final View r;

    public n2_2(View i, View j, View k, View l, View m, View n, View o, View p, View q, View r) {
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
    }

    @Override
    public View getRoot() {
        return i;
    }
}
