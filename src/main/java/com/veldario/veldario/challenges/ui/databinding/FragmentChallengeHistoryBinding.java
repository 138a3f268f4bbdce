/*
 * Holds the challenge history screen's views under a ConstraintLayout root. The public constructor
 * takes them from the caller, and there is no bind method that checks them. getRoot narrows
 * ViewBinding's View to ConstraintLayout, so callers get the layout type without casting.
 */
package com.veldario.veldario.challenges.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.util4.EmptyStateBinding;

import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;

/**
 * View binding of the challenge history (layout fragment_challenge_history): the list, the back
 * button, the empty state, the progress and the header; the fragment looks the views up itself.
 */
public final class FragmentChallengeHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView fragChallengeDetailListGroup;

    @NonNull
    public final InsetAwareFabButton fragChallengeHistoryFabBack;

    /**
     * Typed EmptyStateBinding rather than as a view, so the empty state's own views are reached
     * through this object.
     */
    @NonNull
    public final EmptyStateBinding fragChallengeHistoryLayoutEmpty;

    @NonNull
    public final ProgressBar fragChallengeHistoryProgress;

    @NonNull
    public final AppCompatTextView fragChallengeHistoryTextHeader;

    public FragmentChallengeHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView fragChallengeDetailListGroup,
            @NonNull InsetAwareFabButton fragChallengeHistoryFabBack, @NonNull EmptyStateBinding fragChallengeHistoryLayoutEmpty,
            @NonNull ProgressBar fragChallengeHistoryProgress, @NonNull AppCompatTextView fragChallengeHistoryTextHeader) {
        this.rootView = rootView;
        this.fragChallengeDetailListGroup = fragChallengeDetailListGroup;
        this.fragChallengeHistoryFabBack = fragChallengeHistoryFabBack;
        this.fragChallengeHistoryLayoutEmpty = fragChallengeHistoryLayoutEmpty;
        this.fragChallengeHistoryProgress = fragChallengeHistoryProgress;
        this.fragChallengeHistoryTextHeader = fragChallengeHistoryTextHeader;
    }

    /**
     * A covariant override: through the ViewBinding interface this still returns a View.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
