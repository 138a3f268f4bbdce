/*
 * Sets up the redeem confirmation dialog it is invoked on. It applies the header and body captured
 * at construction and makes the dialog non-cancellable. It then attaches a redeem accept button
 * whose action is a RedeemRewardLambda bound to the same fragment.
 */
package com.veldario.veldario.dalnero.ui.reward;

import app.dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ids.StringResources;

public final class RedeemConfirmDialogLambda extends Lambda implements Function1 {
    public final String $body;
    public final String $header;
    public final RewardDetailFragment this$0;

    public RedeemConfirmDialogLambda(String str, String str2, RewardDetailFragment rewardDetailFragment) {
        super(1);
        this.$header = str;
        this.$body = str2;
        this.this$0 = rewardDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ConfirmDialog confirmDialog = (ConfirmDialog) obj;
        Intrinsics.checkNotNullParameter(confirmDialog, "$this$showDoubleButtonDialog");
        confirmDialog.setHeaderAndBody(this.$header, this.$body);
        confirmDialog.cancellable = false;
        // Building the accept action here runs nothing yet; the redeem starts only when the
        // button's action is invoked.
        confirmDialog.setAcceptButton(StringResources.fragment_reward_system_reward_detail_redeem, new RedeemRewardLambda(this.this$0));
        return Unit.INSTANCE;
    }
}
