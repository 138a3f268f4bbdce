/*
 * Runs a multi-step offer sequence, showing one child fragment per loaded item and moving between
 * items with back and next controls. onCreate reads the group and offer ids into offerBundle, and
 * onCreateView builds the view model and starts loading the offer and its step. Loaded state
 * reaches onDataLoaded, which refreshes sequenceItems and shows the first item on the first load.
 * The buttons and the child callback move currentIndex and then call showCurrentItem, which swaps
 * the child fragment and updates the buttons. onCreate must run before onCreateView, because the
 * loads read offerBundle.
 */
package com.veldario.offers.ui.offer.sequence.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.solvirio.getValue
import app.solvirio.setValue
import app.navigation.HealthProfileNavigator
import app.offer.bundle.OfferDetailBundle
import app.res.AnimIds
import app.res.StringIds
import app.res.ViewIds
import app.util3.AppUtils
import com.veldario.contest.ui.detail.container.BundleUtils
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.offers.ui.databinding.FragmentOfferSequenceDetailBinding
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem
import com.veldario.offers.ui.offer.sequence.detail.items.SequenceOfferEndFragment
import com.veldario.offers.ui.offer.sequence.detail.items.SequenceOfferExercisePauseFragment
import com.veldario.offers.ui.offer.sequence.detail.items.SequenceOfferExercisePlayFragment
import viewmodel.ViewModelFactory
import domain.offers.usecase.GetOfferUseCase
import domain.offers.usecase.OfferGroupCache
import domain.offers.usecase.SetOfferFavoriteUseCase
import app.refresh.RefreshUseCase
import marker.Tag
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import offer.detail2.OfferDetailViewModel
import offer.detail2.SequenceOfferDetailArgs
import offer.detail2.handleOffer
import offer.detail2.handleStep
import offer.sequence.SequenceOfferDetailCallback
import offer.sequence.state.SequenceOfferDetailEvent
import offer.sequence.state.SequenceOfferDetailState
import com.cm.baseAndroid.util.autoCleared

/**
 * Also implements SequenceOfferDetailCallback, so child item fragments can ask for the next item
 * or remove the favorite through this host.
 */
