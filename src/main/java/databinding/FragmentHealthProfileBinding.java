/*
 * Inflates the health profile layout and finds its refresh layout, its list and its back button by
 * id in one step, exposing them as fields. The constructor is private, so inflate is the only
 * factory. The binding does not implement ViewBinding but offers getRoot itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veldario.veldario.androidui.R;

/**
 * View binding of fragment_health_profile, the health profile overview: the list of the profile's
 * components in its pull-to-refresh layout, and the back button.
 */
public final class FragmentHealthProfileBinding {
    private final View root;
    public final SwipeRefreshLayout fragHealthProfileRefresh;
    public final RecyclerView fragHealthProfileList;
    public final View fragHealthProfileFabBack;

    private FragmentHealthProfileBinding(View root) {
        this.root = root;
        // Plain findViewById lookups with no null check; a view missing from the inflated tree
        // leaves its field null.
        this.fragHealthProfileRefresh = root.findViewById(R.id.frag_health_profile_refresh);
        this.fragHealthProfileList = root.findViewById(R.id.frag_health_profile_list);
        this.fragHealthProfileFabBack = root.findViewById(R.id.frag_health_profile_fab_back);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentHealthProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentHealthProfileBinding(inflater.inflate(R.layout.fragment_health_profile, parent, attachToParent));
    }
}
