/*
 * Binds the terms-of-usage bottom sheet, whose scrollable root holds one RTFView for the text.
 * inflate creates the layout detached, attaches it when asked, and passes the root to bind, which
 * finds the RTFView and builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/** View binding of fragment_terms_of_usage_bottom_sheet: the terms-of-usage sheet's text. */
public final class FragmentTermsOfUsageBottomSheetBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final RTFView fragCalvoDorRtfContent;

    private FragmentTermsOfUsageBottomSheetBinding(NestedScrollView rootView, RTFView fragCalvoDorRtfContent) {
        this.rootView = rootView;
        this.fragCalvoDorRtfContent = fragCalvoDorRtfContent;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentTermsOfUsageBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_terms_of_usage_bottom_sheet, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTermsOfUsageBottomSheetBinding bind(View rootView) {
        // The view is looked up under frag_terms_of_usage_rtf_content and stored as
        // fragCalvoDorRtfContent; if it is missing, the NullPointerException names that resource.
        // rootView must be a NestedScrollView, or the cast throws ClassCastException.
        int id = R.id.frag_terms_of_usage_rtf_content;
        RTFView rtfContent = ViewBindings.findChildViewById(rootView, id);
        if (rtfContent != null) {
            return new FragmentTermsOfUsageBottomSheetBinding((NestedScrollView) rootView, rtfContent);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
