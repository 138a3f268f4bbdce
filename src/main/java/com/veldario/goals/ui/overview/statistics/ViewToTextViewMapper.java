/*
 * A Kotlin one-argument function object, shared through INSTANCE, that takes a View and returns it
 * cast to TextView.
 */
package com.veldario.goals.ui.overview.statistics;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ViewToTextViewMapper extends Lambda implements Function1 {
    public static final ViewToTextViewMapper INSTANCE = new ViewToTextViewMapper();

    public ViewToTextViewMapper() {
        super(1);
    }

    @Override // zt.l_2
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        // This is only a cast: a view that is not a TextView throws ClassCastException, and a null
        // view is rejected by the check above.
        return (TextView) view;
    }
}
