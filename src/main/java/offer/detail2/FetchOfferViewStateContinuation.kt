package offer.detail2

import androidx.lifecycle.viewModelScope
import app.solvirio.getValue
import app.solvirio.setValue
import app.usecase.CompletableUseCase
import kotlinx.coroutines.launch

internal fun SequenceOfferDetailViewModel.fetchOffer(
    interactor: CompletableUseCase<String>,
    offerId: String
) {
    // isLoading is cleared only after the use case returns normally.
    viewModelScope.launch {
        interactor(offerId)
        setValue(getValue().copy(isLoading = false))
    }
}

/** Ends the loading once the offer's refresh has completed ([refreshed] is its result). */
internal fun SequenceOfferDetailViewModel.handleOffer(@Suppress("UNUSED_PARAMETER") refreshed: Unit) {
    setValue(getValue().copy(isLoading = false))
}
