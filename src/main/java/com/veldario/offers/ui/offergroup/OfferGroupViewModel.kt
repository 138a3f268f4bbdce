package com.veldario.offers.ui.offergroup

import achievements.ObserveRewardTasksUseCase
import achievements.SaveTaskCompletionDataUseCase
import analytics.usecase.TrackEventAction
import androidx.lifecycle.viewModelScope
import app.solvirio.StateViewModel
import app.solvirio.emitEvent
import app.solvirio.viewState
import app.refresh.RefreshUseCase.RefreshParams
import app.res.OfferItemFactory
import app.usecase.CompletableUseCase
import domain.offers.usecase.DeleteOfferUseCase
import domain.offers.usecase.GetOfferGroupUseCase
import domain.offers.usecase.OfferIdCache
import domain.offers.usecase.SetOfferFavoriteUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import marker.Tag
import offers.OffersGroupState

class OfferGroupViewModel(
    private val getOfferGroupUseCase: GetOfferGroupUseCase,
    private val refreshOfferGroupUseCase: OfferIdCache,
    @JvmField val setOfferFavoriteUseCase: SetOfferFavoriteUseCase,
    private val trackUseCase: TrackEventAction,
    private val offerItemFactory: OfferItemFactory,
    observeRewardTasksUseCase: ObserveRewardTasksUseCase,
    saveTaskCompletionDataUseCase: SaveTaskCompletionDataUseCase,
    private val setOfferGroupViewedUseCase: DeleteOfferUseCase
) : StateViewModel<OffersGroupState, OfferGroupEffect>(OffersGroupState()) {

    internal var initialLoadDone: Boolean = false
    private var refreshDone: Boolean = false
    private var selectedGroupId: String? = null
    /**
     * -1 means no emission with task 5 has been seen yet, so the first value only sets a baseline
     * and shows no progress.
     */
    private var previousTaskIndex: Int = -1
    /**
     * Set by the screen's first view (OffersGroupFragment), which starts the group's collection and
     * applies the screen's tag and favourites arguments; a later view of the same screen does neither.
     */
    internal var firstViewCreated: Boolean = false
    
    init {
        // Start by checking the completion update of tasks
        invokeWithViewState(saveTaskCompletionDataUseCase, SaveTaskCompletionDataUseCase.Params(null, null, 5, null))
        
        // Next start to listen to reward task changes
        viewModelScope.launch {
            observeRewardTasksUseCase(null).catch { handleException(it) }.collect {
                val data = it?.tasks?.firstOrNull { it.task.id == 5 }
                
                // A missing task sets the baseline to 0, so a later emission with a nonzero
                // doneCount counts as progress.
                if (data == null) { 
                    // No data -> Set index ot zero
                    previousTaskIndex = 0
                } else if (previousTaskIndex == -1) {
                    // First -> Do Nothing but set current index
                    previousTaskIndex = data.doneCount
                } else if (previousTaskIndex != data.doneCount) {
                    // Not the same:
                    // Notify user of the finished task
                    val task = data.task
                    emitEvent(
                        OfferGroupEffect.DisplayRewardTaskProgress(
                            task.text, task.imageMediaItem?.imageUrl, data.doneCount, 3
                        )
                    )
                    previousTaskIndex = data.doneCount
                }
            }
        }
    }

    fun toggleFavorite() {
        val newValue = !viewState.onlyFavorites
        viewState = viewState.copy(onlyFavorites = newValue)
        // The use case also gets the new value, so the group query follows the toggle.
        getOfferGroupUseCase.isLoading.value = newValue
    }

    fun toggleFilter(filter: String) {
        // A comma-separated value toggles every entry it contains
        val filters = if (filter.contains(",")) filter.split(",") else listOf(filter)
        val selected = viewState.currentFilter?.toMutableList() ?: mutableListOf()
        for (item in filters) {
            if (selected.contains(item)) {
                selected.remove(item)
            } else {
                selected.add(item)
            }
        }
        viewState = viewState.copy(currentFilter = selected.toList())
        getOfferGroupUseCase.availableFilters.value = viewState.currentFilter ?: emptyList()
    }
    
    fun refreshOfferGroup(groupId: String, isFirstLoad: Boolean) {
        // Only the first load shows the loading state, and later refreshes run without it.
        if (isFirstLoad) viewState = viewState.copy(isLoading = true)
        
        val params = RefreshParams(if (isFirstLoad) Tag.First else Tag.Second, groupId)
        // Failures go to handleException. The steps after the refresh call run only if it returns
        // normally, so on failure isLoading keeps whatever value it had.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> handleException(throwable) }) {
            refreshOfferGroupUseCase(params)
            
            initialLoadDone = true
            refreshDone = true
            viewState = viewState.copy(isLoading = false, initialLoadDone = true)
        }
    }

    /** The shown group's id, under the name the screen sets and reads it by. */
    var _offerGroupId: String?
        get() = selectedGroupId
        set(value) {
            selectedGroupId = value
        }

    /** Whether the group was refreshed once, under the name the screen reads it by. */
    val offersLoaded: Boolean
        get() = refreshDone

    /** The use cases under the names the screen hands them to [execute] by. */
    val visitOfferGroup: DeleteOfferUseCase
        get() = setOfferGroupViewedUseCase
    val getOfferGroup: GetOfferGroupUseCase
        get() = getOfferGroupUseCase
    val trackEvent: TrackEventAction
        get() = trackUseCase

    /** Runs a use case in the view model's scope, its failures handled as the view model's own. */
    fun <T> execute(useCase: CompletableUseCase<T>, params: T) = invokeWithViewState(useCase, params)

    /** Puts a loaded group and its offers into the state. */
    fun onOfferGroupLoaded(result: Any?) =
        LoadSuccessHandler(this, result as GetOfferGroupUseCase.GetOfferGroupResponse, this)

    /** Toggles a filter tag, under the name the screen calls. */
    fun toggleItems(filter: String) = toggleFilter(filter)

    /** Refreshes the group: the first load (isRefresh false) shows the loading state, a pull to refresh does not. */
    fun loadOffers(groupId: String, isRefresh: Boolean) = refreshOfferGroup(groupId, !isRefresh)
}
