/*
 * A singleton Kotlin one-argument function that takes a View, rejects null under the name "it",
 * and returns the same object cast to TextView.
 */
package com.veldario.goals.ui.detail.items;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ToTextViewFunction extends Lambda implements Function1 {

  public static final ToTextViewFunction INSTANCE = new ToTextViewFunction();

  @Override
  public Object invoke(Object view) {
    View view2 = (View) view;
    Intrinsics.checkNotNullParameter(view2, "it");
    // A View that is not a TextView throws a ClassCastException here.
    return (TextView) view2;
  }

  public ToTextViewFunction() {
    super(1);
  }
}
