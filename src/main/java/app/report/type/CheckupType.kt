/*
 * Maps the integer type ids 1, 2 and 3 to checkup types; fromTypeId does the reverse lookup and
 * throws IllegalArgumentException for any other id.
 */
package app.report.type

enum class CheckupType(val typeId: Int) {
    TYPE_CHECKUP_RAW(1),
    TYPE_QUESTIONNAIRE_RAW(2),
    TYPE_COMBINED(3);

    companion object {
        fun fromTypeId(typeId: Int): CheckupType {
            return when (typeId) {
                TYPE_QUESTIONNAIRE_RAW.typeId -> TYPE_QUESTIONNAIRE_RAW
                TYPE_COMBINED.typeId -> TYPE_COMBINED
                TYPE_CHECKUP_RAW.typeId -> TYPE_CHECKUP_RAW
                else -> throw IllegalArgumentException("This is not valid checkup typ key $typeId")
            }
        }
    }
}
