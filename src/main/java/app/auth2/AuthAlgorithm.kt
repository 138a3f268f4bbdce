/*
 * Defines two fixed algorithm options, each with a short text label.
 */
package app.auth2

sealed class AuthAlgorithm(val label: String) {
    object MacAlgorithm : AuthAlgorithm("MAC")
    object SatAlgorithm : AuthAlgorithm("SAT")
}
