/*
 * Shows one challenge's detail screen: a header with image, title, status and back and settings
 * buttons, above tabs that switch the pages of a view pager. onCreate reads the navigation
 * arguments and builds the pager adapter before onCreateView attaches it. onCreateView gets the
 * view model, collects the challenge flow and maps each challenge into a ChallengeContainerState
 * that renderState binds to the views and to the badge on the third tab. Flow errors go to the
 * view model's handleException.
 */
package com.veldario.veldario.challenges.ui.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.androidui.R
import app.binding.FragChallengeDetailBinding
import androidx.databinding.DataBindingUtil
import app.solvirio.setValue
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.challenges.model.ChallengeRegistrationBundle
import app.challenge4.ChallengeContainerEvent
import app.challenge4.ChallengeContainerState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.navigation.ChallengeNavigator
import com.cm.baseAndroid.util.autoCleared
import com.veldario.core.ui.util.getColorCompat
import viewmodel.ViewModelFactory

class ChallengeContainerFragment : MvBottomNavigationVisibilityHandlingFragment2<ChallengeContainerState, ChallengeContainerEvent>() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var challengesNavigator: ChallengeNavigator

    /**
     * Assigned in onCreateView, so it must not be read before the first view is created.
     */
    lateinit var viewModel: ChallengeContainerViewModel

    private lateinit var challengeId: String
    private lateinit var participantId: String
    /**
     * Copied from the argument's challengeFinished flag; it goes to the pager adapter and decides
     * whether onCreateView starts a refresh.
     */
    private var isOwner: Boolean = false

    private lateinit var adapter: ChallengeContainerPagerAdapter
    private var challengeCollectJob: Job? = null
    var binding: FragChallengeDetailBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        super.onCreate(savedInstanceState)
        // Fails early if the navigator was not injected
        challengesNavigator
        // requireArguments throws if the fragment was opened without arguments, so this screen can
        // only be reached with the navigation bundle.
        val challengeStateContainerData = ChallengeContainerFragmentArgs.fromBundle(requireArguments()).challengeStateContainerData
        this.isOwner = challengeStateContainerData.challengeFinished
        this.challengeId = challengeStateContainerData.challengeId
        this.participantId = challengeStateContainerData.challengeParticipantId
        // Built with childFragmentManager, so the pages are child fragments of this one and follow
        // its lifecycle.
        adapter = ChallengeContainerPagerAdapter(childFragmentManager, challengeId, isOwner, participantId, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenge_container, container, false)

        binding.viewPager.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so they are not recreated
        // on every swipe.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setCurrentItem(0, true)

        // Creates the tabs from the adapter's pages; renderState expects a tab at index 2 to
        // exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Scoped to this fragment, so the same view model is returned after the view is recreated,
        // and each new view starts its own collector on it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChallengeContainerViewModel::class.java)
        bindViewModel(viewModel, viewLifecycleOwner)
        // Cancelled in onDestroyView, so each view has one collector.
        challengeCollectJob =
            viewModel.viewModelScope.launch {
                // catch comes before collect, so an upstream error goes to handleException and
                // ends this collection instead of reaching the scope.
                viewModel.observeChallengeUseCase(challengeId).catch { exception -> viewModel.handleException(exception) }.collect { challenge ->
                    viewModel.setValue {
                        // The image URL may be null; the status text is worked out from the start
                        // date, duration and the participant id the user joined with.
                        ChallengeContainerState(
                            challenge.imageMediaItem?.imageUrl,
                            challenge.name,
                            viewModel.challengeContestValidation.getStatusText(challenge.startDateUtc, challenge.duration, challenge.userJoinedWithParticipantId),
                            challenge.chatBadgeCount
                        )
                    }
                }
            }

        if (isOwner) {
            // Runs again every time the view is recreated while isOwner is true.
            viewModel.launchIo(viewModel.refreshChallengeUseCase, challengeId)
        }

        return binding.root
    }

    override fun onDestroyView() {
        challengeCollectJob?.cancel()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        b1_2.z(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b1_2.z(this)
        binding.titleView.setTextColor(getColorCompat(R.color.mid_grey))
        binding.subtitleView.setTextColor(getColorCompat(R.color.light_grey))
        // Needs the created view, which is why this runs here and not in onCreate.
        challengesNavigator.setupWithView(requireView())

        binding.fabBack.setOnClickListener { findNavController().navigateUp() }
        // The settings screen is always opened with edit mode off.
        binding.fabSettings.setOnClickListener { navigateToOwnSettings(challengeId, false) }
    }

    override fun renderState(data: ChallengeContainerState) {
        binding.setState(data)
        binding.headerImage.loadUrl(data.headerImageUrl)
        // getOrCreateBadge returns the same badge on later calls, and its colour is set again on
        // every render.
        val drawable = binding.tabLayout.getTabAt(2)?.getOrCreateBadge()
        drawable!!.backgroundColor = getColorCompat(R.color.red)
        // A null count counts as zero: a count of 5 shows the badge with 5, while 0 or null hides
        // it.
        if ((data.chatBadgeCount ?: 0) > 0) {
            drawable.isVisible = true
            drawable.number = data.chatBadgeCount!!
        } else drawable.isVisible = false
    }

    override fun isBottomNavigationShown() = false

    /**
     * Events from the view model are ignored on this screen.
     */
    override fun onEvent(event: ChallengeContainerEvent) {

    }

    private fun navigateToOwnSettings(challengeId: String, isEditMode: Boolean) {
        // The registration bundle carries the challenge id, the edit-mode flag, the participant id
        // and a fixed 3.
        challengesNavigator.navigate(ChallengeContainerFragmentDirections.ActionChallengeStateContainerToOwnSettings(ChallengeRegistrationBundle(challengeId, isEditMode, participantId, 3)))
    }
}
