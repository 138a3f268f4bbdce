/*
 * View binding for the group ranking layout. inflate creates the root and the constructor finds
 * the groups' RecyclerView, while item is a separate mutable slot that a caller can fill.
 */
package com.veldario.contest.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.androidui.R;

import contestdetail.ContestDetailItem;

/** View binding of the contest's group ranking (layout fragment_contest_detail_ranking_group2): the groups' list and the shown item. */
public final class FragmentContestDetailRankingGroup2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView fragContestDetailListGroup;

    /**
     * Null until setItem is called; nothing else in the binding assigns it.
     */
    @Nullable
    public ContestDetailItem item;

    private FragmentContestDetailRankingGroup2Binding(@NonNull View rootView) {
        this.rootView = rootView;
        this.fragContestDetailListGroup = rootView.findViewById(R.id.frag_contest_detail_list_group);
    }

    /**
     * Only assigns the field; no view is updated from the item here.
     */
    public void setItem(@Nullable ContestDetailItem item) {
        this.item = item;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContestDetailRankingGroup2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets the parent's layout parameters without being attached. addView follows
        // only when attachToParent is true and parent is non-null.
        View root = inflater.inflate(R.layout.fragment_contest_detail_ranking_group2, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentContestDetailRankingGroup2Binding(root);
    }
}
