/*
 * Nine singleton codes, each pairing a distinct number from 1 to 9 with a group of 1, 2 or 3.
 */
package levels

sealed class Code(val code: Int,val group:Int) {
    data object Alpha : Code(1,1)
    data object Beta : Code(2,1)
    data object Gamma : Code(3,1)
    data object Delta : Code(4,1)
    data object Epsilon : Code(5,1)
    data object Zeta : Code(6,2)
    data object Eta : Code(7,3)
    data object Theta : Code(8,1)
    data object Iota : Code(9,3)


}
