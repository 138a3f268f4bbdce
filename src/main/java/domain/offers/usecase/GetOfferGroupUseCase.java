/*
 * Streams one offer group by id with its offers filtered. buildStream combines the repository's
 * questionnaire stream for the group with the state flows held in isLoading and availableFilters.
 * GetOfferGroupStream turns each triple into a GetOfferGroupResponse. GetOfferGroupParams selects
 * the group, and the response carries the reduced group plus the tags found in it.
 */
package domain.offers.usecase;

import java.util.List;
import java.util.Objects;

import app.coroutines.AppCoroutineDispatchers;
import app.offer.OfferGroupFull;
import app.services.repository.ServicesRepository;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GetOfferGroupUseCase extends UseCase {

    public final ServicesRepository offersRepository;
    /**
     * This flag reaches GetOfferGroupStream as onlyAvailable, so setting it true keeps only
     * favorite offers.
     */
    public final MutableStateFlow<Boolean> isLoading;
    /**
     * This list reaches GetOfferGroupStream as the selected filter tags, not as the tags reported
     * back; it starts empty, which disables tag filtering.
     */
    public final MutableStateFlow<List<String>> availableFilters;

    public GetOfferGroupUseCase(
            ServicesRepository offerRepository,
            AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.offersRepository = offerRepository;
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.availableFilters = StateFlowKt.MutableStateFlow(kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public kotlinx.coroutines.flow.Flow buildStream(Object parameters) {
        GetOfferGroupParams params = (GetOfferGroupParams) parameters;
        ServicesRepository repository = this.offersRepository;
        // A null parameters object throws here, before any stream is built.
        Objects.requireNonNull(params);
        // The inner distinctUntilChanged skips repeated equal groups from the repository; the
        // outer one drops responses equal to the previous one under GetOfferGroupResponse.equals.
        // The lambda gets a null continuation because its invoke creates a fresh instance on every
        // call.
        return FlowKt.distinctUntilChanged(
                FlowKt.combine(FlowKt.distinctUntilChanged(repository.observeQuestionnaire(params.groupId)), this.isLoading, this.availableFilters, new GetOfferGroupStream(null))
        );
    }

    public static final class GetOfferGroupParams {

        public final String groupId;

        public GetOfferGroupParams(String groupId) {
            this.groupId = groupId;
        }

        @Override
        public String toString() {
            return "GetOfferGroupParams(groupId=" + this.groupId + ')';
        }

        @Override
        public int hashCode() {
            // A null groupId makes hashCode throw, although equals accepts it through
            // Objects.equals.
            return this.groupId.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetOfferGroupUseCase.GetOfferGroupParams)) {
                return false;
            } else {
                GetOfferGroupUseCase.GetOfferGroupParams params = (GetOfferGroupUseCase.GetOfferGroupParams) other;
                return Objects.equals(this.groupId, params.groupId);
            }
        }
    }

    public static final class GetOfferGroupResponse {

        public final OfferGroupFull offerGroupWithFilteredOffers;
        public final List<String> availableFilter;

        public GetOfferGroupResponse(OfferGroupFull offerGroupWithFilteredOffers,
                                     List<String> availableFilter) {
            this.offerGroupWithFilteredOffers = offerGroupWithFilteredOffers;
            this.availableFilter = availableFilter;
        }

        @Override
        public String toString() {
            return "GetOfferGroupResponse(offerGroupWithFilteredOffers=" + this.offerGroupWithFilteredOffers + ", availableFilter=" + this.availableFilter + ')';
        }

        @Override
        public int hashCode() {
            // The hash is 31 times the group hash plus the tag list hash, matching the two fields
            // compared in equals; both fields must be non-null here.
            int groupHash = this.offerGroupWithFilteredOffers.hashCode();
            return groupHash * 31 + this.availableFilter.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetOfferGroupUseCase.GetOfferGroupResponse)) {
                return false;
            } else {
                GetOfferGroupUseCase.GetOfferGroupResponse response = (GetOfferGroupUseCase.GetOfferGroupResponse) other;
                if (!Objects.equals(this.offerGroupWithFilteredOffers,
                        response.offerGroupWithFilteredOffers)) {
                    return false;
                } else {
                    return Objects.equals(this.availableFilter, response.availableFilter);
                }
            }
        }
    }
}
