/*
 * Declares the data access for services and questionnaire-based offers. The methods taking a
 * Continuation are suspending calls that return either their result or the coroutine suspension
 * marker, while the observe methods return flows that emit over time.
 */
package app.services.repository;

import app.model.LifestyleNameValue;
import app.offer.Offer;
import app.offer.OfferAndGroup;
import app.offer.OfferCategory;
import app.offer.OfferGroupFull;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

import java.util.List;

public interface ServicesRepository {
    /**
     * Suspends and yields the stored list of offer categories.
     */
    Object loadServices(Continuation<? super List<OfferCategory>> continuation);

    /**
     * Suspends until the given list has been stored; completes with Unit.
     */
    Object saveServices(List<OfferCategory> services, Continuation<? super Unit> continuation);

    Object removeService(String serviceId, Continuation<? super Unit> continuation);

    Object updateServiceState(String serviceId, boolean enabled, Continuation<? super Unit> continuation);

    /**
     * Takes lifestyle name-value pairs and suspends until a list of offer categories is produced
     * from them.
     */
    Object buildServices(List<LifestyleNameValue> values, Continuation<? super List<OfferCategory>> continuation);

    /**
     * Unlike loadServices, this returns a flow rather than a single result.
     */
    Flow<List<OfferCategory>> observeServices();

    /**
     * Both ids are needed to look up a condition and produce an Offer.
     */
    Object fetchCondition(String questionnaireId, String conditionId, Continuation<? super Offer> continuation);

    Object fetchQuestionnaire(String questionnaireId, Continuation<? super OfferGroupFull> continuation);

    Object fetchGroup(String groupId, Continuation<? super Offer> continuation);

    Flow<Offer> observeCondition(String conditionId);

    Object fetchConditions(String questionnaireId, Continuation<? super OfferAndGroup> continuation);

    Object fetchQuestion(String questionId, Continuation<? super OfferGroupFull> continuation);

    Flow<OfferGroupFull> observeQuestionnaire(String questionnaireId);
}
