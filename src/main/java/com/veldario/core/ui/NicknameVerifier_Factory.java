/*
 * Dagger factory that builds a new NicknameVerifier on each get() call, passing it the Context
 * that contextProvider returns at that moment.
 */
package com.veldario.core.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknameVerifier_Factory implements Factory {
  public final Provider<Context> contextProvider;

  public NicknameVerifier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return new NicknameVerifier(contextProvider.get());
  }
}
