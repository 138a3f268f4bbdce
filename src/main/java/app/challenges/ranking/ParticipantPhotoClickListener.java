package app.challenges.ranking;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ChallengeItemBindingBase;
import kotlin.jvm.internal.Intrinsics;

/**
 * A tap on a challenge ranking row's picture: hands the picture to the adapter's listener (moved
 * out of the R8-merged contest.ranking.participants.ClickListener, its case 2).
 */
public final class ParticipantPhotoClickListener implements View.OnClickListener {
    public final Object target;
    public final Object model;
    public final Object binding;

    public ParticipantPhotoClickListener(Object target, Object model, Object binding) {
        this.target = target;
        this.model = model;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        ChallengeParticipantUiModel participant = (ChallengeParticipantUiModel) this.target;
        ParticipantAdapter adapter = (ParticipantAdapter) this.model;
        ChallengeItemBindingBase itemBinding = (ChallengeItemBindingBase) this.binding;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(itemBinding, "$binding");
        String keyImage = participant.imageUrl;
        // Without a picture the click is ignored: the row shows the placeholder then.
        if (!(keyImage == null || keyImage.length() == 0)) {
            ParticipantAdapter.ParticipantListener listener = adapter.listener;
            AppCompatImageView profileImage = itemBinding.participantImage;
            Intrinsics.checkNotNullExpressionValue(profileImage, "binding.itemChallengeParticipantImageProfile");
            listener.onShowPhotoDetail(participant.imageUrl, profileImage);
        }
    }
}
