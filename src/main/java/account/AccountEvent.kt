package account

/**
 * One-shot events of the account screen: leaving for login after logging out, and the outcome
 * of deleting the downloads or all of the user's data.
 */
sealed class AccountEvent {
    object Logout : AccountEvent()
    object DeleteAllFiles : AccountEvent()
    object DeleteAllData : AccountEvent()
    object DeleteAllDataCheckup : AccountEvent()
    object DeleteAllDataError : AccountEvent()
}
