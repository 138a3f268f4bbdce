/*
 * Orders OfferGroup items by ascending position; filterOffers uses it to sort the groups it keeps.
 */
package domain.offers.usecase;

import java.util.Comparator;

import app.offer.OfferGroup;

public final class OfferComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((OfferGroup) a).position, ((OfferGroup) b).position);
   }
}
