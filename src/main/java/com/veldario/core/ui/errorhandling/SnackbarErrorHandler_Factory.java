/*
 * Dagger factory that returns a new SnackbarErrorHandler from every get() call and needs no
 * dependencies.
 */
package com.veldario.core.ui.errorhandling;

import dagger.internal.Factory;

public final class SnackbarErrorHandler_Factory implements Factory {
  @Override
  public Object get() {
    return new SnackbarErrorHandler();
  }
}
