/*
 * Runnable that captures a history state, a size limit and the fragment; when run, it checks
 * whether the state holds more items than the limit and only then passes the fragment's list group
 * RecyclerView to v4.b_2.f.
 */
package ui.challenge.history;

import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.challenges.ui.history.ChallengeHistoryFragment;

import kotlin.reflect.KProperty;

public final class ShowListGroupRunnable implements Runnable {
   public final ChallengeHistoryState $data;
   public final int $maxSize;
   public final ChallengeHistoryFragment this$0;

   public ShowListGroupRunnable(ChallengeHistoryState $data, int $maxSize, ChallengeHistoryFragment this$0) {
      this.$data = $data;
      this.$maxSize = $maxSize;
      this.this$0 = this$0;
   }

   @Override
   public final void run() {
      final ChallengeHistoryState $data = this.$data;
      final int $maxSize = this.$maxSize;
      final ChallengeHistoryFragment this$0 = this.this$0;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter($data, "$data");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
      // items must be non-null here, or size() throws NullPointerException. With 5 items and
      // maxSize 3 the view is passed on; with 3 items and maxSize 3 nothing happens, since the
      // test is strictly greater.
      if ($data.items.size() > $maxSize) {
         // The binding is read when run executes, not at construction, so the fragment's view
         // binding must exist at that moment.
         final RecyclerView fragChallengeDetailListGroup = this$0.getBinding().fragChallengeDetailListGroup;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragChallengeDetailListGroup, "binding.fragChallengeDetailListGroup");
         v4.b_2.f(fragChallengeDetailListGroup);
      }
   }
}
