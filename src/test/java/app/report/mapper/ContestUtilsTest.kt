/*
 * Tests two ContestUtils functions. toMessageModel must turn a null message into an empty string
 * and a null owner flag into false, while copying the header, nickname, image URL and sync
 * version. readPacketTimestamp must return a timestamp from a packet only when the pid matches.
 */
package app.report.mapper

import com.google.android.exoplayer2.util.ParsableByteArray
import com.veldario.contest.remote.model.message.ContestMessageRaw2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ContestUtilsTest {

    @Test
    fun rawMessageWithoutTextOrOwnerFlagMapsToEmptyTextNotOwned() {
        // Only message and isMessageOwner are null. These are the two fields whose defaults are
        // under test.
        val raw = ContestMessageRaw2(
            contestId = "c1", createdTSUtc = "2024-01-01T10:00:00", message = null, messageId = "m1",
            nickname = "Ann", participantId = "p1", syncOperation = "I", syncVersion = 3, messageTypeId = 2,
            participantImageUrl = "url", imageBundleName = "bundle", messageHeader = "Head", isMessageOwner = null
        )

        val message = ContestUtils.toMessageModel(raw)

        // A null message becomes an empty string, not null.
        assertEquals("", message.message)
        assertFalse(message.isMessageOwner)
        assertEquals("Head", message.messageHeader)
        assertEquals("Ann", message.nickname)
        assertEquals("url", message.participantImageUrl)
        assertEquals(3, message.syncVersion)
    }

    @Test
    fun packetTimestampIsReadOnlyForTheMatchingPid() {
        // Sync byte, pid 0x11, adaptation field of length 7 with the PCR flag, PCR base 3.
        val packet = byteArrayOf(0x47, 0x00, 0x11, 0x20, 0x07, 0x10, 0, 0, 0, 1, 0x80.toByte(), 0)

        // The pid matches, and the packet is read from offset 0.
        assertEquals(3L, ContestUtils.readPacketTimestamp(ParsableByteArray(packet), 0, 0x11))
        // The same bytes with pid 0x12 return this value instead of a timestamp.
        assertEquals(-9223372036854775807L, ContestUtils.readPacketTimestamp(ParsableByteArray(packet), 0, 0x12))
    }
}
