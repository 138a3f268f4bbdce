/*
 * Orders ContestDay objects by their date field using compareValues, which places a null date
 * before any non-null date.
 */
package contest4;

import app.contest8.ContestDay;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ParticipantSortComparator<T> implements Comparator {
  @Override
  public final int compare(Object $this$sortedBy, Object it) {
    return ComparisonsKt.compareValues((((ContestDay) $this$sortedBy).date), (((ContestDay) it).date));
  }
}
