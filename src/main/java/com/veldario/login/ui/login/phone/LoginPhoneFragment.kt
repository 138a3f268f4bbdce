/*
 * Login screen where the user enters a phone number. On the bottom button, the text is validated
 * with the injected country code. A valid number starts the SMS retriever, then runs the
 * registration request in the view model's scope. Results come back only as events through
 * onEvent: Success navigates to verification, and DisplayError shows a dialog. onCreateView must
 * create the binding and view model and bind them before onViewCreated wires the listeners that
 * use them.
 */
package com.veldario.login.ui.login.phone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.login.ui.databinding.FragmentLoginVeldarioSmsBinding
import icons.CodeProvider as CountryCodeProvider
import app.dialog.ErrorDialog
import app.dialog.showDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.veldario.navigation.login.VerificationMappings as MappingUtils
import app.navigation.SplashNavigator
import phone.validatePhoneNumber
import app.account.events.AppUserRegistrationRequest
import com.cm.baseAndroid.util.autoCleared
import viewextensions.focusAndShowKeyboard
import viewextensions.hideKeyboard
import viewmodel.ViewModelFactory

/**
 * Screen where the user will be required to login into his account using his phone number
 */
class LoginPhoneFragment :
    MvBottomNavigationVisibilityHandlingFragment2<LoginPhoneState, LoginPhoneEvent>() {

    /**
     * Must be injected before onCreateView, which uses it to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var countryCodeProvider: CountryCodeProvider

    /* Navigator for login */
    @Inject
    lateinit var loginNavigator: SplashNavigator

    lateinit var loginViewModel: PhoneViewModel

    internal var loginBinding: FragmentLoginVeldarioSmsBinding by autoCleared()

    override fun isBottomNavigationShown() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentLoginVeldarioSmsBinding.inflate(inflater, container, false)
        loginBinding = binding
        // The view model comes from this fragment's own viewModelStore, so it is kept for this
        // fragment across configuration changes.
        loginViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(PhoneViewModel::class.java)
        bindViewModel(loginViewModel, viewLifecycleOwner)
        return loginBinding.root
    }

    /**
     * Hides the keyboard that onViewCreated opened, so it does not stay up after this view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up before any listener below can call navigateUp or navigate.
        loginNavigator.setupWithView(view)
        focusAndShowKeyboard(loginBinding.fragVeldarioLoginEditTextEmailOrSms, this)

        with(loginBinding) {
            fragVeldarioLoginBottom.setOnBottomButtonClickedListener {
                // A null result means the number was rejected; otherwise the validated number is
                // used in the request.
                val validatedSmsNumber =
                    validatePhoneNumber(
                        this@LoginPhoneFragment.loginBinding.fragVeldarioLoginEditTextEmailOrSms.text.toString(),
                        requireContext(),
                        countryCodeProvider.getCode()
                    )

                // On a rejected number no request is sent; the loading state is cleared and the
                // invalid-format dialog is shown instead.
                if (validatedSmsNumber == null) {
                    loginBinding.fragVeldarioLoginBottom.setLoading(false)
                    showDialog(PhoneInvalidStructureDialog.INSTANCE as ErrorDialog.() -> Unit)
                } else {
                    // Starts listening for the incoming verification SMS
                    val client = SmsRetriever.getClient(requireContext())
                    // Started before the registration request is launched, so the listener is
                    // already active when the verification SMS comes in.
                    client.startSmsRetriever()

                    val viewModel = loginViewModel
                    // The first field is left null because this screen only collects the phone
                    // number.
                    val request = AppUserRegistrationRequest(
                        null,
                        validatedSmsNumber,
                    )
                    val registerUserUseCase = viewModel.registerUserUseCase
                    // Runs in the view model's scope with the view model's exception handler, so
                    // the request is not tied to this view; Success is emitted only after the use
                    // case returns without throwing.
                    viewModel.viewModelScope.launch(
                        PhoneExceptionHandler(CoroutineExceptionHandler.Key, viewModel)
                    ) {
                        registerUserCoroutine(registerUserUseCase, request, viewModel)
                    }
                }
            }
            fragVeldarioLoginHeader.setOnBackClickedListener {
                loginNavigator.navigateUp()
            }
            loginBinding.fragVeldarioLoginEditTextEmailOrSms.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                    // Any edit clears a previously shown input error, so the error reflects only
                    // the last submitted text.
                    loginBinding.fragVeldarioLoginInputLayoutEmailOrSms.isErrorEnabled = false
                    loginBinding.fragVeldarioLoginInputLayoutEmailOrSms.error = ""
                }
            })
            // The keyboard's Done action, or IME_NULL as with an Enter key, goes through the same
            // path as tapping the bottom button. Both branches return false, so the event is not
            // marked as consumed.
            loginBinding.fragVeldarioLoginEditTextEmailOrSms.setOnEditorActionListener { view, actionId, event ->
                if (EditorInfo.IME_ACTION_DONE == actionId || EditorInfo.IME_NULL == actionId) {
                    this@LoginPhoneFragment.loginBinding.fragVeldarioLoginBottom.performBottomClick()
                    return@setOnEditorActionListener false
                }
                false
            }
        }
    }

    override fun onEvent(event: LoginPhoneEvent) {
        when (event) {
            is LoginPhoneEvent.Success -> {
                // The app code information from the event is mapped into the verification bundle
                // that the next screen receives.
                loginNavigator.navigate(
                    LoginPhoneFragmentDirections.ActionLoginToVerification(
                        MappingUtils.toVerificationBundle(event.veldarioAppCodeInformation)
                    )
                )
            }
            is LoginPhoneEvent.DisplayError -> {
                // Loading is reset before the dialog is shown, so the button is usable again after
                // an error.
                loginBinding.fragVeldarioLoginBottom.setLoading(false)
                showDialog(
                    PhoneErrorDialog(event) as ErrorDialog.() -> Unit
                )
            }
        }
    }

    /**
     * Left empty because this screen reacts only to events, not to state.
     */
    override fun renderState(data: LoginPhoneState) {

    }
}
