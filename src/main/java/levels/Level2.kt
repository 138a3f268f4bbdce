/*
 * Four singleton levels carrying values 0 through 3.
 */
package levels

sealed class Level2(val value: Int) {
    data object None : Level2(0)
    data object Single : Level2(1)
    data object Double : Level2(2)
    data object Triple : Level2(3)
}
