/*
 * Dispatches clicks for several unrelated screens through one View.OnClickListener. The
 * constructor stores an integer id and two captured objects. onClick switches on that id, casts
 * the two objects to the types the branch expects, and runs that branch's action. Id 1 opens a
 * waypoint's link, id 4 starts a reward confirmation through the reward detail view model, and id
 * 5 passes a health profile component's page id and headline to the adapter's listener. Any other
 * id has no case, so the click does nothing.
 */
package com.veldario.contest.ui.detail.group;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.j0_2;

import calendar.CalendarDay;

import callbacks.KeyValueListener;

import com.veldario.core.ui.util.IntentHelper;
import com.veldario.veldario.dalnero.ui.reward.RewardDetailExceptionHandler;
import com.veldario.veldario.dalnero.ui.reward.RewardDetailFragment;
import com.veldario.veldario.dalnero.ui.reward.RewardDetailViewModel;
import com.veldario.veldario.dalnero.ui.reward.RewardDetailViewModel$requestRewardConfirmation$1;
import com.veldario.services.ui.list.ServicesAdapter;

import app.model.GPComponent;


import app.goals.detail.CalendarDayBinder;

import kotlin.reflect.KProperty;

import healthprofile.ui.list.HealthProfileAdapter;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineExceptionHandler;


import offergroups.OfferGroupItemsAdapter;
import app.offers.groups.OffersGroupsAdapter;

import app.offers2.UIOfferGroup;

import offers.OfferItemsAdapter;
import app.offers.UIOfferItem;

import kotlin.jvm.internal.Intrinsics;

import participants.ContestGroupModel;

import app.reward5.RewardRemoteUseCase;

import app.result.RewardDetailState;

import app.schedule.DateSelectionListener;

import app.blocks.ServiceItem;

import app.contest.model3.ContestWayPoint;

import waypointui.Constants;

/**
 * One click listener shared by several screens. $r8$classId picks the handler, and f$0 and f$1
 * hold the two captured values. Their types depend on that id, and a mismatch fails with
 * ClassCastException only when the view is clicked. (The big news card's favourite tap, once 2, is
 * app.feed2.BigNewsItemClickListener now.) (The participant row, once 0, is
 * GroupParticipantClickListener, the offer item row, once 6, app.offers.OfferItemClickListener, the
 * offer group row, once 7, app.offers.groups.OfferGroupItemClickListener, the services' teaser
 * card, id 8 of the default branch, com.veldario.services.ui.list.ServiceLinkClickListener now; no
 * default remains.)
 */
public final class ContestGroupClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    /**
     * The arguments come as (first captured value, second captured value, id). Callers must pass
     * the pair in the order the chosen branch casts it: for id 4 that is the RewardDetailState
     * first and the RewardDetailFragment second.
     */
    public ContestGroupClickListener(Object obj, Object obj2, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            // For id 1, f$0 must be a ContestWayPoint and f$1 a Context. Both null checks throw
            // before the link is read, and the link is handed as it is to IntentHelper.openLink
            // with that context.
            case 1:
                ContestWayPoint contestWayPoint = (ContestWayPoint) this.f$0;
                Context context = (Context) this.f$1;
                int i = Constants.UNUSED_ID;
                Intrinsics.checkNotNullParameter(contestWayPoint, "$contestWayPoint");
                Intrinsics.checkNotNullParameter(context, "$context");
                IntentHelper intentHelper = IntentHelper.INSTANCE;
                String link = contestWayPoint.link;
                intentHelper.openLink(link, context);
                return;
            // For id 4, f$0 is the reward state being shown and f$1 the fragment that owns the
            // binding and the view model.
            case 4:
                RewardDetailState rewardDetailState = (RewardDetailState) this.f$0;
                RewardDetailFragment this$02 = (RewardDetailFragment) this.f$1;
                KProperty<Object>[] kPropertyArr = RewardDetailFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(rewardDetailState, "$data");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String str = rewardDetailState.idRedemption;
                // Without a redemption id the tap has no effect: no spinner is shown and the
                // confirm button stays enabled.
                if (str != null) {
                    // The loading indicator becomes visible (0 is View.VISIBLE) and the confirm
                    // button is disabled before the request starts, so the button cannot be tapped
                    // again while this confirmation is running.
                    this$02.getBinding().loadingIndicator.setVisibility(0);
                    this$02.getBinding().confirmButton.setEnabled(false);
                    RewardDetailViewModel viewModel = this$02.viewModel;
                    // If the fragment has not set its view model yet, this throws
                    // UninitializedPropertyAccessException instead of going on with null.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    RewardRemoteUseCase rewardRemoteUseCase = viewModel.rewardConfirmationUseCase;
                    CoroutineExceptionHandler.a_2 key = CoroutineExceptionHandler.a_2.i;
                    // The handler gets the view model in both of its last two slots. The block
                    // gets the confirmation use case and the redemption id, and both are combined
                    // in the single launch below.
                    RewardDetailExceptionHandler rewardDetailExceptionHandler = new RewardDetailExceptionHandler(key, viewModel, viewModel);
                    RewardDetailViewModel$requestRewardConfirmation$1 block = new RewardDetailViewModel$requestRewardConfirmation$1(rewardRemoteUseCase, str, null, viewModel);
                    // The coroutine runs on a scope derived from the view model, and failures
                    // inside the block go to RewardDetailExceptionHandler. onClick returns at once
                    // without waiting for the confirmation result.
                    BuildersKt.launch(j0_2.e(viewModel), rewardDetailExceptionHandler, 0, block);
                    return;
                }
                return;
            // For id 5, f$0 is the HealthProfileAdapter and f$1 the component of the tapped row.
            case 5:
                HealthProfileAdapter this$03 = (HealthProfileAdapter) this.f$0;
                GPComponent component = (GPComponent) this.f$1;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(component, "$component");
                KeyValueListener keyValueListener = this$03.dataSource;
                // When the adapter has no listener, the click is ignored.
                if (keyValueListener != null) {
                    String str2 = component.navigationPageId;
                    // Both navigationPageId and headline must be non-null. A null one makes
                    // checkNotNull throw NullPointerException before the listener is called, so
                    // the listener never receives a null value.
                    Intrinsics.checkNotNull(str2);
                    String str3 = component.headline;
                    Intrinsics.checkNotNull(str3);
                    keyValueListener.onValueChanged(str2, str3);
                    return;
                }
                return;
        }
    }
}
