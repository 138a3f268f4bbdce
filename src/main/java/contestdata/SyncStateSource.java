/*
 * Observable sync flag with start, stop and reset controls.
 */
package contestdata;

import kotlinx.coroutines.flow.Flow;

public interface SyncStateSource {
   Flow<Boolean> observeSync();

   void reset();

   void start();

   void stop();
}
