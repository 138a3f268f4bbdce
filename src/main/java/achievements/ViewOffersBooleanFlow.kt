package achievements

import app.offer.OfferCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ViewOffersBooleanFlow maps every list emitted by an existing flow of offer categories
 * to whether any group of any [OfferCategory] has a viewed timestamp.
 * @return bool telling whether an offer category group has been viewed
 */

class ViewOffersBooleanFlow(private val sourceFlow: Flow<List<OfferCategory>>) : Flow<Boolean>{
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect re-collects the source, and every upstream list produces exactly one
        // Boolean in the collector's coroutine.
        sourceFlow.collect(ViewOffersCollector(collector))
    }

    class ViewOffersCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<OfferCategory>> {
        override suspend fun emit(value: List<OfferCategory>) {
            downstream.emit(
                value.any {
                    it.groups.any {
                        it.viewedTimestamp != null
                    }
                }
            )
        }
    }
}
