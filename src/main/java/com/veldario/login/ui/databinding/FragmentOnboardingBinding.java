/*
 * Holds the views of the onboarding screen's layout as typed fields, so the screen reaches the
 * pager, its dot indicator, the login button and the settings image without looking each one up
 * again. Nothing here inflates or searches a layout: whoever constructs it passes every view in,
 * already found, and the binding only stores them.
 */
package com.veldario.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zhpan.indicator.IndicatorView;

/** View binding of fragment_onboarding, as OnboardingFragment builds it from the views it looks up. */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline fragContestOverviewGuidelineEnd;
    @NonNull
    public final Guideline fragContestOverviewGuidelineStart;
    @NonNull
    public final View fragOnboardingContainer;
    @NonNull
    public final IndicatorView fragOnboardingDotsIndicator;
    @NonNull
    public final ViewPager2 fragOnboardingPager;
    @NonNull
    public final MaterialButton fragWelcomeBtnLogin;
    @NonNull
    public final AppCompatImageView fragWelcomeImageSettings;

    /**
     * Every argument is stored exactly as passed, and no view is searched for or checked here, so
     * a view passed in the wrong slot stays in that field.
     */
    public FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline fragContestOverviewGuidelineEnd,
            @NonNull Guideline fragContestOverviewGuidelineStart, @NonNull View fragOnboardingContainer,
            @NonNull IndicatorView fragOnboardingDotsIndicator, @NonNull ViewPager2 fragOnboardingPager,
            @NonNull MaterialButton fragWelcomeBtnLogin, @NonNull AppCompatImageView fragWelcomeImageSettings) {
        this.rootView = rootView;
        this.fragContestOverviewGuidelineEnd = fragContestOverviewGuidelineEnd;
        this.fragContestOverviewGuidelineStart = fragContestOverviewGuidelineStart;
        this.fragOnboardingContainer = fragOnboardingContainer;
        this.fragOnboardingDotsIndicator = fragOnboardingDotsIndicator;
        this.fragOnboardingPager = fragOnboardingPager;
        this.fragWelcomeBtnLogin = fragWelcomeBtnLogin;
        this.fragWelcomeImageSettings = fragWelcomeImageSettings;
    }

    /**
     * Returns the ConstraintLayout given as rootView, narrowing ViewBinding's View return type so
     * callers get the layout type without a cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
