/*
 * Declares suspend-style fetches for profile containers, a single checkup item or its modification
 * information; fetchProfileById and getCheckupItem take an int id, fetchCheckup a String.
 */
package app.checkup.repository;

import app.feed.FeedContainer;
import app.feed.FeedItem;
import app.feed.FeedModificationInformation;

import kotlin.coroutines.Continuation;

public interface CheckupService {

    Object fetchProfile(
        Continuation<? super FeedContainer> continuation
    );

    Object getCheckupItem(int id, Continuation<? super FeedModificationInformation> continuation);

    Object fetchProfileById(
        int id,
        Continuation<? super FeedContainer> continuation
    );

    Object fetchCheckup(
        String id,
        Continuation<? super FeedItem> continuation
    );
}
