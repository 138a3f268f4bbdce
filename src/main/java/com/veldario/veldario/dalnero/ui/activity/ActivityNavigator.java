/*
 * Turns item actions raised by DalneRoAdapter into navigation away from the activity fragment.
 * Every branch first asks the held fragment for its DalneRoNavigator and builds a bundle from the
 * ids the adapter passes. It then hands a directions object to BaseNavigator.navigate, except the
 * contest-invitation case, which calls the navigator directly. onTaskAction picks the destination
 * from the integer action type, while the two click callbacks each open a fixed history
 * destination. No state is kept beyond the fragment reference, so the callbacks can run in any
 * order.
 */
package com.veldario.veldario.dalnero.ui.activity;

import com.google.android.exoplayer2.ui.v_2;
import com.veldario.veldario.androidui.R;
import com.veldario.navigation.challenges.model.ChallengeContainerBundle;
import com.veldario.navigation.challenges.model.ChallengeInvitationBundle;
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle;
import com.veldario.navigation.contest.ContestDetailBundle;
import com.veldario.navigation.contest.ContestRegistrationBundle;
import app.navigation.BaseNavigator;
import app.navigation.DalneRoNavigator;
import dalnero.DalneRoAdapter;

import java.util.Objects;

/**
 * Routes actions from DalneRoAdapter items to destinations through the fragment's reward
 * system navigator.
 */
public final class ActivityNavigator implements DalneRoAdapter.RewardActionListener {
    /**
     * The navigator is taken from this fragment on every call instead of being cached. Each
     * navigation therefore uses whatever navigator the fragment returns at that moment.
     */
    public final DalneRoActivityFragment fragment;

    public ActivityNavigator(DalneRoActivityFragment dalneRoActivityFragment) {
        this.fragment = dalneRoActivityFragment;
    }

    @Override // dalnero.DalneRoAdapter.RewardActionListener
    public void onNotReachedClick() {
        // Passes the challenge-history action id with the fragment's navigator; onGoClick follows
        // the same pattern with the contest-history id.
        v_2.d(R.id.action_activities_to_challenge_history, this.fragment.getDalneRoNavigator(), null, 2, null);
    }

    @Override // dalnero.DalneRoAdapter.RewardActionListener
    public void onTaskAction(String taskId, int actionType, String itemId, String userId, int index) {
        DalneRoActivityFragment fragment = this.fragment;
        // Throws NullPointerException before any branch runs if the fragment reference is null.
        Objects.requireNonNull(fragment);
        if (actionType != 2) {
            // Always true, so each isSecondType below reduces to a plain equality test on
            // actionType.
            boolean enabled = true;
            if (actionType != 3 && actionType != 4) {
                if (actionType != 5 && actionType != 6) {
                    switch (actionType) {
                        case 16:
                            {
                                DalneRoNavigator navigator = fragment.getDalneRoNavigator();
                                // Every branch requires itemId; checkNotNull throws if the adapter
                                // passed null, so no bundle is ever built from a missing id.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(itemId);
                                ChallengeInvitationBundle bundle = new ChallengeInvitationBundle(itemId);
                                BaseNavigator.navigate(navigator,
                                        new DalneRoActivityFragmentDirections.ActionDalneRoActivityFragmentToChallengeInvitation(bundle),
                                        null, 2, null);
                                break;
                            }
                        case 17:
                        case 18:
                            {
                                DalneRoNavigator navigator = fragment.getDalneRoNavigator();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(itemId);
                                boolean isSecondType = actionType != 18 ? false : enabled;
                                // Challenge registration needs userId as well, so a null userId
                                // throws here, unlike the contest registration branch.
                                kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
                                ChallengeRegistrationBundle bundle = new ChallengeRegistrationBundle(itemId, isSecondType, userId, 2);
                                BaseNavigator.navigate(navigator,
                                        new DalneRoActivityFragmentDirections.ActionDalneRoActivityFragmentToChallengeRegistration(bundle),
                                        null, 2, null);
                                break;
                            }
                        case 19:
                        case 20:
                            {
                                DalneRoNavigator navigator = fragment.getDalneRoNavigator();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(itemId);
                                kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
                                boolean isSecondType = actionType != 20 ? false : enabled;
                                ChallengeContainerBundle bundle = new ChallengeContainerBundle(itemId, isSecondType, userId);
                                BaseNavigator.navigate(navigator,
                                        new DalneRoActivityFragmentDirections.ActionDalneRoActivityFragmentToChallengeDetails(bundle),
                                        null, 2, null);
                                break;
                            }
                        default:
                            break;
                    }
                } else {
                    DalneRoNavigator navigator = fragment.getDalneRoNavigator();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(itemId);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(userId);
                    // The boolean is true only for type 6, and the fourth argument is fixed at
                    // false. This is the only destination that receives the adapter's index.
                    ContestDetailBundle bundle = new ContestDetailBundle(itemId, userId, actionType == 6, false, index);
                    BaseNavigator.navigate(navigator, new DalneRoActivityFragmentDirections.ActionActivitiesToContestDetails(bundle),
                            null, 2, null);
                }
            } else {
                DalneRoNavigator navigator = fragment.getDalneRoNavigator();
                kotlin.jvm.internal.Intrinsics.checkNotNull(itemId);
                boolean isSecondType = actionType != 4 ? false : enabled;
                // userId goes in without a null check, so contest registration is the one bundle
                // that may be built from a null user id.
                ContestRegistrationBundle bundle = new ContestRegistrationBundle(itemId, isSecondType, userId, 2);
                BaseNavigator.navigate(navigator, new DalneRoActivityFragmentDirections.ActionActivitiesToContestRegistration(bundle),
                        null, 2, null);
            }
        } else {
            DalneRoNavigator navigator = fragment.getDalneRoNavigator();
            kotlin.jvm.internal.Intrinsics.checkNotNull(itemId);
            // Skips BaseNavigator.navigate and the directions classes and calls the navigator's
            // own method with just the item id.
            navigator.navigateToContestInvitation(itemId);
        }
    }

    @Override // dalnero.DalneRoAdapter.RewardActionListener
    public void onGoClick() {
        v_2.d(R.id.action_activities_to_contest_history, this.fragment.getDalneRoNavigator(), null, 2, null);
    }
}
