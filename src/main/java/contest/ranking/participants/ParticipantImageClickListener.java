/*
 * Handles a tap on a ranking row's picture by passing the row's image URL and its image view to
 * the adapter's listener. The row model, the adapter and the row's binding are kept as plain
 * objects and cast back on each tap. A row with a null or empty URL ignores the tap.
 */
package contest.ranking.participants;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.contest.databinding.ContestGroupItemBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import participants.ContestGroupModel;

/**
 * A tap on a ranking row's picture: hands the picture to the adapter's listener (moved out of the
 * R8-merged ClickListener, its case 0).
 */
public final class ParticipantImageClickListener implements View.OnClickListener {
    public final Object target;
    public final Object adapter;
    public final Object binding;

    public ParticipantImageClickListener(Object item, Object adapter, Object binding) {
        this.target = item;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched type in the constructor fails with ClassCastException on the first tap, not
        // when the listener is built.
        ContestGroupModel item = (ContestGroupModel) this.target;
        ParticipantAdapter adapter = (ParticipantAdapter) this.adapter;
        ContestGroupItemBaseBinding itemBinding = (ContestGroupItemBaseBinding) this.binding;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemBinding, "$binding");
        String imageUrl = item.imageUrl;
        // The listener is reached only with a non-empty URL.
        if (!(imageUrl == null || imageUrl.length() == 0)) {
            ParticipantAdapter.ParticipantListener listener = adapter.listener;
            String url = item.imageUrl;
            AppCompatImageView groupIcon = itemBinding.groupIcon;
            Intrinsics.checkNotNullExpressionValue(groupIcon, "binding.itemContestParticipantImageProfile");
            listener.onImageClick(url, groupIcon);
        }
    }
}
