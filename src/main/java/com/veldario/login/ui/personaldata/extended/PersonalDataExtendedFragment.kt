/*
 * Shows and edits a participant's extended personal data: gender, first and last name or age,
 * birthday, email and phone. onCreateView inflates the binding, gets the view model from the
 * injected factory and restarts the participant observation in the view model's scope.
 * onViewCreated then wires the gender checkboxes and a listener object for each text field, each
 * built with this fragment. renderState draws each PersonalDataState: it shows an error dialog,
 * fills the fields from the persisted participant and carries out one navigation action. onDateSet
 * checks the age for a picked birthday before it is sent to the view model.
 */
package com.veldario.login.ui.personaldata.extended

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.datetime.DateFormatHelper
import app.personaldata.PersonalDataEvent
import app.personaldata.PersonalDataNavigationAction
import app.personaldata.PersonalDataState
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import selbetra.FragmentPersonalDataExtendedBinding
import com.veldario.navigation.login.VeldarioAppCodeInformation
import com.veldario.navigation.login.VerificationFragmentBundle
import com.tsongkha.spinnerdatepicker.SpinnerDatePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialog
import app.dialog.showDialog
import com.cm.baseAndroid.util.autoCleared
import icons.CodeProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.SplashNavigator
import oauth.Gender
import participant.Participant
import participant.ParticipantUpdate
import com.veldario.navigation.login.VerificationMappings as MappingUtils
import viewmodel.PersonalDataViewModelFactory

