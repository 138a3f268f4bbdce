/*
 * Data binding mapper for the challenge layouts. It turns a layout resource id and an inflated
 * root view into the matching ViewDataBinding, and turns a layout tag string back into a layout
 * id. Two static tables drive it: layoutIds maps each of 21 layout ids to a case number, and
 * LAYOUT_ID_BY_TAG maps each tag of the form layout/<name>_0 to its layout id. getDataBinder looks
 * up the case number, then checks the view's tag against the expected string before building the
 * binding. collectDependencies lists the mappers of other modules.
 */
package com.veldario.veldario.challenges.ui;

import com.veldario.veldario.androidui.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ChallengeCardBinding;
import app.binding.ChallengeItemBinding;
import app.binding.ChallengeParticipantFragmentBinding;
import app.binding.ChallengeParticipantItemBinding;
import app.binding.ChallengeStateBinding;
import app.binding.ChallengeStateColumnBinding;
import app.binding.ChallengeStateLabelBinding;
import app.binding.ChallengeStateLabelHolderBinding;
import app.binding.ChallengeStateTextBinding;
import app.binding.ChallengeStateTooltipBinding;
import app.binding.ContestMessageBinding;
import app.binding.ContestMessageImageProfileBindingImpl;
import app.binding.ContestMessageItemBinding;
import app.binding.FragChallengeDetailBindingImpl;
import app.binding.FragChallengeDetailsBinding;
import app.binding.FragChallengeDetailsParticipantsBinding;
import app.binding.FragChallengeInvitationBinding;
import app.binding.FragContestDetailMessagesBindingImpl;
import app.binding.ItemContestMessageCardBindingImpl;
import app.binding.ItemContestMessageCardLayoutBindingImpl;
import app.binding.RegistrationFragmentBindingImpl;


import java.util.ArrayList;
import java.util.List;


