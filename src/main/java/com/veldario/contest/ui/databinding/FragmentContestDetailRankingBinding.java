/*
 * View binding for the contest ranking pager layout, created only from an already-inflated root
 * through bind. It holds the ViewPager, its IndicatorView dots and the go-to-current
 * FloatingActionButton.
 */
package com.veldario.contest.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.androidui.R;
import com.zhpan.indicator.IndicatorView;

/** View binding of the contest's ranking pager (layout fragment_contest_detail_ranking): the pager, its dots and the go-to-current button. */
public final class FragmentContestDetailRankingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPager fragContestDetailRankingPager;

    @NonNull
    public final IndicatorView fragContestDetailRankingDots2;

    @NonNull
    public final FloatingActionButton fragContestDetailRankingFabGoToCurrent;

    /**
     * The lookups run once, here. A view missing from the layout leaves its field null.
     */
    private FragmentContestDetailRankingBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.fragContestDetailRankingPager = rootView.findViewById(R.id.frag_contest_detail_ranking_pager);
        this.fragContestDetailRankingDots2 = rootView.findViewById(R.id.frag_contest_detail_ranking_dots_2);
        this.fragContestDetailRankingFabGoToCurrent = rootView.findViewById(R.id.frag_contest_detail_ranking_fab_go_to_current);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no inflate method, so the caller inflates fragment_contest_detail_ranking itself
     * and passes the root in. Nothing checks that the root came from that layout.
     */
    @NonNull
    public static FragmentContestDetailRankingBinding bind(@NonNull View rootView) {
        return new FragmentContestDetailRankingBinding(rootView);
    }
}
