package app.personaldata

import com.veldario.core.ui.ErrorDialogTexts
import com.veldario.veldario.androidui.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** The personal data form's error codes as the screens raise them: 1 a first name too short, 2 too long, 7 an age under 18, others unknown. */
class PersonalDataErrorMapperTest {

    @Test
    fun codesMapToTheirTexts() {
        assertEquals(
            ErrorDialogTexts(R.string.personal_data_error_first_name_too_short_title, R.string.personal_data_error_first_name_too_short_description),
            PersonalDataErrorMapper.toErrorDialogTexts(1),
        )
        assertEquals(
            ErrorDialogTexts(R.string.personal_data_error_first_name_too_long_title, R.string.personal_data_error_first_name_too_long_description),
            PersonalDataErrorMapper.toErrorDialogTexts(2),
        )
        assertEquals(
            ErrorDialogTexts(R.string.personal_data_error_age_too_low_title, R.string.personal_data_error_age_too_low_description),
            PersonalDataErrorMapper.toErrorDialogTexts(7),
        )
    }
}
