/*
 * Orders OfferCategory items by ascending position; each argument is cast, so any other element
 * type throws ClassCastException.
 */
package domain.offers.usecase;

import java.util.Comparator;

import app.offer.OfferCategory;

public final class CategoryComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((OfferCategory) a).position, ((OfferCategory) b).position);
   }
}
