/*
 * Declares a mapper from classes and methods to results that either carry a MappedType or mark
 * failure.
 */
package jvm.types

import members.MethodRef
import naming.ClassId
import rendering.AxisRenderer

interface TypeMapper : AxisRenderer {

    sealed class Result {
        class Success(@JvmField val value: MappedType, byteContent: ByteArray? = null) : Result()
        class Failure : Result()

        /**
         * Gives null on Failure, so callers can test for success without a type check.
         */
        val valueOrNull: MappedType?
            get() = (this as? Success)?.value
    }

    fun mapClass(classId: ClassId): Result
    fun mapMethod(method: MethodRef): Result
}
