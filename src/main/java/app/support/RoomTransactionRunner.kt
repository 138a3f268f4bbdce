package app.support

import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import database.DatabaseTransactionRunner
import androidx.room.withTransaction

class RoomTransactionRunner(
    val database: VeldarioDatabase
) : DatabaseTransactionRunner {

    override suspend operator fun <T> invoke(
        block: suspend () -> T
    ): T {
        // The block runs inside a Room transaction on the database, and its result is returned unchanged.
        return database.withTransaction { block.invoke() }
    }
}
