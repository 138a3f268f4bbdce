/*
 * View binding for the leaderboard container layout. It keeps only the root view, with no
 * references to child views, and is created only through inflate.
 */
package com.veldario.contest.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.androidui.R;

/** View binding of the contest's leaderboard container (layout fragment_contest_detail_leaderboard_container2): the frame its pages go in. */
public final class FragmentContestDetailLeaderboardContainer2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FragmentContestDetailLeaderboardContainer2Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContestDetailLeaderboardContainer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but with false, so the root gets the parent's layout parameters
        // while staying unattached. It is added to parent only when attachToParent is true and
        // parent is non-null.
        View root = inflater.inflate(R.layout.fragment_contest_detail_leaderboard_container2, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentContestDetailLeaderboardContainer2Binding(root);
    }
}
