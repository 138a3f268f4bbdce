/*
 * Declares a sealed tag type with exactly two singleton values.
 */
package marker

sealed class Tag {
  object First : Tag()

  object Second : Tag()
}
