/*
 * Orders ContestDay objects by date exactly as ParticipantSortComparator does, with null dates
 * first. Arguments of any other type throw ClassCastException.
 */
package contest4;

import app.contest8.ContestDay;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ParticipantSortComparatorAlt<T> implements Comparator {
  @Override
  public final int compare(Object $this$sortedBy, Object it) {
    return ComparisonsKt.compareValues((((ContestDay) $this$sortedBy).date), (((ContestDay) it).date));
  }
}
