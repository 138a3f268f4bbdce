/*
 * Lets the user type the verification code sent by e-mail or SMS, submits it through the view
 * model, and moves on according to the dialog events that come back. onCreate reads the navigation
 * arguments and decides once whether this is the e-mail or the SMS flow. That choice then drives
 * the texts, the SMS listener and the wording of the "not received" dialog. A single coroutine job
 * shows that dialog after 30 seconds, and the timer restarts on screen entry, on every text change
 * and on every editor action. renderState keeps the button's loading state in step with the view
 * state, while onEvent turns dialog events into navigation or follow-up dialogs.
 */
package com.veldario.login.ui.verification.verification

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import com.veldario.login.ui.core.SMSBroadcastReceiver
import com.veldario.login.ui.databinding.FragmentLoginVerificationBinding
import com.veldario.navigation.login.AppCodeBundle
import com.veldario.navigation.login.VeldarioAppCodeInformation
import com.veldario.navigation.login.PersonalDataBundle
import com.veldario.navigation.login.VerificationFragmentBundle
import app.auth.dialog.DialogState
import app.auth.dialog.VerificationViewState
import app.dialog.DismissActionListener
import app.navigation.SplashNavigator
import app.util.showDoubleButtonDialog
import app.dialog.showDialog as showInfoDialog
import app.verification.isEmailFlow
import com.veldario.core.ui.util.DialogUtils.moveCursorToEnd
import com.veldario.core.ui.util.DialogUtils.showKeyboard
import app.datetime.Logger
import app.dialog.ErrorDialog
import viewmodel.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VeldarioVerificationFragment :
    MvBottomNavigationVisibilityHandlingFragment2<VerificationViewState, DialogState>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loginNavigator: SplashNavigator

    @Inject
    lateinit var logger: Logger

    @VisibleForTesting
    lateinit var verificationVeldarioViewModel: VeldarioVerificationViewModel
    /**
     * Filled in onCreate and read by almost every later step, so nothing may touch it before
     * onCreate has run.
     */
    lateinit var registrationInformation: VerificationFragmentBundle

    /**
     * The pending "not received" timer; each restart cancels the previous one, so at most one is
     * live.
     */
    private var notReceivedJob: Job? = null
    /**
     * Decided once in onCreate; picks the texts, whether the SMS listener is registered, and which
     * contact detail the dialog shows.
     */
    private var isEmailVerification = true

    var loginVerificationBinding: FragmentLoginVerificationBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an argument Bundle.
        registrationInformation = loginNavigator.fromBundle(requireArguments())
        isEmailVerification = isEmailFlow(registrationInformation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        loginVerificationBinding = FragmentLoginVerificationBinding.inflate(inflater, container, false)
        // The provider is keyed on the fragment, not on the view, so the same view model is
        // returned when the view is recreated.
        verificationVeldarioViewModel = ViewModelProvider(this, viewModelFactory)[VeldarioVerificationViewModel::class.java]
        bindViewModel(verificationVeldarioViewModel, viewLifecycleOwner)
        return loginVerificationBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver's listener is a shared static slot; clearing it stops SMS callbacks from
        // reaching a view that no longer exists.
        SMSBroadcastReceiver.listener = null
        // lifecycleScope follows the fragment rather than its view, so without this cancel the
        // dialog could fire after the view is gone.
        notReceivedJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginNavigator.setupWithView(view)

        showKeyboard(loginVerificationBinding.fragVeldarioVerificationEditTextToken, this)

        if (!isEmailVerification) {
            val listener = SmsVerificationCallback(this)
            SMSBroadcastReceiver.listener = listener
            // Replays the receiver's last stored message, so an SMS that arrived before this view
            // existed is still handed to the listener.
            listener.showMessage(SMSBroadcastReceiver.lastMessage)
        }
        // Starts the 30-second timer as soon as the screen appears.
        setupSMSOrMailNotReceivedDialog()

        loginVerificationBinding.fragVeldarioVerificationHeader.setOnBackClickedListener {
            // Without an access code, the previous screen is left as well
            if (registrationInformation.tempAccessCode == null) {
                loginNavigator.navigateUp()
                loginNavigator.navigateUp()
            } else {
                // With an access code, only this screen is left.
                loginNavigator.navigateUp()
            }
        }

        loginVerificationBinding.fragVeldarioVerificationEditTextToken.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                /* No-op */
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* No-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setupSMSOrMailNotReceivedDialog()

                // Inserts the separator after the third character. For example, typing "1", "2",
                // "3" gives "123-". The check before < count limits this to insertions, so
                // deleting "123-" back to "123" does not re-add it. The append fires this callback
                // again with length 4, which does not match, so it cannot loop.
                if (s?.length == 3 && before < count) {
                    loginVerificationBinding.fragVeldarioVerificationEditTextToken.append("-")
                    moveCursorToEnd(loginVerificationBinding.fragVeldarioVerificationEditTextToken)
                }
            }
        })

        // Submit the code on the keyboard's done or enter action
        loginVerificationBinding.fragVeldarioVerificationEditTextToken.setOnEditorActionListener { _, actionId, _ ->
            setupSMSOrMailNotReceivedDialog()
            // IME_NULL covers the Enter key of a hardware keyboard. Returning false in both
            // branches leaves the action unconsumed, so the system still handles it as well.
            if (EditorInfo.IME_ACTION_DONE == actionId || EditorInfo.IME_NULL == actionId) {
                loginVerificationBinding.fragVeldarioVerificationBottomButtonView.setLoading(true)
                submitCode()
                false
            } else false
        }

        val headerText: String
        val description: String
        val hint: String

        // The header is the same in both flows; only the description and the hint differ.
        @Suppress("ComplexCondition")
        if (isEmailVerification) {
            headerText = getString(R.string.confirmation_code)
            description = getString(R.string.verification_description_email, registrationInformation.email)
            hint = getString(R.string.key_verification_input_hint_email)
        } else {
            headerText = getString(R.string.confirmation_code)
            description = getString(R.string.verification_description_sms, registrationInformation.phoneNumber)
            hint = getString(R.string.key_verification_input_hint_sms)
        }
        loginVerificationBinding.fragVeldarioVerificationHeader.setTitle(headerText)
        loginVerificationBinding.fragVeldarioVerificationTextDescription.text = description
        loginVerificationBinding.fragVeldarioVerificationInputLayoutToken.hint = hint

        loginVerificationBinding.fragVeldarioVerificationBottomButtonView.setOnBottomButtonClickedListener { submitCode() }
    }

    override fun isBottomNavigationShown() = false

    override fun renderState(data: VerificationViewState) {
        // The button spins exactly while the view state reports an active dialog.
        loginVerificationBinding.fragVeldarioVerificationBottomButtonView.setLoading(data.dialogActive)
    }

    override fun onEvent(event: DialogState) {
        // Closed leads to the app-code screen, carrying the code as typed (separator included) and
        // the temporary access code, which may be null.
        if (event is DialogState.Closed) {
            loginNavigator.navigate(
                VeldarioVerificationFragmentDirections.ActionVerificationToAppCode(
                    AppCodeBundle(
                        loginVerificationBinding.fragVeldarioVerificationEditTextToken.text.toString(),
                        registrationInformation.tempAccessCode
                    )
                )
            )
            loginVerificationBinding.fragVeldarioVerificationBottomButtonView.setLoading(false)
        } else if (event is DialogState.Hidden) {
            loginVerificationBinding.fragVeldarioVerificationBottomButtonView.setLoading(false)
            // Without an access code the user continues to personal data; otherwise the change is
            // confirmed in place with a success dialog.
            if (registrationInformation.tempAccessCode == null) {
                loginNavigator.navigate(
                    VeldarioVerificationFragmentDirections.ActionVerificationToPersonalData(personalData = PersonalDataBundle(true))
                )
            } else {
                showInfoDialog(VerificationChangeSuccessDialog(this) as ErrorDialog.() -> Unit)
            }
        } else if (event is DialogState.ShowErrorDialog) {
            loginVerificationBinding.fragVeldarioVerificationBottomButtonView.setLoading(false)
            showInfoDialog(VerificationErrorDialogCopy(event) as ErrorDialog.() -> Unit)
        }
    }

    /**
     * Sends the field text unchanged, including the inserted hyphen, together with the contact
     * data from the arguments; the result of confirmUser is returned as is.
     */
    @VisibleForTesting
    internal fun submitCode() = verificationVeldarioViewModel.confirmUser(
        loginVerificationBinding.fragVeldarioVerificationEditTextToken.text.toString(),
        VeldarioAppCodeInformation(
            registrationInformation.email,
            registrationInformation.phoneNumber,
            registrationInformation.tempAccessCode
        )
    )

    /**
     * Restarts the delay after which a dialog tells that no e-mail or SMS has arrived yet.
     */
    @VisibleForTesting
    fun setupSMSOrMailNotReceivedDialog() {
        // Cancelling first means only the newest delay can end in a dialog, so each keystroke
        // pushes the dialog back by the full 30 seconds.
        notReceivedJob?.cancel(null)
        notReceivedJob = lifecycleScope.launch {
            delay(NOT_RECEIVED_MESSAGE_DELAY)
            showDoubleButtonDialog(this@VeldarioVerificationFragment, false) {
                if (isEmailVerification) {
                    val header = getString(R.string.verification_no_email_yet_header)
                    // The !! throws if the e-mail flow was entered without an e-mail address; the
                    // SMS branch does the same for the phone number.
                    val body = getString(R.string.verification_no_email_yet_description, registrationInformation.email!!)
                    setHeaderAndBody(header, body)
                } else {
                    val header = getString(R.string.verification_no_sms_yet_header)
                    val body = getString(R.string.verification_no_sms_yet_description, registrationInformation.phoneNumber!!)
                    setHeaderAndBody(header, body)
                }

                acceptBtnText = getString(R.string.label_continue)
                acceptAction = VerificationTokenFieldSetup(
                    this@VeldarioVerificationFragment
                ) as () -> Unit
                cancelBtnText = context.getString(R.string.label_change)
                cancelAction = VerificationResendAction(
                    this@VeldarioVerificationFragment
                ) as () -> Unit
                // The same start action also runs when the dialog is dismissed without either
                // button.
                setOnDismissListener(
                    DismissActionListener(
                        VerificationStartAction(
                            this@VeldarioVerificationFragment,
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Milliseconds, so 30 seconds.
         */
        private const val NOT_RECEIVED_MESSAGE_DELAY = 30000L
    }
}
