/*
 * Shows a recipe offer as horizontally swiped steps in a ViewPager2, with back, close and
 * next-step controls. onCreate reads groupId, offerId and servings from the arguments into
 * recipeOfferDetailBundle. onCreateView then builds the binding, adapter and pager, gets the view
 * model and starts two loads: one refreshes the offer group cache entry and one fetches the recipe
 * for the servings. renderState passes the state's offerItems to the adapter, and the page
 * callback and next-step button keep button visibility and label in step with the current page.
 */
package com.veldario.offers.ui.offer.recipe.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import app.offer.databinding.FragmentOfferRecipeDetailBinding
import com.veldario.offers.ui.offer.recipe.RecipeDetailAdapter as RecipeItemAdapter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.navigation.OffersNavigator
import app.offer.bundle.OfferRecipeDetailBundle
import com.veldario.offers.ui.offer.OfferEvent
import offer.detail.OfferRecipeDetailState
import offer.model.RecipeOfferDetailFragmentArgs
import offer.model.RecipeOfferViewModel
import app.refresh.RefreshUseCase
import res.StringIds
import marker.Tag
import domain.offers.usecase.GetOfferUseCase
import domain.offers.usecase.GetOfferUseCase as GetRecipeUseCase
import domain.offers.usecase.SetOfferFavoriteUseCase
import viewmodel.ViewModelFactory
import app.solvirio.viewState
import app.usecase.CompletableUseCase
import offer.model.FetchOfferCoroutine
import offer.model.GetOfferCoroutine
import offer.model.getRecipeUseCase
import offer.model.onLoadingFailed
import domain.offers.usecase.OfferGroupCache
import offer.model.copy

