/*
 * Finds the FAQ list and its back button under a given root and keeps them with that root. bind
 * succeeds only when both views are found; otherwise it throws, naming the view it could not find.
 * Only bind can create an instance, because the constructor is private.
 */
package com.veldario.veldario.androidui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.androidui.R;

/** View binding of fragment_faq_overview: the FAQ list and its back button. */
public final class FragmentFaqOverviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FloatingActionButton fragFaqOverviewFabBack;
    @NonNull
    public final RecyclerView fragFaqOverviewList;

    private FragmentFaqOverviewBinding(@NonNull View rootView, @NonNull FloatingActionButton fabBack,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.fragFaqOverviewFabBack = fabBack;
        this.fragFaqOverviewList = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Both views are required; a missing one fails with its resource name. */
    @NonNull
    public static FragmentFaqOverviewBinding bind(@NonNull View rootView) {
        // The button is looked up first. If it is missing, the list is never looked up, and id
        // still names the button.
        int id = R.id.frag_faq_overview_fab_back;
        FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
        if (fabBack != null) {
            id = R.id.frag_faq_overview_list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                return new FragmentFaqOverviewBinding(rootView, fabBack, list);
            }
        }
        // id holds whichever lookup failed last, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
