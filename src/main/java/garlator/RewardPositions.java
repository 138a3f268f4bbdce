package garlator;

import rewardlimit.RewardLimitType;

import types.ItemType;

/** Lookup table from a type's index to its switch case */
public final class RewardPositions {
  /**
   * Sized by the number of reward types. Any index not set below stays 0.
   */
  public static final int[] POSITIONS = new int[RewardLimitType.values().length];

  static {
    POSITIONS[ItemType.ordinal(1)] = 1;
    POSITIONS[ItemType.ordinal(2)] = 2;
    POSITIONS[ItemType.ordinal(3)] = 3;
    POSITIONS[ItemType.ordinal(4)] = 4;
  }
}
