package com.veldario.login.ui.personaldata

import app.data2.OneShotValue
import app.personaldata.PersonalDataState
import com.veldario.core.ui.ErrorDialogTexts
import participant.Participant

/*
 * The named-argument copies the personal data screen calls on the Java participant and state
 * classes; each hands on to the class's own masked copy, so the fields not named are kept.
 */

internal fun Participant.copy(
    firstName: String = this.firstName,
    lastName: String = this.lastName,
    birthday: String? = this.birthday,
): Participant =
    // 262136 keeps every field but the first three.
    Participant.copy(this, firstName, lastName, birthday, null, null, null, null, null, null, null, false, false, false, null, null, null, null, null, 262136)

internal fun PersonalDataState.copy(personalDataErrorCode: OneShotValue<ErrorDialogTexts>?): PersonalDataState =
    // 251 keeps every field but the error texts.
    PersonalDataState.copy(this, false, null, personalDataErrorCode, false, null, null, null, null, 251)
