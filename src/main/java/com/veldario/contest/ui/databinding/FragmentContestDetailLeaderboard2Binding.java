/*
 * View binding for the contest leaderboard layout. inflate creates the root view, and the private
 * constructor looks up the groups' RecyclerView and the go-to-current FloatingActionButton once,
 * by id.
 */
package com.veldario.contest.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.androidui.R;

/** View binding of the contest leaderboard (layout fragment_contest_detail_leaderboard2): the groups' list and the go-to-current button. */
public final class FragmentContestDetailLeaderboard2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FloatingActionButton goToCurrentButton;

    /**
     * The fields hold whatever findViewById finds, so the layout must keep both ids for them to be
     * non-null.
     */
    private FragmentContestDetailLeaderboard2Binding(@NonNull View rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.frag_contest_detail_leaderboard_list);
        this.goToCurrentButton = rootView.findViewById(R.id.frag_contest_detail_leaderboard_fab_go_to_current);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContestDetailLeaderboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root the parent's layout parameters without
        // attaching it. Attaching is done by hand below, and only when a parent exists, so a null
        // parent with attachToParent true returns a detached root.
        View root = inflater.inflate(R.layout.fragment_contest_detail_leaderboard2, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentContestDetailLeaderboard2Binding(root);
    }
}
