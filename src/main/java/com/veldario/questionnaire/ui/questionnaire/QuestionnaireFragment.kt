/*
 * Shows a questionnaire with one question per page, in a ViewPager2 whose swiping is disabled, so
 * pages change only through answer callbacks. The fragment reads its QuestionnaireBundle in
 * onCreate. In onCreateView it builds the pager and asks the view model to load either all groups
 * or one group. renderState hands the loaded questions to the adapter and redraws the header for
 * the current group. Each option selection or reset raises currentPage and either scrolls to that
 * page or, once it equals the adapter's item count, navigates to the end screen with the answer
 * set ids.
 */
package com.veldario.questionnaire.ui.questionnaire

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.cm.baseAndroid.util.autoCleared
import com.veldario.core.ui.coil.loadUserImage
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import com.veldario.navigation.questionnaire.QuestionnaireEndBundle
import com.veldario.questionnaire.ui.databinding.FragmentQuestionnaire2Binding
import app.question.QuestionOptionListener
import com.veldario.questionnaire.ui.questionnaire.core.QuestionnairePagerAdapter
import viewutil.dpToPx
import java.io.Serializable
import javax.inject.Inject
import zq.QuestionnaireData
import zq.QuestionnaireEvent
import app.navigation.QuestionnaireNavigator
import app.questionnaire2.UpdateSelectedOptionsUseCase
import v4.setTintColor
import viewmodel.ViewModelFactory
import com.veldario.core.ui.R as CoreR

class QuestionnaireFragment : MvBottomNavigationVisibilityHandlingFragment2<QuestionnaireData, QuestionnaireEvent>(), QuestionOptionListener {

    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    @Inject internal lateinit var questionnaireNavigator: QuestionnaireNavigator

    /**
     * Both the binding and the adapter are held through autoCleared, so they can only be used
     * while a view exists; onCreateView assigns them before any method that reads them can run.
     */
    var binding: FragmentQuestionnaire2Binding by autoCleared()
    var questionnairePagerAdapter: QuestionnairePagerAdapter by autoCleared()
    private lateinit var viewModel: QuestionnaireViewModel

    lateinit var questionnaireBundle: QuestionnaireBundle

    /**
     * Index of the page to show next: it starts at -1 and goes up by one on every selection or
     * reset. As a JvmField it is a plain public field with no getter or setter.
     */
    @JvmField var currentPage = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails early if the navigator has not been injected
        questionnaireNavigator

