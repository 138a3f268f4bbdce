/*
 * Shows one goal advice tip. onCreate reads the advice id from the fragment arguments.
 * onCreateView creates a GoalAdviceViewModel through the injected factory, observes it with the
 * view lifecycle and fires a RequestTipAction for that id. Each state passed to renderState sets
 * which header, teaser, tip and image views are visible and rebuilds the list of rich-text
 * description rows. The arguments must hold an "adviceId" string before onCreate runs, and the
 * binding must be assigned before any state is rendered.
 */
package com.veldario.goals.ui.tip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.veldario.core.ui.coil.loadUrl
import app.databinding4.EvmeRaBindingBase as FragmentEvmeRaBinding
import app.databinding4.RichTextBindingBase as ItemTipDescriptionBinding
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.core.constants.StartConstants
import com.cm.baseAndroid.util.autoCleared
import goal.advice.GoalAdviceViewModel
import goal.advice.RequestTipAction
import evmera.EvmeRaEvent
import evmera.EvmeRaState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.BaseNavigator
import app.offer.OfferDescription
import viewmodel.ViewModelFactory

class EvmeRaFragment: MvBottomNavigationVisibilityHandlingFragment2<EvmeRaState, EvmeRaEvent>() {

    /**
     * Assigned in onCreateView, and read by onViewCreated and renderState, so both depend on that
     * having run first.
     */
    var binding: FragmentEvmeRaBinding by autoCleared()

    override fun isBottomNavigationShown() = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var goalsNavigator: StartConstants

    lateinit var evmeRaViewModel: GoalAdviceViewModel

    lateinit var adviceId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the arguments lack "adviceId" or hold a value that is not a
        // String.
        adviceId = requireArguments().get("adviceId") as String
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEvmeRaBinding.inflate(inflater)
        // The view model is keyed on this fragment's own viewModelStore, so it is scoped to the
        // fragment, not to the activity.
        evmeRaViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[GoalAdviceViewModel::class.java]
        // Observation follows viewLifecycleOwner; the binding is assigned one line earlier because
        // rendering writes to it.
        observeViewModel(evmeRaViewModel, viewLifecycleOwner)
        // Builds the action and invokes it at once through its invoke operator, so each call of
        // onCreateView requests the tip again.
        RequestTipAction(evmeRaViewModel, adviceId)()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (goalsNavigator as BaseNavigator).setupWithView(view)

        binding.fabBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onEvent(event: EvmeRaEvent) {
        event as EvmeRaEvent
    }

    override fun renderState(data: EvmeRaState) {
        val state = data as EvmeRaState

        // Example: a state with an image, typeId 1, a non-empty header and one description shows
        // imageContainer, tip and the small header and hides headerBig; the same state without an
        // image shows headerBig instead and hides the tip. Header and teaser stay hidden while
        // descriptions is empty.
        binding.imageContainer.visibility = if (state.image != null) VISIBLE else GONE
        binding.headerBig.visibility = if (!state.header.isNullOrEmpty() && state.image == null && state.descriptions.isNotEmpty()) VISIBLE else GONE
        binding.tip.visibility = if (state.typeId == 1 && state.image != null) VISIBLE else GONE
        binding.header.visibility = if (!state.header.isNullOrEmpty() && state.image != null && state.descriptions.isNotEmpty()) VISIBLE else GONE
        binding.teaser.visibility = if (!state.teaser.isNullOrEmpty() && state.descriptions.isNotEmpty()) VISIBLE else GONE

        // Both header views get the same text, and visibility alone decides which one the user
        // sees.
        binding.headerBig.text = state.header
        binding.header.text = state.header
        binding.teaser.text = state.teaser

        binding.image.loadUrl(state.image)

        // Clearing first keeps repeated renders from stacking duplicate rows.
        binding.container.removeAllViews()
        // Each description pair becomes one row, inflated and attached straight to container.
        state.descriptions.forEach { description ->
            val binding2 = ItemTipDescriptionBinding.inflate(LayoutInflater.from(requireContext()), binding.container, true)
            var second = description.second
            // Null or empty parts are turned into empty strings before they are passed to
            // OfferDescription.
            if (second.isNullOrEmpty()) {
                second = ""
            }
            var first = description.first
            if (first.isNullOrEmpty()) {
                first = ""
            }
            binding2.setRichText(OfferDescription(first, 0, second, first))
        }
        // Asks for a new layout pass after the visibility and row changes.
        binding.root.requestLayout()
    }
}
