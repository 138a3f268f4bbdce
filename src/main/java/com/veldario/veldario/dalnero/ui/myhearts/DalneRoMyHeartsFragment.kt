/*
 * Shows a screen listing hearts in a five-column grid under a title holding the heart count, fed
 * by a RewardTokenViewModel. onCreateView inflates the binding and binds the view model to the
 * view lifecycle. onViewCreated then attaches the navigator, the back button and the grid adapter,
 * and each renderState call pushes the title text and the heart list into those views. Incoming
 * events are ignored.
 */
package com.veldario.veldario.dalnero.ui.myhearts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import databinding.FragmentRewardSystemMyHeartsBinding
import rewards2.DalneRoMyHeartsState
import myhearts.DalneRoMyHeartsAdapter
import myhearts.DalneRoMyHeartsEvent
import app.reward4.RewardTokenViewModel
import app.navigation.DalneRoNavigator
import viewmodel.ViewModelFactory

class DalneRoMyHeartsFragment :
    MvBottomNavigationVisibilityHandlingFragment2<DalneRoMyHeartsState, DalneRoMyHeartsEvent>() {

    /**
     * Must be assigned before onCreateView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var dalneRoNavigator: DalneRoNavigator

    private var adapter: DalneRoMyHeartsAdapter by autoCleared()

    var binding: FragmentRewardSystemMyHeartsBinding by autoCleared()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dalneRoNavigator.setupWithView(view)

        binding.fab.setOnClickListener {
            findNavController().popBackStack()
        }

        adapter = DalneRoMyHeartsAdapter()
        binding.list.adapter = adapter
        // Five spans per row, filled top to bottom: 12 hearts give rows of 5, 5 and 2.
        binding.list.layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardSystemMyHeartsBinding.inflate(inflater, container, false)

        val viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[RewardTokenViewModel::class.java]

        bindViewModel(viewModel, viewLifecycleOwner)

        return binding.root
    }

    override fun renderState(state: DalneRoMyHeartsState) {
        binding.title.text = state.heartCount
        // A null list becomes an empty one, so the grid is cleared rather than left holding the
        // previous hearts.
        adapter.submitList(state.hearts.orEmpty())
        binding.root.invalidate()
        binding.root.requestLayout()
    }

    override fun onEvent(event: DalneRoMyHeartsEvent) {
        //noop
    }

    override fun isBottomNavigationShown(): Boolean = false
}
