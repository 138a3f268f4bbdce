/*
 * Shows a list of goals grouped under headers, fed by GoalsDiscoverViewModel. onCreateView
 * inflates the layout, attaches an adapter that reports title taps back to this fragment, obtains
 * the ViewModel and starts loadGoals in its scope. Each emitted state is rendered by handing its
 * goals to the adapter, and a tapped id becomes navigation to the add-goal screen.
 */
package com.veldario.goals.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.GoalsNavigator
import viewmodel.ViewModelFactory
import app.schedule.ScheduleTitleListener
import com.cm.baseAndroid.util.autoCleared
import app.databinding4.HeaderBindingBase as FragmentGoalsDiscoverBinding
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.goals.AddGoalBundle
import feed.items.GoalsDiscoverEvent
import feed.items.GoalsDiscoverState
import kotlinx.coroutines.launch

class GoalsDiscoverFragment: MvBottomNavigationVisibilityHandlingFragment2<GoalsDiscoverState, GoalsDiscoverEvent>(),
    ScheduleTitleListener {
    /**
     * goalsNavigator and viewModelFactory must be assigned before onCreateView runs; reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var goalsNavigator: GoalsNavigator

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var goalsDiscoverViewModel: GoalsDiscoverViewModel

    private var binding by autoCleared<FragmentGoalsDiscoverBinding>()
    private var goalsDiscoverAdapter by autoCleared<GoalsDiscoverAdapter>()

    override fun isBottomNavigationShown(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goals_discover, container, false)

        // The fragment passes itself as the ScheduleTitleListener, so taps on items come back
        // through onTitleChanged.
        goalsDiscoverAdapter = GoalsDiscoverAdapter(this)
        binding.recyclerView.adapter = goalsDiscoverAdapter
        goalsDiscoverViewModel = ViewModelProvider(this, viewModelFactory).get(GoalsDiscoverViewModel::class.java)
        bindViewModel(goalsDiscoverViewModel, viewLifecycleOwner)
        val viewModel = goalsDiscoverViewModel
        viewModel.goalSettingsProvider.stop()
        // The collection runs in viewModelScope, so it is bound to the ViewModel's lifetime rather
        // than the view's; the ViewModel is captured in a local before launching.
        viewModel.viewModelScope.launch {
            loadGoals(viewModel.goalsUseCase, viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        goalsNavigator.setupWithView(view)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.header.setOnBackClickedListener {
            goalsNavigator.navigateUp()
        }
    }

    override fun onEvent(event: GoalsDiscoverEvent) {}


    override fun renderState(data: GoalsDiscoverState) {
        // The adapter receives the list of headers and goal items that loadGoals has already
        // grouped.
        goalsDiscoverAdapter.submitList(data.goals)
    }

    override fun onTitleChanged(id: String) {
        goalsNavigator.navigate(
            GoalsDiscoverFragmentDirections.actionGoalDiscoveryToAddGoal(AddGoalBundle(id))
        )
    }
}
