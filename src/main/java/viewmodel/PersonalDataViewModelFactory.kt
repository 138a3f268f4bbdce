/*
 * Builds the extended personal data view model by hand rather than from a provider map, passing
 * its four constructor dependencies in a fixed order. The ViewModelProvider calls create with the
 * requested class, and every call returns a new instance.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.datetime.DateFormatHelper
import app.error2.ErrorDialogMapper
import app.participant.ParticipantPhotoFlowUseCase
import app.participant.UpdateParticipantUseCase
import com.veldario.login.ui.personaldata.extended.PersonalDataExtendedViewModel
import javax.inject.Inject

/** Creates the extended personal data screen's view model from its injected use cases. */
class PersonalDataViewModelFactory @Inject constructor(
    private val updateParticipantUseCase: UpdateParticipantUseCase,
    private val simpleDateFormatter: DateFormatHelper,
    private val errorDialogFactory: ErrorDialogMapper,
    private val observeAppParticipantUseCase: ParticipantPhotoFlowUseCase,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when the requested class is PersonalDataExtendedViewModel or one of its
        // supertypes, so asking for ViewModel itself also passes. Any other class makes require
        // throw IllegalArgumentException with this message.
        require(modelClass.isAssignableFrom(PersonalDataExtendedViewModel::class.java)) { "Unknown view model class $modelClass" }
        // The unchecked cast holds because the check above proved that the instance is assignable
        // to modelClass.
        return PersonalDataExtendedViewModel(updateParticipantUseCase, simpleDateFormatter, errorDialogFactory, observeAppParticipantUseCase) as T
    }
}
