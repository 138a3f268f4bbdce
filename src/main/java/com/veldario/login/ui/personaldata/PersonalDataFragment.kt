/*
 * Collects a participant's gender, first and last name and birthday, or only an age when both
 * limited identification flags are set. Each edit is copied into the view model's participantData
 * and followed by validateForm, and the submit button validates the data before launching
 * AddParticipantRunner. onCreate reads the required "personal_data" argument, onCreateView builds
 * the binding and view model and starts the participant load, and onViewCreated wires the
 * listeners. renderState handles the rest: error dialogs, filling the form once from the server
 * copy, and the move onward on the Empty navigation action. birthdayText holds the day.month.year
 * display form, while participantData keeps year-month-day.
 */
package com.veldario.login.ui.personaldata

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.k_2
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

import com.google.android.play.core.assetpacks.b1_2
import com.veldario.core.ui.LoginStateHandler
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import selbetra.FragmentPersonalDataBinding
import com.veldario.login.ui.calvodor.CalvoDorBottomSheetFragment
import com.veldario.navigation.login.PersonalDataBundle
import com.tsongkha.spinnerdatepicker.SpinnerDatePicker
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialog

import app.data2.OneShotValue
import app.datetime.DateFormatHelper
import app.solvirio.getValue as currentState
import app.solvirio.setValue as updateState
import app.navigation.SplashNavigator
import app.personaldata.PersonalDataViewModelExceptionHandler
import app.personaldata.AddParticipantRunner
import app.personaldata.ErrorDialogShower
import app.personaldata.CombinedExceptionHandler
import app.personaldata.LoadParticipantRunner
import app.personaldata.PersonalDataErrorMapper
import app.personaldata.PersonalDataEvent
import app.personaldata.PersonalDataFragmentArgs
import app.personaldata.PersonalDataNavigationAction
import app.personaldata.PersonalDataState
import app.personaldata.PersonalDataViewModel
import app.personaldata.ShowCompanySiteDialogAction
import app.sync.store.FirebaseMessagingServiceManager
import app.dialog.showDialog as showInfoDialog
import com.cm.baseAndroid.util.autoCleared
import java.io.Serializable
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import oauth.Gender
import viewmodel.ViewModelFactory

class PersonalDataFragment : MvBottomNavigationVisibilityHandlingFragment2<PersonalDataState, PersonalDataEvent>(), SpinnerDatePickerDialog.OnDateSetListener {
    /**
     * These lateinit fields must be assigned before onCreate; reading one that is still unset
     * throws UninitializedPropertyAccessException, which is why onCreate touches loginNavigator
     * early.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var loginNavigator: SplashNavigator

    lateinit var firebaseMessagingServiceManager: FirebaseMessagingServiceManager

    lateinit var simpleDateFormatter: DateFormatHelper

    lateinit var personalDataViewModel: PersonalDataViewModel

    /**
     * Set in onCreate from the bundle's isRegistration flag and read in onViewCreated, so the
     * registration flow shows no back button.
     */
    var hideBackButton = false
    /**
     * Display text for the birthday field, filled by onDateSet or from the server-persisted
     * participant; null until one of them runs.
     */
    var birthdayText: String? = null

    /**
     * Assigned in onCreateView; every listener, renderState and the select helpers read it, so
     * they must run only after the view exists.
     */
    var personalDataBinding: FragmentPersonalDataBinding by autoCleared()

