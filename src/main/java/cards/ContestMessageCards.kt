package cards

import app.contest.model2.ContestMessage
import chat.contest.ContestMessageItemUIModel
import com.veldario.core.ui.chat.RegexImageFormat
import com.veldario.core.ui.ui.StringOrResource

// Moved out of the R8-merged AppUtils (util4), where it stood in its decompiled form.

/**
 * The message as a chat card of the given type, with subline under it; the chat image is given
 * when the message holds one, the system image is the message's media picture.
 */
fun ContestMessage.toCardItem(index: Int, subline: String, imageData: RegexImageFormat.ImageData? = null): ContestMessageItemUIModel =
    ContestMessageItemUIModel(
        StringOrResource(message),
        isMessageOwner,
        subline,
        StringOrResource(messageId),
        index,
        participantImageUrl,
        createdTSUtc,
        imageData,
        // Null when the message has no image media.
        imageMediaItem?.imageUrl
    )
