package com.veldario.core.ui.errorhandling;

import it.c_2;

/**
 * Has no provider fields, so it takes no constructor arguments.
 */
public final class SnackbarErrorHandler_Factory implements c_2 {
  @Override
  public Object get() {
    throw null;
  }
}
