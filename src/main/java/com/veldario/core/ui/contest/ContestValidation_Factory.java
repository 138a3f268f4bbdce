package com.veldario.core.ui.contest;

import it.c_2;

/**
 * Has no provider fields, so it takes no constructor arguments.
 */
public final class ContestValidation_Factory implements c_2 {
  @Override
  public Object get() {
    throw null;
  }
}
