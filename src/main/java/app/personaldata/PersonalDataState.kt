/*
 * Navigation actions held in state: Empty, or Edited carrying old, new and temporary access codes.
 */
package app.personaldata

sealed class PersonalDataNavigationAction {
    object Empty : PersonalDataNavigationAction()
    class Edited(
        val newAccessCode: String?,
        val oldAccessCode: String?,
        val changed: String,
        val tempAccessCode: String
    ) : PersonalDataNavigationAction()
}
