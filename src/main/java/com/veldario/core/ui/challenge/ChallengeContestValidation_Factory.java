/*
 * Dagger factory that creates a new ChallengeContestValidation on every get() call. The factory
 * itself is one shared instance, created when InstanceHolder is first used and returned by
 * create().
 */
package com.veldario.core.ui.challenge;

import dagger.internal.Factory;

public final class ChallengeContestValidation_Factory implements Factory {
  @Override
  public Object get() {
    return new ChallengeContestValidation();
  }

  public static final class InstanceHolder {
    public static final ChallengeContestValidation_Factory INSTANCE = new ChallengeContestValidation_Factory();

    private InstanceHolder() {
    }
  }

  public static ChallengeContestValidation_Factory create() {
    return InstanceHolder.INSTANCE;
  }
}
