/*
 * Maps a challenge chat item to its chat row UI model, with the row's index and subline given by
 * the caller.
 */
package app.schedule;

import app.challenge3.ChallengeChatItem;
import app.chat.ChallengesChatUiModel;
import com.veldario.core.ui.chat.RegexImageFormat;
import com.veldario.core.ui.ui.StringOrResource;
import kotlin.jvm.internal.Intrinsics;

// Moved out of the R8-merged ScheduleMappersKt.
public final class ChatRowMappers {
    /**
     * This variant passes null image data whatever data and mask are given.
     */
    public static ChallengesChatUiModel toRowItemWithDefaults(ChallengeChatItem item, int index, String subline, RegexImageFormat.ImageData data, int mask) {
        return toRowItem(item, index, subline, null);
    }

    public static final ChallengesChatUiModel toRowItem(ChallengeChatItem item, int index, String subline, RegexImageFormat.ImageData data) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Intrinsics.checkNotNullParameter(subline, "subline");
        // Message and id are each wrapped in StringOrResource with 0 and null as the other
        // arguments, and the boolean flag is always false.
        return new ChallengesChatUiModel(new StringOrResource(item.message, 0, null), false, subline, new StringOrResource(item.id, 0, null), index, item.participantImageUrl, item.createdUtc, data);
    }
}
