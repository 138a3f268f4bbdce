/*
 * Loads an offer through the get-offer use case and turns each response into the sequence detail
 * screen state. getOffer starts collection in the view model's scope. handleStep keeps only
 * response values and routes upstream errors to handleException. For each response it sorts the
 * offer's items with ItemComparator, expands each item into two list entries and appends one
 * summary entry for the whole offer. The view model's categoryId is set once from the first
 * response, and each response replaces the whole view state.
 */
package offer.detail2

import androidx.lifecycle.viewModelScope
import app.telrafen.toUiOfferDescription
import app.solvirio.setValue
import app.report.mapper.ContestUtils
import app.usecase.UseCase
import com.veldario.core.ui.mediaitem.previewMediaItem
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem
import domain.offers.usecase.GetOfferUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import offer.viewstate.SequenceOfferDetailViewState

/**
 * The params are passed unchanged to the use case, and handleStep collects its result.
 */
internal fun SequenceOfferDetailViewModel.getOffer(
    interactor: UseCase<GetOfferUseCase.GetOfferParams, GetOfferUseCase.GetOfferResponse>,
    offerId: GetOfferUseCase.GetOfferParams
) {
    // The coroutine is cancelled with the view model, which also stops the collection in
    // handleStep.
    viewModelScope.launch {
        // handleStep suspends until the flow completes or fails, keeping this coroutine alive
        // meanwhile.
        handleStep(
            interactor(offerId)
        )
    }
}

/** Shows the loaded offer's pages: each offer that [offers] emits (the get-offer use case's responses) replaces the state. */
internal suspend fun SequenceOfferDetailViewModel.handleStep(offers: Flow<*>) {
    // Collection runs for as long as the flow emits.
    // catch sees only upstream errors. Exceptions thrown inside the collect block do not reach
    // handleException.
    offers.filterIsInstance<GetOfferUseCase.GetOfferResponse>()
        .catch { handleException(it) }
        .collect { result ->
            // Only the first loaded offer sets the category
            if (categoryId == 0) {
                // If the first offer's category is itself 0, the check stays true and a later
                // response sets it.
                categoryId = result.offer.categoryId
            }

            // The state is built from scratch rather than copied, so nothing from the previous
            // state survives a response.
            val newState = SequenceOfferDetailViewState(
                isLoading = false,
                data = result.offer.items.sortedWith(ItemComparator())
                    .flatMap {
                        // Each item yields two entries: first viewType 1 for its rest period, with
                        // id suffix 1, then viewType 0 for the exercise itself, with suffix 0. An
                        // item with id 42 gives 421 and 420. The rest entry takes its length and
                        // countInSeconds from restPeriod, getting null and -1 when there is none,
                        // and may fall back to the image as its preview. The exercise entry gets a
                        // preview image only when the item has a video bundle.
                        listOf(
                            UISequenceDetailItem(
                                id = "${it.id}1",
                                title = it.name,
                                subtitle = it.teaser,
                                description = it.tools,
                                images = it.descriptions?.map { desc ->
                                    toUiOfferDescription(
                                        desc
                                    )
                                },
                                imageUrl = previewMediaItem(
                                    videoMediaItem = it.videoMediaBundle,
                                    imageMediaItem = it.imageMediaBundle
                                )?.imageUrl,
                                videoUrl = it.videoMediaBundle?.videoUrl,
                                audioUrl = it.audioMediaBundle?.audioUrl,

                                length = it.restPeriod?.let { t ->
                                    ContestUtils.formatDuration(
                                        t
                                    )
                                },
                                plannedDuration = null,

                                countInSeconds = it.restPeriod ?: -1,
                                actionSoundId = it.actionSoundId,
                                restSoundId = it.restSoundId,
                                viewType = 1,
                                clarification = it.clarification,
                                actionSoundAvailable = it.actionSoundAvailable,
                                restSoundAvailable = it.restSoundAvailable,
                                favorite = false,
                                contentCount = 0,
                            ),
                            UISequenceDetailItem(
                                id = "${it.id}0",
                                title = it.name,
                                subtitle = it.teaser,
                                description = it.tools,
                                imageUrl = it.videoMediaBundle?.let { video ->
                                    previewMediaItem(
                                        videoMediaItem = video,
                                        imageMediaItem = it.imageMediaBundle
                                    )
                                }?.imageUrl,
                                images = it.descriptions?.map { desc ->
                                    toUiOfferDescription(
                                        desc
                                    )
                                },
                                audioUrl = it.audioMediaBundle?.audioUrl,
                                videoUrl = it.videoMediaBundle?.videoUrl,

                                length =
                                if (it.iterations == null) {
                                    // The exercise is either timed or counted. With iterations
                                    // null and duration 30, length is the formatted 30 seconds,
                                    // countInSeconds is 30, repetitionCount is -1 and
                                    // plannedDuration is null. With iterations 10, length and
                                    // plannedDuration are "10 mal", countInSeconds is -1 and
                                    // repetitionCount is 10.
                                    ContestUtils.formatDuration(it.duration)
                                } else {
                                    "${it.iterations} mal"
                                },

                                clarification = it.clarification,
                                actionSoundAvailable = it.actionSoundAvailable,
                                restSoundAvailable = it.restSoundAvailable,

                                countInSeconds = if (it.iterations == null) {
                                    it.duration
                                } else {
                                    -1
                                },
                                actionSoundId = it.actionSoundId,
                                restSoundId = it.restSoundId,
                                repetitionCount = if (it.iterations == null) {
                                    -1
                                } else {
                                    it.iterations
                                },
                                viewType = 0,
                                plannedDuration =
                                if (it.iterations != null) {
                                    "${it.iterations} mal"
                                } else {
                                    null
                                },
                                favorite = false,
                                contentCount = 0,
                            )

                        )
                    }
                    .toMutableList().apply {
                        // The summary entry goes after all item pairs and keeps the offer id
                        // without a suffix. Its contentCount is the number of items, not of list
                        // entries: three items give six entries plus this one, with contentCount
                        // 3.
                        this += UISequenceDetailItem(
                            id = result.offer.id,
                            imageUrl = previewMediaItem(
                                videoMediaItem = result.offer.videoMediaItem,
                                imageMediaItem = result.offer.imageMediaItem
                            )?.imageUrl,
                            title = result.offer.name,
                            subtitle = null,
                            description = "",
                            images = null,
                            videoUrl = null,
                            audioUrl = null,
                            viewType = 2,
                            length = "${result.offer.duration} ${result.offer.durationUnit}",
                            plannedDuration = null,
                            actionSoundId = null,
                            restSoundId = null,
                            actionSoundAvailable = false,
                            restSoundAvailable = false,
                            clarification = null,
                            contentCount = result.offer.items.size,
                            favorite = result.offer.favorite,
                        )
                    }
            )

            // Each emission overwrites the state, so the screen shows the latest response.
            setValue(newState)
        }
}
