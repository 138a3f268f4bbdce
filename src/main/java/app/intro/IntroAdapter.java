package app.intro;

import adapter.ListAdapterBase;

import androidx.recyclerview.widget.DiffUtil;

import com.veldario.veldario.androidui.R;

import databinding.ItemIntroCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IntroAdapter extends ListAdapterBase<IntroItem> {

    public IntroAdapter() {
        super(new IntroDiffCallback());
    }

    @Override
    public int getItemViewType(final int position) {
        // Every position returns the same layout id, so all cards share one view type and there is
        // no per-position layout switching.
        return R.layout.item_questionnaire_intro_card2;
    }

    @Override
    public void onBindViewHolder(final ListAdapterBase.ViewHolder<IntroItem> holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The base bind runs first. The image comes from the current list, which must hold at
        // least as many entries as getItemCount returns, or get(position) throws
        // IndexOutOfBoundsException.
        super.onBindViewHolder(holder, position);
        ((ItemIntroCardBinding) holder.binding).imageView.setImageResource(getCurrentList().get(position).imageId);
    }

    // The binding variable of the intro card's item
    @Override
    public int getBindingVariable() {
        return 9;
    }

    // Both comparisons treat items as the same only when they are equal
    public static final class IntroDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
            IntroItem oldIntroItem = (IntroItem) oldItem;
            IntroItem newIntroItem = (IntroItem) newItem;
            Intrinsics.checkNotNullParameter(oldIntroItem, "oldItem");
            Intrinsics.checkNotNullParameter(newIntroItem, "newItem");
            return Intrinsics.areEqual(oldIntroItem, newIntroItem);
        }

        @Override
        public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
            IntroItem oldIntroItem = (IntroItem) oldItem;
            IntroItem newIntroItem = (IntroItem) newItem;
            Intrinsics.checkNotNullParameter(oldIntroItem, "oldItem");
            Intrinsics.checkNotNullParameter(newIntroItem, "newItem");
            return Intrinsics.areEqual(oldIntroItem, newIntroItem);
        }
    }
}
