/*
 * Three fixed singleton levels, carrying the integer values 1 to 3.
 */
package app.offer

sealed class Level2(val value:Int) {
    object LevelOne: Level2(1)

    object LevelTwo: Level2(2)
    object LevelThree:Level2(3)




}
