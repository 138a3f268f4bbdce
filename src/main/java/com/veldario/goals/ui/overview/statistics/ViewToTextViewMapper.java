package com.veldario.goals.ui.overview.statistics;

import android.view.View;
import android.widget.TextView;

import au.j_2;

import p4.c_2;

import zt.l_2;

public final class ViewToTextViewMapper extends j_2 implements l_2 {
    /**
     * One shared instance, since the mapper holds no state.
     */
    public static final ViewToTextViewMapper INSTANCE = new ViewToTextViewMapper();

    public ViewToTextViewMapper() {
        super(1);
    }

    @Override // zt.l_2
    public Object d(Object o) {
        // Throws ClassCastException when the view is not a TextView.
        View view = (View) o;
        c_2.h(view, "it");
        return (TextView) view;
    }
}
