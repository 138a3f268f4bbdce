/*
 * Shows the overview of one contest and offers to join it. onCreate validates the
 * "contest_invitation_bundle" argument and keeps its contestId. onCreateView inflates the binding,
 * obtains ContestOverviewViewModel and starts coroutines in the view model's scope. One coroutine
 * tracks whether the user has joined, one loads the details through ContestOverviewDataLoader, and
 * one refreshes them. renderState navigates back once the state says the user has joined;
 * otherwise it fills the layout, the join button and the background image. The binding exists only
 * between onCreateView and onDestroyView, and requireBinding throws outside that window.
 */
package com.veldario.contest.ui.overview

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.veldario.androidui.R
import app.contest.databinding.ContestSummaryBaseBinding
import com.veldario.contest.ui.detail.container.BundleUtils
import com.veldario.core.ui.coil.dispose
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.contest.ContestInvitationBundle
import com.veldario.navigation.contest.ContestRegistrationBundle
import app.contest6.ContestOverviewEvent
import app.contest6.ContestOverviewState
import app.contest6.copy
import com.veldario.core.ui.challenge.ChallengeState
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.solvirio.viewState
import navigator.ContestNavigator
import viewmodel.ViewModelFactory

/**
 * Fragment type intended to show a `contest` overview.
 * */
class ContestOverviewFragment :
    MvBottomNavigationVisibilityHandlingFragment2<
        ContestOverviewState,
        ContestOverviewEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var contestNavigator: ContestNavigator

    private var binding: ContestSummaryBaseBinding? = null

    private lateinit var viewModel: ContestOverviewViewModel

    /**
     * Set in onCreate and read by onCreateView and the register click. Reading it before onCreate
     * throws.
     */
    private lateinit var contestId: String

    // The contest collectors of the last onCreateView, cancelled when the next one starts its own.
    private val contestCollectors = mutableListOf<Job>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the navigator has not been injected
        contestNavigator
        val args = requireArguments()
        // The argument is checked in three steps: the key exists, the type is Parcelable or
        // Serializable, and the stored value is not null. Each failed step throws, so contestId is
        // never left unset after onCreate returns.
        if (!BundleUtils.hasBundleKey(ContestOverviewArgs::class.java, args, "contest_invitation_bundle")) {
            throw IllegalArgumentException("Required argument \"contest_invitation_bundle\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(ContestInvitationBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(ContestInvitationBundle::class.java)
        ) {
            throw UnsupportedOperationException(ContestInvitationBundle::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        val invitationBundle = args.get("contest_invitation_bundle") as ContestInvitationBundle?
            ?: throw IllegalArgumentException("Argument \"contest_invitation_bundle\" is marked as non-null but was passed a null value.")
        contestId = ContestOverviewArgs(invitationBundle).contestInvitationBundle.contestId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            ContestSummaryBaseBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ContestOverviewViewModel::class.java)
        observeViewModel(viewModel, viewLifecycleOwner)

        // The jobs run in viewModelScope and outlive the view. Cancelling the previous pair first
        // means a recreated view does not leave two copies of each collector running.
        contestCollectors.forEach { it.cancel() }
        contestCollectors.clear()
        // Tracks whether the user has already joined the contest
        viewModel.viewModelScope.launch {
            // Upstream errors go to handleException. Each emitted contest sets userHasJoined to
            // whether userJoinedWithParticipantId is non-null. A true value makes renderState
            // navigate back.
            viewModel.getContestDetailsUseCase(contestId)
                .catch {
                    viewModel.handleException(it)
                }
                .collectLatest { contest ->
                    viewModel.viewState = viewModel.viewState.copy(
                        userHasJoined = contest.userJoinedWithParticipantId != null
                    )
                }
        }.also { contestCollectors += it }

        // Loads the contest details
        viewModel.viewModelScope.launch {
            ContestOverviewDataLoader(viewModel.getContestDetailsUseCase, contestId, viewModel, viewModel).load()
        }.also { contestCollectors += it }
        // The handler sends an uncaught failure of the refresh to handleException.
        viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, error -> viewModel.handleException(error) }) {
            viewModel.refreshContestDetailUseCase(contestId)
        }

        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The image request is disposed while the binding still exists, because binding is nulled
        // on the next line and requireBinding would throw after that.
        requireBinding().imageView.dispose()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        contestNavigator.setupWithView(view)
        requireBinding().actionButton.setOnClickListener {
            onRegisterClicked(it)
        }

        requireBinding().fabButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun onRegisterClicked(view: View) {
        // Passes the overview destination id along with directions whose bundle holds contestId
        // and fixed values for its other fields.
        contestNavigator.navigateIfCurrent(
            com.veldario.veldario.androidui.R.id.contest_overview_fragment,
            ActionContestOverviewToContestRegistration(
                ContestRegistrationBundle(contestId, false, null, 1)
            )
        )
    }

    override fun onEvent(event: ContestOverviewEvent) {
        // No op
    }

    override fun renderState(state: ContestOverviewState) {
        // Once the user has joined, the screen goes back and returns without touching the layout.
        if (state.userHasJoined) {
            requireActivity().onBackPressed()
            return
        }

        requireBinding().setDetail(state)
        requireBinding().actionButton.text =
            getString(R.string.join_contest)
        // The button is enabled when timeInformation is null or isUnlocked holds. The file's
        // isUnlocked extension is false only for FINISHED. For example, a FINISHED contest gets a
        // disabled button, while a null timeInformation leaves it enabled.
        requireBinding().actionButton.isEnabled =
            state.timeInformation?.isUnlocked ?: true
        // The tint uses the same condition as the enabled state: accent when joinable, hint grey
        // otherwise.
        requireBinding().actionButton.backgroundTintList =
            ColorStateList.valueOf(
                b1_2.h(
                    requireContext(),
                    if (state.timeInformation == null || state.timeInformation.isUnlocked) {
                        R.color.colorAccent
                    } else {
                        R.color.hint_grey
                    }
                )
            )

        // Load background
        requireBinding().imageView.loadUrl(state.topImageUrl)
    }

    /**
     * Returning false hides the bottom navigation here.
     */
    override fun isBottomNavigationShown(): Boolean {
        return false
    }

    private fun requireBinding(): ContestSummaryBaseBinding {
        // Throws when called before onCreateView or after onDestroyView, since binding is null in
        // both cases.
        return binding ?: throw kotlin.Exception("Trying to access binding outside the lifecycle scope")
    }

    companion object {
        private const val NO_ID = 0
    }
}

/** The join button stays enabled until the contest is over. */
private val ChallengeState.isUnlocked: Boolean
    get() = this != ChallengeState.FINISHED
