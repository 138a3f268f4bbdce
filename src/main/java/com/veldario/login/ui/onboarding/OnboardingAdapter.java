/*
 * List adapter for onboarding pages. Items are diffed with OnboardingDiffCallback and every
 * position uses the same layout. Binding runs the base class bind first and then sets the page
 * image from the item's imageId.
 */
package com.veldario.login.ui.onboarding;

import androidx.recyclerview.widget.DiffUtil;

import adapter.ListAdapterBase;

import selbetra.QuestionnaireOverviewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.veldario.veldario.androidui.R;

public final class OnboardingAdapter extends ListAdapterBase<OnboardingItem> {
    public OnboardingAdapter() {
        super(new OnboardingDiffCallback());
    }

    @Override
    public int getBindingVariable() {
        return 14;
    }

    @Override
    public int getItemViewType(int i) {
        // The layout resource id doubles as the view type, so all rows share one type and one kind
        // of holder.
        return R.layout.item_onboarding;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<OnboardingItem> holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The image comes from the current list at the same position, not from the holder's
        // item. That list and the submitted list must stay in the same order and length.
        super.onBindViewHolder(holder, i);
        ((QuestionnaireOverviewBinding) holder.binding).overviewImage.setImageResource(getCurrentList().get(i).imageId);
    }

    /**
     * Both checks use full equality of OnboardingItem, so an item whose image, header or text
     * changes counts as a different item and is removed and re-inserted rather than updated in
     * place.
     */
    public static final class OnboardingDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object obj, Object obj2) {
            OnboardingItem onboardingItem = (OnboardingItem) obj;
            OnboardingItem onboardingItem2 = (OnboardingItem) obj2;
            Intrinsics.checkNotNullParameter(onboardingItem, "oldItem");
            Intrinsics.checkNotNullParameter(onboardingItem2, "newItem");
            return Intrinsics.areEqual(onboardingItem, onboardingItem2);
        }

        @Override
        public boolean areContentsTheSame(Object obj, Object obj2) {
            OnboardingItem onboardingItem = (OnboardingItem) obj;
            OnboardingItem onboardingItem2 = (OnboardingItem) obj2;
            Intrinsics.checkNotNullParameter(onboardingItem, "oldItem");
            Intrinsics.checkNotNullParameter(onboardingItem2, "newItem");
            return Intrinsics.areEqual(onboardingItem, onboardingItem2);
        }
    }
}
