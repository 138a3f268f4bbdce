package com.veldario.goals.ui.detail.items;

import android.view.View;
import android.widget.TextView;

import au.j_2;

import p4.c_2;

import zt.l_2;

public final class ToTextViewFunction extends j_2 implements l_2 {

  public static final ToTextViewFunction INSTANCE = new ToTextViewFunction();

  /**
   * Casts the argument to TextView, so any other View subtype throws ClassCastException.
   */
  @Override
  public Object d(Object view) {
    View view2 = (View) view;
    c_2.h(view2, "it");
    return (TextView) view2;
  }

  public ToTextViewFunction() {
    super(1);
  }
}