        val args = requireArguments()
        // Uses this module's class loader so the parcelled QuestionnaireBundle can be recreated
        // when the argument is read.
        args.classLoader = QuestionnaireFragmentArgs::class.java.classLoader
        // Three checks fail fast: a missing key and a null value throw IllegalArgumentException,
        // and a bundle type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException.
        if (!args.containsKey("questionnaire_bundle")) {
            throw IllegalArgumentException("Required argument \"questionnaire_bundle\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(QuestionnaireBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(QuestionnaireBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                QuestionnaireBundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val bundle = args.get("questionnaire_bundle") as QuestionnaireBundle?
            ?: throw IllegalArgumentException("Argument \"questionnaire_bundle\" is marked as non-null but was passed a null value.")
        questionnaireBundle = QuestionnaireFragmentArgs(bundle).questionnaireBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQuestionnaire2Binding.inflate(inflater, container, false)
        questionnairePagerAdapter = QuestionnairePagerAdapter(this)
        binding.viewPager.run {
            adapter = questionnairePagerAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With swiping off, only goToNextPage moves between questions.
            isUserInputEnabled = false
            registerOnPageChangeCallback(QuestionnairePageChangeCallback(this@QuestionnaireFragment))
        }

        viewModel = ViewModelProvider(this, viewModelFactory)[QuestionnaireViewModel::class.java]
        bindViewModel(viewModel, viewLifecycleOwner)
        // Runs on every view creation; a null group id loads the whole answer set, otherwise only
        // that group is loaded.
        viewModel.retrieveQuestionGroups(
            questionnaireBundle.questionGroupForQuestionId,
            questionnaireBundle.answerSetId
        )

        // The progress dots span groups, so they are hidden when a single group is being edited.
        binding.container.visibility =
            if (questionnaireBundle.questionGroupForQuestionId != null) View.GONE else View.VISIBLE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        questionnaireNavigator.setupWithView(view)

        binding.fabBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.fabCancel.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun isBottomNavigationShown() = false

    /**
     * nextPosition is the page after the visible one in full mode and null in single-group mode.
     * It goes to the update use case with the question id, the weight and the answer set id, and
     * goToNextPage runs as soon as invokeWithViewState returns.
     */
    override fun onOptionSelected(questionId: String, weight: Float) {
        currentPage++
        val nextPosition = if (questionnaireBundle.questionGroupForQuestionId == null) {
            binding.viewPager.currentItem + 1
        } else {
            null
        }

        viewModel.invokeWithViewState(
            viewModel.updateQuestionAnswerUseCase,
            UpdateSelectedOptionsUseCase.UpdateSelectedOptionsParams(questionId, nextPosition, weight, questionnaireBundle.answerSetId)
        )
        goToNextPage()
    }

    /**
     * Moves on like a selection but sends nothing to the view model.
     */
    override fun onSelectionReset() {
        currentPage++
        goToNextPage()
    }

    override fun onEvent(event: QuestionnaireEvent) {
        return
    }

    override fun renderState(data: QuestionnaireData) {
        // An empty list is skipped, which leaves the pages already shown. showPage runs in the
        // submitList callback, so it reads the newly submitted questions.
        if (data.questions.isNotEmpty()) {
            questionnairePagerAdapter.submitList(data.questions) {
                showPage(data.currentGroupIndex)
            }
        }
    }

    /**
     * Redraws only the header (title, progress dots and image) for the question at this position;
     * it does not move the pager. One dot is drawn per group.
     */
    fun showPage(position: Int) {
        binding.titleText.text = questionnairePagerAdapter.getQuestion(position).groupName

        binding.container.apply {
            // Old dots are removed first so that repeated renders do not stack them.
            removeAllViews()

            val circleSizeSmall = requireContext().dpToPx(14)
            val circleSizeLarge = requireContext().dpToPx(16)

            val question = questionnairePagerAdapter.getQuestion(position)
            val groupCount = question.groupCount
            val currentPosition = question.groupIndex

            for (index in 0 until groupCount) {
                val circle = ImageView(requireContext())
                // Every dot is 14dp square; the first has no margin and each later one gets a 16dp
                // start margin.
                val params: ViewGroup.LayoutParams = when (index) {
                    0 -> ViewGroup.LayoutParams(circleSizeSmall, circleSizeSmall)
                    else -> ViewGroup.MarginLayoutParams(circleSizeSmall, circleSizeSmall).also {
                        it.marginStart = circleSizeLarge
                    }
                }

                circle.layoutParams = params
                // Example with groupCount 4 and groupIndex 2: dots 0 and 1 get the check icon
                // tinted light grey, dot 2 gets the progress circle in dark grey, and dot 3 gets
                // the progress circle in white.
                circle.setImageResource(
                    if (index < currentPosition) CoreR.drawable.ic_check_circle_black_24dp
                    else CoreR.drawable.shape_progress_circle
                )

                circle.setTintColor(
                    when (index) {
                        in 0 until currentPosition -> CoreR.color.light_grey
                        currentPosition -> CoreR.color.dark_grey
                        else -> CoreR.color.white
                    }
                )

                addView(circle)
            }
        }

        binding.fragQuestionaireHeaderImage.loadUserImage(questionnairePagerAdapter.getQuestion(position).mediaItem)
    }


    /**
     * When isLastPage is true, navigates to the end screen with the answer set id, the base answer
     * set id and the isCurrentData flag; otherwise it smoothly scrolls the pager to currentPage.
     */
    private fun goToNextPage() {
        if (isLastPage()) {
            questionnaireNavigator.navigateIfCurrent(
                R.id.questionnaireFragment,
                QuestionnaireFragmentDirections.ActionQuestionnaireToQuestionnaireEnd(
                    QuestionnaireEndBundle(
                        questionnaireBundle.answerSetId,
                        questionnaireBundle.baseAnswerSetId,
                        questionnaireBundle.isCurrentData
                    )
                )
            )
        } else {
            binding.viewPager.setCurrentItem(currentPage, true)
        }
    }

    fun isLastPage(): Boolean {
        // True only when currentPage equals the adapter's item count, one step past the last index
        // (for example 5 with five items). With no adapter set, it is false.
        return (binding.viewPager.adapter)?.let { (currentPage == it.itemCount) } ?: false
    }

}
