/*
 * Holds the single navigation argument of the reward detail screen, a RewardDetailBundle read from
 * an Android Bundle under a fixed key. fromBundle is the way in; equality, hash code and string
 * form all go through the wrapped bundle.
 */
package com.veldario.veldario.dalnero.ui.reward;


import android.os.Bundle;
import android.os.Parcelable;

import com.veldario.navigation.dalnero.RewardDetailBundle;

import kotlin.jvm.internal.Intrinsics;

public final class RewardDetailFragmentArgs {
    public final RewardDetailBundle rewardDetailBundle;

    public RewardDetailFragmentArgs(RewardDetailBundle rewardDetailBundle2) {
        this.rewardDetailBundle = rewardDetailBundle2;
    }

    /** Reads the bundle argument that the navigation actions put; it is required. */
    public static RewardDetailFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the stored Parcelable can be rebuilt as the
        // RewardDetailBundle type.
        bundle.setClassLoader(RewardDetailFragmentArgs.class.getClassLoader());
        Parcelable rewardDetailBundle = bundle.getParcelable("reward_system_reward_detail_fragment_bundle");
        // A missing key and a stored null are handled the same way: both throw
        // IllegalArgumentException rather than producing args with a null bundle.
        if (rewardDetailBundle == null) {
            throw new IllegalArgumentException("Required argument \"reward_system_reward_detail_fragment_bundle\" is missing or null");
        }
        return new RewardDetailFragmentArgs((RewardDetailBundle) rewardDetailBundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardDetailFragmentArgs)) {
            return false;
        }
        // Two args are equal when their bundles are equal, and instances of any other type are
        // never equal.
        return Intrinsics.areEqual(this.rewardDetailBundle, ((RewardDetailFragmentArgs) obj).rewardDetailBundle);
    }

    @Override
    public int hashCode() {
        return this.rewardDetailBundle.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RewardDetailFragmentArgs(dalneRoRewardDetailFragmentBundle=");
        builder.append(this.rewardDetailBundle);
        builder.append(')');
        return builder.toString();
    }
}
