/*
 * Sends a view click to one of three handlers, chosen by kind when the listener is built: an offer
 * click passed to the OffersGroupAdapter's listener, a reward task click routed by the task's
 * completion state, or opening a PhotoDetailDialogFragment for the participant's image. Owner and
 * argument are untyped and are cast only inside onClick, so a wrong pairing for the chosen kind
 * shows up as a ClassCastException at the moment the view is tapped. No state is kept beyond the
 * three constructor values.
 */
package com.veldario.contest.ui.detail.participant;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Reflection;

import com.veldario.veldario.core.widgets.widget.PhotoDetailDialogFragment;
import com.veldario.offers.ui.offergroup.OffersGroupAdapter;

import participants.ContestGroupModel;

import groups.ContestGroupAdapter;

import kotlin.reflect.KProperty;

import offers.UIOffer;

import kotlin.jvm.internal.Intrinsics;

import participants.ChallengeParticipantAdapter;
import app.challenges.ranking.ChallengeParticipantUiModel;

import taskadapter.RewardTaskAdapter;

import app.rewards.DalneRoUITask;

/**
 * Shared click listener; {@code kind} selects which owner/argument pair is handled.
 */
public final class ParticipantClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick (the ranking rows' clicks, once 1 and 2, are the
     * ParticipantRowClickListeners now): 3 is a reward task, 0
     * a photo dialog, and any other value an offer click. Owner and argument must hold the types
     * that branch casts to.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The parameter order differs from the field order: owner comes first, argument second and
     * kind last.
     */
    public ParticipantClickListener(Object object, Object object2, int n) {
        this.kind = n;
        this.owner = object;
        this.argument = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                OffersGroupAdapter offersGroupAdapter = (OffersGroupAdapter)this.owner;
                UIOffer uIOffer = (UIOffer)this.argument;
                Intrinsics.checkNotNullParameter((Object)offersGroupAdapter, (String)"this$0");
                // Only the offer's id goes to the adapter's listener, not the whole UIOffer.
                offersGroupAdapter.listener.onOfferClick(uIOffer.offerId);
                return;
            }
            case 3: {
                // The roles are swapped here: owner is the task and argument is the adapter, while
                // in the other branches owner is the adapter or the fragment.
                DalneRoUITask dalneRoUITask = (DalneRoUITask)this.owner;
                RewardTaskAdapter rewardTaskAdapter = (RewardTaskAdapter)this.argument;
                Intrinsics.checkNotNullParameter((Object)rewardTaskAdapter, (String)"this$0");
                // A completed task goes to onCompletedTaskClick and an open one to
                // onOpenTaskClick; both receive the same task object.
                if (dalneRoUITask.tasksCompleted) {
                    rewardTaskAdapter.listener.onCompletedTaskClick(dalneRoUITask);
                    return;
                }
                rewardTaskAdapter.listener.onOpenTaskClick(dalneRoUITask);
                return;
            }
            // Case 0 has no body and falls out of the switch into the photo-dialog code below; the
            // other branches return before they reach it.
            case 0:
        }
        ContestParticipantFragment contestParticipantFragment = (ContestParticipantFragment)this.owner;
        View view2 = (View)this.argument;
        KProperty[] KPropertyArray = ContestParticipantFragment.$$delegatedProperties;
        Intrinsics.checkNotNullParameter((Object)contestParticipantFragment, (String)"this$0");
        Intrinsics.checkNotNullParameter((Object)view2, (String)"$view");
        // newInstance is given the fragment's current imageUrl and the tapped view; it can return
        // null, and then nothing further happens on this click.
        DialogFragment dialogFragment = PhotoDetailDialogFragment.Companion.newInstance(contestParticipantFragment.imageUrl, view2);
        if (dialogFragment != null) {
            dialogFragment.u1(contestParticipantFragment.j0(), Reflection.getOrCreateKotlinClass(PhotoDetailDialogFragment.class).w());
        }
    }
}
