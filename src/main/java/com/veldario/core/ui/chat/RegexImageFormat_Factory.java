/*
 * Dagger factory that builds a new RegexImageFormat on each get() call, handing it the Step that
 * formatterProvider currently supplies.
 */
package com.veldario.core.ui.chat;

import app.workout.Step;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegexImageFormat_Factory implements Factory {
  public final Provider<Step> formatterProvider;

  public RegexImageFormat_Factory(Provider<Step> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public Object get() {
    return new RegexImageFormat(formatterProvider.get());
  }
}
