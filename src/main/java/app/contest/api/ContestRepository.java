/*
 * Exposes contest list and detail streams as Kotlin Flows, plus suspend-style calls that fetch a
 * ServiceContainer or join with one, each finishing through its Continuation.
 */
package app.contest.api;

import app.blocks.ServiceContainer;
import app.blocks.ServiceData;
import app.blocks.ServiceItem;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ContestRepository {
    kotlinx.coroutines.flow.Flow<List<ServiceItem>> observeContests();

    kotlinx.coroutines.flow.Flow<ServiceData> observeDetails();

    Object fetchContests(Continuation<? super ServiceContainer> continuation);

    Object joinContest(ServiceContainer serviceContainer, Continuation<? super Unit> continuation);
}
