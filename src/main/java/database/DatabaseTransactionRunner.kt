package database

/** Runs a block of database work inside one transaction and returns its result. */
interface DatabaseTransactionRunner {
    suspend operator fun <T> invoke(block: suspend () -> T): T

    /** The same transaction, under the name the caches call. */
    suspend fun <T> runInTransaction(block: suspend () -> T): T = invoke(block)

    /** The same transaction, under the name the offers cache calls (a member, so not the standard run). */
    suspend fun <T> run(block: suspend () -> T): T = invoke(block)
}
