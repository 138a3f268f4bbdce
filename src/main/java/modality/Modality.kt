/*
 * Maps three boolean flags onto a single modality constant.
 */
package modality

enum class Modality {
    FINAL, SEALED, OPEN, ABSTRACT;

    companion object {
        /**
         * The first true flag wins: (false, true, true) gives ABSTRACT, and all false gives FINAL.
         */
        fun fromFlags(isSealed: Boolean, isAbstract: Boolean, isOpen: Boolean): Modality =
            when {
                isSealed -> SEALED
                isAbstract -> ABSTRACT
                isOpen -> OPEN
                else -> FINAL
            }
    }
}
