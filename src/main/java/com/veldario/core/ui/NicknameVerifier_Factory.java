package com.veldario.core.ui;

import android.content.Context;

import it.c_2;

import mt.a_2;

public final class NicknameVerifier_Factory implements c_2 {
  public final a_2<Context> contextProvider;

  public NicknameVerifier_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Builds a new NicknameVerifier on every call; nothing is cached.
    return new NicknameVerifier(contextProvider.get());
  }
}
