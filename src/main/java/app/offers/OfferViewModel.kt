/*
 * Shows one offer on screen and keeps its state in step with cached and refreshed data. The screen
 * first applies an OfferBundle to set the offer id, group id, referrer and source, and then calls
 * fetchOffer. getOffer collects the offer flow and turns each emission into a new OfferState, with
 * grouped list items, media URLs, recipe data and an audio playlist. refresh reloads the offer or
 * group cache, tagged by whether loading is shown, and then collects again. The same fields hold
 * the analytics timing, so the open event is sent once and the close event once.
 */
package app.offers

import analytics.usecase.TrackEventAction
import androidx.lifecycle.viewModelScope
import com.android.player.model.HanakoAudio
import com.veldario.core.ui.mediaitem.MediaItemDownloader
import com.veldario.core.ui.mediaitem.orFallback
import com.veldario.navigation.offers.OfferBundle
import analytics2.AnalyticsEvent2
import app.res.OfferItemFactory
import app.telrafen.toUiOfferDescription
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import marker.Tag
import offers.ChallengeRegistrationEvent
import app.solvirio.StateViewModel
import app.solvirio.getValue
import app.solvirio.setValue
import app.offer.OfferType
import app.refresh.RefreshUseCase
import domain.offers.usecase.GetOfferUseCase
import domain.offers.usecase.OfferCache
import domain.offers.usecase.OfferGroupCache
import domain.offers.usecase.SetOfferFavoriteUseCase

