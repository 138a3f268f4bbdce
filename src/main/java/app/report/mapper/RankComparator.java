/*
 * Sorts GPComponent items by ratingKey, largest first, because the second item's key is compared
 * against the first's.
 */
package app.report.mapper;

import app.model.GPComponent;

import java.util.Comparator;

public final class RankComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((GPComponent)second).ratingKey, ((GPComponent)first).ratingKey);
   }
}
