/*
 * Stateless helpers that group small collection utilities, precondition checks, descriptor
 * lookups, reflective accessibility toggles, JVM signature string builders and a cubic easing
 * curve. Several methods chain: withOrigin unwraps its origin with unwrapDelegate and passes it to
 * applyOrigin, and requireNotEmpty runs requireNotNull before checkArgument. The signature
 * builders compose a package path with joinInternalName through buildSignatureSet. The object has
 * no fields, so calls need no particular order.
 */
package app.reflect.util

import android.text.TextUtils

import ew.c0_2
import ew.i1_2
import ew.j0_2
import ew.k1_2
import ew.l0_2
import ew.w_2
import ew.y_2

import fx.o_2

import gu.g_2
import kotlin.reflect.KProperty

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor

import ju.v0_2

import modality.b0_2
import modality.c1_2
import modality.d0_2
import modality.e_2
import modality.h_2
import modality.q_2
import modality.r_2

import kotlinx.coroutines.Job
import qw.z1_2

import app.tracking.TrackingItem

import tracking.item.UITrackingItem

import wu.b_2

import xu.u_2

object KotlinReflectUtils {
    fun addIfNotNull(toCollection: MutableCollection<Any>, element: Any?) {
        if (element != null) {
            toCollection.add(element)
        }
    }

    /**
     * The message is stringified with toString, so a null message yields the text "null".
     */
    fun checkArgument(condition: Boolean, message: Any?) {
        if (!condition) {
            throw IllegalArgumentException(message.toString())
        }
    }

    /**
     * Falls back to q_2.h whenever the u_2.d lookup yields null, whether the key is absent or
     * mapped to null.
     */
    fun resolveMapping(context: c1_2): r_2 =
        u_2.d[context] ?: q_2.h(context)

    /**
     * Arrays.copyOf truncates when newLength is smaller and pads with nulls when it is larger.
     */
    fun copyOf(original: Array<Any?>, newLength: Int): Array<Any?> =
        java.util.Arrays.copyOf(original, newLength)

    fun resolveClassByFqName(module: b0_2, fqName: nv.c_2, lookupLocation: b_2): e_2? {
        if (fqName.d()) return null

        val scope = module.J0(fqName.e()).u()
        val classifier = scope.f(fqName.g(), lookupLocation)
        if (classifier is e_2) return classifier

        // Not found at package level: look it up as a nested class of the parent.
        val parentClass = resolveClassByFqName(module, fqName.e(), lookupLocation)
        // Stays null when no parent class was found; otherwise searches the parent's K0() scope by
        // the same short name.
        val nested = parentClass?.K0()?.f(fqName.g(), lookupLocation)

        return nested as? e_2
    }

    /**
     * Peels i1_2 wrappers through Q0() recursively; an origin that is null or equal to k1 leaves
     * k1 unchanged, while a j0_2 is wrapped in l0_2 and a w_2 in y_2.
     */
    fun applyOrigin(k1: k1_2, origin: c0_2?): k1_2 = when (k1) {
        is i1_2 -> applyOrigin(k1.Q0(), origin)
        else -> when (origin) {
            null -> k1
            k1 -> k1
            else -> when (k1) {
                is j0_2 -> l0_2(k1, origin)
                is w_2 -> y_2(k1, origin)
            }
        }
    }

    fun Array<Any?>.clearAt(index: Int) {
        this[index] = null
    }

    fun newHashMapWithCapacity(s: Int): HashMap<Any, Any> =
        HashMap(
            calculateHashMapCapacity(
                s
            )
        )

    // Initial capacity that holds the expected size without rehashing.
    fun calculateHashMapCapacity(s: Int): Int {
        // Any s below 3, negatives included, gives 3; s = 6 gives 6 + 2 + 1 = 9.
        return if (s < 3) 3 else s + s / 3 + 1
    }

    fun createEmptyDescriptor(row: Job, col: Int): qw.q_2 =
        z1_2(null)

    /**
     * fromIndex is inclusive and toIndex exclusive, so equal bounds clear nothing.
     */
    fun Array<Any?>.fillNullRange(fromIndex: Int, toIndex: Int) {
        for (i in fromIndex until toIndex) this[i] = null
    }

    // Toggles JVM accessibility of the fields, methods and constructors behind a callable.
    fun setAccessibleForCallable(callable: gu.c_2, accessible: Boolean) {
        // Branches are tried top to bottom, so a callable matching several types takes the first.
        // Each ?. skips members the lookup cannot find, and unmatched types throw.
        when (callable) {
            is gu.h_2<*> -> {
                bf.a_2.n(callable)?.setAccessible(accessible)
                bf.a_2.o(callable.i_4())?.setAccessible(accessible)
                bf.a_2.o(callable.k())?.setAccessible(accessible)
            }

            is KProperty<*> -> {
                bf.a_2.n(callable)?.setAccessible(accessible)
                bf.a_2.o(callable.i_4())?.setAccessible(accessible)
            }

            is KProperty.Getter<*> -> {
                // Getters look up n through their owning F() and o through the getter itself.
                bf.a_2.n(
                    callable.F()
                )?.setAccessible(
                    accessible
                )
                bf.a_2.o(callable)?.setAccessible(accessible)
            }

            is gu.h_2.a_2<*> -> {
                bf.a_2.n(
                    callable.F()
                )?.setAccessible(
                    accessible
                )
                bf.a_2.o(callable)?.setAccessible(accessible)
            }

            is g_2<*> -> {
                bf.a_2.o(callable)?.setAccessible(accessible)
                v0_2.a(callable)?.J()?.b()?.let {
                    (it as? AccessibleObject)?.setAccessible(true)
                }
                // Only a Constructor result is toggled; anything else drops out of the safe cast.
                v0_2.a(callable)?.H()?.b()?.let {
                    (it as? Constructor<*>)?.setAccessible(accessible)
                }
            }

            else ->
                throw UnsupportedOperationException("Unknown callable: $callable (${callable.javaClass})")
        }
    }

