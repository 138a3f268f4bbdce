package com.veldario.login.ui.onboarding;

import androidx.recyclerview.widget.DiffUtil;

import adapter.ListAdapterBase;

import selbetra.QuestionnaireOverviewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.LayoutResources;

/**
 * List adapter for onboarding pages, all built from the item_onboarding layout.
 */
public final class OnboardingAdapter extends ListAdapterBase<OnboardingItem> {
    public OnboardingAdapter() {
        super(new OnboardingDiffCallback());
    }

    @Override
    public int getBindingVariable() {
        return 14;
    }

    @Override
    public int getLayoutId(int i) {
        return LayoutResources.item_onboarding;
    }

    @Override
    public void bindViewHolder(ListAdapterBase.ViewHolder<OnboardingItem> holder, int i) {
        Intrinsics.h(holder, "holder");
        // The image comes from AdapterItems.items at the same position, not from the holder's
        // item. That list and the submitted list must stay in the same order and length.
        super.bindViewHolder(holder, i);
        ((QuestionnaireOverviewBinding) holder.binding).overviewImage.setImageResource(AdapterItems.items.get(i).imageId);
    }

    /**
     * Both checks use full equality, so any changed field makes an item count as a different item.
     */
    public static final class OnboardingDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean a(Object obj, Object obj2) {
            OnboardingItem onboardingItem = (OnboardingItem) obj;
            OnboardingItem onboardingItem2 = (OnboardingItem) obj2;
            Intrinsics.h(onboardingItem, "oldItem");
            Intrinsics.h(onboardingItem2, "newItem");
            return Intrinsics.areEqual(onboardingItem, onboardingItem2);
        }

        @Override
        public boolean b(Object obj, Object obj2) {
            OnboardingItem onboardingItem = (OnboardingItem) obj;
            OnboardingItem onboardingItem2 = (OnboardingItem) obj2;
            Intrinsics.h(onboardingItem, "oldItem");
            Intrinsics.h(onboardingItem2, "newItem");
            return Intrinsics.areEqual(onboardingItem, onboardingItem2);
        }
    }
}
