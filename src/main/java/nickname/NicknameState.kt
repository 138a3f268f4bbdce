package nickname

/**
 * The nickname last entered on the nickname-and-image screen, null before the first entry.
 */
data class NicknameState(val nickname: String? = null)
