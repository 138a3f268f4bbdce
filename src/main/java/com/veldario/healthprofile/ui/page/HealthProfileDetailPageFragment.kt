/*
 * Shows one page of the health profile. onCreate reads the page bundle from the arguments, and
 * onCreateView builds the list adapter and the view model and asks for the page by its pageId and
 * checkupId. renderState then pushes each new page into the list and the questionnaire button, and
 * may show a one-time tutorial dialog. questionId is state shared between renderState, which
 * stores it, and the questionnaire button's click, which reads it. onEvent shows either a snackbar
 * or a tutorial dialog whose accept and dismiss handling goes to helper classes, which receive
 * this fragment and the event.
 */
package com.veldario.healthprofile.ui.page

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DetailPageBindingBase
import app.dialog.TutorialDialog
import app.navigation.OffersNavigator
import com.cm.baseAndroid.util.autoCleared
import com.veldario.navigation.healthprofile.HealthProfileDetailPageBundle
import com.veldario.navigation.questionnaire.QuestionnaireBundle
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.core.widgets.widget.snackbar.SnackbarWithImage
import detailpage.HealthProfileDetailPageEvent
import healthprofile.StringRes
import healthprofile.ui.list.HealthProfileAdapter
import java.io.Serializable
import java.util.UUID
import javax.inject.Inject
import kotlin.reflect.KProperty
import op.HealthProfileDetailPageData
import viewmodel.ViewModelFactory

/**
 * One page of the health profile (opened from the overview with its page and checkup): lists the
 * page's components, opens a suggested goal through [DetailPageGoalListener], the questionnaire
 * for the page's question, and shows the goals tutorial once a goal was set.
 */
class HealthProfileDetailPageFragment :
    MvBottomNavigationVisibilityHandlingFragment2<HealthProfileDetailPageData, HealthProfileDetailPageEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var healthProfileNavigator: OffersNavigator

    lateinit var bundle: HealthProfileDetailPageBundle

    /** Read by the dialog callbacks beside this fragment (its field is public, as a lateinit's is). */
    lateinit var pageViewModel: HealthProfileDetailViewModel

    /**
     * Null until the first renderState, and again whenever the page has no question; while it is
     * null the questionnaire click does nothing.
     */
    private var questionId: String? = null

    private var listAdapter: HealthProfileAdapter by autoCleared()

    private var binding: DetailPageBindingBase by autoCleared()

    companion object {
        /** The delegated properties, as the compiled class lists them for the dialog callbacks. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // Unmarshalling the Parcelable bundle needs the app's class loader, because the Bundle's
        // default loader may not find the bundle's class.
        args.setClassLoader(HealthProfileDetailPageFragmentArgs::class.java.classLoader)
        // A missing key throws IllegalArgumentException before any value is read.
        if (!args.containsKey("health_profile_page_bundle")) {
            throw IllegalArgumentException("Required argument \"health_profile_page_bundle\" is missing and does not have an android:defaultValue")
        }
        // This checks the bundle's class, not the passed value, so for a given class it either
        // always passes or always throws.
        if (!Parcelable::class.java.isAssignableFrom(HealthProfileDetailPageBundle::class.java) &&
            !Serializable::class.java.isAssignableFrom(HealthProfileDetailPageBundle::class.java)
        ) {
            throw UnsupportedOperationException(
                HealthProfileDetailPageBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A null stored under the key throws IllegalArgumentException; a value of another type
        // fails on the cast with ClassCastException.
        val pageBundle = args.get("health_profile_page_bundle") as HealthProfileDetailPageBundle?
            ?: throw IllegalArgumentException("Argument \"health_profile_page_bundle\" is marked as non-null but was passed a null value.")
        bundle = HealthProfileDetailPageFragmentArgs(pageBundle).healthProfilePageBundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container passed here is used only for layout parameters; the fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_page, container, false)
        // The goal listener is the list's status source: a goal suggestion opens the goal.
        listAdapter = HealthProfileAdapter(null, DetailPageGoalListener(this), null, requireContext())
        binding.pageList.layoutManager = LinearLayoutManager(requireContext())
        binding.pageList.adapter = listAdapter

        // Keyed to the fragment rather than its view, so the same view model survives a recreated
        // view. getPage is still called on every onCreateView, so a return from the back stack
        // reloads the page.
        pageViewModel = ViewModelProvider(this, viewModelFactory)[HealthProfileDetailViewModel::class.java]
        observeState(pageViewModel, viewLifecycleOwner)
        pageViewModel.getPage(bundle.pageId, bundle.checkupId)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        healthProfileNavigator.setupWithView(view)
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        // Opens the questionnaire at the group of the page's question.
        binding.questionnaireButton.setOnClickListener {
            // Each tap builds a fresh bundle with a new random UUID string. A null questionId
            // returns from the click without navigating.
            val questionnaireBundle = QuestionnaireBundle(questionId ?: return@setOnClickListener, UUID.randomUUID().toString(), "", true)
            healthProfileNavigator.navigate(HealthProfileDetailPageFragmentDirections.ActionPageFragmentToQuestionnaire(questionnaireBundle))
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from a goal set here: the goals tutorial is offered once.
        pageViewModel.validateSetGoalTutorial()
    }

    override fun renderState(data: HealthProfileDetailPageData) {
        questionId = data.questionId
        // GONE rather than INVISIBLE, so the button takes no space on pages without a question,
        // matching the null check in its click.
        binding.questionnaireButton.visibility = if (data.questionId != null) View.VISIBLE else View.GONE
        listAdapter.submitList(data.data)
        // Consumed once; confirming or dismissing marks it seen.
        val explanation = data.explanation?.getContentIfNotHandled() ?: return
        TutorialDialog(requireContext()).apply {
            applyTutorialType(explanation)
            setSingleButton(StringRes.label_got_it) { pageViewModel.onExplanationSeen(explanation) }
            setOnDismissListener { pageViewModel.onExplanationSeen(explanation) }
            inflateContent()
            showWithImage()
        }
    }

    override fun onEvent(event: HealthProfileDetailPageEvent) {
        when (event) {
            is HealthProfileDetailPageEvent.ShowSnackbarEvent ->
                try {
                    // requireView throws IllegalStateException once the view is gone, and the
                    // catch below covers that too, so an event that arrives without a view is
                    // dropped.
                    SnackbarWithImage.make(requireView(), event.text, event.achievedCount, event.totalCount, event.imageUrl).show()
                } catch (e: Exception) {
                    // a snackbar without a suitable parent is dropped
                }

            is HealthProfileDetailPageEvent.ShowBottomSheetEvent ->
                TutorialDialog(requireContext()).run {
                    @Suppress("UNCHECKED_CAST")
                    setAcceptAction(DetailPageDismissAction(this, this@HealthProfileDetailPageFragment, event) as Function0<Unit>)
                    setOnDismissListener(DetailPageDismissListener(this@HealthProfileDetailPageFragment, event))
                    inflateContent()
                    showWithImage()
                }
        }
    }

    /**
     * The bottom navigation is hidden while this page is shown.
     */
    override fun isBottomNavigationShown(): Boolean = false
}