/**
 * Each method answers only for the 21 layouts in its tables. Unknown ids give null from
 * getDataBinder, and unknown tags give 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal numbers 1..21 used in getDataBinder
    public static final SparseIntArray layoutIds = new SparseIntArray(21);
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call holding seven mappers in the order added; the initial
        // capacity of 7 matches that count.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(7);
        // The first entry is the androidx base adapters mapper, and each later entry is a
        // DataBinderMapperImpl from another package.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.cm.baseAndroid.DataBinderMapperImpl());
        arrayList.add(new com.veldario.core.ui.DataBinderMapperImpl());
        arrayList.add(new com.veldario.feed.ui.DataBinderMapperImpl());
        arrayList.add(new com.veldario.veldario.core.auth.DataBinderMapperImpl());
        arrayList.add(new com.veldario.veldario.core.widgets.DataBinderMapperImpl());
        arrayList.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Each layout gets a distinct number, so the switch in getDataBinder has exactly one case
        // per layout. Adding a layout needs an entry here, a case there and a tag entry in
        // LAYOUT_ID_BY_TAG.
        layoutIds.put(R.layout.fragment_challenge_chat, 1);
        layoutIds.put(R.layout.fragment_challenge_container, 2);
        layoutIds.put(R.layout.fragment_challenge_detail_ranking_participants, 3);
        layoutIds.put(R.layout.fragment_challenge_invitation, 4);
        layoutIds.put(R.layout.fragment_challenge_participant, 5);
        layoutIds.put(R.layout.fragment_challenge_registration, 6);
        layoutIds.put(R.layout.fragment_challenge_state, 7);
        layoutIds.put(R.layout.item_challenge_chat_cheer, 8);
        layoutIds.put(R.layout.item_challenge_chat_cheer_self, 9);
        layoutIds.put(R.layout.item_challenge_chat_clap, 10);
        layoutIds.put(R.layout.item_challenge_chat_clap_self, 11);
        layoutIds.put(R.layout.item_challenge_chat_date, 12);
        layoutIds.put(R.layout.item_challenge_chat_image, 13);
        layoutIds.put(R.layout.item_challenge_chat_image_self, 14);
        layoutIds.put(R.layout.item_challenge_chat_info, 15);
        layoutIds.put(R.layout.item_challenge_chat_message, 16);
        layoutIds.put(R.layout.item_challenge_chat_self, 17);
        layoutIds.put(R.layout.item_challenge_chat_system, 18);
        layoutIds.put(R.layout.item_challenge_chat_welcome, 19);
        layoutIds.put(R.layout.item_challenge_history, 20);
        layoutIds.put(R.layout.item_challenge_ranking_participant, 21);
    }
    /**
     * Builds a binding for a single root view, passing the component unchanged into each binding
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout outside this table gives 0
        // and is rejected by the check below.
        int id = layoutIds.get(layoutId);
        // Zero covers unknown ids. Negative values cannot come from this table, but they are
        // treated the same way.
        if (id <= 0) {
            return null;
        }
        // The tag is read only after the id is known, so views of other layouts are never asked
        // for one. A known layout with a null tag is an error rather than a null result.
        Object tag = view.getTag();
        if (tag == null) {
            // This is a plain RuntimeException, not the IllegalArgumentException used for a wrong
            // tag, so handlers catching only the latter will not see it.
            throw new RuntimeException("view must have a tag");
        }
        // Example: for R.layout.item_challenge_history the id is 20, and a view tagged
        // layout/item_challenge_history_0 yields a ChallengeCardBinding built on that view. Any
        // other tag throws IllegalArgumentException quoting the tag received.
        switch (id) {
            case 1:
                // Calling equals on the literal works for a tag object of any type; a non-string
                // tag simply fails the match and falls through to the exception.
                if ("layout/fragment_challenge_chat_0".equals(tag)) {
                    return new FragContestDetailMessagesBindingImpl(component, view);
                }
                // The message names the layout and includes the received tag, so a mismatch can be
                // traced to the view that carried it.
                throw new IllegalArgumentException(("The tag for fragment_challenge_chat is invalid. Received: " + tag));
            case 2:
                if ("layout/fragment_challenge_container_0".equals(tag)) {
                    return new FragChallengeDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_challenge_container is invalid. Received: " + tag));
            case 3:
                if ("layout/fragment_challenge_detail_ranking_participants_0".equals(tag)) {
                    return new FragChallengeDetailsParticipantsBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_challenge_detail_ranking_participants is invalid. Received: " + tag));
            case 4:
                if ("layout/fragment_challenge_invitation_0".equals(tag)) {
                    return new FragChallengeInvitationBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_challenge_invitation is invalid. Received: " + tag));
            case 5:
                if ("layout/fragment_challenge_participant_0".equals(tag)) {
                    return new ChallengeParticipantFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_challenge_participant is invalid. Received: " + tag));
            case 6:
                if ("layout/fragment_challenge_registration_0".equals(tag)) {
                    return new RegistrationFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_challenge_registration is invalid. Received: " + tag));
            case 7:
                if ("layout/fragment_challenge_state_0".equals(tag)) {
                    return new ChallengeStateBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for fragment_challenge_state is invalid. Received: " + tag));
            case 8:
                if ("layout/item_challenge_chat_cheer_0".equals(tag)) {
                    return new ChallengeStateTooltipBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_cheer is invalid. Received: " + tag));
            case 9:
                if ("layout/item_challenge_chat_cheer_self_0".equals(tag)) {
                    return new ChallengeStateLabelBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_cheer_self is invalid. Received: " + tag));
            case 10:
                if ("layout/item_challenge_chat_clap_0".equals(tag)) {
                    return new ChallengeStateTextBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_clap is invalid. Received: " + tag));
            case 11:
                if ("layout/item_challenge_chat_clap_self_0".equals(tag)) {
                    return new ChallengeStateLabelHolderBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_clap_self is invalid. Received: " + tag));
            case 12:
                if ("layout/item_challenge_chat_date_0".equals(tag)) {
                    return new ChallengeStateColumnBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_date is invalid. Received: " + tag));
            case 13:
                if ("layout/item_challenge_chat_image_0".equals(tag)) {
                    return new ContestMessageBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_image is invalid. Received: " + tag));
            case 14:
                if ("layout/item_challenge_chat_image_self_0".equals(tag)) {
                    return new ContestMessageItemBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_image_self is invalid. Received: " + tag));
            case 15:
                if ("layout/item_challenge_chat_info_0".equals(tag)) {
                    return new ContestMessageImageProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_info is invalid. Received: " + tag));
            case 16:
                if ("layout/item_challenge_chat_message_0".equals(tag)) {
                    return new ItemContestMessageCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_message is invalid. Received: " + tag));
            case 17:
                if ("layout/item_challenge_chat_self_0".equals(tag)) {
                    return new ItemContestMessageCardLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_self is invalid. Received: " + tag));
            case 18:
                if ("layout/item_challenge_chat_system_0".equals(tag)) {
                    return new FragChallengeDetailsBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_system is invalid. Received: " + tag));
            case 19:
                if ("layout/item_challenge_chat_welcome_0".equals(tag)) {
                    return new ChallengeItemBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_chat_welcome is invalid. Received: " + tag));
            case 20:
                if ("layout/item_challenge_history_0".equals(tag)) {
                    return new ChallengeCardBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_history is invalid. Received: " + tag));
            case 21:
                if ("layout/item_challenge_ranking_participant_0".equals(tag)) {
                    return new ChallengeParticipantItemBinding(component, view);
                }
                throw new IllegalArgumentException(("The tag for item_challenge_ranking_participant is invalid. Received: " + tag));
             // Only the numbers 1 to 21 are stored, and values at or below 0 have already
             // returned, so this branch gives null only for a value outside that range.
             default:
                 return null;

        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returns null for a null or empty array, for an unknown layout, or when the first view
        // has a tag. Otherwise it throws because that first view lacks one. Only the first view is
        // examined.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /** The tag "layout/<name>_0" of each layout this mapper binds, to the layout's id. */
    private static final java.util.HashMap<String, Integer> LAYOUT_ID_BY_TAG = new java.util.HashMap<>(21);
    static {
        // The keys are the same strings getDataBinder checks, so getLayoutId and layoutIds agree.
        // For example, the tag layout/fragment_challenge_chat_0 gives
        // R.layout.fragment_challenge_chat, which layoutIds turns into case 1.
        LAYOUT_ID_BY_TAG.put("layout/fragment_challenge_chat_0", R.layout.fragment_challenge_chat);
        LAYOUT_ID_BY_TAG.put("layout/fragment_challenge_container_0", R.layout.fragment_challenge_container);
        LAYOUT_ID_BY_TAG.put("layout/fragment_challenge_detail_ranking_participants_0", R.layout.fragment_challenge_detail_ranking_participants);
        LAYOUT_ID_BY_TAG.put("layout/fragment_challenge_invitation_0", R.layout.fragment_challenge_invitation);
        LAYOUT_ID_BY_TAG.put("layout/fragment_challenge_participant_0", R.layout.fragment_challenge_participant);
        LAYOUT_ID_BY_TAG.put("layout/fragment_challenge_registration_0", R.layout.fragment_challenge_registration);
        LAYOUT_ID_BY_TAG.put("layout/fragment_challenge_state_0", R.layout.fragment_challenge_state);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_cheer_0", R.layout.item_challenge_chat_cheer);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_cheer_self_0", R.layout.item_challenge_chat_cheer_self);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_clap_0", R.layout.item_challenge_chat_clap);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_clap_self_0", R.layout.item_challenge_chat_clap_self);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_date_0", R.layout.item_challenge_chat_date);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_image_0", R.layout.item_challenge_chat_image);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_image_self_0", R.layout.item_challenge_chat_image_self);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_info_0", R.layout.item_challenge_chat_info);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_message_0", R.layout.item_challenge_chat_message);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_self_0", R.layout.item_challenge_chat_self);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_system_0", R.layout.item_challenge_chat_system);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_chat_welcome_0", R.layout.item_challenge_chat_welcome);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_history_0", R.layout.item_challenge_history);
        LAYOUT_ID_BY_TAG.put("layout/item_challenge_ranking_participant_0", R.layout.item_challenge_ranking_participant);
    }

    /**
     * Inverse of the tag check: it maps a tag string to its layout resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // HashMap.get returns null for an unknown tag, and that null is turned into 0 here rather
        // than unboxed.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns null for every id passed in, whatever its value.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // the names of the binding variables are not kept in this build
        return null;
    }
}
