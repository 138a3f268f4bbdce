package com.veldario.veldario.dalnero.ui.account;

import android.view.View;

import java.util.Objects;

import app.model.GPComponent;
import app.rewards.DalneRoUIReward;
import com.veldario.veldario.dalnero.ui.todo.adapter.DalneRoRewardAdapter;
import callbacks.MediaSessionListener;
import com.veldario.veldario.dalnero.ui.todo.DalneRoTodoEventListener;
import com.veldario.offers.ui.offergroup.OffersGroupAdapter;
import healthprofile.ui.list.HealthProfileAdapter;
import offers.UIOffer;

public final class AccountActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object first;
    public final Object second;

    public AccountActionClickListener(Object obj, Object obj2, int actionId) {
        this.actionId = actionId;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                AccountFragment accountFragment = (AccountFragment) this.first;
                GPComponent gPComponent = (GPComponent) this.second;
                accountFragment.getDalneRoNavigator().navigateToAccount(gPComponent.navigationPageId);
                return;
            case 1:
                DalneRoRewardAdapter dalneRoTodoAdapter = (DalneRoRewardAdapter) this.first;
                DalneRoUIReward dalneRoUIReward = (DalneRoUIReward) this.second;
                DalneRoTodoEventListener dalneRoTodoEventListener = dalneRoTodoAdapter.todoEventListener;
                dalneRoTodoEventListener.onTodoEvent(dalneRoUIReward);
                return;
            case 2:
                HealthProfileAdapter healthProfileAdapter = (HealthProfileAdapter) this.first;
                GPComponent gPComponent2 = (GPComponent) this.second;
                MediaSessionListener mediaSessionListener = healthProfileAdapter.statusSource;
                // Nothing happens when the adapter has no status source. The page id is only
                // checked once a source exists, and a null id then throws NullPointerException
                // before showTitle runs.
                if (mediaSessionListener != null) {
                    String str = gPComponent2.navigationPageId;
                    Objects.requireNonNull(str);
                    mediaSessionListener.showTitle(str);
                    return;
                }
                return;
            // Any id other than 0, 1 or 2 lands here, so for example 3 or -1 both dispatch an
            // offer click.
            default:
                OffersGroupAdapter offersGroupAdapter = (OffersGroupAdapter) this.first;
                UIOffer uIOffer = (UIOffer) this.second;
                OffersGroupAdapter.OfferActionListener offerActionListener = offersGroupAdapter.listener;
                offerActionListener.onOfferClick(uIOffer);
                return;
        }
    }
}
