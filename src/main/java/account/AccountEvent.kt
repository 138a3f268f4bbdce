package account

import androidx.navigation.NavDirections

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

    /** A row that opens another screen: the fragment follows these directions. */
    data class Navigate(val directions: NavDirections) : AccountEvent()

    /** The delete button: the fragment asks which data to delete (this smartphone's or all). */
    object ConfirmDeleteData : AccountEvent()

    /** The delete-downloads row: the fragment asks before the downloads are deleted. */
    object ConfirmDeleteDownloads : AccountEvent()

    /** The notifications row: the fragment opens the system's notification settings of the app. */
    object OpenNotificationSettings : AccountEvent()
}
