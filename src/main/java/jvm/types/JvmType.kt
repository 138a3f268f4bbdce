/*
 * Models erased JVM types as a sealed hierarchy, with one shared instance per primitive kind kept
 * in the companion. The text form of any type comes from FragmentEvmeRaBinding.
 */
package jvm.types

import primitive.PrimitiveKind

/**
 * Erased JVM type: a primitive, an object type given by its name, or an array.
 */
sealed class JvmType {

    class PrimitiveType(@JvmField val kind: PrimitiveKind) : JvmType()
    class ObjectType(@JvmField val name: String) : JvmType()
    class ArrayType(@JvmField val elementType: JvmType) : JvmType()

    /**
     * Has no format of its own; changing how types print means changing
     * FragmentEvmeRaBinding.instance.describe.
     */
    override fun toString(): String = FragmentEvmeRaBinding.instance.describe(this)

    /**
     * The subclasses don't override equals, so a new PrimitiveType never equals these constants,
     * even when its kind matches.
     */
    companion object {
        @JvmField
        val booleanType = PrimitiveType(PrimitiveKind.BOOLEAN)

        @JvmField
        val charType = PrimitiveType(PrimitiveKind.CHAR)

        @JvmField
        val byteType = PrimitiveType(PrimitiveKind.BYTE)

        @JvmField
        val shortType = PrimitiveType(PrimitiveKind.SHORT)

        @JvmField
        val intType = PrimitiveType(PrimitiveKind.INT)

        @JvmField
        val floatType = PrimitiveType(PrimitiveKind.FLOAT)

        @JvmField
        val longType = PrimitiveType(PrimitiveKind.LONG)

        @JvmField
        val doubleType = PrimitiveType(PrimitiveKind.DOUBLE)
    }
}
