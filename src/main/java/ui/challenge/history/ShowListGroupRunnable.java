package ui.challenge.history;

import androidx.recyclerview.widget.RecyclerView;

import com.veldario.veldario.challenges.ui.history.ChallengeHistoryFragment;

import gu.l_2;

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
      final l_2<Object>[] $$delegatedProperties = ChallengeHistoryFragment.$$delegatedProperties;
      p4.c_2.h($data, "$data");
      p4.c_2.h(this$0, "this$0");
      // The check is strictly greater: with maxSize 3, a list of 3 items leaves the group
      // untouched, and only 4 or more reach the call below. items must not be null here.
      if ($data.items.size() > $maxSize) {
         final RecyclerView fragChallengeDetailListGroup = this$0.getBinding().fragChallengeDetailListGroup;
         p4.c_2.g(fragChallengeDetailListGroup, "binding.fragChallengeDetailListGroup");
         v4.b_2.f(fragChallengeDetailListGroup);
      }
   }
}