    fun requireNotNull(reference: Any?, errorMessage: Any?): Any =
        reference ?: throw NullPointerException(errorMessage.toString())

    /**
     * A null value throws NullPointerException before the emptiness check; an empty string throws
     * IllegalArgumentException, so the final cast runs only on non-empty text.
     */
    fun requireNotEmpty(value: String?, errorMessage: Any?): String {
        requireNotNull(value, errorMessage)
        checkArgument(!TextUtils.isEmpty(value), errorMessage)
        return value as String
    }

    fun convertDuration(value: Long, sourceUnit: pw.c_2, targetUnit: pw.c_2): Long =
        targetUnit.c().convert(value, sourceUnit.c())

    // Replaces empty and single-element lists with compact ones and trims the rest.
    fun optimizeList(list: ArrayList<Any?>): List<Any?> {
        // The list with more than one element is trimmed in place and returned as the same
        // instance, so the caller's list is both mutated and shared.
        return when (list.size) {
            0 -> emptyList()
            1 -> o_2.A(list.first())
            else -> {
                list.trimToSize()
                list
            }
        }
    }

    fun convertDurationOther(value: Long, sourceUnit: pw.c_2, targetUnit: pw.c_2): Long =
        targetUnit.c().convert(value, sourceUnit.c())

    fun checkToIndex(toIndex: Int, size: Int) {
        // toIndex equal to size passes as an exclusive end: size 5 accepts 5 and rejects 6.
        if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }

    fun createNonNullArray(capacity: Int): Array<Any?> {
        // Zero gives an empty array; every element starts as null.
        require(capacity >= 0) { "capacity must be non-negative." }
        return arrayOfNulls<Any>(capacity)
    }

    /**
     * Climbs through c() containers and returns the first one whose own container is a d0_2, or
     * null if that container is not an h_2. A descriptor that is itself a d0_2, or has no
     * container, yields null.
     */
    fun findEnclosingClass(descriptor: pu.k_2): h_2? {
        val container = descriptor.c()
        if (container != null && descriptor !is d0_2) {
            return if (container.c() is d0_2) container as? h_2 else findEnclosingClass(
                container
            )
        }
        return null
    }

    /**
     * Non-i1_2 origins give null, which makes applyOrigin return its type without wrapping.
     */
    fun unwrapDelegate(c0: c0_2): c0_2? =
        if (c0 is i1_2) c0.Q() else null

    fun withOrigin(k1: k1_2, origin: c0_2): k1_2 =
        applyOrigin(
            k1,
            unwrapDelegate(
                origin
            )
        )

    fun isFlexibleType(c0: c0_2): Boolean {
        val unwrapped = c0.Z0()
        return unwrapped is ew.u_2 || (unwrapped is w_2 && unwrapped.d1() is ew.u_2)
    }

    /**
     * "java/lang/Object" with "hashCode()I" gives "java/lang/Object.hashCode()I".
     */
    fun joinInternalName(internalName: String, name: String): String =
        "$internalName.$name"

    fun initSignatures(vararg args: String): Array<String> {
        val signatures = ArrayList<String>(args.size)
        val len = args.size
        for (i in 0 until len) {
            // Builds constructor descriptors: an argument "I" becomes "<init>(I)V"; no arguments
            // yield an empty array.
            signatures.add("<init>(${args[i]})V")
        }
        return signatures.toTypedArray()
    }

    fun buildSignatureSet(internalName: String, vararg signatures: String): Set<String> {
        // LinkedHashSet keeps the given order and drops duplicate signatures.
        return LinkedHashSet<String>().apply {
            for (signature in signatures) {
                add(KotlinReflectUtils.joinInternalName(internalName, signature))
            }
        }
    }

    fun javaLangSignatures(className: String, vararg signatures: String): Set<String> =
        buildSignatureSet(
            internalName = javaLangPath(
                className
            ),
            signatures = signatures
        )

    fun javaUtilSignatures(className: String, vararg signatures: String): Set<String> =
        buildSignatureSet(
            internalName = javaUtilPath(
                className
            ),
            signatures = signatures
        )

    fun javaLangPath(className: String): String =
        "java/lang/$className"

    fun javaUtilPath(className: String): String =
        "java/util/$className"

    fun javaUtilFunctionPath(functionClass: String): String =
        "java/util/function/$functionClass"

    /**
     * Time is scaled so the first half accelerates and the second decelerates. At time 0 the
     * result is start, at half duration start + change/2, and at full duration t becomes 2 then 0,
     * giving start + change.
     */
    fun easeInOutCubic(time: Float, start: Float, change: Float, duration: Float): Float {
        var t = time / (duration / 2f)
        val c = change
        return if (t < 1f) {
            (c / 2f) * t * t * t + start
        } else {
            t -= 2f
            (c / 2f) * (t * t * t + 2) + start
        }
    }
}
