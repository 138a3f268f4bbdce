/*
 * Dagger Factory for the contest package whose get() throws instead of returning an object.
 */
package com.veldario.core.ui.contest;

import dagger.internal.Factory;

public final class ContestValidation_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
