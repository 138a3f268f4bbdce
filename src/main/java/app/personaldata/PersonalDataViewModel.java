/*
 * View model of the personal-data form. It keeps the participant being edited in participantData,
 * recomputes whether the form is complete when the gender changes, and publishes PersonalDataState
 * values through the state extension helpers. Coroutine errors reach handleError, which turns the
 * throwable into dialog texts placed in the state as a one-shot value.
 */
package app.personaldata;

import com.veldario.core.ui.ErrorDialogTexts;

import java.util.Objects;

import kotlin.collections.EmptyList;
import app.solvirio.StateViewModel;
import app.solvirio.ViewModelStateExtensionsKt;
import app.participant.ParticipantLoadUseCase;
import app.participant.SendParticipantUseCase;
import app.datetime.DateFormatHelper;
import analytics.usecase.TrackAndSettingsAction;
import app.refresh2.RefreshAllDataUseCase;
import app.error2.ErrorDialogMapper;
import app.workout.Step;
import participant.Participant;
import oauth.Gender;
import app.data2.OneShotValue;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataViewModel extends StateViewModel<PersonalDataState, PersonalDataEvent> {
    public final RefreshAllDataUseCase appRefreshUseCase;
    public final ErrorDialogMapper errorDialogFactory;

    /**
     * Mutable draft of the participant; each edit replaces it with the result of Participant.copy.
     */
    public Participant participantData;
    public final ParticipantLoadUseCase fetchParticipantUseCase;
    public final SendParticipantUseCase sendParticipantDataUseCase;
    public final DateFormatHelper simpleDateFormatter;
    public final TrackAndSettingsAction trackRegistrationOrLoginUseCase;

    public PersonalDataViewModel(SendParticipantUseCase sendParticipantDataUseCase, ParticipantLoadUseCase fetchParticipantUseCase, DateFormatHelper simpleDateFormatter, TrackAndSettingsAction trackRegistrationOrLoginUseCase, RefreshAllDataUseCase appRefreshUseCase, ErrorDialogMapper errorDialogFactory, Step settingsProvider) {
        // Starts from the empty state built with mask 255: flags false, all other fields null.
        super(new PersonalDataState(false, null, null, false, null, null, null, null, 255));
        Intrinsics.checkNotNullParameter(sendParticipantDataUseCase, "sendParticipantDataUseCase");
        Intrinsics.checkNotNullParameter(fetchParticipantUseCase, "fetchParticipantUseCase");
        Intrinsics.checkNotNullParameter(simpleDateFormatter, "simpleDateFormatter");
        Intrinsics.checkNotNullParameter(trackRegistrationOrLoginUseCase, "trackRegistrationOrLoginUseCase");
        Intrinsics.checkNotNullParameter(appRefreshUseCase, "appRefreshUseCase");
        Intrinsics.checkNotNullParameter(errorDialogFactory, "errorDialogFactory");
        Intrinsics.checkNotNullParameter(settingsProvider, "settingsProvider");
        this.sendParticipantDataUseCase = sendParticipantDataUseCase;
        this.fetchParticipantUseCase = fetchParticipantUseCase;
        this.simpleDateFormatter = simpleDateFormatter;
        this.trackRegistrationOrLoginUseCase = trackRegistrationOrLoginUseCase;
        this.appRefreshUseCase = appRefreshUseCase;
        this.errorDialogFactory = errorDialogFactory;
        this.participantData = new Participant("", "", null, null, null, null, null, null, settingsProvider.getStatus(), "", false, false, false, null, null, null, null, EmptyList.INSTANCE);
        ViewModelStateExtensionsKt.setValue(this, PersonalDataState.copy(ViewModelStateExtensionsKt.getValue(this), false, null, null, false, null, null, null, null, 255));
    }

    public static final void handleError(PersonalDataViewModel personalDataViewModel, Throwable th) {
        ErrorDialogTexts errorDialogTextsOrGeneral;
        // A null view model fails here with NullPointerException before the state is read.
        Objects.requireNonNull(personalDataViewModel);
        PersonalDataState value = ViewModelStateExtensionsKt.getValue(personalDataViewModel);
        // The mapper converts the throwable into ErrorDialogTexts.
        errorDialogTextsOrGeneral = ErrorDialogMapper.getErrorDialogTexts(personalDataViewModel.errorDialogFactory, th, null, null, 6);
        // Mask 251 clears only bit 4, so the new OneShotValue replaces personalDataErrorCode and
        // every other field, participantAdded included, keeps its value.
        ViewModelStateExtensionsKt.setValue(personalDataViewModel, PersonalDataState.copy(value, false, null, new OneShotValue<>(errorDialogTextsOrGeneral), false, null, null, null, null, 251));
    }

    public final void updateGender(Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        // Stores only the gender's numeric code, then revalidates so allDataFilled reflects the
        // new choice.
        this.participantData = Participant.copy(this.participantData, null, null, null, gender.getCode(), null, null, null, null, null, null, false, false, false, null, null, null, null, null, 262135);
        validateForm();
    }

    public final void validateForm() {
        boolean genderSelected;
        Participant participant = this.participantData;
        Integer gender = participant.gender;
        int maleCode = Gender.MALE.getCode();
        // Only the MALE and FEMALE codes count as a selected gender; null or any other code leaves
        // genderSelected false.
        if (gender == null || gender.intValue() != maleCode) {
            Integer otherGender = participant.gender;
            int femaleCode = Gender.FEMALE.getCode();
            genderSelected = otherGender != null && otherGender.intValue() == femaleCode;
        } else {
            genderSelected = true;
        }
        CharSequence charSequence = participant.birthday;
        boolean birthDateFilled = charSequence != null && charSequence.length() != 0;
        boolean firstNameFilled = participant.firstName.length() > 0;
        boolean lastNameFilled = participant.lastName.length() > 0;
        CharSequence charSequence2 = participant.siteId;
        boolean companySiteFilled = charSequence2 != null && charSequence2.length() != 0;
        // Names are required unless both limited-identification flags are true. Example: gender
        // FEMALE, birthday and siteId non-empty, both flags true and empty names gives true; with
        // only one flag true, the same data gives false.
        boolean allDataFilled = genderSelected && birthDateFilled && companySiteFilled && (participant.limitedIdentificationOperation && participant.limitedIdentificationParticipant || firstNameFilled && lastNameFilled);
        // Mask 254 replaces only allDataFilled; the false passed for ifNumberIsNotValid is ignored
        // because bit 8 is set.
        ViewModelStateExtensionsKt.setValue(this, PersonalDataState.copy(ViewModelStateExtensionsKt.getValue(this), allDataFilled, null, null, false, null, null, null, null, 254));
    }
}
