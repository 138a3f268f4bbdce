/*
 * Inflates the my-hearts layout and keeps its back button, its list and the current-hearts text as
 * fab, list and title. inflate creates the view detached and attaches it only when asked and a
 * parent exists. It then lets the private constructor look up the three views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.androidui.R;

/** View binding of the my-hearts screen (layout fragment_reward_system_my_hearts), as DalneRoMyHeartsFragment binds it. */
public final class FragmentRewardSystemMyHeartsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    private FragmentRewardSystemMyHeartsBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // Field names differ from the ids: fab is the back button and title is the current-hearts
        // text. The findViewById results are not checked, so a missing view leaves its field null.
        this.fab = rootView.findViewById(R.id.frag_reward_system_my_hearts_fab_back);
        this.list = rootView.findViewById(R.id.frag_reward_system_my_hearts_list);
        this.title = rootView.findViewById(R.id.frag_reward_system_my_hearts_txt_current_hearts);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRewardSystemMyHeartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reward_system_my_hearts, parent, false);
        // A null parent is tolerated: with attachToParent true and no parent, the view simply
        // stays detached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentRewardSystemMyHeartsBinding(root);
    }
}
