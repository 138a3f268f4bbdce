/*
 * Shows the questionnaire intro screen: a fixed three-slide image pager with a page indicator,
 * plus start/continue, restart, reset and close buttons, with the bottom navigation hidden.
 * onCreateView builds the binding and slider and gets the view model, onViewCreated wires the
 * buttons and pull-to-refresh to it, and renderState redraws the buttons from each view state. The
 * start button navigates to the questionnaire with the view model's selectedItemId. When that id
 * is null, it resets answers instead, and the reset event that comes back in the state triggers
 * the same navigation with the event's content as id.
 */
package com.veldario.questionnaire.ui.overview

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.cm.baseAndroid.util.autoCleared
import com.veldario.core.ui.util.getColorCompat
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.intro.IntroAdapter
import app.intro.IntroItem
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import com.veldario.veldario.androidui.R
import com.veldario.questionnaire.ui.databinding.FragmentQuestionnaireOverviewBinding
import viewmodel.ViewModelFactory
import javax.inject.Inject
import app.navigation.QuestionnaireNavigator
import viewstate.QuestionnaireOverviewEvent
import viewstate.QuestionnaireOverviewViewState

class QuestionnaireOverviewFragment :
    MvBottomNavigationVisibilityHandlingFragment2<QuestionnaireOverviewViewState, QuestionnaireOverviewEvent>() {

    override fun isBottomNavigationShown(): Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var questionnaireNavigator: QuestionnaireNavigator

    /**
     * Assigned in onCreateView. The click listeners set in onViewCreated and onRefresh read it, so
     * it must be set before any of them run.
     */
    lateinit var viewModel45: QuestionnaireOverviewViewModel

    private var binding: FragmentQuestionnaireOverviewBinding by autoCleared()

    private var adapter: IntroAdapter by autoCleared()

    private fun onRefresh() {
        viewModel45.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Stored in the property so that onViewCreated and renderState can reach it later through
        // binding.
        val binding = FragmentQuestionnaireOverviewBinding.inflate(inflater, container, false)
        this.binding = binding
        this.binding.initIntroSlider()
        binding.fragQuestionnaireOverviewIndicator.setupWithViewPager(binding.fragQuestionnaireOverviewContainerImage)
        binding.fragQuestionnaireOverviewIndicator.setSliderColor(
            getColorCompat(R.color.hint_grey),
            getColorCompat(R.color.colorAccent)
        )
        binding.fragQuestionnaireOverviewIndicator.mIndicatorOptions.slideMode = 2
        // Fetched from this fragment's viewModelStore, so the same instance comes back when the
        // view is recreated while the fragment lives. Observation is tied to viewLifecycleOwner,
        // so it stops with the view.
        ViewModelProvider(viewModelStore, viewModelFactory).get(QuestionnaireOverviewViewModel::class.java).let {
            viewModel45 = it
            observeViewModel(it, viewLifecycleOwner)
        }
        return this.binding.root
    }

    /**
     * Fills the pager with three fixed slides, each an image plus text from string resources. It
     * reads through requireContext, so it must run while the fragment is attached.
     */
    private fun FragmentQuestionnaireOverviewBinding.initIntroSlider() {
        adapter = IntroAdapter()
        fragQuestionnaireOverviewContainerImage.adapter = adapter
        fragQuestionnaireOverviewContainerImage.setCurrentItem(0, false)
        val context = requireContext()
        adapter.submitList(
            listOf(
                IntroItem(
                    R.drawable.intro01,
                    context.getString(R.string.questionnaire_intro_slider_first)
                ),
                IntroItem(
                    R.drawable.intro02,
                    context.getString(R.string.questionnaire_intro_slider_second)
                ),
                IntroItem(
                    R.drawable.intro03,
                    context.getString(R.string.questionnaire_intro_slider_third)
                )
            )
        )
        // disable swipe:
        fragQuestionnaireOverviewContainerImage.setOnTouchListener { _, _ -> true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionnaireNavigator.setupWithView(view)
        binding.run {
            // Pull-to-refresh only asks the view model to refresh. The spinner is switched off in
            // renderState.
            fragQuestionnaireOverviewSwipeRefresh.setOnRefreshListener {
                onRefresh()
            }
            // Both the reset and restart buttons call resetAnswers. It deletes the selected answer
            // set and then emits a reset event, which renderState turns into navigation.
            fragQuestionnaireOverviewResetAnswers.setOnClickListener {
                viewModel45.resetAnswers()
            }
            fragQuestionnaireOverviewRestartButton.setOnClickListener {
                viewModel45.resetAnswers()
            }
            fragQuestionnaireOverviewStartButton.setOnClickListener {
                // If the stream found a started answer set, its id goes straight into the bundle.
                // If none was found, selectedItemId is null, resetAnswers runs with that null, and
                // the questionnaire opens later from renderState with a new random id.
                viewModel45.selectedItemId?.let {
                    questionnaireNavigator.navigateIfCurrent(
                        com.veldario.veldario.androidui.R.id.questionnaireOverviewFragment,
                        QuestionnaireOverviewFragmentDirections.ActionQuestionnaireOverviewToQuestionnaire(
                            QuestionnaireBundle(null, it, null, false)
                        )
                    )
                } ?: viewModel45.resetAnswers()
            }
            fragQuestionnaireOverviewCloseButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun renderState(state: QuestionnaireOverviewViewState) {
        binding.setViewState(state)
        // Cleared on every render, so a pull-to-refresh spinner stops as soon as any state
        // arrives.
        binding.fragQuestionnaireOverviewSwipeRefresh.isRefreshing = false

        // Both buttons get their colour and enabled flag back on every render, before the branch
        // below picks what is visible.
        binding.fragQuestionnaireOverviewStartButton.setBackgroundColor(b1_2.h(requireContext(), R.color.colorAccent))
        binding.fragQuestionnaireOverviewStartButton.isEnabled = true
        binding.fragQuestionnaireOverviewRestartButton.setBackgroundColor(Color.WHITE)
        binding.fragQuestionnaireOverviewRestartButton.isEnabled = true

        // Not started: only start (labelled start) and close show. Started: start reads continue
        // and restart is shown too. Close visibility is not touched in that branch, so it keeps
        // its last value.
        if (!state.isAnyQuestionnaireStarted) {
            binding.fragQuestionnaireOverviewButtonContainer.visibility = View.VISIBLE
            binding.fragQuestionnaireOverviewRestartButton.visibility = View.GONE
            binding.fragQuestionnaireOverviewStartButton.visibility = View.VISIBLE
            binding.fragQuestionnaireOverviewCloseButton.visibility = View.VISIBLE
            binding.fragQuestionnaireOverviewStartButton.text = getString(R.string.questionnaire_start)
        } else {
            binding.fragQuestionnaireOverviewButtonContainer.visibility = View.VISIBLE
            binding.fragQuestionnaireOverviewStartButton.visibility = View.VISIBLE
            binding.fragQuestionnaireOverviewRestartButton.visibility = View.VISIBLE
            binding.fragQuestionnaireOverviewStartButton.text = getString(R.string.questionnaire_continue)
        }

        // The placeholder is hidden once a subtitle exists, and nothing here shows it again.
        if (state.subtitle != null) {
            binding.fragQuestionnaireOverviewSubtitlePlaceholder.visibility = View.GONE
        }

        // The reset event's content, a random UUID string from resetAnswers, is used as the id in
        // the bundle that opens the questionnaire.
        state.eventResetAnswers?.getContentIfNotHandled()?.let {
            questionnaireNavigator.navigateIfCurrent(
                com.veldario.veldario.androidui.R.id.questionnaireOverviewFragment,
                QuestionnaireOverviewFragmentDirections.ActionQuestionnaireOverviewToQuestionnaire(
                    QuestionnaireBundle(null, it, null, false)
                )
            )
        }
    }

    override fun onEvent(event: QuestionnaireOverviewEvent) {
        // this screen reacts to no events
    }
}
