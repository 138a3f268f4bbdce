package app.database

/**
 * The base of the app's Room DAOs for one cached entity type [T]: insert, insert a list, update and
 * delete, each suspending. Room's generated implementation of each DAO (the `*Impl` classes)
 * overrides the members that this DAO's callers use; a member that a DAO's implementation does not
 * override is not called on it.
 */
abstract class BaseDao<T> {
    open suspend fun insert(item: T): Unit = notGenerated("insert")

    open suspend fun insertAll(item: List<T>): Unit = notGenerated("insertAll")

    open suspend fun update(item: T): Unit = notGenerated("update")

    open suspend fun delete(item: T): Unit = notGenerated("delete")

    private fun notGenerated(member: String): Nothing =
        throw UnsupportedOperationException("${javaClass.name} has no generated $member")
}
