/*
 * Shows one offer group: a list of offers with filter chips and a favorites toggle, plus a bottom
 * sheet about the supplier with store and web links. State from OfferGroupViewModel is drawn by
 * renderState. One-off effects arrive in onEvent and open a URL or show a progress snackbar.
 * onCreate reads the navigation arguments. onCreateView creates the binding and view model and
 * starts loading, and onViewCreated wires the list, sheet and click listeners. The sheet's peek
 * height is stored in pendingPeekHeight, so a recreated view gets the last value again.
 */
package com.veldario.offers.ui.offergroup

import analytics2.AnalyticsEvent2
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cm.baseAndroid.util.autoCleared
import app.offer.bundle.OfferGroupBundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.coil.loadUrl
import com.veldario.core.ui.util.BottomSheetStateChangedListener
import com.veldario.core.ui.util.IntentHelper
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.core.widgets.widget.snackbar.SnackbarWithImage
import com.veldario.veldario.androidui.R
import app.offer.databinding.FragmentOfferGroupBinding
import app.offer.databinding.ItemTitleBinding as ItemDescriptionBlockBinding
import app.offer.databinding.BottomSheetOfferGroupBindingBase as PartialOfferGroupBottomSheet2Binding
import app.offer.Level2
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import offers.OffersGroupState
import mvi.currentState
import mvi.sendEffect
import app.navigation.OffersNavigator
import domain.offers.usecase.GetOfferGroupUseCase
import domain.offers.usecase.DeleteOfferUseCase as VisitOfferGroupUseCase
import views.margin

/**
 * The bottom navigation is hidden while this screen is shown. State and effects come from the view
 * model through observeState, which is called in onCreateView.
 */
class OffersGroupFragment : MvBottomNavigationVisibilityHandlingFragment2<OffersGroupState, OfferGroupEffect>() {
    override fun isBottomNavigationShown() = false
    /**
     * Both link effects open their URL through IntentHelper. The snackbar effect shows the
     * achieved and total counts with an image.
     */
    override fun onEvent(event: OfferGroupEffect): Unit {
        when (event) {
            is OfferGroupEffect.OpenPlayStore -> IntentHelper.openUrl(event.url, this)
            is OfferGroupEffect.OpenInWeb -> IntentHelper.openUrl(event.url, this)
            is OfferGroupEffect.DisplayRewardTaskProgress ->
                try {
                    // requireView throws IllegalStateException when the fragment has no view. That
                    // error, and any other from building or showing the snackbar, is swallowed, so
                    // the effect is then simply lost.
                    SnackbarWithImage.make(
                        requireView(),
                        event.text,
                        event.achievedCount,
                        event.totalCount,
                        event.imageUrl
                    ).show()
                } catch (e: Exception) {
                    // ignored
                }
        }
    }

