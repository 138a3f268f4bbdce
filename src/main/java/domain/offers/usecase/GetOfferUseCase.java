/*
 * Streams a single offer by id. buildStream asks the repository for that offer's stream, drops
 * null emissions and suppresses repeated equal values. It then wraps the result in OfferStream
 * together with the params and this use case. scaleServings multiplies an ingredient's quantity by
 * a factor and returns a new ingredient, leaving ingredients without a quantity as they are.
 */
package domain.offers.usecase;

import java.util.Objects;

import app.coroutines.AppCoroutineDispatchers;
import app.offer.Offer;
import app.offer.OfferIngredient;
import app.services.repository.ServicesRepository;
import app.usecase.UseCase;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class GetOfferUseCase extends UseCase {

    public final ServicesRepository offersRepository;

    public GetOfferUseCase(ServicesRepository offerRepository,
                           AppCoroutineDispatchers appCoroutineDispatchers) {
        super(appCoroutineDispatchers);
        this.offersRepository = offerRepository;
    }

    /**
     * baseServings acts purely as the multiplier: quantity 2.5 with baseServings 3.0 gives 7.5.
     */
    public static final OfferIngredient scaleServings(GetOfferUseCase useCase, OfferIngredient ingredient,
                                                      double baseServings) {
        Float quantity = ingredient.quantity;
        if (quantity != null) {
            // The product is computed in double and narrowed to float, so precision beyond float
            // is lost and products past the float range become infinity.
            Float scaledQuantity = (float) (quantity.floatValue() * baseServings);
            String id = ingredient.id;
            String name = ingredient.name;
            int position = ingredient.position;
            String unit = ingredient.unit;
            // A new ingredient is built instead of changing the argument; id, name, position and
            // unit carry over unchanged.
            ingredient = new OfferIngredient(id, name, position, scaledQuantity, unit);
        }

        // With a null quantity, the same instance that was passed in is returned.
        return ingredient;
    }

    @Override
    public Flow buildStream(Object parameters) {
        GetOfferParams params = (GetOfferParams) parameters;
        ServicesRepository repository = this.offersRepository;
        // A null parameters object throws NullPointerException here.
        Objects.requireNonNull(params);
        Flow<Offer> offerFlow = repository.observeCondition(params.offerId);
        // filterNotNull makes the stream wait while the offer is absent instead of emitting null;
        // distinctUntilChanged then skips an offer equal to the previous one.
        Flow distinctOfferFlow = FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.filterNotNull(offerFlow));
        return new OfferStream(distinctOfferFlow, params, this);
    }

    public static final class GetOfferParams {

        public final String offerId;
        /**
         * Carried in the params for OfferStream; buildStream itself reads only offerId.
         */
        public final int baseServings;

        public GetOfferParams(String offerId, int baseServings) {
            this.offerId = offerId;
            this.baseServings = baseServings;
        }

        @Override
        public String toString() {
            return "GetOfferParams(offerId=" + this.offerId + ", baseServings=" + this.baseServings + ')';
        }

        @Override
        public int hashCode() {
            // Computes 31 times the offerId hash plus baseServings, matching the fields equals
            // compares; a null offerId throws here.
            return this.offerId.hashCode() * 31 + this.baseServings;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetOfferUseCase.GetOfferParams)) {
                return false;
            } else {
                GetOfferUseCase.GetOfferParams params = (GetOfferUseCase.GetOfferParams) other;
                if (!Objects.equals(this.offerId, params.offerId)) {
                    return false;
                } else {
                    return this.baseServings == params.baseServings;
                }
            }
        }
    }

    public static final class GetOfferResponse {

        public final Offer offer;

        public GetOfferResponse(Offer offer) {
            this.offer = offer;
        }

        @Override
        public String toString() {
            return "GetOfferResponse(offer=" + this.offer + ')';
        }

        @Override
        public int hashCode() {
            return this.offer.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetOfferUseCase.GetOfferResponse)) {
                return false;
            } else {
                GetOfferUseCase.GetOfferResponse response = (GetOfferUseCase.GetOfferResponse) other;
                return Objects.equals(this.offer, response.offer);
            }
        }
    }
}
