/*
 * Orders OfferInfo items by ascending position; GetOfferGroupStream uses it to sort a group's
 * offers.
 */
package domain.offers.usecase;

import java.util.Comparator;

import app.offer.OfferInfo;

public final class GroupItemComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((OfferInfo) a).position, ((OfferInfo) b).position);
   }
}
