/*
 * Shows a quiz for one feed item, taken from the fragment arguments, and reacts to the user's
 * answer. onCreateView builds the binding and QuizViewModel, subscribes to it, starts a refresh of
 * the item and observes it by id. Each state goes to renderState, which shows fresh answer cards
 * until the quiz is answered. Tapping a card saves the answer and calls showContent to display the
 * explanation. Reward events show a snackbar or close the screen, and onResume sends a one-time
 * read-time event.
 */
package com.veldario.feed.ui.quiz

import analytics2.AnalyticsEvent2.InfoBlockReplyBackEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.cm.baseAndroid.util.autoCleared
import marker.Tag
import com.google.android.material.card.MaterialCardView
import com.veldario.core.ui.coil.preFetchImage
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.androidui.R
import app.databinding2.FragmentQuizBinding
import com.veldario.feed.ui.databinding.ItemQuizExplanationBinding
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.core.widgets.widget.snackbar.SnackbarWithImage
import app.refresh.RefreshUseCase
import navigation.FeedNavigator
import feed.quiz.QuizFragmentArgs
import feed.quiz.QuizState
import feed.quiz.QuizViewModel
import feed.quiz.RewardProgressState
import viewmodel.ViewModelFactory
import viewutil.updateSpacing

class QuizFragment :
    MvBottomNavigationVisibilityHandlingFragment2<QuizState, RewardProgressState>() {

    /**
     * Must be assigned before onCreate; it handles the deep link setup and every upward
     * navigation.
     */
    lateinit var feedNavigator: FeedNavigator

    /**
     * Must be assigned before onCreateView, where it builds the view model.
     */
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView, so onResume and the answer clicks depend on the view having been
     * created.
     */
    private lateinit var quizViewModel: QuizViewModel

    /**
     * Used both as the refresh parameter and as the id of the observed item.
     */
    private lateinit var feedId: String

    /**
     * Kept on the fragment, so the two answer images are prefetched at most once per fragment
     * instance.
     */
    private var imagesLoaded = false

    var binding: FragmentQuizBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the navigator has not been set
        feedNavigator
        // requireArguments throws when the fragment has no arguments.
        feedId = QuizFragmentArgs.fromBundle(requireArguments()).feedId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizBinding.inflate(inflater)
        // Scoped to this fragment's viewModelStore, so the same QuizViewModel is returned while
        // that store lives.
        quizViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(QuizViewModel::class.java)
        // Observation is bound to the view lifecycle and must follow the binding assignment, since
        // renderState uses the binding.
        observeViewModel(quizViewModel, viewLifecycleOwner)
        quizViewModel.apply {
            launchIo(refreshNewsItemUseCase, RefreshUseCase.RefreshParams(Tag.Second, feedId))
            observeFeedItemById(feedId)
        }
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        with(quizViewModel) {
            // The event is sent only once and only after a tracked time was set (not -1).
            if (!closeStatSent && lastTrackedTime != -1L) {
                val feedGuid = itemId
                if (feedGuid != null) {
                    invokeWithViewState(
                        trackUseCase,
                        params = InfoBlockReplyBackEvent(
                            tag = itemSubtitle,
                            feedGuid = feedGuid,
                            type = 12,
                            readTimeSecs = (System.currentTimeMillis() - lastTrackedTime) / 1000L
                        )
                    )
                    // Set only when itemId is non-null, so a null id leaves the event to a later
                    // resume.
                    closeStatSent = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedNavigator.configureDeepLink(view)
        binding.fabBack.setOnClickListener { feedNavigator.navigateUp() }
        // The bottom button and the back button both only navigate up.
        binding.bottomButton.setOnBottomButtonClickedListener {
            feedNavigator.navigateUp()
        }
    }

    override fun onEvent(event: RewardProgressState) {
        when (event) {
            is RewardProgressState.Progress -> {
                // Any exception while building or showing the snackbar, including requireView when
                // there is no view, is dropped and the event has no visible effect.
                try {
                    val snackbar = event.run {
                        SnackbarWithImage.make(
                            requireView(), text, achievedCount, totalCount, imageUrl
                        )
                    }
                    // Anchoring keeps the snackbar above the bottom button.
                    snackbar.setAnchorView(R.id.frag_quiz_bottom_button)
                    snackbar.show()
                } catch (e: Exception) {
                }
            }
            is RewardProgressState.Empty -> {
                // An empty reward state closes the quiz screen.
                feedNavigator.navigateUp()
            }
            else -> Unit
        }
    }

    override fun renderState(state: QuizState) {
        binding.setQuiz(state)

        if (!imagesLoaded) {
            val firstImage = state.questionOkMediaItem
            val secondImage = state.questionNotOkMediaItem
            // Both outcome images are needed; if either is missing, the prefetch is retried on a
            // later state.
            if (firstImage != null && secondImage != null) {
                val url1 = firstImage.imageUrl
                val url2 = secondImage.imageUrl
                requireContext().preFetchImage(url1)
                requireContext().preFetchImage(url2)
                imagesLoaded = true
            }
        }

        if (!state.quizAnswered) {
            val image = binding.image
            image.loadUrl(state.questionMediaItem?.imageUrl)
            // Cards are rebuilt on every unanswered render, so clearing first avoids duplicate
            // answers.
            binding.answersContainer.removeAllViews()
            state.quizAnswers.forEach { answer ->
                val inflater = LayoutInflater.from(context)
                val answersContainer = binding.answersContainer
                // Inflated with attachToRoot false to get the container's layout params, then
                // added explicitly.
                val view1 = inflater.inflate(
                    R.layout.item_quiz_item_answer, answersContainer, false
                )
                answersContainer.addView(view1)
                val textAnswer =
                    ViewBindings.findChildViewById<AppCompatTextView>(view1, R.id.item_quiz_text_answer)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                view1.resources.getResourceName(R.id.item_quiz_text_answer)
                        )
                (view1 as MaterialCardView).setOnClickListener {
                    // The click uses the state captured at this render and the answer's own text.
                    quizViewModel.saveAnswer(answer)
                    showContent(state, answer.answer)
                }
                textAnswer.text = answer.answer
                // An empty answer text hides the text but the card itself stays clickable.
                textAnswer.visibility = if (answer.answer.isNotEmpty()) View.VISIBLE else View.GONE
                requireActivity()
            }
            binding.answeredGroup.visibility = View.GONE
            binding.answersContainer.visibility = View.VISIBLE
        } else {
            binding.answeredGroup.visibility = View.VISIBLE
            binding.answersContainer.visibility = View.GONE
        }
    }

    /**
     * Hides the answer cards and shows the chosen answer. A non-null state.text is shown as a
     * single explanation text. Otherwise one inflated block per answerDescription entry is
     * appended to explanationContainer.
     */
    fun showContent(
        state: QuizState, selectedAnswerText: String
    ) {
        binding.answersContainer.visibility = View.GONE
        binding.explanationContainer.visibility = View.VISIBLE
        binding.selectedAnswerContainer.visibility = View.VISIBLE
        binding.selectedAnswerText.text = selectedAnswerText
        if (state.text != null) {
            binding.explanationContainer.visibility = View.GONE
            binding.explanationText.visibility = View.VISIBLE
            binding.explanationText.setText(state.text)
        } else {
            binding.explanationContainer.visibility = View.VISIBLE
            binding.explanationText.visibility = View.GONE
            state.answerDescription.forEach { subBlock ->
                val explanationContainer = binding.explanationContainer
                val subtitle = subBlock.subHeader
                val content = subBlock.text
                val inflater = LayoutInflater.from(requireContext())
                val view1 = inflater.inflate(
                    R.layout.item_quiz_explanation,
                    binding.explanationContainer,
                    false
                )

                val descriptionBinding = ItemQuizExplanationBinding.bind(view1)
                descriptionBinding.itemFeedDescriptionBlockTextHeader.text = subtitle
                // A null content is shown as an empty string and hidden by the check below.
                descriptionBinding.itemFeedDescriptionBlockRtf.setText(content ?: "")
                descriptionBinding.itemFeedDescriptionBlockTextHeader.isVisible = !subtitle.isNullOrEmpty()
                descriptionBinding.itemFeedDescriptionBlockRtf.isVisible = !content.isNullOrEmpty()

                // Without a header the block starts without top spacing
                if (subtitle.isNullOrEmpty()) {
                    // Both the block and its body lose their top spacing, so the text sits at the
                    // block's top edge.
                    view1.updateSpacing(top = 0)
                    descriptionBinding.itemFeedDescriptionBlockRtf.updateSpacing(top = 0)
                }
                explanationContainer.addView(view1)
            }
        }
    }

    /**
     * The bottom navigation stays hidden for this screen.
     */
    override fun isBottomNavigationShown() = false
}
