/*
 * Handles a tap on a chat card's avatar. When the item carries a non-empty participant picture
 * address, it hands that address and the card's profile image view to the adapter listener's
 * loadImage.
 */
package challenges.chat;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemContestMessageCardBinding;
import app.chat.ChallengesChatUiModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a chat message's avatar: shows the sender's picture through the adapter's image
 * binder. The R8-merged ClickListener's case 0, moved out of it.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final ChallengesChatUiModel item;
    public final ChatAdapter adapter;
    public final ViewDataBinding binding;

    public AvatarClickListener(ChallengesChatUiModel item, ChatAdapter adapter, ViewDataBinding binding) {
        this.item = item;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // Fails at once if the adapter or binding handed to the constructor was null, before any
        // image work.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        String url = item.participantImageUrl;
        // A null or empty address ends the tap with nothing loaded.
        if (url == null || url.length() == 0) {
            return;
        }
        // The binding must be an ItemContestMessageCardBinding; any other binding makes this cast
        // throw ClassCastException.
        AppCompatImageView imageView = ((ItemContestMessageCardBinding) binding).image;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.itemContestMessageImageProfile");
        adapter.listener.loadImage(url, imageView);
    }
}