class OfferViewModel(
    private val fetchOfferOfferUseCase: OfferGroupCache,
    private val refreshOfferAndGroupUseCase: OfferCache,
    private val getOfferUseCase: GetOfferUseCase,
    private val setOfferFavoriteUseCase: SetOfferFavoriteUseCase,
    private val mediaItemDownloader: MediaItemDownloader,
    private val trackUseCase: TrackEventAction,
    private val offerItemFactory: OfferItemFactory
) : StateViewModel<OfferState, ChallengeRegistrationEvent>(
    OfferState()
) {
    /**
     * Set only by applyOfferBundle; getOffer, refresh and trackOfferViewed read it and throw if it
     * is still unset.
     */
    private lateinit var _offerId: String
    private var offerSource:String? = null
    /**
     * Starts from the bundle and is overwritten by each offer emission; it decides which cache key
     * refresh uses.
     */
    private var groupId: String? = null
    /**
     * Stays 0 until the first emission and then holds that offer's baseServing, which later
     * requests send.
     */
    private var pageNumber = 0
    /**
     * Set to true by a refresh; once true, getOffer shows the header image even when there is no
     * overlay.
     */
    private var hasError: Boolean = false
    private var referrer: String? = null
    /**
     * Stays -1 until the open event is sent; trackOfferViewed sends nothing while it is -1.
     */
    private var startTimeMillis: Long = -1
    private var hasTrackedView = false
    private var isTracked = false


    /**
     * Clears the loading flag when a refresh ends, so the screen is not left waiting. It sets a
     * header image only when loading or when none is shown, using the video item's image first and
     * the plain image URL second.
     */
    private fun refreshTitle(offerViewModel: OfferViewModel) {
        if (offerViewModel.getValue().isLoading || offerViewModel.getValue().displayImageUrl == null) {
            offerViewModel.setValue(
                offerViewModel.getValue().copy(
                    isLoading = false,
                    displayImageUrl = offerViewModel.getValue().videoMediaItem?.imageUrl ?: offerViewModel.getValue().imageMediaItemUrl,
                )
            )
        }
    }

    /**
     * An offer-level video wins: only its URL is queued and the item media are ignored. Otherwise
     * each item's video and audio URLs are gathered once each. Both queues are passed on even when
     * empty.
     */
    fun downloadMedia() {
        val videoFiles = mutableListOf<String>()
        val audioFiles = mutableListOf<String>()

        if (getValue().videoMediaItem?.videoUrl != null){
            videoFiles.add(getValue().videoMediaItem?.videoUrl!!)
        } else {
            for (item in getValue().offerItems) {
                if (item.videoUrl != null && !videoFiles.contains(item.videoUrl)) {
                    videoFiles.add(item.videoUrl)
                }
                if (item.audioUrl != null && !audioFiles.contains(item.audioUrl)) {
                    audioFiles.add(item.audioUrl)
                }
            }
        }
        mediaItemDownloader.enqueue(audioFiles)
        mediaItemDownloader.enqueueUrls(videoFiles)
    }

    fun getOffer() {
        // The page number is read when the request is built, so a call made after the first
        // emission sends the stored baseServing.
        val offerParams = GetOfferUseCase.GetOfferParams(_offerId, pageNumber)
        viewModelScope.launch {
            getOfferUseCase(offerParams)
                .catch { handleException(it) }
                .collect { res -> res as GetOfferUseCase.GetOfferResponse
                    val oldState = getValue()
                    val offer = res.offer
                    groupId = offer.offerGroupId
                    val name = offer.name

                    // The open event goes out at most once per ViewModel and starts the view timer
                    // that trackOfferViewed reads.
                    if (!hasTrackedView) {
                        invokeWithViewState(
                            trackUseCase,
                            AnalyticsEvent2.OfferOpenEvent(
                                offerId = _offerId,
                                offerName = name,
                                groupId = groupId!!,
                                referrerName = referrer ?: "unknown",
                                offerSource = offerSource
                            )
                        )
                        startTimeMillis = System.currentTimeMillis()
                        hasTrackedView = true
                    }

                    // Only the first received baseServing is kept.
                    if (pageNumber == 0) {
                        // If baseServing is itself 0, the check stays true and the next emission
                        // tries again.
                        pageNumber = offer.baseServing
                    }

                    val sortedItemsByPosition = offer.items.sortedBy { it.position }
                    val newOfferItems = mutableListOf<UIOfferItem>()
                    // For positions sorted into groups ["A","A","","B"], headers go in before
                    // indexes 0 and 3. Index 1 repeats A and index 2 has no group, so neither gets
                    // a header.
                    for ((index, item) in sortedItemsByPosition.withIndex()) {
                        // A header item starts every new group.
                        if (item.group.isNotEmpty() &&
                            (index == 0 || sortedItemsByPosition[index - 1].group != item.group)
                        ) {
                            // The header carries the group as both of its first two values, has no
                            // media, and ends with 1 where normal items end with 0; the filter
                            // below keeps it because of that 1.
                            newOfferItems.add(
                                UIOfferItem(
                                    item.group,
                                    item.group,
                                    "",
                                    null,
                                    null,
                                    null,
                                    item.name,
                                    item.teaser,
                                    listOf(),
                                    false,
                                    1
                                )
                            )
                        }

                        // Iterations win over duration: iterations 3 gives "3 mal". Otherwise
                        // duration 45 with unit "sec" gives "45 sec". With no iterations and a
                        // zero duration the text is empty.
                        val iterationsOrDuration = if (item.iterations != null) {
                            "${item.iterations} mal"
                        } else if (item.duration != 0) {
                            "${item.duration} ${item.durationUnit}"
                        } else {
                            ""
                        }
                        newOfferItems.add(
                            UIOfferItem(
                                item.id,
                                item.name,
                                iterationsOrDuration,
                                item.videoMediaBundle.orFallback(item.imageMediaBundle)?.imageUrl,
                                item.audioMediaBundle?.audioUrl,
                                item.videoMediaBundle?.videoUrl,
                                item.name,
                                item.teaser,
                                item.descriptions?.map { it.toUiOfferDescription() },
                                item.iterations != null,
                                0
                            )
                        )
                    }

                    // A named video bundle needs its video item for the overlay; without a bundle
                    // name, any description, item or video is enough.
                    val showOverlay = if (offer.videoMediaBundleName != null) {
                        offer.videoMediaItem != null
                    } else {
                        offer.description != null || offer.items.isNotEmpty() || offer.videoMediaItem != null
                    }

                    val duration = if (offer.duration == 0) null else "${offer.duration} ${offer.durationUnit}"
                    val filterTag = offer.filterTag
                    // Left null when there is no overlay and no refresh has run; refreshTitle can
                    // fill it in later.
                    val displayImageUrl = if (hasError || showOverlay) offer.videoMediaItem.orFallback(offer.imageMediaItem)?.imageUrl else null
                    val imageMediaItemUrl = offer.imageMediaItem?.imageUrl
                    val quoteMediaItem = offer.quoteImageMediaItem
                    val videoMediaItem = offer.videoMediaItem
                    val downloadable = offer.downloadable
                    // Any offer or item media URL that starts with "file" puts the screen in
                    // offline mode.
                    val offlineMode = videoMediaItem?.videoUrl?.startsWith("file") == true ||
                            newOfferItems.any {
                                it.videoUrl?.startsWith("file") == true || it.audioUrl?.startsWith("file") == true
                            }

                    val recipes = OfferRecipeData(
                        offer.calories,
                        offer.carbs,
                        offer.fat,
                        offer.protein,
                        offer.quoteText,
                        offer.quoteName,
                    )

                    // Recipes show their tools text, or an empty string, in place of the
                    // description.
                    val description = if (offer.offerTypeId == OfferType.RECIPE.getId()) {
                        offer.tools ?: ""
                    } else {
                        offer.description
                    }

                    val newState = oldState.copy(
                        isLoading = false,
                        duration = duration,
                        pageNumber = pageNumber,
                        name = name,
                        groupId = groupId,
                        description = description,
                        ingredients = offer.ingredients,
                        offerItems = newOfferItems.filter {
                            // Headers are kept, and so are items with at least one media URL;
                            // items with no media are dropped.
                            it.typeId == 1 || it.audioUrl != null || it.videoUrl != null || it.imageUrl != null },
                        favorite = offer.favorite,
                        playable = offer.videoMediaBundleName != null,
                        difficultyLevel = offer.level,
                        veldarioAudios = newOfferItems.filter {
                            it.audioUrl != null
                        }.map {
                            // The artwork comes from the state before this emission, so on the
                            // first emission it may be null.
                            HanakoAudio(
                                name = it.offerName,
                                artworkUrl = oldState.displayImageUrl,
                                audioUrl = it.audioUrl,
                                subtitle = it.offerTeaser
                            )
                        },
                        downloadable = downloadable,
                        recipes = recipes,
                        offlineMode = offlineMode,
                        displayImageUrl = displayImageUrl,
                        imageMediaItemUrl = imageMediaItemUrl,
                        quoteMediaItem = quoteMediaItem,
                        videoMediaItem = videoMediaItem,
                        filterTag = filterTag,
                    )
                    setValue(newState)
                }
        }
    }

    fun refresh(showLoading: Boolean) {
        if (showLoading) {
            // The loading flag is set at once; refreshTitle or the next emission clears it.
            setValue(getValue().copy(isLoading = true))
        }

        if (groupId == null) {
            // First marks a refresh the user sees with loading shown, and Second a quiet one.
            val tag = if (showLoading) Tag.First else Tag.Second
            // With no group known, only the offer's own cache is refreshed.
            val params = OfferCache.OfferCacheKey(_offerId)
            val refreshParams = RefreshUseCase.RefreshParams(tag, params)
            // On failure the handler marks the error, clears loading and passes the exception on,
            // and no new collection starts.
            viewModelScope.launch(
                CoroutineExceptionHandler { _, exception ->
                    hasError = true
                    refreshTitle(this@OfferViewModel)
                    handleException(exception)
                }
            ) {
                refreshOfferAndGroupUseCase(refreshParams)
                hasError = true
                refreshTitle(this@OfferViewModel)
                // Each successful refresh starts a new collection of the offer flow.
                getOffer()
            }
        } else {
            val tag = if (showLoading) Tag.First else Tag.Second
            // With a group known, the key holds both the group and the offer id.
            val params = OfferGroupCache.OfferGroupCacheKey(groupId!!, _offerId)
            val refreshParams = RefreshUseCase.RefreshParams(tag, params)
            viewModelScope.launch(
                CoroutineExceptionHandler { _, exception ->
                    hasError = true
                    refreshTitle(this@OfferViewModel)
                    handleException(exception)
                }
            ) {
                fetchOfferOfferUseCase(refreshParams)
                hasError = true
                refreshTitle(this@OfferViewModel)
                getOffer()
            }
        }
    }

    /**
     * Must run before fetchOffer, getOffer or refresh, because those read _offerId.
     */
    fun applyOfferBundle(offerBundle: OfferBundle) {
        _offerId = offerBundle.offerId
        groupId = offerBundle.offerGroupId
        referrer = offerBundle.offerGroupName
        offerSource = offerBundle.offerSupplier
    }

    fun favoriteOffer(offerId: String) {
        invokeWithViewState(setOfferFavoriteUseCase, SetOfferFavoriteUseCase.SetOfferFavoriteParams(offerId, true))
    }

    fun trackOfferViewed() {
        // Sends the close event once, and only after the open event has started the timer.
        if (!isTracked && startTimeMillis != -1L) {
            launchMain(
                trackUseCase,
                AnalyticsEvent2.OfferCloseEvent(
                    offerId = _offerId,
                    offerName = getValue().offerName,
                    groupId = groupId!!,
                    referrerName = referrer ?: "unknown",
                    offerSource = offerSource,
                    viewDuration = (System.currentTimeMillis() - startTimeMillis) / 1000
                )
            )
            isTracked = true
        }

    }

    /**
     * Shows the offer as a favourite or not; once the offer is known (applyOfferBundle ran), a change
     * is stored too (the offers cache flips the stored flag).
     */
    fun setFavorite(favorite: Boolean) {
        val current = getValue()
        // Does nothing when the state already matches.
        if (current.favorite == favorite) return
        setValue(current.copy(favorite = favorite))
        // The state changes even before an offer id exists, but nothing is stored in that case.
        if (::_offerId.isInitialized) favoriteOffer(_offerId)
    }

    /** Shows the stored offer and refreshes it from the backend (the screens call this once the bundle is applied). */
    fun fetchOffer() {
        // Shows whatever the cache holds now, then refreshes without the loading flag; that
        // refresh collects the offer again.
        getOffer()
        refresh(false)
    }
}
