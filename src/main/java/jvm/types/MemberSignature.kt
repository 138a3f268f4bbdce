/*
 * Wraps a member signature string; as a data class it compares by that string.
 */
package jvm.types

data class MemberSignature(val signature: String)
