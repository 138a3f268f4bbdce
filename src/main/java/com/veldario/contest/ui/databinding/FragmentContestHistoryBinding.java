/*
 * View binding for the contest history layout. inflate creates the root, and the constructor finds
 * the list, the back button and the progress bar, and wraps the included empty-state layout in its
 * own EmptyStateBinding.
 */
package com.veldario.contest.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

import app.util4.EmptyStateBinding;

/** View binding of the contest history (layout fragment_contest_history): the list, the back button, the empty state and the progress. */
public final class FragmentContestHistoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView fragContestDetailListGroup;

    @NonNull
    public final InsetAwareFabButton fragContestHistoryFabBack;

    @NonNull
    public final EmptyStateBinding fragContestHistoryLayoutEmpty;

    @NonNull
    public final ProgressBar fragContestHistoryProgress;

    private FragmentContestHistoryBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.fragContestDetailListGroup = rootView.findViewById(R.id.frag_contest_detail_list_group);
        this.fragContestHistoryFabBack = rootView.findViewById(R.id.frag_contest_history_fab_back);
        // bind receives the included layout's root, found by id, so the empty state's views are
        // reached through this nested binding rather than through fields of this class.
        this.fragContestHistoryLayoutEmpty = EmptyStateBinding.bind(rootView.findViewById(R.id.frag_contest_history_layout_empty));
        this.fragContestHistoryProgress = rootView.findViewById(R.id.frag_contest_history_progress);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContestHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so the root takes the parent's layout
        // parameters; attaching happens below.
        View root = inflater.inflate(R.layout.fragment_contest_history, parent, false);
        // There is no null test on parent: attachToParent true with a null parent throws
        // NullPointerException, so a parent is required whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentContestHistoryBinding(root);
    }
}
