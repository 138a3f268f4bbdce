/*
 * Shows one contest group by reading the group and contest ids from the navigation arguments and
 * building the participant adapter. It wires a fragment-scoped view model whose state feeds
 * renderData and whose events feed handleEvent. onCreate must run before onCreateView, because the
 * latter reads the lateinit ids and participantCount. Each view creation starts a collection of
 * group data and a refresh in the view model's scope, and cancels only the earlier collection.
 */
package com.veldario.contest.ui.detail.group

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cm.baseAndroid.util.autoCleared
import app.contest.databinding.ContestGroupBaseBinding as FragmentContestGroup2Binding
import com.veldario.contest.ui.detail.container.BundleUtils
import com.veldario.contest.ui.detail.container.ClassNameUtils
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.contest.ContestGroupBundle
import extensions.runSafely
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.navigation.DalneRoNavigator
import com.veldario.contest.ui.detail.group.ContestGroupAdapter as ContestGroupParticipantAdapter
import app.contest.usecase.ContestGroupDetailsUseCase
import app.contest.usecase.JoinContestGroupUseCase
import viewmodel.ViewModelFactory

class ContestGroupFragment : MvBottomNavigationVisibilityHandlingFragment2<ContestGroupState, ContestGroupEvent>() {


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var contestNavigator: DalneRoNavigator



    lateinit var contestGroupViewModel: ContestGroupViewModel

    /**
     * Kept so that a recreated view can cancel the earlier collection, which runs in
     * viewModelScope and would otherwise outlive the view.
     */
    private var contestGroupCollectJob: Job? = null
    private var contestGroupBinding: FragmentContestGroup2Binding by autoCleared(this)

    private var contestParticipantAdapter: ContestGroupParticipantAdapter by autoCleared(this)

    lateinit var groupId: String
    lateinit var contestId: String
    /**
     * Holds the bundle's contestTypeId and is passed to the adapter as chartMode, where 4 selects
     * the lower chart threshold.
     */
    @JvmField var participantCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fails fast when the navigator has not been injected
        contestNavigator
        val args = requireArguments()
        // The argument is unpacked by hand: first its presence, then a Parcelable or Serializable
        // check on the bundle type, then a non-null value. Each step fails with an exception.
        if (!BundleUtils.hasArgument(ContestGroupFragmentArgs::class.java, args, "contestGroupBundle")) {
            throw IllegalArgumentException("Required argument \"contestGroupBundle\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(ContestGroupBundle::class.java)
            && !Serializable::class.java.isAssignableFrom(ContestGroupBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                ClassNameUtils.buildMessage(
                    ContestGroupBundle::class.java, StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."
                )
            )
        }
        val contestGroupBundle = args.get("contestGroupBundle") as ContestGroupBundle?
            ?: throw IllegalArgumentException("Argument \"contestGroupBundle\" is marked as non-null but was passed a null value.")
        val bundle = ContestGroupFragmentArgs(contestGroupBundle).contestGroupBundle
        groupId = bundle.groupId
        contestId = bundle.contestId
        participantCount = bundle.contestTypeId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentContestGroup2Binding.inflate(inflater, container, false)
        contestGroupBinding = binding
        // Interaction is always passed as disabled here, so the self row's card is tinted with
        // background_grey.
        contestParticipantAdapter = ContestGroupParticipantAdapter(
            ContestGroupNavigator(this), true, participantCount, requireContext()
        )
        binding.listView.setAdapter(contestParticipantAdapter)
        binding.listView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        binding.listView.setHasFixedSize(true)
        // Taken from this fragment's own viewModelStore, so the view model survives view
        // recreation but not the fragment.
        val viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
                ContestGroupViewModel::class.java)
        contestGroupViewModel = viewModel
        bindViewModel(viewModel, viewLifecycleOwner)
        val observeContestGroup = viewModel.observeContestGroup
        val observeParams = ContestGroupDetailsUseCase.GroupDetailsParams(groupId, contestId)
        // Without this cancel, each new view would add another collector for the same group, since
        // the old one runs in viewModelScope.
        contestGroupCollectJob?.cancel()
        viewModel.viewModelScope.launch {
            viewModel.collectContestGroupData(observeContestGroup, observeParams, viewModel)
        }.also { contestGroupCollectJob = it }
        val refreshContestGroup = viewModel.refreshContestGroup
        val refreshParams = JoinContestGroupUseCase.ContestParams(contestId, groupId)
        // Refresh failures go to handleRefreshError. This job is not kept, so each new view
        // triggers another refresh.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            viewModel.handleRefreshError(throwable)
        }
        viewModel.viewModelScope.launch(exceptionHandler) {
            refreshContestGroup(refreshParams)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both navigators are bound to the view before the fab's back navigation can be used.
        contestNavigator.setupWithView(view)
        navigator.setupWithView(view)
        contestGroupBinding.fabButton.setOnClickListener({ view -> contestNavigator.navigateBack() })
    }

    override fun handleEvent(event: Any) {
        event as ContestGroupEvent
        if (event is ContestGroupEvent.ShowMessage) {
            runSafely { showInfoDialog(event.message, true) }
        }
    }

    override fun renderData(data: Any) {
        val state = data as ContestGroupState
        contestGroupBinding.group = state
        // A null items list is submitted as empty, which clears the rows.
        contestParticipantAdapter.submitList(state.items ?: emptyList(), null)
    }

    override fun isBottomNavigationShown() = false
}
