/*
 * Declares the operations a store of feed items offers, in Kotlin suspend form. Each
 * Object-returning method takes a Continuation and returns either its result or Kotlin's
 * suspension marker. observeAll and observeByName instead return Flows that emit values over time.
 */
package repository;

import app.feed.FeedContainer;
import app.feed.FeedItem;
import app.feed.FeedModificationInformation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Interface for managing items in the repository. */
public interface ItemRepository {

  Object findByName(String name, Continuation<? super Unit> continuation);

  Object refreshByName(String name, Continuation<? super Unit> continuation);

  Object loadById(int id, Continuation<? super FeedContainer> continuation);

  Object loadByKey(String key, Continuation<? super FeedItem> continuation);

  Object loadCurrent(Continuation<? super FeedContainer> continuation);

  Object loadDefault(Continuation<? super FeedContainer> continuation);

  Object loadStatusById(int id, Continuation<? super FeedModificationInformation> continuation);

  Flow<FeedContainer> observeAll();

  Flow<FeedItem> observeByName(String name);

  Object updateFlag(String name, boolean flag, Continuation<? super Unit> continuation);
}
