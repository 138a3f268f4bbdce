/*
 * A screen where the user enters an emailed confirmation code, or asks for it to be sent again.
 * onCreate reads the navigation arguments into registrationInformation, and onCreateView inflates
 * the binding and obtains the view model. onViewCreated then wires the input and buttons according
 * to forceVerification. A submitted code goes through requestVerification to confirmUser, and
 * results come back through onEvent as DialogState events and through renderState as the loading
 * flag. A resend replaces registrationInformation and calls updateTexts again, so the description
 * and later submissions use the new data.
 */
package com.veldario.login.ui.verification.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.q_2
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import com.veldario.login.ui.databinding.FragmentLoginReVerificationBinding
import com.veldario.navigation.login.VeldarioAppCodeInformation
import com.veldario.navigation.login.VerificationFragmentBundle
import com.cm.baseAndroid.util.autoCleared
import app.datetime.DateFormatHelper
import app.dialog.showDialog
import app.dialog.ErrorDialog
import app.navigation.SplashNavigator
import app.auth.dialog.DialogState
import app.auth.dialog.VerificationViewState
import viewmodel.ViewModelFactory
import com.veldario.core.ui.util.DialogUtils
import java.time.ZonedDateTime
import javax.inject.Inject

class VeldarioReVerificationFragment : MvBottomNavigationVisibilityHandlingFragment2<VerificationViewState, DialogState>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var simpleDateFormatter: DateFormatHelper

    lateinit var verificationVeldarioViewModel: VeldarioVerificationViewModel

    @Inject
    lateinit var loginNavigator: SplashNavigator

    /**
     * Replaced whole on DialogState.ReSentConfirmation, so requestVerification always sends the
     * most recent tempAccessCode rather than the one from the original arguments.
     */
    lateinit var registrationInformation: VerificationFragmentBundle

    internal var loginVerificationBinding: FragmentLoginReVerificationBinding by autoCleared()

    override fun isBottomNavigationShown(): Boolean = false

    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate, before onViewCreated and updateTexts read this lateinit property;
        // reading it earlier throws UninitializedPropertyAccessException.
        registrationInformation = loginNavigator.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        loginVerificationBinding =
            FragmentLoginReVerificationBinding.inflate(inflater, container, false)
        // Uses the fragment's own viewModelStore, so a recreated view gets the same view model
        // instance for as long as the fragment lives.
        verificationVeldarioViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory)[VeldarioVerificationViewModel::class.java]

        bindViewModel(verificationVeldarioViewModel, viewLifecycleOwner)
        return loginVerificationBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginNavigator.setupWithView(view)
        loginVerificationBinding.fragReVerificationHeader.setBackButtonVisible(false)

        // A forced verification shows only the single submit button and opens the keyboard.
        // Otherwise the two-button view offers resend on the left and back on the right.
        if(registrationInformation.forceVerification){
            DialogUtils.showKeyboard(loginVerificationBinding.fragReVerificationEditTextToken, this)
            loginVerificationBinding.fragReVerificationDoubleBottomButtonView.visibility = View.GONE
            loginVerificationBinding.fragReVerificationBottomButtonView.visibility = View.VISIBLE
            loginVerificationBinding.fragReVerificationBottomButtonView.setOnBottomButtonClickedListener(ReVerificationNavigation(this))
        }
        else{
            loginVerificationBinding.fragReVerificationDoubleBottomButtonView.visibility = View.VISIBLE
            loginVerificationBinding.fragReVerificationBottomButtonView.visibility = View.GONE
            loginVerificationBinding.fragReVerificationDoubleBottomButtonView.leftClickListener = View.OnClickListener { ReVerificationResend(this).invoke() }
            loginVerificationBinding.fragReVerificationDoubleBottomButtonView.rightClickListener = View.OnClickListener { ReVerificationBack(this).invoke() }
        }
        loginVerificationBinding.fragReVerificationTextHeaderDescription.setOnClickListener{showVerificationExplanationDialog()}
        loginVerificationBinding.fragReVerificationImgInfo.setOnClickListener{showVerificationExplanationDialog()}

        loginVerificationBinding.fragReVerificationEditTextToken.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                text?.let {
                    // Inserts the separator once three characters have been typed. For example,
                    // typing "12" then "3" gives "123", which becomes "123-". Deleting back to
                    // three characters has before 1 and count 0, so the dash is not re-added and
                    // the user can erase it. The append fires this callback again at length 4,
                    // which does not match, so there is no loop.
                    if (it.length == 3 && before < count) {
                        loginVerificationBinding.fragReVerificationEditTextToken.append("-")
                        DialogUtils.moveCursorToEnd(loginVerificationBinding.fragReVerificationEditTextToken)
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(text: Editable?) {}
        })

        loginVerificationBinding.fragReVerificationEditTextToken.setOnEditorActionListener { _ , actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == 0) {
                // Loading is switched on before the request and is cleared again by renderState or
                // by the Hidden and ShowErrorDialog events.
                loginVerificationBinding.fragReVerificationBottomButtonView.setLoading(true)
                requestVerification()
                // Returning false leaves the editor's default handling of the action in place.
                false
            } else
                false
        }

        loginVerificationBinding.fragReVerificationBtnResendEmail.setOnClickListener {
            // The outcome of a resend arrives later in onEvent as DialogState.ReSentConfirmation.
            verificationVeldarioViewModel.reConfirmUser()
        }
        updateTexts()
    }

    override fun onEvent(event: DialogState) {
        when (event) {
            is DialogState.Hidden -> {
                // Hidden is handled as a successful confirmation: loading stops and the user moves
                // on to the next screen.
                loginVerificationBinding.fragReVerificationBottomButtonView.setLoading(false)
                loginNavigator.navigateToDalneRo()
            }
            is DialogState.ShowErrorDialog -> {
                loginVerificationBinding.fragReVerificationBottomButtonView.setLoading(false)
                // Only when the event asks for it is the entered code wiped, so the user can
                // otherwise correct a typo.
                if (event.clearTexts) {
                    loginVerificationBinding.fragReVerificationEditTextToken.setText("")
                }
                showDialog(VerificationErrorDialog(event) as ErrorDialog.() -> Unit)
            }
            is DialogState.ReSentConfirmation -> {

                //update local copy
                registrationInformation = VerificationFragmentBundle(
                    email = event.mail,
                    phoneNumber = null,
                    tempAccessCode = event.tempAccessCode,
                    mailSentAtUtc = event.mailSentAtUtc,
                    forceVerification = registrationInformation.forceVerification
                )
                // Redraws the description so it shows the new send time.
                updateTexts()
                showDialog(
                    ResentEmailDialog(this, event) as ErrorDialog.() -> Unit
                )
            }
            else -> Unit
        }
    }

    override fun renderState(data: VerificationViewState) {
        // The submit button's spinner follows dialogActive from every rendered state.
        loginVerificationBinding.fragReVerificationBottomButtonView.setLoading(data.dialogActive)
    }

    fun requestVerification() {
        // Sends the raw field text, including any dash inserted by the text watcher.
        verificationVeldarioViewModel.confirmUser(
            loginVerificationBinding.fragReVerificationEditTextToken.text.toString(),
            VeldarioAppCodeInformation(
                email = registrationInformation.email,
                phoneNumber = registrationInformation.phoneNumber,
                tempAccessCode = registrationInformation.tempAccessCode
            )
        )
    }

    fun updateTexts(){

        // Any parse failure of mailSentAtUtc falls back to the current time, so the description
        // always shows some time instead of crashing.
        val utcTime = try{
            ZonedDateTime.parse(registrationInformation.mailSentAtUtc)
        } catch (e: Exception){
            ZonedDateTime.now()
        }
        val mailSentAt = utcTime.toLocalDate()
        val description : String =
            if (q_2.i(mailSentAt)) {
                val time: String = simpleDateFormatter.hourMinuteFormatter.format(utcTime)
                getString(R.string.re_verification_description_around_email, time,registrationInformation.email)
            } else {
                val time: String = simpleDateFormatter.formatDayMonthYearOf(utcTime)
                getString(R.string.re_verification_description_at_email, time,registrationInformation.email )
            }
        val headerTitle: String = getString(R.string.confirmation_code)
        val hint: String = getString(R.string.key_verification_input_hint_email)


        // Header, description and hint are all set together here, so this method can run again
        // after a resend.
        loginVerificationBinding.fragReVerificationHeader.setTitle(headerTitle)
        loginVerificationBinding.fragReVerificationTextDescription.text = description
        loginVerificationBinding.fragReVerificationInputLayoutToken.hint = hint

    }

    private fun showVerificationExplanationDialog(){

    }
}