class SequenceOfferDetailFragment :
	MvBottomNavigationVisibilityHandlingFragment2<SequenceOfferDetailState, SequenceOfferDetailEvent>(),
	SequenceOfferDetailCallback {

	@Inject lateinit var viewModelFactory: ViewModelFactory

	@Inject lateinit var offersNavigator: HealthProfileNavigator

	lateinit var sequenceOfferDetailViewModel: OfferDetailViewModel

	internal var binding: FragmentOfferSequenceDetailBinding by autoCleared()


	lateinit var offerBundle: OfferDetailBundle

	/**
	 * Holds a copy of the latest state's items, replaced on every onDataLoaded call.
	 */
	val sequenceItems = mutableListOf<UISequenceDetailItem>()

	/**
	 * Sent as the step number in the step request; nothing in this class changes it.
	 */
	var currentStep: Int = 1
	/**
	 * Index into sequenceItems of the item on screen, or -1 while nothing has been shown yet.
	 */
	@JvmField
	var currentIndex = -1
	/**
	 * The child fragment most recently committed by showCurrentItem.
	 */
	var currentFragment: Fragment? = null

	override fun isBottomNavigationShown(): Boolean = false


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// fails early if the navigator has not been injected
		offersNavigator

		val parentClass = SequenceOfferDetailArgs::class.java
		val bundle = requireArguments()

		// The two ids are checked in different ways, but each one must be present and non-null or
		// creation fails with IllegalArgumentException.
		if(!BundleUtils.hasBundleKey(parentClass, bundle, "groupId"))
			throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
		val groupId = bundle.getString("groupId") ?: throw IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.")

		if(!bundle.containsKey("offerId"))
			throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
		val offerId = bundle.getString("offerId") ?: throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")

		val args = SequenceOfferDetailArgs(groupId, offerId)
		offerBundle = OfferDetailBundle(args.offerId, args.groupId)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = FragmentOfferSequenceDetailBinding.inflate(inflater, container, false)

		setupViewModel()

		// start loading the offer and the current sequence step
		val viewModel = sequenceOfferDetailViewModel
		val groupId = offerBundle.groupId
		val offerId = offerBundle.offerId
		val step = currentStep
		// Sets isLoading before the two loads start, so observers see the loading state first.
		viewModel.setValue(viewModel.getValue().copy(isLoading = true))
		val getOfferUseCase = viewModel.fetchOfferUseCase
		val offerRequest = RefreshUseCase.RefreshParams(Tag.Second, OfferGroupCache.OfferGroupCacheKey(groupId, offerId))
		// Errors from the offer load are routed to handleError instead of escaping the view model
		// scope.
		val exceptionHandler = CoroutineExceptionHandler { _, throwable -> viewModel.handleError(throwable) }
		viewModel.viewModelScope.launch(exceptionHandler) {
			viewModel.handleOffer(getOfferUseCase(offerRequest))
		}
		val offerStepUseCase = viewModel.getOfferUseCase
		val stepParams = GetOfferUseCase.GetOfferParams(offerId, step)
		// This step load runs in its own coroutine with no exception handler.
		viewModel.viewModelScope.launch {
			viewModel.handleStep(offerStepUseCase(stepParams))
		}

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		offersNavigator.setupWithFragment(this)

		setupUi()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the reference to the old child, since the view that hosted it is gone.
		currentFragment = null
	}

	private fun setupUi() {
		binding.fragSequenceDetailFabClose.setOnClickListener { requireActivity().onBackPressed() }
		binding.fragSequenceDetailBottomButtonNextStep.setOnBottomButtonClickedListener { showNextItem() }
		binding.fragSequenceDetailFabBack.setOnClickListener {
			// Clamps at index 0, so tapping back on the first item shows that item again.
			if (currentIndex > 0) {
				currentIndex--
			}
			showCurrentItem(true)
		}
	}

	private fun setupViewModel() {
		// Scoped to this fragment, so the same view model survives view recreation while the
		// fragment lives.
		sequenceOfferDetailViewModel = ViewModelProvider(
			this, viewModelFactory
		)[OfferDetailViewModel::class.java]

		observeStates(
			sequenceOfferDetailViewModel, viewLifecycleOwner
		)
	}

	override fun removeFavorite() {
		sequenceOfferDetailViewModel.invokeWithViewState(
			useCase = sequenceOfferDetailViewModel.setFavoriteUseCase, params = SetOfferFavoriteUseCase.SetOfferFavoriteParams(
				offerBundle.offerId, false
			)
		)
	}


	override fun onEvent(event: SequenceOfferDetailEvent) {
		// No event is handled here.
		when (event) {
		}
	}

	override fun onDataLoaded(data: SequenceOfferDetailState) {
		sequenceItems.clear()
		sequenceItems.addAll(data.items)

		// Resets to the first item only on the first load (index -1) or when a new list is shorter
		// than the current index. For example, index 4 with a new 3-item list resets to 0.
		if (sequenceItems.size > 0 && (currentIndex > sequenceItems.size - 1 || currentIndex == -1)) {
			currentIndex = 0
			showCurrentItem(false)
		}

		val f: Fragment? = currentFragment

		if (f is SequenceOfferEndFragment) {
			// Pushes the refreshed item into an end fragment on screen so its favorite label
			// follows the new data. Index 0 is excluded.
			if (currentIndex > 0 && currentIndex < sequenceItems.size) {
				val item: UISequenceDetailItem = sequenceItems[currentIndex]
				f.sequenceDetailItem = item
				f.updateFavoriteLabel()
			}
		}
	}

	/**
	 * Chooses the next-button label for the current item. It reads sequenceItems[currentIndex], so
	 * currentIndex must be in range.
	 */
	private val bottomButtonTitleTextId: Int
		get() {
			val i = currentIndex
			return when {
				sequenceItems[i].typeId == TYPE_EXERCISE_PAUSE -> StringIds.start_exercise
				// With 6 items, a non-pause item at index 0–2 gets next_exercise and one at index
				// 3–5 gets done.
				i < sequenceItems.size - 3 -> StringIds.next_exercise
				else -> StringIds.done
			}
		}

	fun showCurrentItem(isBackWardNavigation: Boolean) {
		// Together with the next check, this keeps sequenceItems[currentIndex] in range.
		if (currentIndex >= sequenceItems.size) return
		// -1 (a back or next tap before the items have loaded) is stopped here.
		if (currentIndex < 0) return
		with(childFragmentManager.beginTransaction()) {
			setReorderingAllowed(true)

			// Only the enter and exit animations are set. The pop animations are 0 because the
			// transaction is never added to the back stack.
			if (isBackWardNavigation) {
				setCustomAnimations(
					AnimIds.slide_in_left, AnimIds.slide_out_right, 0, 0
				)
			} else {
				setCustomAnimations(
					AnimIds.slide_in_right, AnimIds.slide_out_left, 0, 0
				)
			}

			val newInstance: Fragment
			val item: UISequenceDetailItem = sequenceItems[currentIndex]
			// Each item type maps to a new fragment instance. Any other typeId throws.
			when (item.typeId) {
				TYPE_END_SEQUENCE -> newInstance = SequenceOfferEndFragment()
				TYPE_EXERCISE_PAUSE -> newInstance = SequenceOfferExercisePauseFragment()
				TYPE_EXERCISE_PLAY -> newInstance = SequenceOfferExercisePlayFragment()
				else -> throw IllegalArgumentException("Illegal type " + item.typeId)
			}

			// The child receives its item through its arguments under U_SEQUENCE_DETAIL_ITEM.
			val args = AppUtils.toBundle(
				SequenceOfferDetailFragment.U_SEQUENCE_DETAIL_ITEM to item
			)
			newInstance.arguments = args

			// Replaces whatever child is in the container. commit is asynchronous, so the new
			// fragment is attached later.
			replace(ViewIds.frag_sequence_detail_container, newInstance)
			commit()


			binding.fragSequenceDetailBottomButtonNextStep.setButtonText(getString(bottomButtonTitleTextId))

			if (currentIndex < sequenceItems.size) {
				// The back button is shown from index 2 onward, and the next button on every item
				// except the last.
				binding.fragSequenceDetailFabBack.isVisible = currentIndex > 1
				binding.fragSequenceDetailBottomButtonNextStep.isVisible = currentIndex < sequenceItems.size - 1
			}


			currentFragment = newInstance
		}
	}

	override fun onNextRequested() {
		showNextItem()
	}

	fun showNextItem() {
		// Stops at the last index, but the last item is still shown again as a fresh instance.
		if (currentIndex < sequenceItems.size - 1) {
			currentIndex++
		}
		showCurrentItem(false)
	}

	companion object {
		/**
		 * These codes must match the typeId values of the loaded items, or showCurrentItem throws.
		 */
		private const val TYPE_EXERCISE_PAUSE = 1
		private const val TYPE_EXERCISE_PLAY = 0
		private const val TYPE_END_SEQUENCE = 2
		private const val U_SEQUENCE_DETAIL_ITEM = "sequence_detail_item"
	}

}