class PersonalDataExtendedFragment : MvBottomNavigationVisibilityHandlingFragment2<PersonalDataState, PersonalDataEvent>(),
    SpinnerDatePickerDialog.OnDateSetListener {

    /**
     * This screen always hides the bottom navigation.
     */
    override fun isBottomNavigationShown(): Boolean = false

    @Inject
    lateinit var viewModelFactory: PersonalDataViewModelFactory

    @Inject
    lateinit var tracker: CodeProvider

    @Inject
    lateinit var loginNavigator: SplashNavigator

    @Inject
    lateinit var simpleDateFormatter: DateFormatHelper

    lateinit var viewModel: PersonalDataExtendedViewModel

    /**
     * Holds the participant drawn last by renderState, so it can be drawn again in a pass that
     * shows an error.
     */
    @JvmField
    var personalData: Participant? = null

    // region Bindings
    var personalDataBinding: FragmentPersonalDataExtendedBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        personalDataBinding = FragmentPersonalDataExtendedBinding.inflate(inflater, group, false)
        // The provider is scoped to the fragment, not its view, so a new view gets the same view
        // model and can reach the observation started for the view before.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(PersonalDataExtendedViewModel::class.java)
        bindViewModel(viewModel, viewLifecycleOwner)

        val repository = viewModel.observeAppParticipantUseCase
        // Runs in viewModelScope, so this observation lives as long as the ViewModel, not the
        // view.
        // A view created again (back stack, rotation) ends the observation of the view before.
        viewModel.participantObservation?.cancel()
        viewModel.participantObservation =
            viewModel.viewModelScope.launch { ParticipantFetchCoroutine(repository, null, viewModel, viewModel) }

        return personalDataBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // region setup
        loginNavigator.setupWithView(view)
        personalDataBinding.fragPersonalDataHeader.setOnBackClickedListener { loginNavigator.navigateUp() }
        // Only a check reacts; an uncheck does nothing, so leaving one gender happens only by
        // checking the other.
        personalDataBinding.fragPersonalDataCheckboxFemale.setOnCheckedChangeListener { _, checked ->
            (if (checked) {
                selectFemale()
                viewModel.updateGender(Gender.FEMALE)
            } else {
                // do nothing
            })
        }

        personalDataBinding.fragPersonalDataCheckboxMale.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                selectMale()
                viewModel.updateGender(Gender.MALE)
            }
        }

        personalDataBinding.fragPersonalDataEditTextBirthday.setOnTouchListener(TouchToOpenListener(this))
        personalDataBinding.fragPersonalDataEditTextAge.setOnEditorActionListener(
            AgeEditorActionListener(
                this
            )
        )
        personalDataBinding.fragPersonalDataEditTextAge.onFocusChangeListener = FocusLostFormattedTextListener(this)
        personalDataBinding.fragPersonalDataEditTextFirstName.setOnEditorActionListener(
            FirstNameEditorActionListener(
                this
            )
        )
        personalDataBinding.fragPersonalDataEditTextFirstName.onFocusChangeListener =
            FocusLostRestoreFirstNameListener(this)
        personalDataBinding.fragPersonalDataEditTextLastName.setOnEditorActionListener(
            LastNameEditorActionListener(
                this
            )
        )
        personalDataBinding.fragPersonalDataEditTextLastName.onFocusChangeListener =
            FocusLostRestoreLastNameListener(this)
        personalDataBinding.fragPersonalDataEditPhoneNumber.setOnEditorActionListener(
            PhoneEditorActionListener(
                this
            )
        )
        personalDataBinding.fragPersonalDataEditPhoneNumber.onFocusChangeListener = FocusLostRestoreTextListener(this)
        personalDataBinding.fragPersonalDataEditEmailAdress.setOnEditorActionListener(
            EmailEditorActionListener(
                this
            )
        )
        personalDataBinding.fragPersonalDataEditEmailAdress.onFocusChangeListener =
            FocusLostRestoreSecondaryTextListener(this)

    }

    // endregion

    override fun onEvent(event: PersonalDataEvent) {
        // do nothing
    }

    /**
     * Draws in a fixed order: company site label and selector, error dialog, participant fields,
     * progress bar, then navigation.
     */
    override fun renderState(data: PersonalDataState) {

        // With no company site chosen, the label falls back to the select_company_site string.
        personalDataBinding.fragPersonalDataViewCompanySelection.setLabel(
            data.companySite?.name ?: getString(
                R.string.select_company_site
            ))
        // The selector listener is set only when a list of available sites exists.
        data.availableCompanySites?.let { sites ->
            personalDataBinding.fragPersonalDataViewCompanySelection.setOnOpenSelectorClickedListener(
                { SelectCompanySiteDialog(data, this).invoke() }
                )
        }

        // The error code is taken through consume(), and its result decides below which
        // participant source is used.
        val errorTexts = data.personalDataErrorCode?.consume()
        errorTexts?.let { err ->
            val dialogFactory = ErrorTextsDialog(err)
            showDialog { dialogFactory.invoke(this) }
        }

        // while an error is shown, the last known participant is rendered again
        val persistedParticipant = if (errorTexts != null) {
            // In this branch serverPersistedParticipant is not consumed, so it is not taken in
            // this pass.
            personalData
        } else {
            data.serverPersistedParticipant?.consume()
        }

        persistedParticipant?.also { participant ->
            personalData = participant

            // Only when both flags are true is the participant treated as limited; then birthday,
            // email and first name inputs are hidden and the age input shown, while last name and
            // phone stay as they are.
            val limited: Boolean =
                participant.limitedIdentificationOperation && participant.limitedIdentificationParticipant
            val anonymous = if (limited) View.GONE else View.VISIBLE
            val visibleLimited = if (limited) View.VISIBLE else View.GONE

            personalDataBinding.fragPersonalDataInputBirthday.visibility = anonymous
            personalDataBinding.fragPersonalDataInputEmailAdress.visibility = anonymous
            personalDataBinding.fragPersonalDataInputFirstName.visibility = anonymous
            personalDataBinding.fragPersonalDataInputAge.visibility = visibleLimited

            // A gender value that matches neither code leaves both checkboxes untouched.
            when (participant.gender) {
                Gender.FEMALE.code -> {
                    selectFemale()
                    // The checked box is also made unclickable, so it cannot be unchecked by a
                    // tap.
                    personalDataBinding.fragPersonalDataCheckboxFemale.setChecked(
                        isChecked = true,
                        animate = false,
                        unclickable = true
                    )
                }

                Gender.MALE.code -> {
                    selectMale()
                    personalDataBinding.fragPersonalDataCheckboxMale.setChecked(isChecked = true, animate = false, unclickable = true)
                }
            }
            if (limited) {
                // Age comes from the birthday through ageInYears; a null birthday leaves the age
                // field empty.
                val age = participant.birthday?.run {
                    simpleDateFormatter.ageInYears(this).toString()
                } ?: ""
                personalDataBinding.fragPersonalDataEditTextAge.setText(age)
            } else {
                // First and last names
                if (participant.firstName.compareTo("Anonym", ignoreCase = true) != 0) {
                    personalDataBinding.fragPersonalDataEditTextFirstName.setText(participant.firstName)
                }
                if (participant.lastName.compareTo("Anonym", ignoreCase = true) != 0) {
                    personalDataBinding.fragPersonalDataEditTextLastName.setText(participant.lastName)
                }
                // birthday
                personalDataBinding.fragPersonalDataEditTextBirthday.setText(
                    participant.birthday?.run {
                        // Birthday is shown as day, month and year through the formatter; a null
                        // birthday clears the field.
                        simpleDateFormatter.convertIsoToDayMonthYear(this)
                    } ?: ""
                )
            }
            // email and phone number
            participant.mail?.let {
                personalDataBinding.fragPersonalDataEditEmailAdress.setText(it)
            }

            participant.phoneNumber?.let {
                personalDataBinding.fragPersonalDataEditPhoneNumber.setText(it)
            }

        }
        // A set ifNumberIsNotValid hides the progress bar; false leaves its visibility unchanged.
        if (data.ifNumberIsNotValid) {
            personalDataBinding.fragPersonalDataProgressBar2.visibility = View.INVISIBLE
        }

        // region Navigation
        when (val event = data.navigationAction?.consume()) {
            // Empty leaves the screen by navigating up.
            PersonalDataNavigationAction.Empty -> {
                loginNavigator.navigateUp()
            }

            is PersonalDataNavigationAction.Edited -> {
                // The three access codes of the event are mapped to a verification bundle and
                // passed as the argument of the action to the verification screen.
                val accessCodeInformation = event.run {
                    VeldarioAppCodeInformation(newAccessCode, oldAccessCode, tempAccessCode)
                }
                val verificationBundle = MappingUtils.toVerificationBundle(accessCodeInformation)

                val bundle: VerificationFragmentBundle = verificationBundle
                val action =
                    PersonalDataExtendedFragmentDirections.ActionExtendedPersonalSettingsToVerification(
                        userRegistrationRequest = bundle
                    )
                loginNavigator.navigate(action)
            }

            else -> {
                // do nothing, this means null
            }
        }

        // endregion

    }

    /**
     * The code treats monthOfYear as zero-based and builds two strings: for day 5, monthOfYear 2,
     * year 1990 it gives "05.03.1990" for the field and "1990-03-05" for the update.
     */
    override fun onDateSet(view: SpinnerDatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val dayString = if (dayOfMonth < 10) "0" + dayOfMonth else dayOfMonth.toString()
        val realMonth: Int = monthOfYear + 1
        // Testing monthOfYear below 9 is the same as realMonth below 10, so months 1 to 9 get a
        // leading zero.
        val monthString = if (monthOfYear < 9) {
            "0$realMonth"
        } else {
            realMonth.toString()
        }
        val textViewText = "$dayString.$monthString.$year"
        val birthday = "$year-$monthString-$dayString"

        val age = viewModel.simpleDateFormatter.ageInYears(birthday)

        // An age under 18 gives code 7, over 99 gives code 8, and 18 to 99 inclusive gives 0,
        // which means valid.
        val failureCode: Int = when {
            age < 18 -> {
                7
            }
            age > 99 -> {
                8
            }
            else -> {
                0
            }
        }
        if(failureCode != 0){
            // On failure only the error is shown; no update is sent and the field keeps its old
            // text.
            viewModel.showErrorMessage(failureCode)
        } else {
            // The update carries the birthday string and the value 247, with every other argument
            // null.
            viewModel.updateParticipant(
                ParticipantUpdate(
                    null, null, null, birthday, null, null, null, null, 247
                )
            )
        }

        // first try, then set.
        if (failureCode == 0) {
            personalDataBinding.fragPersonalDataEditTextBirthday.setText(textViewText)
        }
    }

    /**
     * Leaves female as the only choice: female becomes unclickable so it cannot be unchecked, male
     * is unchecked and made clickable again so it can be picked.
     */
    private fun selectFemale() {
        personalDataBinding.fragPersonalDataCheckboxFemale.setClickable(false)
        personalDataBinding.fragPersonalDataCheckboxMale.setChecked(
            isChecked = false,
            animate = false,
            unclickable = true
        )
        personalDataBinding.fragPersonalDataCheckboxMale.setClickable(true)
    }

    /**
     * Mirrors selectFemale with the two checkboxes swapped.
     */
    private fun selectMale() {
        personalDataBinding.fragPersonalDataCheckboxMale.setClickable(false)
        personalDataBinding.fragPersonalDataCheckboxFemale.setChecked(
            isChecked = false,
            animate = false,
            unclickable = true
        )
        personalDataBinding.fragPersonalDataCheckboxFemale.setClickable(true)
    }
}
