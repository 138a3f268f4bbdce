/*
 * Orders FeedDescription values ascending by position through Kotlin's compareValues, which places
 * a null value before any other; arguments of any other type fail their cast.
 */
package app.article2;

import app.feed.FeedDescription;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders feed descriptions by their position.
public final class FeedDescriptionComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return ComparisonsKt.compareValues(((FeedDescription)first).position, ((FeedDescription)second).position);
  }
}
