/*
 * Wraps the home to-do layout's views so a fragment reaches them without findViewById. Inflate
 * builds the layout and hands its root to bind, bind casts it to SwipeRefreshLayout, and the
 * private constructor looks up each of the twenty-five public fields once by id. After that the
 * binding only holds references: it keeps no state of its own and never changes the views.
 */
package com.veldario.veldario.dalnero.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.dalnero.ui.core.DalneRoLevelView;
import com.veldario.veldario.dalnero.ui.core.DalneRoPointsView;
import com.veldario.veldario.dalnero.ui.core.DalneRoScoreView;

/** View binding of the home to-do screen (layout fragment_reward_system_todo): profile and level, the to-dos with their score, the points card and the reward lists. */
public final class FragmentDalneRoTodoBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; the same view may also come back from the first lookup
     * in the constructor.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final SwipeRefreshLayout fragDalneRoTodoSwipeRefresh;

    @NonNull
    public final ImageView fragDalneRoImgProfile;

    @NonNull
    public final ImageView fragDalneRoImgProfileLevel;

    @NonNull
    public final TextView fragDalneRoTxtProfileLevel;

    @NonNull
    public final ImageView fragDalneRoImgService;

    @NonNull
    public final ImageView fragDalneRoTodosImgPoints;

    @NonNull
    public final TextView fragDalneRoTodosTxtCurrentPoints;

    @NonNull
    public final ImageView fragDalneRoListTodosImgTop;

    /**
     * The project's own views (this score view, and the level and points views further down) are
     * typed so that callers use their methods without casting.
     */
    @NonNull
    public final DalneRoScoreView fragDalneRoListTodosScoreView;

    @NonNull
    public final ImageView fragDalneRoListTodosCheck;

    @NonNull
    public final ImageView fragDalneRoTodosImgInfo;

    @NonNull
    public final TextView fragDalneRoTodosTxtDescriptionTodos;

    @NonNull
    public final RecyclerView fragDalneRoListTodos;

    @NonNull
    public final ImageView fragDalneRoTodosImgAllTasksDone;

    @NonNull
    public final TextView fragDalneRoTodosTxtDescriptionEverythingDone;

    @NonNull
    public final DalneRoLevelView fragDalneRoTodoViewCurrentLevel;

    @NonNull
    public final TextView fragDalneRoTodosTxtHeaderPoints;

    @NonNull
    public final ImageView fragDalneRoTodosImgInfoPoints;

    @NonNull
    public final DalneRoPointsView fragDalneRoTodoViewPoints;

    /**
     * Separate RecyclerViews hold the redeemable and redeemed rewards. Each needs an adapter and a
     * layout manager set by its user before it shows rows.
     */
    @NonNull
    public final RecyclerView fragDalneRoListRedeemable;

    @NonNull
    public final RecyclerView fragDalneRoListRedeemed;

    /**
     * Groups come in pairs: not-all-done against all-done, and redeemable against redeemed. A
     * Group applies its visibility to every view it references in one call.
     */
    @NonNull
    public final Group fragDalneRoTodosGroupNotAllTasksDone;

    @NonNull
    public final Group fragDalneRoTodosGroupAllTasksDone;

    @NonNull
    public final Group fragDalneRoTodosGroupRedeemable;

    @NonNull
    public final Group fragDalneRoTodosGroupRedeemed;

    private FragmentDalneRoTodoBinding(@NonNull SwipeRefreshLayout rootView) {
        this.rootView = rootView;
        // View.findViewById also tests the view it is called on, so this field is the root itself
        // when the root carries this id, and a descendant otherwise.
        this.fragDalneRoTodoSwipeRefresh = rootView.findViewById(R.id.frag_reward_system_todo_swipe_refresh);
        this.fragDalneRoImgProfile = rootView.findViewById(R.id.frag_reward_system_img_profile);
        this.fragDalneRoImgProfileLevel = rootView.findViewById(R.id.frag_reward_system_img_profile_level);
        this.fragDalneRoTxtProfileLevel = rootView.findViewById(R.id.frag_reward_system_txt_profile_level);
        this.fragDalneRoImgService = rootView.findViewById(R.id.frag_reward_system_img_service);
        this.fragDalneRoTodosImgPoints = rootView.findViewById(R.id.frag_reward_system_todos_img_points);
        this.fragDalneRoTodosTxtCurrentPoints = rootView.findViewById(R.id.frag_reward_system_todos_txt_current_points);
        this.fragDalneRoListTodosImgTop = rootView.findViewById(R.id.frag_reward_system_list_todos_img_top);
        this.fragDalneRoListTodosScoreView = rootView.findViewById(R.id.frag_reward_system_list_todos_score_view);
        this.fragDalneRoListTodosCheck = rootView.findViewById(R.id.frag_reward_system_list_todos_check);
        this.fragDalneRoTodosImgInfo = rootView.findViewById(R.id.frag_reward_system_todos_img_info);
        this.fragDalneRoTodosTxtDescriptionTodos = rootView.findViewById(R.id.frag_reward_system_todos_txt_description_todos);
        this.fragDalneRoListTodos = rootView.findViewById(R.id.frag_reward_system_list_todos);
        this.fragDalneRoTodosImgAllTasksDone = rootView.findViewById(R.id.frag_reward_system_todos_img_all_tasks_done);
        this.fragDalneRoTodosTxtDescriptionEverythingDone = rootView.findViewById(R.id.frag_reward_system_todos_txt_description_everything_done);
        this.fragDalneRoTodoViewCurrentLevel = rootView.findViewById(R.id.frag_reward_system_todo_view_current_level);
        this.fragDalneRoTodosTxtHeaderPoints = rootView.findViewById(R.id.frag_reward_system_todos_txt_header_points);
        this.fragDalneRoTodosImgInfoPoints = rootView.findViewById(R.id.frag_reward_system_todos_img_info_points);
        this.fragDalneRoTodoViewPoints = rootView.findViewById(R.id.frag_reward_system_todo_view_points);
        this.fragDalneRoListRedeemable = rootView.findViewById(R.id.frag_reward_system_list_redeemable);
        this.fragDalneRoListRedeemed = rootView.findViewById(R.id.frag_reward_system_list_redeemed);
        this.fragDalneRoTodosGroupNotAllTasksDone = rootView.findViewById(R.id.frag_reward_system_todos_group_not_all_tasks_done);
        this.fragDalneRoTodosGroupAllTasksDone = rootView.findViewById(R.id.frag_reward_system_todos_group_all_tasks_done);
        this.fragDalneRoTodosGroupRedeemable = rootView.findViewById(R.id.frag_reward_system_todos_group_redeemable);
        this.fragDalneRoTodosGroupRedeemed = rootView.findViewById(R.id.frag_reward_system_todos_group_redeemed);
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attachToParent false, so a non-null parent only supplies
     * the root's layout params. The manual addView follows only when asked, and then parent must
     * not be null.
     */
    @NonNull
    public static FragmentDalneRoTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reward_system_todo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates so that inflate and bind construct the binding the same way.
        return bind(root);
    }

    @NonNull
    public static FragmentDalneRoTodoBinding bind(@NonNull View rootView) {
        // Throws ClassCastException when the root is not a SwipeRefreshLayout.
        return new FragmentDalneRoTodoBinding((SwipeRefreshLayout) rootView);
    }
}
