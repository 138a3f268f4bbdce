/*
 * Shows a three-page onboarding pager with a dots indicator, a login button and a settings image,
 * and routes their clicks through the injected navigator. onCreateView inflates the layout, looks
 * up each required child view in turn and builds the binding by hand, then fills the adapter with
 * the three pages. onViewCreated wires the listeners, the adapter and the indicator, so it depends
 * on binding and adapter having been set in onCreateView first. Both are held through autoCleared.
 * The settings image is hidden when the media info reports the app as not playable.
 */
package com.veldario.login.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.cm.baseAndroid.util.autoCleared
import app.navigation.SplashNavigator
import navigation.navigate
import app.workout.MediaInfo
import com.google.android.material.button.MaterialButton
import com.veldario.veldario.core.widgets.widget.fragment.BottomNavigationVisibilityHandlingFragment
import com.veldario.veldario.androidui.R
import com.veldario.login.ui.databinding.FragmentOnboardingBinding
import com.veldario.navigation.login.DataProcessingAgreementBundle
import com.zhpan.indicator.IndicatorView
import javax.inject.Inject
import com.veldario.core.ui.util.getColorCompat

internal class OnboardingFragment : BottomNavigationVisibilityHandlingFragment() {

    @Inject
    lateinit var loginNavigator: SplashNavigator

    @Inject
    lateinit var applicationInfoProvider: MediaInfo

    internal var binding: FragmentOnboardingBinding by autoCleared()
    private var adapter: OnboardingAdapter by autoCleared()

    /**
     * Returns false, so this screen never asks for the bottom navigation to be visible.
     */
    override fun isBottomNavigationVisible(): Boolean {
        return false
    }

    companion object {

        /**
         * Builds an agreement bundle with both flags false and navigates to the data processing
         * agreement through the fragment's navigator.
         */
        private fun onDataProcessingClicked(
            fragment: OnboardingFragment,
            view: View?
        ) {
            val bundle = DataProcessingAgreementBundle(
                standalone = false,
                false
            )
            fragment.loginNavigator.navigate(
                OnboardingFragmentDirections.ActionOnboardingToDataProcessing(
                    bundle
                )
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the view is returned from this method and added to the
        // container by the fragment machinery.
        val layout = inflater.inflate(R.layout.fragment_onboarding, container, false)
        // viewId always holds the ID being looked up, so when a lookup returns null the exception
        // at the end names that exact view.
        var viewId = R.id.frag_contest_overview_guideline_end

        val guidelineEnd = ViewBindings.findChildViewById<Guideline>(layout, viewId)

        if (guidelineEnd != null) {
            viewId = R.id.frag_contest_overview_guideline_start
            val guidelineStart = ViewBindings.findChildViewById<Guideline>(layout, viewId)

            if (guidelineStart != null) {
                // A layout whose root is not a ConstraintLayout throws ClassCastException here.
                val rootViewGroup = layout as ConstraintLayout
                viewId = R.id.frag_onboarding_dots_indicator
                val indicator = ViewBindings.findChildViewById<IndicatorView>(layout, viewId)

                if (indicator != null) {
                    viewId = R.id.frag_onboarding_pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(layout, viewId)

                    if (pager != null) {
                        viewId = R.id.frag_welcome_btn_login
                        val loginButton = ViewBindings.findChildViewById<MaterialButton>(layout, viewId)

                        if (loginButton != null) {
                            viewId = R.id.frag_welcome_image_settings
                            val settingsImage = ViewBindings.findChildViewById<AppCompatImageView>(layout, viewId)

                            if (settingsImage != null) {
                                // The argument order must match the binding's constructor; the
                                // inflated root is passed twice, once as the ConstraintLayout and
                                // once as the plain view.
                                binding = FragmentOnboardingBinding(
                                    rootViewGroup,
                                    guidelineEnd,
                                    guidelineStart,
                                    layout,
                                    indicator,
                                    pager,
                                    loginButton,
                                    settingsImage
                                )
                                if (!applicationInfoProvider.isPlayable) {
                                    binding.fragWelcomeImageSettings.visibility = View.GONE
                                }
                                adapter = OnboardingAdapter()
                                // Three pages in fixed order, each a drawable with a header and a
                                // description string; the page index checked in the callback below
                                // relies on this count.
                                adapter.submitList(
                                    arrayOf(
                                        OnboardingItem(
                                            R.drawable.slider_1,
                                            getString(R.string.onboarding_screen_one_header),
                                            getString(R.string.onboarding_screen_one_description)
                                        ),
                                        OnboardingItem(
                                            R.drawable.slider_2,
                                            getString(R.string.onboarding_screen_two_header),
                                            getString(R.string.onboarding_screen_two_description)
                                        ),
                                        OnboardingItem(
                                            R.drawable.slider_3,
                                            getString(R.string.onboarding_screen_three_header),
                                            getString(R.string.onboarding_screen_three_description)
                                        )
                                    ).asList()
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null; getResourceName turns the last
        // tried ID into its resource name for the message.
        val missingId = layout.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the navigator the view before any of the click listeners below can call navigate.
        loginNavigator.setupWithView(view)

        //login button click handler
        binding.fragWelcomeBtnLogin.setOnClickListener {
            loginNavigator.navigate(
                ActionOnlyNavDirections(com.veldario.veldario.androidui.R.id.action_onboarding_to_login_types)
            )
        }

        binding.fragWelcomeImageSettings.setOnClickListener {
            loginNavigator.navigate(
                ActionOnlyNavDirections(com.veldario.veldario.androidui.R.id.action_onboarding_to_settings)
            )
        }

        // A click on the pager itself opens the data processing agreement.
        binding.fragOnboardingPager.setOnClickListener {
            onDataProcessingClicked(this@OnboardingFragment, null)
        }

        //init viewpager
        binding.fragOnboardingPager.adapter = adapter
        // false jumps straight to the first page with no smooth scroll.
        binding.fragOnboardingPager.setCurrentItem(0, false)

        //init indicator View
        binding.fragOnboardingDotsIndicator.setupWithViewPager(binding.fragOnboardingPager)
        // Grey is used for the unselected dots and the accent color for the selected one.
        binding.fragOnboardingDotsIndicator.setSliderColor(getColorCompat(R.color.hint_grey), getColorCompat(R.color.colorAccent))

        binding.fragOnboardingDotsIndicator.mIndicatorOptions.slideMode = 2

        //shows the login button once the third pager page is selected
        binding.fragOnboardingPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 2 is the third and last page; nothing hides the button again, so it
                // stays visible after swiping back.
                if (position == 2) {
                    binding.fragWelcomeBtnLogin.visibility = View.VISIBLE
                }
            }
        })
    }

}
