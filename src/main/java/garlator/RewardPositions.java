package garlator;

import rewardtype.RewardTypeSource;

import types.ItemType;

/** Lookup table from a type's index to its switch case */
public final class RewardPositions {
  /**
   * Sized by the number of reward types. Any index not set below stays 0.
   */
  public static final int[] POSITIONS = new int[RewardTypeSource.types().length];

  static {
    POSITIONS[ItemType.fromId(1)] = 1;
    POSITIONS[ItemType.fromId(2)] = 2;
    POSITIONS[ItemType.fromId(3)] = 3;
    POSITIONS[ItemType.fromId(4)] = 4;
  }
}
