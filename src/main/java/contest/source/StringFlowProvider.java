/*
 * Supplies a Flow of String ids through its single observeIds method.
 */
package contest.source;

import kotlinx.coroutines.flow.Flow;

public interface StringFlowProvider {
  Flow<String> observeIds();
}
