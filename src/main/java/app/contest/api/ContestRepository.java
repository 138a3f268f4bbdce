package app.contest.api;

import app.blocks.ServiceContainer;
import app.blocks.ServiceData;
import app.blocks.ServiceItem;
import java.util.List;
import kotlin.coroutines.Continuation;
import nt.r_2;

public interface ContestRepository {
    tw.d_2<List<ServiceItem>> observeContests();

    tw.d_2<ServiceData> observeDetails();

    /**
     * Kotlin suspend signature: the Object result is either the ServiceContainer or the coroutine
     * suspension marker.
     */
    Object fetchContests(Continuation<? super ServiceContainer> continuation);

    Object joinContest(ServiceContainer serviceContainer, Continuation<? super r_2> continuation);
}
