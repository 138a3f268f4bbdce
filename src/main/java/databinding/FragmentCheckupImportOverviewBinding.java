/*
 * Inflates the checkup import overview layout and keeps five of its views as fields for
 * CheckupImportOverviewFragment: the back and close icons, the ViewPager2 slider, the page
 * indicator and the bottom button. The constructor is private, so inflate is the only factory.
 * inflate inflates and optionally attaches the layout, then hands the root to the constructor,
 * which does every lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.zhpan.indicator.IndicatorView;

/** View binding of fragment_checkup_import_overview, as CheckupImportOverviewFragment uses it (the views it looks up). */
public final class FragmentCheckupImportOverviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView fragCheckupImportOverviewBack;
    @NonNull
    public final ImageView fragCheckupImportOverviewClose;
    @NonNull
    public final ViewPager2 fragCheckupImportOverviewContainerSlider;
    @NonNull
    public final IndicatorView fragCheckupImportOverviewIndicator;
    @NonNull
    public final BottomButtonView fragCheckupImportOverviewBottomButton;

    /**
     * Each field is a plain findViewById below rootView with no check afterwards, so a view absent
     * from the layout leaves its field null.
     */
    private FragmentCheckupImportOverviewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        fragCheckupImportOverviewBack = rootView.findViewById(R.id.frag_checkup_import_overview_back);
        fragCheckupImportOverviewClose = rootView.findViewById(R.id.frag_checkup_import_overview_close);
        fragCheckupImportOverviewContainerSlider = rootView.findViewById(R.id.frag_checkup_import_overview_container_slider);
        fragCheckupImportOverviewIndicator = rootView.findViewById(R.id.frag_checkup_import_overview_indicator);
        fragCheckupImportOverviewBottomButton = rootView.findViewById(R.id.frag_checkup_import_overview_bottom_button);
    }

    @NonNull
    public static FragmentCheckupImportOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the call returns the layout's own root rather than
        // parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_checkup_import_overview, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new FragmentCheckupImportOverviewBinding((ConstraintLayout) root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
