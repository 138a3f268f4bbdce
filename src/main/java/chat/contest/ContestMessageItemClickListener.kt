/*
 * Forwards a click on a contest post to the adapter's click listener as an image click, but only
 * when the item has a non-empty participant image URL.
 */
package chat.contest;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contest.databinding.ContestPostBaseBinding;

class ContestMessageItemClickListener(
    val item: ContestMessageItemUIModel,
    val owner: ContestMessagesAdapter,
    val binding: ViewDataBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (item.participantImageUrl.isNullOrEmpty().not()) owner.clickListener.onImageClick(
            item.participantImageUrl,
            (binding as ContestPostBaseBinding).imageView
        )
    }
}
