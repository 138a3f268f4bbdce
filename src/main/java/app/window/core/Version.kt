/*
 * Holds a major.minor.patch version with an optional text suffix, parsed from strings and ordered
 * by its three numbers only. Comparison, equality and hashing ignore the description, so
 * "1.2.3-beta" equals "1.2.3".
 */
package app.window.core

import java.math.BigInteger
import java.util.regex.Pattern

class Version(val major: Int, val minor: Int, val patch: Int, val description: String) :
  Comparable<Version> {

  companion object {

    val DEFAULT: Version = Version(0, 1, 0, "")

    fun parse(version: String?): Version? {
      if (version == null || version.isBlank()) return null
      // All three numeric parts are required, so "1.2" yields null. Everything after the first
      // hyphen becomes the description, so "1.2.3-rc-1" has the description "rc-1".
      val matcher =
        Pattern.compile(
            "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?",
          )
          .matcher(version)
      if (!matcher.matches()) return null

      val major = matcher.group(1)?.toInt() ?: return null
      val minor = matcher.group(2)?.toInt() ?: return null
      val patch = matcher.group(3)?.toInt() ?: return null
      return Version(major, minor, patch, matcher.group(4) ?: "")
    }
  }

  // Packs major, minor and patch into one number for comparison.
  val bigValue by
    lazy {
      // Each part gets its own 32-bit slot. For 1.2.3 this gives (1 shl 64) or (2 shl 32) or 3, so
      // major outranks minor and minor outranks patch for non-negative parts.
      BigInteger.valueOf(major.toLong()).shiftLeft(32).or(BigInteger.valueOf(minor.toLong())).shiftLeft(32).or(BigInteger.valueOf(patch.toLong()))
    }

  override fun compareTo(other: Version) = bigValue.compareTo(other.bigValue)

  override fun equals(other: Any?): Boolean {
    return if (other !is Version) {
      false
    } else major == other.major && minor == other.minor && patch == other.patch
  }

  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + major
    result = 31 * result + minor
    result = 31 * result + patch
    return result
  }

  override fun toString(): String {
    // The hyphen is added only when the description has non-blank text.
    val suffix = if (!description.isBlank()) "-" + description else ""
    return "$major.$minor.$patch$suffix"
  }
}
