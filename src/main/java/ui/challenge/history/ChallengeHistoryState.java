/*
 * Immutable screen state for the challenge history list, whose equality, hash and text form depend
 * only on the items list.
 */
package ui.challenge.history;

import java.util.List;

public final class ChallengeHistoryState {
   public final List<Object> items;

   /**
    * Leaves items null; readers such as ShowListGroupRunnable call size() on items, so they need a
    * state built with a list.
    */
   public ChallengeHistoryState() {
      this.items = null;
   }

   @SuppressWarnings("unchecked")
   public ChallengeHistoryState(List<? extends Object> items) {
      this.items = (List<Object>) items;
   }

   // Default-arguments constructor: items falls back to null.
   public ChallengeHistoryState(List items, int defaultsMask) {
      this.items = null;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ChallengeHistoryState)) {
         return false;
      }
      ChallengeHistoryState state = (ChallengeHistoryState) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, state.items)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // A null list hashes to 0, matching equals, where two null lists compare equal.
      List<Object> items = this.items;
      return items == null ? 0 : items.hashCode();
   }

   @Override
   public String toString() {
      return (new StringBuilder("ChallengeHistoryState(items=")).append(this.items).append(')').toString();
   }
}
