/*
 * Maps a raw backend chat item to a ChallengeChatItem by copying its fields in order, with two
 * constructor slots left null.
 */
package app.view

import app.challenge3.ChallengeChatItem
import com.veldario.veldario.challenges.remote.model.chat.ChallengeChatItemRaw

// Moved out of the R8-merged ViewUtilsBase.

fun ChallengeChatItemRaw.toChatItem(): ChallengeChatItem {
    // A null message becomes an empty string.
    return ChallengeChatItem(
        this.challengeId,
        this.createdUtc,
        this.id,
        this.message ?: "",
        this.messageHeader,
        this.messageTypeId,
        null,
        this.participantId,
        null,
        this.syncOperation,
        this.syncVersion
    )
}
