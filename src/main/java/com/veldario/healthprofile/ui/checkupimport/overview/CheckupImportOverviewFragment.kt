/*
 * Shows a three-page intro slider ahead of checkup import and hands the checkup id on to the
 * import screen. onCreate reads the required "checkupId" argument into a field. The bottom
 * button's click listener reads that field later, so onCreate must run first. onViewCreated builds
 * the slider, its page indicator and the three buttons. The fragment ignores all state and events
 * it receives, and it keeps the bottom navigation hidden.
 */
package com.veldario.healthprofile.ui.checkupimport.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cm.baseAndroid.util.autoCleared
import checkupimport.CheckupImportOverviewEvent
import app.checkup3.CheckupImportOverviewState
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.healthprofile.ui.checkupimport.healthprofileimport.CheckupImportFragmentArgs
import databinding.FragmentCheckupImportOverviewBinding
import app.intro.IntroAdapter
import app.intro.IntroItem
import javax.inject.Inject
import app.navigation.HealthProfileNavigator
import com.veldario.core.ui.util.getColorCompat

class CheckupImportOverviewFragment :
    MvBottomNavigationVisibilityHandlingFragment2<CheckupImportOverviewState, CheckupImportOverviewEvent>() {

    @Inject
    lateinit var healthProfileNavigator: HealthProfileNavigator

    private var binding: FragmentCheckupImportOverviewBinding by autoCleared()

    private var adapter: IntroAdapter by autoCleared()

    private var checkupId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws early if the navigator has not been injected
        healthProfileNavigator
        val args = requireArguments()
        // Sets the class loader so the Bundle can unpack values whose classes come from the app's
        // own class loader.
        args.setClassLoader(CheckupImportFragmentArgs::class.java.classLoader)
        // Checks that the key exists rather than that the value is non-null, because getString
        // returns null for a missing key as well as for a stored null.
        if (!args.containsKey("checkupId")) {
            throw IllegalArgumentException("Required argument \"checkupId\" is missing and does not have an android:defaultValue")
        }
        // Can still be null when the caller put the key with a null value; the bottom button's
        // listener reads this field.
        checkupId = args.getString("checkupId")
    }

    override fun onEvent(event: CheckupImportOverviewEvent) {}
    override fun renderState(data: CheckupImportOverviewState) {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckupImportOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        healthProfileNavigator.setupWithView(view)
        // Local copy of the delegated property, so the setup below reads the delegate once.
        val binding = this.binding


        adapter = IntroAdapter()
        binding.fragCheckupImportOverviewContainerSlider.adapter = adapter
        // Jumps to the first page without animation.
        binding.fragCheckupImportOverviewContainerSlider.setCurrentItem(0, false)

        adapter.submitList(
            listOf(
                IntroItem(
                    R.drawable.intro01,
                    getString(R.string.checkup_import_intro_item_1_description)
                ),
                IntroItem(
                    R.drawable.intro02,
                    getString(R.string.checkup_import_intro_item_2_description)
                ),
                IntroItem(
                    R.drawable.intro03,
                    getString(R.string.checkup_import_intro_item_3_description)
                )
            )
        )

        // Returning true consumes every touch, so the user cannot swipe between the pages.
        binding.fragCheckupImportOverviewContainerSlider.setOnTouchListener { _, _ -> true }

        // Ties the indicator to the slider so it follows the page currently shown.
        binding.fragCheckupImportOverviewIndicator.setupWithViewPager(binding.fragCheckupImportOverviewContainerSlider)
        binding.fragCheckupImportOverviewIndicator.setSliderColor(
            getColorCompat(R.color.hint_grey),
            getColorCompat(R.color.colorAccent)
        )
        binding.fragCheckupImportOverviewIndicator.setSlideMode(2)


        binding.fragCheckupImportOverviewBottomButton.setOnBottomButtonClickedListener {
            // Passes this fragment's destination id along with the directions that carry checkupId
            // to the import screen.
            healthProfileNavigator.navigateIfCurrent(
                R.id.checkup_import_overview_fragment,
                CheckupImportOverviewFragmentDirections.ActionCheckupImportOverviewToCheckupImport(checkupId!!)
            )
        }
        this.binding.fragCheckupImportOverviewBack.setOnClickListener {
            // Goes back one step, while the close button ends the whole activity.
            requireActivity().onBackPressed()
        }
        binding.fragCheckupImportOverviewClose.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Keeps the bottom navigation hidden while this screen is shown.
     */
    override fun isBottomNavigationShown(): Boolean = false
}
