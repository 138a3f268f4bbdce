/*
 * Declares the checkup data contract. One-shot operations take a Kotlin Continuation and return
 * either their value or the coroutine-suspended marker. observeProfile and observeCheckups instead
 * return Flows for continuous observation.
 */
package app.checkup.repository;

import app.feed.FeedContainer;
import app.feed.FeedItem;
import app.feed.FeedModificationInformation;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface CheckupRepository {

    /**
     * Callers must pass a live continuation. When the suspended marker comes back, the value
     * arrives later through that continuation, not in the return.
     */
    Object fetchProfile(
        Continuation<? super FeedContainer> continuation
    );

    Object clearCheckup(
        String id,
        Continuation<? super Unit> continuation
    );

    Flow<FeedContainer> observeProfile();

    Object updateCheckupStatus(
        String id,
        boolean value,
        Continuation<? super Unit> continuation
    );

    Object removeCheckup(
        String id,
        Continuation<? super Unit> continuation
    );

    Object saveProfile(
        FeedContainer faqContainer,
        Continuation<? super Unit> continuation
    );

    Flow<FeedItem> observeCheckups(
        String id
    );

    Object saveCheckup(
        FeedItem feedItem,
        Continuation<? super Unit> continuation
    );

    Object saveSettings(
        FeedModificationInformation feedModificationInformation,
        Continuation<? super Unit> continuation
    );
}
