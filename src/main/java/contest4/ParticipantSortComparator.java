package contest4;

import app.contest8.ContestDay;

import java.util.Comparator;

import qt.a_2;

/**
 * Orders ContestDay values by date. Any other element type throws ClassCastException.
 */
public final class ParticipantSortComparator<T> implements Comparator {
  @Override
  public final int compare(Object $this$sortedBy, Object it) {
    return a_2.b((((ContestDay) $this$sortedBy).date), (((ContestDay) it).date));
  }
}
