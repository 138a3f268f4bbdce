package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.rtf.core.RTFView;

/** View binding of the terms of usage bottom sheet (layout fragment_terms_of_usage_bottom_sheet), as CalvoDorBottomSheetFragment binds it. */
public final class FragmentTermsOfUsageBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RTFView fragCalvoDorRtfContent;

    private FragmentTermsOfUsageBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.fragCalvoDorRtfContent = rootView.findViewById(R.id.frag_calvo_dor_rtf_content);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsOfUsageBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_terms_of_usage_bottom_sheet, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentTermsOfUsageBottomSheetBinding(root);
    }
}
