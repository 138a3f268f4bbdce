package com.veldario.core.ui.chat;

import app.workout.Step;

import it.c_2;

import mt.a_2;

public final class RegexImageFormat_Factory implements c_2 {
  public final a_2<Step> formatterProvider;

  public RegexImageFormat_Factory(a_2<Step> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new RegexImageFormat from whatever the provider returns.
    return new RegexImageFormat(formatterProvider.get());
  }
}
