/*
 * Shows a challenge invitation and lets the user accept it or go on to registration. onCreate must
 * run first: it checks the navigation arguments and stores the challenge id. Every later step
 * reads that id: loading, accepting and building the registration bundle. onCreateView inflates
 * the data binding, gets the view model, starts observing the challenge in the view model's scope
 * and requests a refresh. renderState shows a spinner until the state carries a non-empty
 * bronzeString, then binds the whole state. The binding field is set only between onCreateView and
 * onDestroyView, and every view access goes through requireBinding.
 */
package com.veldario.veldario.challenges.ui.invitation

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import viewmodel.ViewModelFactory
import app.navigation.ChallengeNavigator
import app.challenge5.AcceptChallengeUseCase
import com.veldario.contest.ui.detail.container.BundleUtils
import com.veldario.contest.ui.detail.container.ClassNameUtils
import com.veldario.core.ui.coil.dispose
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.androidui.R
import app.binding.FragChallengeInvitationBindingBase
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.challenges.model.ChallengeInvitationBundle
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChallengeInvitationFragment : MvBottomNavigationVisibilityHandlingFragment2<ChallengeInvitationState, ChallengeInvitationEvent>() {
    override fun isBottomNavigationShown() = false

    @Inject
    lateinit var challengeNavigator: ChallengeNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView; the click listeners and coroutine launches read it later.
     */
    lateinit var viewModel: ChallengeInvitationViewModel

    /**
     * Set once in onCreate from the arguments and reused for loading, accepting and registration.
     */
    lateinit var challengeId: String

    private var _binding: FragChallengeInvitationBindingBase? = null
    private var observeJob: Job? = null

    /**
     * Any view access before onCreateView or after onDestroyView throws here, including a
     * renderState that arrives after the view is gone.
     */
    fun requireBinding(): FragChallengeInvitationBindingBase =
        _binding ?: throw Exception("Trying to access binding outside the lifecycle scope")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early if the navigator was not injected.
        challengeNavigator
        val args = requireArguments()
        // Checks for the key before reading it, so an absent key fails with a clear message rather
        // than a null value.
        if (!BundleUtils.hasBundleKey(ChallengeInvitationFragmentArgs::class.java, args, "challenge_invitation_data")) {
            throw IllegalArgumentException("Required argument \"challenge_invitation_data\" is missing and does not have an android:defaultValue")
        }
        // Both checks test the class itself, so their outcome is fixed for
        // ChallengeInvitationBundle; it throws only if that class implements neither interface.
        if (!Parcelable::class.java.isAssignableFrom(ChallengeInvitationBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(ChallengeInvitationBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                ClassNameUtils.appendClassName(
                    ChallengeInvitationBundle::class.java,
                    StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum.",
                ),
            )
        }
        // A key present with a null value throws IllegalArgumentException; a value of another type
        // fails the cast with ClassCastException.
        val invitationData = args.get("challenge_invitation_data") as ChallengeInvitationBundle?
            ?: throw IllegalArgumentException("Argument \"challenge_invitation_data\" is marked as non-null but was passed a null value.")
        // The arguments wrapper is built only to read the challenge id back out.
        challengeId = ChallengeInvitationFragmentArgs(invitationData).challengeInvitationData.challengeId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the returned root is handed to the fragment
        // manager.
        _binding = DataBindingUtil.inflate<FragChallengeInvitationBindingBase>(inflater, R.layout.fragment_challenge_invitation, container, false)

        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[ChallengeInvitationViewModel::class.java]
        // Observation follows the view's lifecycle, unlike the loading coroutine started below.
        observeViewModel(viewModel, viewLifecycleOwner)
        val invitationViewModel = viewModel
        val id = challengeId
        val challengeRepository = invitationViewModel.observeChallengeUseCase
        // The challenge loads inside viewModelScope, so the load is cancelled only when the
        // ViewModel is cleared, not when the view is destroyed. Every onCreateView starts both
        // loads again.
        // The earlier view's observation is cancelled first, and this fragment's in onDestroy, so
        // one runs at a time.
        observeJob?.cancel()
        observeJob =
            invitationViewModel.viewModelScope.launch {
                // This is the job that the cancel calls above and in onDestroy stop.
                ObserveInvitationDataCoroutine(challengeRepository, id, invitationViewModel, invitationViewModel).observeInvitationData()
            }
        // A refresh is requested on every view creation, separately from the ongoing observation.
        invitationViewModel.invokeWithViewState(invitationViewModel.refreshChallengeUseCase, id)
        setupViews()

        return requireBinding().root
    }

    override fun onDestroy() {
        // The job lives in viewModelScope, which does not follow this fragment, so it is cancelled
        // here explicitly.
        observeJob?.cancel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The header image request is disposed while the binding is still set; clearing the
        // binding afterwards makes later view access throw.
        requireBinding().imageHeader.dispose()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        challengeNavigator.setupWithView(view)
        // The bottom button gets two listeners: a plain click opens registration, and the
        // bottom-button callback accepts the invitation.
        requireBinding().bottomButton.setOnClickListener {
            challengeNavigator.navigate(
                ChallengeInvitationFragmentDirections.ActionChallengeInvitationToChallengeRegistration(
                    ChallengeRegistrationBundle(
                        challengeId, false, null, 1
                    ),
                ),
            )
        }
        requireBinding().bottomButton.setOnBottomButtonClickedListener {
            val invitationViewModel = viewModel
            val id = challengeId
            val invitationUseCase = invitationViewModel.acceptChallengeUseCase
            val params = AcceptChallengeUseCase.Params(id)
            // Failures in the accept coroutine go to the view model's handleException instead of
            // crashing the app.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                invitationViewModel.handleException(throwable)
            }
            // Launched in viewModelScope, so accepting carries on if the view is destroyed; each
            // callback starts a separate coroutine.
            invitationViewModel.viewModelScope.launch(exceptionHandler) {
                AcceptInvitationCoroutine(invitationUseCase, params, invitationViewModel).acceptInvitation()
            }
        }
    }

    override fun onEvent(event: ChallengeInvitationEvent) {
        when (event) {
            is ChallengeInvitationEvent.RegisterRequested -> {
                // Uses the same registration bundle values as the bottom button's click, so both
                // paths open registration the same way.
                challengeNavigator.navigate(
                    ChallengeInvitationFragmentDirections.ActionChallengeInvitationToChallengeRegistration(
                        ChallengeRegistrationBundle(
                            challengeId, false, null, 1
                        ),
                    )
                )
            }
        }
    }

    override fun renderState(input: ChallengeInvitationState) {

        // A null or empty bronzeString counts as not loaded: the spinner shows while the content
        // and the button are hidden.
        if (input.bronzeString.isNullOrEmpty()) {
            requireBinding().bottomButton.visibility = View.GONE
            requireBinding().container.visibility = View.GONE
            requireBinding().progress.visibility = View.VISIBLE
        } else {
            // Handing the state to the data binding lets the layout's expressions fill the
            // invitation views.
            requireBinding().invitation = input
            requireBinding().container.visibility = View.VISIBLE
            requireBinding().progress.visibility = View.GONE
            requireBinding().bottomButton.visibility = View.VISIBLE
        }

        // The header image is loaded on every state, in both branches, from whatever imageUrl the
        // state holds.
        requireBinding().imageHeader.loadUrl(input.imageUrl)
    }

    /** The back button leaves the invitation. */
    private fun setupViews() {
        requireBinding().backFab.setOnClickListener { challengeNavigator.navigateUp() }
    }

    companion object {
        const val DEFAULT_FLAGS: Int =
            0
    }
}
