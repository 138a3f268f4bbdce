/*
 * Holds the DateFormatHelper that RewardListStreamContinuation uses to parse redemption dates,
 * plus the table that routes its switch on reward limit types.
 */
package app.reward5;

import app.datetime.DateFormatHelper;
import types.ItemType;
import kotlin.jvm.internal.Intrinsics;
import rewardlimit.RewardLimitType;

public final class RewardValidator {
    public final DateFormatHelper simpleDateFormatter;

    public RewardValidator(DateFormatHelper simpleDateFormatter) {
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        this.simpleDateFormatter = simpleDateFormatter;
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized to RewardLimitType's constant count; only four slots get case
            // numbers 1 to 4, and any other slot stays 0, which falls to the switch's default.
            int[] mapping = new int[RewardLimitType.values().length];
            mapping[ItemType.ordinal(1)] = 1;
            mapping[ItemType.ordinal(2)] = 2;
            mapping[ItemType.ordinal(3)] = 3;
            mapping[ItemType.ordinal(4)] = 4;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
