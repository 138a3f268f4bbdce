/*
 * Copies a Rect's four edges into read-only fields with value equality, so two Bounds built from
 * different Rect instances are equal when their edges match.
 */
package app.window.core

import android.graphics.Rect

class Bounds(rect: Rect) {
    val left: Int = rect.left

    val top: Int = rect.top

    val right: Int = rect.right

    val bottom: Int = rect.bottom

    /**
     * Computed on each read, so for edges 0,0,10,20 the height is 20 and the width is 10.
     */
    val height get() = bottom - top
    val width get() = right - left

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Bounds

        if (left != other.left) return false
        if (top != other.top) return false
        if (right != other.right) return false
        if (bottom != other.bottom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        return result
    }

    /**
     * For edges 0,0,10,20 this prints "Bounds { [0,0,10,20] }".
     */
    override fun toString(): String {
        return  "${this::class.java.simpleName} { [$left,$top,$right," +
                "$bottom] }"
    }
}
