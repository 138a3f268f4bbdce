/*
 * Shows one contest's detail screen, with a header of title, image and caption above a tabbed
 * pager, and back and settings buttons. onCreate reads the ids and flags from the navigation
 * arguments. onCreateView uses those values to build the pager, gets the view model and starts
 * collecting contest details into its state. render turns each ContestDetailState into the header
 * texts, the image and a chat-count badge on the tab at PROGRAM_TAB_INDEX. onDestroyView cancels
 * that collection so that each new view starts just one.
 */
package com.veldario.contest.ui.detail.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.cm.baseAndroid.util.autoCleared
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.veldario.androidui.R
import com.veldario.contest.ui.databinding.FragmentContestDetail2Binding
import com.veldario.core.ui.coil.loadUrl
import com.veldario.core.ui.ui.resolveText
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.contest.ContestRegistrationBundle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import contestdetail.ContestDetailEvent
import app.solvirio.getValue
import app.solvirio.setValue
import model.ContestDetailState
import navigator.ContestNavigator
import com.veldario.core.ui.util.DialogUtils
import viewmodel.ViewModelFactory

class ContestDetailFragment :
    MvBottomNavigationVisibilityHandlingFragment2<ContestDetailState, ContestDetailEvent>() {

    /**
     * Must be assigned before onCreateView, which reads it to build the view model; reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var contestNavigator: ContestNavigator

    private var binding: FragmentContestDetail2Binding by autoCleared()
    override fun isBottomNavigationShown(): Boolean
        = false

    lateinit var viewModel: ContestDetailViewModel

    private lateinit var contestId: String
    private lateinit var userParticipationId: String
    /**
     * These three fields are filled in onCreate and are only passed on to the pager adapter.
     */
    private var userRegistered = false
    private var isTeamContest = false
    private var initialTab = 0
    /**
     * Holds the detail collection, which runs in viewModelScope and so would outlive the view; it
     * is replaced on every onCreateView.
     */
    private var detailsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // fails early when the navigator has not been set
        contestNavigator
        // requireArguments throws IllegalStateException when no arguments were set. The fields are
        // copied under other names: userRegistered comes from contestFinished, isTeamContest from
        // firstStart and initialTab from contestTypeId.
        val contestDetailBundle = ContestDetailFragmentArgs.fromBundle(requireArguments()).contestBundle
        this.userRegistered = contestDetailBundle.contestFinished
        this.contestId = contestDetailBundle.contestId
        this.userParticipationId = contestDetailBundle.userParticipationId
        this.isTeamContest = contestDetailBundle.firstStart
        this.initialTab = contestDetailBundle.contestTypeId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contestBinding = FragmentContestDetail2Binding.inflate(inflater, container, false)
        binding = contestBinding

        // The adapter uses childFragmentManager, so the pages belong to this fragment.
        binding.viewPager.adapter = ContestPagerAdapter(
            childFragmentManager,
            userRegistered,
            contestId,
            userParticipationId,
            initialTab,
            isTeamContest,
            resources
        )
        // Keeps up to two pages on each side of the current one alive, so from page 0 the pages at
        // index 1 and 2 stay created.
        binding.viewPager.offscreenPageLimit = 2
        // The pager always opens on page 0; initialTab only reaches the adapter.
        binding.viewPager.setCurrentItem(0, true)
        // Creates the tabs from the adapter's pages, and render depends on this when it looks a
        // tab up by index.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // The provider is keyed to the fragment's viewModelStore, so a recreated view gets the
        // same view model instance.
        viewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(ContestDetailViewModel::class.java)
        bindViewModel(viewModel, viewLifecycleOwner)
        // Each emission copies the current state and replaces only four fields. A null mediaItem
        // gives a null image. challengeState is worked out from the start date, the time limit and
        // whether userJoinedWithParticipantId is set. A flow error goes to handleException, and
        // the collection then ends.
        viewModel.viewModelScope.launch {
            viewModel.getContestDetailsUseCase(contestId)
                .catch { t ->
                    viewModel.handleException(t)
                }.collect { contestDetailInformation ->
                    viewModel.setValue(viewModel.getValue().copy(
                        title = contestDetailInformation.name,
                        image = contestDetailInformation.mediaItem?.imageUrl,
                        challengeState = viewModel.challengeContestValidation(
                            contestDetailInformation.startDate,
                            contestDetailInformation.timeLimit,
                            contestDetailInformation.userJoinedWithParticipantId != null
                        ),
                        chatBadgeCount = contestDetailInformation.chatBadgeCount
                    ))
                }
        }.also { detailsJob = it }
        // Runs on every view creation, but only when userRegistered is true.
        if (userRegistered) {
            viewModel.execute(viewModel.contestNotificationEvent, contestId)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The details are collected again when the view is created again.
        detailsJob?.cancel()
        b1_2.z(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b1_2.z(this)
        binding.subtitleText.setTextColor(DialogUtils.getColor(this, R.color.mid_grey))
        binding.captionText.setTextColor(DialogUtils.getColor(this, R.color.light_grey))
        // Called here and not in onCreate because it needs the created view.
        contestNavigator.setupWithView(requireView())
        binding.fabBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.fabSettings.setOnClickListener {
            // Passes the participation id and the contest id to the settings destination.
            val action =
                ContestDetailFragmentDirections.actionToSettings(
                    ContestRegistrationBundle(
                        userParticipationId,
                        contestId
                    )
                )
            findNavController().navigate(action)
        }
    }

    override fun onEvent(event: ContestDetailEvent) {

    }

    override fun render(data: ContestDetailState) {
        // Sets the binding's state object from the latest state.
        binding.detail = data
        // The field is set directly, so the subtitle's rebind is asked for here.
        binding.invalidateAll()
        binding.fragContestDetailImageHeader.loadUrl(data.image)
        binding.captionText.text =
            resolveText(this, data.challengeState?.alternativeTextId)
        val tab = binding.tabLayout.getTabAt(PROGRAM_TAB_INDEX)
        // Needs at least three tabs: getTabAt returns null otherwise and !! throws. The badge is
        // created on the first render and reused on later ones.
        val badge = tab?.orCreateBadge!!
        badge.setBackgroundColor(
            DialogUtils.getColor(this, R.color.red)
        )
        val chatBadgeCount = data.chatBadgeCount
        // A count of 5 shows a badge reading 5. A count of 0 or null hides it.
        if (chatBadgeCount != null && chatBadgeCount > 0) {
            badge.setVisible(true)
            badge.setNumber(chatBadgeCount)
        } else {
            badge.setVisible(false)
        }

    }

    companion object {
        /**
         * Zero-based, so the third tab carries the chat badge.
         */
        const val PROGRAM_TAB_INDEX = 2
    }
}
