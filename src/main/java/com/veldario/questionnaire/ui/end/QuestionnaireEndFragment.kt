/*
 * Shows the screen that ends a questionnaire and, on the bottom button, pushes the answers and
 * then opens the health profile overview. onCreate reads the required QuestionnaireEndBundle from
 * the arguments. onCreateView inflates the binding, creates the view model and starts observing
 * it. onViewCreated sets the texts and listeners according to isCurrentData. A click launches
 * pushAnswers in the view model scope, which stores the created post id and a one-shot flag.
 * renderState consumes that flag and navigates with the post id, choosing the edit or the normal
 * action by isCurrentData.
 */
package com.veldario.questionnaire.ui.end

import analytics2.AnalyticsEvent2
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import com.veldario.navigation.questionnaire.QuestionnaireEndBundle
import com.veldario.questionnaire.ui.databinding.FragmentQuestionnaireEnd2Binding
import com.veldario.veldario.androidui.R as QuestionnaireR
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import questionnaireend.QuestionnaireEndEvent as Event
import questionnaireend.QuestionnaireEndViewState as ViewState
import app.navigation.ChallengeNavigator
import app.questionnaire2.PushQuestionnaireAnswersUseCase
import viewmodel.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class QuestionnaireEndFragment :
    MvBottomNavigationVisibilityHandlingFragment2<
            ViewState, Event
            >() {

    override fun isBottomNavigationShown() = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Assigned in onCreateView. Because it is lateinit, any access before that throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: QuestionnaireEndViewModel

    @Inject
    lateinit var questionnaireNavigator: ChallengeNavigator

    // Set in onCreate, so onViewCreated, the click listener and renderState can all rely on it.
    lateinit var questionnaireEndBundle: QuestionnaireEndBundle

    var binding: FragmentQuestionnaireEnd2Binding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early if the navigator has not been injected.
        questionnaireNavigator

        // Reads the required navigation argument.
        val arguments = requireArguments()
        // The bundle holds a custom class. Setting the class loader lets the Bundle find that
        // class when it unparcels the value, instead of failing with ClassNotFoundException.
        arguments.classLoader = QuestionnaireEndFragmentArgs::class.java.classLoader
        if (!arguments.containsKey("questionnaire_end_bundle")) {
            throw IllegalArgumentException(
                "Required argument \"questionnaire_end_bundle\" is missing and does not have an android:defaultValue"
            )
        }
        // This is the same class-level check the action classes make. It rejects a type that
        // cannot travel in a Bundle before the argument is read.
        if (!Parcelable::class.java.isAssignableFrom(QuestionnaireEndBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(QuestionnaireEndBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                "${QuestionnaireEndBundle::class.java.name} must implement " +
                        "Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null also throws, so questionnaireEndBundle is never
        // null after onCreate.
        val bundle = arguments.get("questionnaire_end_bundle") as QuestionnaireEndBundle?
            ?: throw IllegalArgumentException(
                "Argument \"questionnaire_end_bundle\" is marked as non-null but was passed a null value."
            )
        questionnaireEndBundle = QuestionnaireEndFragmentArgs(bundle).questionnaireEndBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuestionnaireEnd2Binding.inflate(inflater, container, false)
        // Uses the fragment's own viewModelStore, so the view model outlives view recreation and
        // configuration changes but not the fragment itself.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)
            .get(QuestionnaireEndViewModel::class.java)
        observeViewModel(viewModel, viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionnaireNavigator.setupWithView(view)

        with(binding) {
            // With isCurrentData false the button shows the lifestyle score label. With true it
            // shows the results label. The sub-header below follows the same split between the
            // calculated and updated score texts.
            bottomButton.setButtonText(
                if (!questionnaireEndBundle.isCurrentData) {
                    getString(QuestionnaireR.string.questionnaire_display_lifestyle_score)
                } else {
                    getString(QuestionnaireR.string.questionnaire_display_results)
                })

            headerText.text = getString(QuestionnaireR.string.questionnaire_thank_you_header)
            subHeaderText.text =
                if (!questionnaireEndBundle.isCurrentData) {
                    getString(QuestionnaireR.string.questionnaire_calculated_lifestyle_score)
                } else {
                    getString(QuestionnaireR.string.questionnaire_updated_lifestyle_score)
                }

            // The floating button acts as a back press.
            fab.setOnClickListener {
                requireActivity().onBackPressed()
            }
            bottomButton.setOnBottomButtonClickedListener {
                val viewModel = this@QuestionnaireEndFragment.viewModel
                with(questionnaireEndBundle) {
                    // The survey completion event is tracked only when isCurrentData is false.
                    if (!isCurrentData) {
                        viewModel.invokeWithViewState(viewModel.trackUseCase, AnalyticsEvent2.SurveyCompleteEvent())
                    }
                    val useCase = viewModel.pushQuestionnaireAnswersUseCase
                    // The arguments are positional: answerSetId, baseAnswerSetId, isCurrentData, a
                    // fixed false, and the current time in milliseconds.
                    val params = PushQuestionnaireAnswersUseCase.PushQuestionnaireAnswersParams(
                        answerSetId,
                        baseAnswerSetId,
                        isCurrentData,
                        false,
                        System.currentTimeMillis()
                    )
                    // A failed push goes to handleError instead of crashing. The state stays
                    // unchanged, so no navigation follows.
                    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                        viewModel.handleError(throwable)
                    }
                    // Runs in viewModelScope, so the push continues if the view is destroyed
                    // mid-request and stops only when the view model is cleared.
                    viewModel.viewModelScope.launch(exceptionHandler) {
                        pushAnswers(useCase, params, viewModel)
                    }
                }
            }
        }
    }

    override fun onEvent(event: Event) {
        // This screen has no events to handle.
    }

    override fun renderState(data: ViewState) {

        with(binding) {
            // Inside with(binding), this assigns the layout's viewModel variable, which receives
            // the whole state object rather than the view model.
            viewModel = data
        }

        // Comparing with true makes a null result skip navigation as well as false.
        if (data.navigateToDashboard.getContentIfNotHandled() == true) {
            val navigator = questionnaireNavigator
            // Set by pushAnswers in the same copy as the flag. The !! throws if the flag were ever
            // raised without an id.
            val postId = data.createdPostId!!
            // Both branches pass a page bundle built from postId and true. They differ only in the
            // action, and so in its action id.
            if (questionnaireEndBundle.isCurrentData) {
                navigator.navigateIfCurrent(
                    R.id.questionnaire_end_fragment,
                    ActionQuestionnaireEndEditToHealthProfile(
                        healthProfileOverviewPageBundle = HealthProfileOverviewPageBundle(
                            postId,
                            true
                        )
                    )
                )
            } else {
                navigator.navigateIfCurrent(
                    R.id.questionnaire_end_fragment,
                    ActionQuestionnaireEndToHealthProfile(
                        healthProfileOverviewPageBundle = HealthProfileOverviewPageBundle(
                            postId,
                            true
                        )
                    )
                )
            }
        }
    }

}
