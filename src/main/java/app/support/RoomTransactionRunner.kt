package app.support

import com.veldario.veldario.androidui.core.database.VeldarioDatabase
import database.DatabaseTransactionRunner
import app.callbacks.h0_2

class RoomTransactionRunner(
    val database: VeldarioDatabase
) : DatabaseTransactionRunner {

    override suspend operator fun <T> invoke(
        block: suspend () -> T
    ): T {
        // The block runs inside h0_2.b with the database, and its result is returned unchanged.
        return h0_2.b(database) { block.invoke() }
    }
}