    override fun renderState(state: OffersGroupState): Unit {
        binding.swipeRefresh.isRefreshing = state.isLoading
        // The empty image and text are shown only when there are no offers, a filter or
        // favorites-only mode is active, and initialLoadDone is set. An unfiltered empty group
        // shows nothing.
        val showEmptyMessage =
            state.offers.isEmpty() && (state.currentFilter.isNullOrEmpty().not() || state.onlyFavorites)
        val isInitialLoadRunning = showEmptyMessage && state.initialLoadDone
        binding.fragOfferGroupImageEmpty.visibility = if (isInitialLoadRunning) View.VISIBLE else View.GONE
        binding.fragOfferGroupTextEmpty.visibility = if (isInitialLoadRunning) View.VISIBLE else View.GONE

        val newList = state.offers
        // Scrolls to the top only when the adapter already held items and the count changes. For
        // example, 5 offers narrowed by a filter to 2 jumps to position 0 once the new list is
        // committed. The first fill from 0 items, or a same-size update, keeps the scroll
        // position.
        if (offersAdapter.itemCount != newList.size && offersAdapter.itemCount > 0) {
            offersAdapter.submitList(newList) {
                binding.list.scrollToPosition(0)
            }
        } else {
            offersAdapter.submitList(newList)
        }

        binding.fabFavorite.setImageResource(if (state.onlyFavorites) R.drawable.ic_favorite_filled else R.drawable.ic_favorite)

        state.uiOfferGroup?.apply {
            // Each known level gets its own value passed through b1_2.k. Any other level leaves
            // the peek height as it is.
            when (level) {
                Level2.LevelOne -> updatePeekHeight(b1_2.k(56))
                Level2.LevelTwo -> updatePeekHeight(b1_2.k(64))
                Level2.LevelThree -> updatePeekHeight(b1_2.k(80))
                else -> {
                }
            }

            val group = this

            val filters = state.availableFilter
            binding.setViewModel(group)
            // The chips are rebuilt from scratch on every render, so removing the old ones first
            // avoids duplicates. With one filter or none, no chips are shown at all.
            binding.fragOfferGroupFilterContainer.removeAllViews()
            if (filters.size > 1) {
                filters.forEach { name ->
                    val chip =
                        LayoutInflater.from(requireContext())
                            .inflate(R.layout.item_offer_filter, binding.fragOfferGroupFilterContainer, false) as MaterialButton
                    chip.text = name
                    chip.setOnClickListener {
                        handleFilterClick(name)
                    }
                    binding.fragOfferGroupFilterContainer.addView(chip)
                }
            }

            bottomSheetBinding.supplierText.text = group.supplierTitle
            // Each block is inflated with attachToParent true, so inflating adds it to the
            // container. The container is cleared first so repeated renders do not stack blocks. A
            // null description adds nothing.
            bottomSheetBinding.descriptionContainer.removeAllViews()
            group.supplierDescription?.forEach {
                val descriptionBinding = ItemDescriptionBlockBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    bottomSheetBinding.descriptionContainer,
                    true
                )
                descriptionBinding.item = it
            }
            if (group.supplierAppLink != null) {
                bottomSheetBinding.storeSelector.visibility = View.VISIBLE
                bottomSheetBinding.storeSelector.setLabel("${group.supplierName} ${getString(R.string.label_in_playstore)}")
            } else {
                bottomSheetBinding.storeSelector.visibility = View.GONE
            }
            // The web selector gets the default horizontal left margin only when the app-link
            // selector is hidden.
            if (group.supplierWebLink != null) {
                if (group.supplierAppLink == null) {
                    bottomSheetBinding.bottomSheetOfferGroupSelectorWeb.margin(
                        left = resources.getDimension(R.dimen.default_horizontal_margin).roundToInt()
                    )
                }
                bottomSheetBinding.bottomSheetOfferGroupSelectorWeb.visibility = View.VISIBLE
                bottomSheetBinding.bottomSheetOfferGroupSelectorWeb.setLabel("${group.supplierName} ${getString(R.string.label_in_web)}")
            } else {
                bottomSheetBinding.bottomSheetOfferGroupSelectorWeb.visibility = View.GONE
            }

            // With an image URL, the big logo replaces the teaser text. With neither a URL nor a
            // media bundle name, the teaser shows the supplier name instead.
            if (group.supplierLogoImageUrl != null || group.supplierLogoMediaBundleName != null) {
                if (group.supplierLogoImageUrl != null) {
                    bottomSheetBinding.bottomSheetOfferGroupLogoBig.visibility = View.VISIBLE
                    bottomSheetBinding.teaserText.visibility = View.GONE
                    bottomSheetBinding.bottomSheetOfferGroupLogoBig.loadUrl(group.supplierLogoImageUrl)
                }
            } else {
                bottomSheetBinding.bottomSheetOfferGroupLogoBig.visibility = View.GONE
                bottomSheetBinding.teaserText.visibility = View.VISIBLE
                bottomSheetBinding.teaserText.text = group.supplierName
            }
        }
        // Runs after the chips are rebuilt, so the fresh chips pick up the selection.
        styleChips(state.currentFilter)
    }

    /**
     * Chips whose text is in currentFilter get an accent background with white text. All others
     * get the inverse: a white background with accent text. A null filter list leaves every chip
     * unselected.
     */
    private fun styleChips(currentFilter: List<String>?) {
        binding.fragOfferGroupFilterContainer.children.forEach {
            if (it is MaterialButton) {
                if (currentFilter != null && currentFilter.contains(it.text)) {
                    it.backgroundTintList = ColorStateList.valueOf(
                        b1_2.h(
                            requireContext(),
                            R.color.colorAccent
                        )
                    )
                    it.setTextColor(Color.WHITE)
                } else {
                    it.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                    it.setTextColor(b1_2.h(requireContext(), R.color.colorAccent))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // fails early when the navigator has not been injected
        offersNavigator

        // The args are kept as an OfferGroupBundle, which onCreateView and the swipe-refresh
        // listener read later.
        val args = OffersGroupFragmentArgs.fromBundle(requireArguments())
        offerGroupBundle = OfferGroupBundle(args.groupId, args.onlyFavorites, args.activatedTag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOfferGroupBinding.inflate(inflater, container, false)
        // The view model is scoped to the fragment, not the view, so it outlives the view.
        // observeState is tied to the view's lifecycle.
        offerGroupViewModel = ViewModelProvider(this, viewModelFactory).get(OfferGroupViewModel::class.java)
        observeState(offerGroupViewModel, viewLifecycleOwner)

        val viewModel = offerGroupViewModel
        val groupId = offerGroupBundle.groupId
        val activatedTag = offerGroupBundle.activatedTag
        // The view model outlives the view: what it starts and the arguments it takes happen with
        // the first view only, so a new view (back from an offer) adds no second collector and
        // keeps the filters as the user left them.
        val isFirstView = !viewModel.firstViewCreated
        viewModel.firstViewCreated = true
        viewModel._offerGroupId = groupId
        // The visit use case runs on every view creation, unlike the steps guarded by isFirstView.
        viewModel.execute(viewModel.visitOfferGroup, VisitOfferGroupUseCase.DeleteOfferParams(groupId))
        val getOfferGroup = viewModel.getOfferGroup
        // This is built after _offerGroupId is set, so the params carry the current group id.
        val offerGroupParams = GetOfferGroupUseCase.GetOfferGroupParams(viewModel._offerGroupId)
        if (isFirstView) {
            viewModel.viewModelScope.launch {
                getOfferGroup(offerGroupParams).collect { viewModel.onOfferGroupLoaded(it) }
            }
            if (activatedTag != null) {
                // An activated tag from the arguments selects that filter once. A later view keeps
                // whatever the user chose since.
                viewModel.toggleItems(activatedTag)
            }
        }

        if (!offerGroupViewModel.offersLoaded) {
            // Loading is skipped once offersLoaded is set. The false flag marks a normal load;
            // swipe-to-refresh passes true.
            offerGroupViewModel.loadOffers(offerGroupBundle.groupId, false)
        }

        if (isFirstView) {
            // toggleFavorite flips the mode. Calling it only on the first view keeps a recreated
            // view from switching favorites back off.
            if (offerGroupBundle.onlyFavorites) {
                offerGroupViewModel.toggleFavorite()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offersNavigator.setupWithView(view)

        // Each new view gets a new adapter and action handler, stored in offersAdapter for
        // renderState.
        val adapter = OffersGroupAdapter(OffersGroupActionHandler(this))
        offersAdapter = adapter
        binding.apply {
            list.setHasFixedSize(false)
            list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            list.adapter = offersAdapter

            fabBack.setOnClickListener { offersNavigator.navigateUp() }

            bottomSheetBinding = included
            // The sheet behavior belongs to the current view's included layout, so it is replaced
            // on each view creation.
            sheetBehavior = BottomSheetBehavior.from(bottomSheetBinding.root)

            // Re-applies the last stored peek height to the new sheet. force skips the equality
            // check, so the new logo container is resized even when the value is unchanged.
            pendingPeekHeight?.let { updatePeekHeight(it, true) }

            swipeRefresh.setOnRefreshListener { offerGroupViewModel.loadOffers(offerGroupBundle.groupId, true) }
        }

        // The app link is read from the current state at click time. With no link, the click does
        // nothing. Otherwise it sends an effect that onEvent turns into IntentHelper.openUrl, and
        // tracks the click tagged "PlayStore".
        bottomSheetBinding.storeSelector.setOnOpenSelectorClickedListener {
            val viewModel = offerGroupViewModel
            val appLink = viewModel.currentState().uiOfferGroup?.supplierAppLink
            if (appLink != null) {
                viewModel.sendEffect(OfferGroupEffect.OpenPlayStore(appLink))
                viewModel.execute(
                    viewModel.trackEvent,
                    AnalyticsEvent2.OpenSupplierLink(
                        viewModel._offerGroupId,
                        viewModel.currentState().uiOfferGroup?.supplierId,
                        viewModel.currentState().uiOfferGroup?.supplierName,
                        "PlayStore"
                    )
                )
            }
        }

        // Same flow as the store selector, using the web link and the "Web" tag.
        bottomSheetBinding.bottomSheetOfferGroupSelectorWeb.setOnOpenSelectorClickedListener {
            val viewModel = offerGroupViewModel
            val webLink = viewModel.currentState().uiOfferGroup?.supplierWebLink
            if (webLink != null) {
                viewModel.sendEffect(OfferGroupEffect.OpenInWeb(webLink))
                viewModel.execute(
                    viewModel.trackEvent,
                    AnalyticsEvent2.OpenSupplierLink(
                        viewModel._offerGroupId,
                        viewModel.currentState().uiOfferGroup?.supplierId,
                        viewModel.currentState().uiOfferGroup?.supplierName,
                        "Web"
                    )
                )
            }
        }

        sheetBehavior.addBottomSheetCallback(object : BottomSheetStateChangedListener() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // OpenSupplier is tracked on every expansion, not only the first.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.fab.visibility = View.VISIBLE
                        val viewModel = offerGroupViewModel
                        viewModel.execute(
                            viewModel.trackEvent,
                            AnalyticsEvent2.OpenSupplier(
                                viewModel._offerGroupId,
                                viewModel.currentState().uiOfferGroup?.supplierId,
                                viewModel.currentState().uiOfferGroup?.supplierName
                            )
                        )
                    }
                    // Dragging, settling and other states leave the fab visibility unchanged.
                    BottomSheetBehavior.STATE_COLLAPSED -> binding.fab.visibility = View.GONE
                    else -> {
                    }
                }
            }
        })

        binding.fabFavorite.setOnClickListener {
            offerGroupViewModel.toggleFavorite()
        }
    }

    /**
     * Stores the value first, so a later view can re-apply it. Without force, a value equal to the
     * current peek height returns early. The change is deferred to the logo container's next
     * pre-draw. Then the peek height becomes the value and the container height becomes the value
     * minus b1_2.k(8).
     */
    fun updatePeekHeight(peekHeightDp: Int, force: Boolean = false) {
        pendingPeekHeight = peekHeightDp
        if (!force) {
            if (sheetBehavior.peekHeight == peekHeightDp) return
        }

        bottomSheetBinding.bottomSheetOfferGroupContainerLogo.doOnPreDraw {
            sheetBehavior.peekHeight = peekHeightDp
            bottomSheetBinding.bottomSheetOfferGroupContainerLogo.updateLayoutParams {
                height = peekHeightDp - b1_2.k(8)
            }
        }
    }

    /**
     * Holds the last peek height requested. It survives view recreation because it lives on the
     * fragment.
     */
    private var pendingPeekHeight: Int? = null

    private fun handleFilterClick(it: String) {
        offerGroupViewModel.toggleItems(it)
    }

    /**
     * Assigned in onCreateView. The click listeners and sheet callback read it on each event, not
     * at setup.
     */
    lateinit var offerGroupViewModel: OfferGroupViewModel

    private var offersAdapter: OffersGroupAdapter by autoCleared(this)

    /**
     * Assigned in onViewCreated. updatePeekHeight reads it, so it must be set before a peek height
     * is applied.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    private var bottomSheetBinding: PartialOfferGroupBottomSheet2Binding by autoCleared(this)

    /**
     * Set once in onCreate from the navigation arguments.
     */
    private lateinit var offerGroupBundle: OfferGroupBundle

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    internal var binding: FragmentOfferGroupBinding by autoCleared(this)

    @Inject
    lateinit var offersNavigator: OffersNavigator
}
