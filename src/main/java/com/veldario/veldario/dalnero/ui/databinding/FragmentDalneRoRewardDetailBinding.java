package com.veldario.veldario.dalnero.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.result.RewardDetailState;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.ImageViewWithStatusBarHeightTop;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/**
 * Binding of the reward detail screen (fragment_reward_system_reward_detail): the views its
 * fragment and the redeem action read, and the shown state (data) bound to the title, category and
 * cost. The redeem button is named rewardDetailActionButton by the fragment and redeemButton by
 * the redeem action.
 */
public final class FragmentDalneRoRewardDetailBinding implements ViewBinding {
    @NonNull
    public final View root;
    public final View rewardDetailBackButton;
    public final View rewardDetailContainer;
    public final View rewardDetailErrorContainer;
    public final View rewardDetailActionButton;
    public final View redeemButton;
    public final TextView redeemButtonText;
    public final View redeemProgress;
    public final View rewardDetailProgressBar;
    public final View rewardDetailActionButton2;
    public final TextView rewardDetailRedeemedOnTextView;
    public final RTFView rewardDetailDescriptionRtfView;
    public final ImageViewWithStatusBarHeightTop fragDalneRoRewardDetailImage;
    public final TextView rewardDetailTitle;
    public final TextView rewardDetailCategory;
    public final TextView rewardDetailCost;
    @Nullable
    private RewardDetailState data;

    private FragmentDalneRoRewardDetailBinding(@NonNull View root) {
        this.root = root;
        rewardDetailBackButton = root.findViewById(R.id.reward_detail_back_button);
        rewardDetailContainer = root.findViewById(R.id.reward_detail_container);
        rewardDetailErrorContainer = root.findViewById(R.id.reward_detail_error_container);
        rewardDetailActionButton = root.findViewById(R.id.reward_detail_action_button);
        redeemButton = rewardDetailActionButton;
        redeemButtonText = root.findViewById(R.id.reward_detail_redeem_button_text);
        redeemProgress = root.findViewById(R.id.reward_detail_redeem_progress);
        rewardDetailProgressBar = root.findViewById(R.id.reward_detail_progress_bar);
        rewardDetailActionButton2 = root.findViewById(R.id.reward_detail_action_button2);
        rewardDetailRedeemedOnTextView = root.findViewById(R.id.reward_detail_redeemed_on_text_view);
        rewardDetailDescriptionRtfView = root.findViewById(R.id.reward_detail_description_rtf_view);
        fragDalneRoRewardDetailImage = root.findViewById(R.id.frag_reward_system_reward_detail_image);
        rewardDetailTitle = root.findViewById(R.id.reward_detail_title);
        rewardDetailCategory = root.findViewById(R.id.reward_detail_category);
        rewardDetailCost = root.findViewById(R.id.reward_detail_cost);
    }

    /** Shows the state's title, category and cost. */
    public void setData(@Nullable RewardDetailState state) {
        data = state;
        rewardDetailTitle.setText(state == null ? null : state.title);
        rewardDetailCategory.setText(state == null ? null : state.category);
        rewardDetailCost.setText(state == null || state.cost == null ? null : String.valueOf(state.cost));
        // As the first commit's RewardDetailBinding binds them: the redeem button only for a reward still
        // to redeem, enabled while its cost does not exceed the balance; the document's button once
        // the redemption has one; the redemption's date once there is one.
        boolean redeemable = state != null && state.redeemable;
        rewardDetailActionButton.setVisibility(redeemable ? View.VISIBLE : View.GONE);
        rewardDetailActionButton.setEnabled(state == null || (state.cost == null ? 0 : state.cost) <= (state.balance == null ? 0 : state.balance));
        rewardDetailActionButton2.setVisibility(state != null && state.documentAvailable ? View.VISIBLE : View.GONE);
        rewardDetailRedeemedOnTextView.setVisibility(state != null && state.lastRedemption != null ? View.VISIBLE : View.GONE);
    }

    @Nullable
    public RewardDetailState getData() {
        return data;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDalneRoRewardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reward_system_reward_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentDalneRoRewardDetailBinding(root);
    }
}
