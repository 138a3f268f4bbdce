package app.database

/**
 * The base of the app's Room DAOs for one cached entity type [T]: insert, insert a list, update and
 * delete, each suspending. Room's generated implementation of each DAO (the `*Impl` classes)
 * overrides the members that this DAO's callers use; a member that a DAO's implementation does not
 * override is not called on it.
 */
abstract class BaseDao<T> {
    open suspend fun insert(entity: T): Any? = notGenerated("insert")

    open suspend fun insertAll(entities: List<T>): Any? = notGenerated("insertAll")

    open suspend fun update(entity: T): Any? = notGenerated("update")

    open suspend fun delete(entity: T): Any? = notGenerated("delete")

    private fun notGenerated(member: String): Nothing =
        throw UnsupportedOperationException("${javaClass.name} has no generated $member")
}