class RecipeOfferDetailFragment :
    MvBottomNavigationVisibilityHandlingFragment2<OfferRecipeDetailState, OfferEvent>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var offersNavigator: OffersNavigator

    /**
     * Assigned in onCreateView before any listener that reads it is registered.
     */
    internal var binding: FragmentOfferRecipeDetailBinding by autoCleared()
    /**
     * Assigned in onCreateView after the adapter is built; the adapter's click listener only reads
     * it when a click arrives, by which time it is set.
     */
    lateinit var recipeOfferDetailViewModel: RecipeOfferViewModel

    internal var recipeItemAdapter: RecipeItemAdapter by autoCleared()

    /**
     * Must be set in onCreate, because onCreateView and the click listener read its ids and
     * servings.
     */
    lateinit var recipeOfferDetailBundle: OfferRecipeDetailBundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early if the navigator has not been injected
        offersNavigator
        val bundle = requireArguments()
        // The class loader is set on the arguments before any value is read from them.
        bundle.classLoader = RecipeOfferDetailFragmentArgs::class.java.classLoader
        // Each required key is checked on its own, and a missing key throws
        // IllegalArgumentException before any view is created.
        if (!bundle.containsKey("groupId")) {
            throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
        }
        val groupId = bundle.getString("groupId")
            ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")
        if (!bundle.containsKey("offerId")) {
            throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
        }
        val offerId = bundle.getString("offerId")
            ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        // The containsKey check matters here because Bundle.getInt returns 0 for an absent key
        // instead of failing.
        if (!bundle.containsKey("servings")) {
            throw IllegalArgumentException("Required argument \"servings\" is missing and does not have an android:defaultValue")
        }
        val servings = bundle.getInt("servings")
        val args = RecipeOfferDetailFragmentArgs(groupId, offerId, servings)
        // The constructor takes offerId before groupId, while the args take groupId first, so the
        // order must not be swapped.
        recipeOfferDetailBundle = OfferRecipeDetailBundle(
            args.offerId,
            args.groupId,
            args.servings
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfferRecipeDetailBinding.inflate(inflater, container, false)

        recipeItemAdapter = RecipeItemAdapter(object : RecipeItemAdapter.RecipeClickListener {
            override fun onRecipeSelected(offerId: String) {
                // The parameters use the bundle's offerId and false, not the offerId passed to
                // this callback.
                recipeOfferDetailViewModel.invokeWithViewState(
                    recipeOfferDetailViewModel.setOfferFavoriteUseCase,
                    SetOfferFavoriteUseCase.SetOfferFavoriteParams(recipeOfferDetailBundle.offerId, false)
                )
            }
        })

        with(binding.fragRecipeDetailPager) {
            adapter = recipeItemAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Back is hidden on the first page and next is hidden on the last page. With a
                    // single item, position 0 takes the first branch, so next stays visible.
                    // (in that branch; the last-page check after the branches hides it again)
                    if (position == 0) {
                        binding.fragRecipeDetailFabBack.visibility = View.GONE
                        binding.fragRecipeDetailBottomButtonNextStep.visibility = View.VISIBLE
                    } else if (position < recipeItemAdapter.itemCount - 1) {
                        binding.fragRecipeDetailFabBack.visibility = View.VISIBLE
                        binding.fragRecipeDetailBottomButtonNextStep.visibility = View.VISIBLE
                    } else {
                        binding.fragRecipeDetailFabBack.visibility = View.VISIBLE
                        binding.fragRecipeDetailBottomButtonNextStep.visibility = View.GONE
                    }
                    if (recipeItemAdapter.itemCount > 0 && position == recipeItemAdapter.itemCount - 1) {
                        binding.fragRecipeDetailBottomButtonNextStep.visibility = View.GONE
                    }
                }
            })
        }

        recipeOfferDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(RecipeOfferViewModel::class.java)
        observe(recipeOfferDetailViewModel, viewLifecycleOwner)

        // Loads the offer and its recipe for the requested servings
        val viewModel = recipeOfferDetailViewModel
        val groupId = recipeOfferDetailBundle.offerGroupId
        val offerId = recipeOfferDetailBundle.offerId
        val servings = recipeOfferDetailBundle.servings
        // The loading flag is set through a copy of the current state before either load starts.
        viewModel.viewState = viewModel.viewState.copy(isLoading = true)
        val getOfferUseCase = viewModel.fetchOfferUseCase as CompletableUseCase<Any?>
        val getOfferRequest = RefreshUseCase.RefreshParams(
            Tag.Second,
            OfferGroupCache.OfferGroupCacheKey(groupId, offerId)
        )
        // Only the cache refresh gets this handler, so its failures reach onLoadingFailed; the
        // recipe load below has no handler.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            viewModel.onLoadingFailed(throwable)
        }
        // The two launches run on viewModelScope with no ordering between them, so either may
        // finish first.
        viewModel.viewModelScope.launch(errorHandler) {
            FetchOfferCoroutine(getOfferUseCase, getOfferRequest, viewModel)()
        }
        val getRecipeUseCase = viewModel.getRecipeUseCase
        val getRecipeParams = GetRecipeUseCase.GetOfferParams(offerId, servings)
        viewModel.viewModelScope.launch {
            GetOfferCoroutine(getRecipeUseCase, getRecipeParams, viewModel, viewModel)()
        }

        return binding.root
    }

    /**
     * Hides the bottom navigation while this screen is shown.
     */
    override fun isBottomNavigationShown(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is set up with this fragment before the click listeners that call it are
        // attached.
        offersNavigator.setupWithFragment(this)

        binding.fragRecipeDetailFabBack.setOnClickListener {
            offersNavigator.navDetailFragmentPop()
        }

        binding.fragRecipeDetailFabClose.setOnClickListener {
            offersNavigator.navHealthProfileFragmentPop()
        }

        // The pager moves only when it is not on the last page, but the label is updated for
        // current + 1 either way.
        binding.fragRecipeDetailBottomButtonNextStep.setOnBottomButtonClickedListener {
            val current = binding.fragRecipeDetailPager.currentItem
            if (current < recipeItemAdapter.itemCount - 1) {
                binding.fragRecipeDetailPager.setCurrentItem(current + 1, true)
            }
            // Example with 4 items: from page 0 the label is computed for 1, and 1 < 2 gives
            // next_step; from page 1 it is computed for 2, and 2 < 2 is false, giving done.
            updateButtonText(current + 1)
        }
    }

    /**
     * Shows next_step while position is below itemCount - 2 and done from there on; with 2 or
     * fewer items every position gets done.
     */
    fun updateButtonText(position: Int) {
        if (position < recipeItemAdapter.itemCount - 2) {
            binding.fragRecipeDetailBottomButtonNextStep.setButtonText(getString(StringIds.next_step))
        } else {
            binding.fragRecipeDetailBottomButtonNextStep.setButtonText(getString(StringIds.done))
        }
    }

    /**
     * Events are received but have no effect on this screen.
     */
    override fun onEvent(event: OfferEvent) {

    }

    /**
     * Each render replaces the adapter's items with the state's offerItems.
     */
    override fun renderState(data: OfferRecipeDetailState) {
        recipeItemAdapter.setItems(data.offerItems)
    }
}
