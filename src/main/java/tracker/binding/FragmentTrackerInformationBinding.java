/*
 * Finds the tracker information screen's views once, under the inflated root, and exposes them as
 * final fields. inflate is the only way to build one, since the constructor is private and there
 * is no bind for an existing view. Unlike the personal data bindings, it implements no binding
 * interface and carries no null annotations.
 */
package tracker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

/**
 * The views of the tracker information screen that its fragment uses: the back and done
 * controls, the tracker's icon, name, status, account and last update, the capability rows'
 * container and the update, disconnect, help and show-data actions.
 */
public final class FragmentTrackerInformationBinding {
    /**
     * The inflated root, handed back by getRoot for the fragment to use as its content.
     */
    private final View root;
    public final InsetAwareFabButton fragTrackerConnectionFabBack;
    public final BottomButtonView fragTrackerInformationBtnDone;
    public final ImageView trackerIcon;
    public final TextView trackerName;
    public final TextView txtStatus;
    public final TextView txtAccount;
    public final TextView txtLastUpdate;
    /**
     * Named linearLayout but bound to frag_tracker_information_capabilities, the container that
     * holds the capability rows.
     */
    public final LinearLayout linearLayout;
    public final SelectionCard btnUpdate;
    public final TextView btnDisconnect;
    public final TextView btnHelp;
    public final TextView btnShowData;

    private FragmentTrackerInformationBinding(View root) {
        this.root = root;
        fragTrackerConnectionFabBack = root.findViewById(R.id.frag_tracker_connection_fab_back);
        fragTrackerInformationBtnDone = root.findViewById(R.id.frag_tracker_information_btn_done);
        // These two ids are camelCase, while the rest carry the frag_tracker_information_ prefix;
        // the field names drop that prefix, e.g. txtStatus for
        // frag_tracker_information_txt_status.
        trackerIcon = root.findViewById(R.id.trackerIcon);
        trackerName = root.findViewById(R.id.trackerName);
        txtStatus = root.findViewById(R.id.frag_tracker_information_txt_status);
        txtAccount = root.findViewById(R.id.frag_tracker_information_txt_account);
        txtLastUpdate = root.findViewById(R.id.frag_tracker_information_txt_last_update);
        linearLayout = root.findViewById(R.id.frag_tracker_information_capabilities);
        btnUpdate = root.findViewById(R.id.frag_tracker_information_btn_update);
        btnDisconnect = root.findViewById(R.id.frag_tracker_information_btn_disconnect);
        btnHelp = root.findViewById(R.id.frag_tracker_information_btn_help);
        btnShowData = root.findViewById(R.id.frag_tracker_information_btn_show_data);
    }

    public static FragmentTrackerInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root takes layout params from the
        // parent when one is given.
        View root = inflater.inflate(R.layout.fragment_tracker_information, parent, false);
        // The parent isn't checked here, so callers passing attachToParent true must also pass a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTrackerInformationBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
