/*
 * Shows weekly reward points: a vertical list of point entries, a level view with the current
 * level and the points still needed, and a title with the formatted point total. onCreate first
 * checks that the navigation arguments carry a non-null weekly points bundle, then builds the list
 * adapter once, so the adapter outlives each view. onCreateView inflates the binding and binds a
 * WeeklyPointsOverviewViewModel, and onViewCreated wires the list, the navigator and the back
 * button. Each renderState call copies one state into the adapter, the level view and the title.
 */
package com.veldario.veldario.dalnero.ui.points

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cm.baseAndroid.util.autoCleared
import com.veldario.contest.ui.detail.container.BundleUtils
import com.veldario.contest.ui.detail.container.ClassNameUtils
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.dalnero.DalneRoWeeklyPointsOverviewBundle
import databinding.FragmentRewardSystemWeeklyPointsOverviewBinding
import java.io.Serializable
import java.text.NumberFormat
import app.navigation.DalneRoNavigator
import dalnero.adapter.WeeklyPointsOverviewAdapter
import app.rewards4.DalneRoWeeklyOverviewEvent
import app.rewards4.DalneRoWeeklyOverviewState
import viewmodel.ViewModelFactory
import weeklypoints.DalneRoWeeklyPointsOverviewFragmentArgs
import app.rewards.weeklypoints.WeeklyPointsOverviewViewModel

class DalneRoWeeklyPointsOverviewFragment :
    MvBottomNavigationVisibilityHandlingFragment2<DalneRoWeeklyOverviewState, DalneRoWeeklyOverviewEvent>() {

    lateinit var viewModelFactory: ViewModelFactory

    var binding: FragmentRewardSystemWeeklyPointsOverviewBinding by autoCleared()

    lateinit var dalneRoNavigator: DalneRoNavigator

    lateinit var numberFormat: NumberFormat

    /**
     * Created in onCreate, which runs before onCreateView, so it is ready when onViewCreated
     * attaches it and when state arrives; unlike binding, it is kept across view recreations.
     */
    lateinit var adapter: WeeklyPointsOverviewAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardSystemWeeklyPointsOverviewBinding.inflate(inflater, container, false)

        val viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[WeeklyPointsOverviewViewModel::class.java]

        bindViewModel(viewModel, viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dalneRoNavigator.setupWithView(view)

        binding.list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter
        val list = binding.list
        // The adapter outlives the view, so the RecyclerView is detached from it when the view
        // lifecycle ends; the observer holds the RecyclerView itself rather than reaching it
        // through binding.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) list.adapter = null
        })

        binding.fab.setOnClickListener {
            dalneRoNavigator.navigateUp()
        }
    }

    override fun renderState(state: DalneRoWeeklyOverviewState) {
        adapter.submitList(state.rewardPoints)
        binding.levelView.updateLevel(state.currentLevel, state.pointsToNextLevel)
        // With an English-locale formatter, 1234 current points shows as "1,234 P".
        binding.titleText.text = "${numberFormat.format(state.currentPoints)} P"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result unused; fails early when the navigator has not been set
        dalneRoNavigator
        // The bundle value is only validated here, never stored; each failed check stops creation
        // with an exception.
        val args = requireArguments()
        if (!BundleUtils.hasBundleKey(
                DalneRoWeeklyPointsOverviewFragmentArgs::class.java,
                args,
                "reward_system_weekly_points_overview_fragment_bundle"
            )
        ) {
            throw IllegalArgumentException("Required argument \"reward_system_weekly_points_overview_fragment_bundle\" is missing and does not have an android:defaultValue")
        }
        // Checks the bundle class itself, not the passed value, so if the type supports neither
        // interface this fails the same way on every call.
        if (!Parcelable::class.java.isAssignableFrom(DalneRoWeeklyPointsOverviewBundle::class.java)
            && !Serializable::class.java.isAssignableFrom(DalneRoWeeklyPointsOverviewBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                ClassNameUtils.appendClassName(
                    DalneRoWeeklyPointsOverviewBundle::class.java,
                    StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            )
        }
        // A missing key was rejected above, so this catches a null value stored under the key; a
        // value of another type makes the cast throw ClassCastException.
        if (args.get("reward_system_weekly_points_overview_fragment_bundle") as DalneRoWeeklyPointsOverviewBundle? == null) {
            throw IllegalArgumentException("Argument \"reward_system_weekly_points_overview_fragment_bundle\" is marked as non-null but was passed a null value.")
        }
        adapter = WeeklyPointsOverviewAdapter(requireContext())
    }

    override fun onEvent(event: DalneRoWeeklyOverviewEvent) {
        //noop
    }

    override fun isBottomNavigationShown(): Boolean = false
}
