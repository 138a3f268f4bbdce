package rewardlimit;

import types.ItemType;

/**
 * A reward's limit type, held as an int code (value = ordinal + 1, as types.ItemType reads it):
 * 1 never redeemable, 2 without limit, 3 limited in total, 4 limited per calendar year
 * (RewardListStreamContinuation's availability cases).
 */
public final class RewardLimitType {

    public static final int NONE = 1;
    public static final int UNLIMITED = 2;
    public static final int TOTAL = 3;
    public static final int YEARLY = 4;

    private static final String[] NAMES = {"NONE", "UNLIMITED", "TOTAL", "YEARLY"};

    private RewardLimitType() {
    }

    /** All limit types, 1 to 4. */
    public static int[] values() {
        return ItemType.values(NAMES.length);
    }

    public static String nameOf(int value) {
        return NAMES[ItemType.ordinal(value)];
    }
}