    override fun isBottomNavigationShown(): Boolean
        = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the navigator has not been injected.
        loginNavigator
        val arguments = requireArguments()
        // The bundle needs this class loader to unmarshal a Parcelable or Serializable
        // PersonalDataBundle.
        arguments.classLoader = PersonalDataFragmentArgs::class.java.classLoader
        if (!arguments.containsKey("personal_data")) {
            throw IllegalArgumentException("Required argument \"personal_data\" is missing and does not have an android:defaultValue")
        }
        // A reflective check: it throws if PersonalDataBundle is neither Parcelable nor
        // Serializable.
        if (!Parcelable::class.java.isAssignableFrom(PersonalDataBundle::class.java)
                && !Serializable::class.java.isAssignableFrom(PersonalDataBundle::class.java)) {
            throw UnsupportedOperationException(PersonalDataBundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null throws instead of falling through with a null
        // bundle.
        val personalData = arguments.get("personal_data") as PersonalDataBundle?
                ?: throw IllegalArgumentException("Argument \"personal_data\" is marked as non-null but was passed a null value.")
        hideBackButton = PersonalDataFragmentArgs(personalData).personalData.isRegistration
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_personal_data, container, false)
        personalDataBinding = FragmentPersonalDataBinding.bind(view)
        val factory = viewModelFactory
        // The provider is keyed on this fragment's viewModelStore, so a recreated view gets the
        // same view model and its participantData back.
        personalDataViewModel = ViewModelProvider(viewModelStore, factory)[PersonalDataViewModel::class.java]
        bindViewModel(personalDataViewModel, viewLifecycleOwner)
        // Starts loading the participant data in the view model scope.
        with(personalDataViewModel) {
            val loadParticipant = fetchParticipantUseCase
            val viewModel = this
            // Runs on viewModelScope, so the load continues past view destruction and is cancelled
            // only when the view model is cleared; failures go to CombinedExceptionHandler.
            viewModelScope.launch(
                    CombinedExceptionHandler(CoroutineExceptionHandler.Key, this, this)
            ) { LoadParticipantRunner(loadParticipant, null, viewModel)() }
        }
        return personalDataBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginNavigator.setupWithView(view)

        personalDataBinding.apply {
            fragPersonalDataHeader.setBackButtonVisible(!hideBackButton)

            fragPersonalDataHeader.setOnBackClickedListener {
                loginNavigator.navigateUp()
            }

            fragPersonalDataBottomButton.setOnBottomButtonClickedListener {
                with(personalDataViewModel) {
                    // Taps do nothing until allDataFilled is true; renderState activates the
                    // button under the same condition.
                    if (currentState().allDataFilled) {
                        // Error codes: age 7/8, first name 1/2/5, last name 3/4/6; name checks are skipped for limited identification.
                        val age = simpleDateFormatter.ageInYears(participantData.birthday!!)
                        val ageErrorCode = when {
                            age < 18 -> 7
                            age > 99 -> 8
                            else -> 0
                        }
                        val firstName = participantData.firstName
                        val firstNameErrorCode = when {
                            // Names of 2 to 34 characters pass the length test before k_2.b is
                            // asked; "A" gives code 1 and a 35-character name gives code 2.
                            firstName.length < 2 -> 1
                            firstName.length > 34 -> 2
                            k_2.b(firstName) -> 5
                            else -> 0
                        }
                        val lastName = participantData.lastName
                        val lastNameErrorCode = when {
                            lastName.length < 2 -> 3
                            lastName.length > 34 -> 4
                            k_2.b(lastName) -> 6
                            else -> 0
                        }
                        val data = participantData
                        val limitedIdentification = data.limitedIdentificationParticipant && data.limitedIdentificationOperation
                        // Only one error is reported, with the age first. If either limited
                        // identification flag is unset, the names are checked, and the first
                        // name comes before the last name.
                        val errorCode = when {
                            // Trace: age 30 with both flags set and first name "A" gives 0 and
                            // submits; age 16 gives 7 whatever the names are.
                            ageErrorCode != 0 -> ageErrorCode
                            limitedIdentification -> 0
                            firstNameErrorCode != 0 -> firstNameErrorCode
                            else -> lastNameErrorCode
                        }
                        // A non-zero code becomes dialog texts in a OneShotValue in state, and
                        // renderState shows them as a dialog.
                        if (errorCode != 0) {
                            val state = currentState()
                            val texts = PersonalDataErrorMapper.toErrorDialogTexts(errorCode)
                            updateState(state.copy(personalDataErrorCode = OneShotValue(texts)))
                        } else {
                            // With no error, the current data is sent through AddParticipantRunner
                            // on viewModelScope, and failures go to
                            // PersonalDataViewModelExceptionHandler.
                            val addParticipant = sendParticipantDataUseCase
                            val viewModel = this
                            viewModelScope.launch(
                                    PersonalDataViewModelExceptionHandler(CoroutineExceptionHandler.Key, this)
                            ) { AddParticipantRunner(addParticipant, data, viewModel)() }
                        }
                    }
                }
            }

            // Only the checked transition acts; unchecking the other box is left to
            // selectFemaleState.
            fragPersonalDataCheckboxFemale.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectFemaleState()
                    personalDataViewModel.updateGender(Gender.FEMALE)
                }
            }

