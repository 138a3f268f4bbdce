/*
 * Fixed levels zero through five, each carrying its matching integer value.
 */
package app.goal

sealed class Level2(val value:Int) {

    object Zero:Level2(0)
    object One:Level2(1)

    object Two:Level2(2)

    object Three:Level2(3)

    object Four:Level2(4)

    object Five:Level2(5)
}
