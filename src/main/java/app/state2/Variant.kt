/*
 * Closed set of five singleton variants, usable in exhaustive when expressions.
 */
package app.state2

sealed class Variant {
    object PrimaryVariant : Variant()

    object SecondaryVariant : Variant()

    object TertiaryVariant : Variant()

    object QuaternaryVariant : Variant()

    object QuinaryVariant : Variant()
}