            fragPersonalDataCheckboxMale.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    selectMaleState()
                    personalDataViewModel.updateGender(Gender.MALE)
                }
            }

            // Neither birthday view takes focus, so no keyboard opens. The date comes through
            // BirthdayTouchListener, which is handed this fragment, the OnDateSetListener that
            // receives it in onDateSet.
            fragPersonalDataEditTextBirthday.isFocusable = false
            fragPersonalDataInputBirthday.isFocusable = false
            fragPersonalDataEditTextBirthday.setOnTouchListener(BirthdayTouchListener(this@PersonalDataFragment))

            // Every keystroke replaces participantData with a copy and revalidates, so
            // allDataFilled follows the text as it is typed.
            fragPersonalDataEditTextFirstName.doOnTextChanged { text, _, _, _ ->
                with(personalDataViewModel) {
                    participantData = participantData.copy(firstName = text.toString())
                    validateForm()
                }
            }

            fragPersonalDataEditTextLastName.doOnTextChanged { text, _, _, _ ->
                with(personalDataViewModel) {
                    participantData = participantData.copy(lastName = text.toString())
                    validateForm()
                }
            }

            // The typed age becomes a birthday exactly that many years before now. For example,
            // "25" gives today's date 25 years back, and empty text sets birthday to null.
            fragPersonalDataEditTextAge.doOnTextChanged { text, _, _, _ ->
                with(personalDataViewModel) {
                    val ageText = text.toString()
                    participantData =
                            participantData.copy(birthday = ageText.takeIf { it.isNotEmpty() }?.let { simpleDateFormatter.formatIsoDate(ZonedDateTime.now().minusYears(it.toLong())) })
                    validateForm()
                }
            }

            // The clickable string must occur inside the consent string; if indexOf returns -1,
            // setSpan receives an invalid range and throws.
            val clickable = getString(R.string.personal_data_consent_clickable)

            val span = SpannableStringBuilder(getString(R.string.personal_data_consent))
            val clickableSpan = object : ClickableSpan() {
                // Opens the bottom sheet in childFragmentManager, tagged with its class name.
                override fun onClick(view: View) {
                    CalvoDorBottomSheetFragment().show(
                            childFragmentManager,
                            CalvoDorBottomSheetFragment::class.java.name
                    )
                }

                // Draws the link without an underline, in the colour b1_2.h returns for
                // colorAccent.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = b1_2.h(requireContext(), R.color.colorAccent)
                }
            }
            span.setSpan(
                    clickableSpan,
                    span.indexOf(clickable),
                    span.indexOf(clickable) + clickable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            with(personalDataBinding.fragPersonalDataBottomButton) {
                // A LinkMovementMethod is needed for taps on the info text to reach the
                // ClickableSpan.
                val movementMethod: MovementMethod? = LinkMovementMethod.getInstance()
                bottomButtonViewBinding.bottomButtonInfoText.visibility = View.VISIBLE
                bottomButtonViewBinding.bottomButtonInfoText.text = span
                infoText = span
                if (movementMethod != null) {
                    bottomButtonViewBinding.bottomButtonInfoText.movementMethod = movementMethod
                }
            }
        }
    }

    /**
     * Events need no handling here; all reactions come through renderState.
     */
    override fun onEvent(event: PersonalDataEvent) {
    }

    override fun renderState(state: PersonalDataState) {
        with(personalDataBinding) {
            // With no list of company sites, the whole container is hidden.
            if (state.availableCompanySites == null) {
                fragPersonalDataContainer.visibility = View.GONE
            } else {
                fragPersonalDataTxtCompanySite.visibility = View.GONE
                fragPersonalDataContainer.visibility = View.VISIBLE
            }

            // Every render clears the loading indicator and sets the button active exactly when
            // allDataFilled is true.
            fragPersonalDataBottomButton.setActive(state.allDataFilled)
            fragPersonalDataBottomButton.setLoading(false)

            fragPersonalDataViewCompanySelection.setLabel(state.companySite?.name ?: getString(R.string.select_company_site))
            if (state.availableCompanySites != null) {
                // The selector listener is attached only when sites exist, and it captures this
                // state for the dialog.
                fragPersonalDataViewCompanySelection.setOnOpenSelectorClickedListener(
                        { ShowCompanySiteDialogAction(state, this@PersonalDataFragment).invoke() }
                )
            }

            // The dialog opens only when getContentIfNotHandled returns content.
            state.personalDataErrorCode?.getContentIfNotHandled()?.let {
                showInfoDialog { ErrorDialogShower(it).invoke(this) }
            }

            // This block fills the form from the participant the server returned.
            state.serverPersistedParticipant?.getContentIfNotHandled()?.let { participantData ->

                birthdayText = participantData.birthday?.let { date -> simpleDateFormatter.convertIsoToDayMonthYear(date) }

                // Here both flags must be set to switch to the age-only form, while the submit
                // check, like validateForm, skips the names only when both are set.
                val limitedIdentification =
                        participantData.limitedIdentificationOperation && participantData.limitedIdentificationParticipant
                // Limited identification shows only the age field; otherwise birthday and both
                // name fields are shown and the age field is hidden.
                val ageVisibility = if (limitedIdentification) View.VISIBLE else View.GONE
                val personalFieldsVisibility = if (limitedIdentification) View.GONE else View.VISIBLE
                fragPersonalDataInputBirthday.visibility = personalFieldsVisibility
                fragPersonalDataInputFirstName.visibility = personalFieldsVisibility
                fragPersonalDataInputLastName.visibility = personalFieldsVisibility
                fragPersonalDataInputAge.visibility = ageVisibility

                // Gender is matched by its code; a code that is neither FEMALE nor MALE leaves
                // both boxes unchecked.
                when (participantData.gender) {
                    Gender.FEMALE.code -> {
                        selectFemaleState()
                        fragPersonalDataCheckboxFemale.setChecked(true, false, false)
                    }
                    Gender.MALE.code -> {
                        selectMaleState()
                        fragPersonalDataCheckboxMale.setChecked(true, false, false)
                    }
                }

                if (limitedIdentification) {
                    fragPersonalDataEditTextAge.setText(
                            participantData.birthday?.let { date -> simpleDateFormatter.ageInYears(date).toString() } ?: ""
                    )
                } else {
                    // A stored name equal to "Anonym", ignoring case, is not copied in, so for
                    // example "ANONYM" leaves the field empty for the user to fill.
                    val anonymParticipant = "Anonym"
                    if (participantData.firstName.compareTo(anonymParticipant, ignoreCase = true) != 0) {
                        fragPersonalDataEditTextFirstName.setText(participantData.firstName)
                    }
                    if (participantData.lastName.compareTo(anonymParticipant, ignoreCase = true) != 0) {
                        fragPersonalDataEditTextLastName.setText(participantData.lastName)
                    }

                    fragPersonalDataEditTextBirthday.setText(birthdayText ?: "")
                }
            }

            // The Empty action completes the flow: it registers messaging, tracks the registration
            // or login, tells a LoginStateHandler activity, then navigates on.
            if (state.navigationAction?.getContentIfNotHandled() == PersonalDataNavigationAction.Empty) {
                firebaseMessagingServiceManager.register()

                with(personalDataViewModel) {
                    viewModelScope.launch { trackRegistrationOrLoginUseCase(null) }
                }

                if (activity is LoginStateHandler) {
                    (activity as LoginStateHandler).onLoginStateChecked()
                }

                val navigator = loginNavigator
                // The destination of the first back stack entry is taken as the root graph. Only
                // when it is a NavGraph does the code open reward_system_navigation, popping
                // everything up to and including its start destination so the login screens leave
                // the back stack.
                val destination = navigator.navController?.currentBackStack?.value?.first()?.destination
                if (destination is NavGraph) {
                    navigator.navigate(
                            com.veldario.core.ui.R.id.reward_system_navigation,
                            Bundle(),
                            NavOptions.Builder().setPopUpTo(destination.startDestinationId, true).build()
                    )
                }
            }
        }
    }

    /**
     * monthOfYear is zero-based. Trace: 5 March 1990 arrives as monthOfYear 2 and dayOfMonth 5,
     * giving "05.03.1990" for display and "1990-03-05" in participantData.
     */
    override fun onDateSet(view: SpinnerDatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val day = when (dayOfMonth < 10) {
            true -> "0$dayOfMonth"
            false -> dayOfMonth.toString()
        }
        val month = when (monthOfYear < 9) {
            true -> "0${monthOfYear + 1}"
            false -> (monthOfYear + 1).toString()
        }
        birthdayText = "$day.$month.$year"
        with(personalDataViewModel) {
            "$year-$month-$day".let {
                participantData = participantData.copy(birthday = it)
                validateForm()
            }
        }
        personalDataBinding.fragPersonalDataEditTextBirthday.setText(birthdayText)
    }

    /**
     * Works like a radio button: the checked male box cannot be clicked off, and the female box is
     * cleared and made clickable again.
     */
    fun selectMaleState() {
        with(personalDataBinding) {
            fragPersonalDataCheckboxMale.isClickable = false

            fragPersonalDataCheckboxFemale.apply {
                setChecked(false, false, false)
                isClickable = true
            }
        }

    }

    /**
     * Mirror of selectMaleState with the roles of the two boxes swapped.
     */
    fun selectFemaleState() {
        with(personalDataBinding) {
            fragPersonalDataCheckboxFemale.isClickable = false

            fragPersonalDataCheckboxMale.apply {
                setChecked(false, false, false)
                isClickable = true
            }
        }
    }
}
