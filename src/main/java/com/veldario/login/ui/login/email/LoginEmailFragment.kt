/*
 * Runs the email step of login. An address typed by the user is checked when the bottom button is
 * tapped or the keyboard action fires. A valid address is registered in a coroutine on the view
 * model's scope, and the outcome arrives as a LoginEmailEvent. onEvent then either navigates to
 * verification or clears loading and shows an error dialog. An invalid address never reaches the
 * view model, and the fragment shows its own dialog instead.
 */
package com.veldario.login.ui.login.email

import app.account.events.AppUserRegistrationRequest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.login.ui.databinding.FragmentLoginVeldarioEmailBinding
import com.veldario.navigation.login.VeldarioAppCodeInformation
import app.dialog.ErrorDialog
import app.dialog.showDialog
import com.veldario.core.ui.util.DialogUtils
import viewmodel.ViewModelFactory
import icons.CodeProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.veldario.navigation.login.VerificationMappings as MappingUtils
import app.solvirio.emitEvent
import app.navigation.SplashNavigator
import validation.ChipBindingAdapters

class LoginEmailFragment : MvBottomNavigationVisibilityHandlingFragment2<LoginEmailState, LoginEmailEvent>() {

    @Inject
    lateinit var dialogController: CodeProvider

    /**
     * Assigned in onCreateView, so every listener set up later relies on that having run first.
     */
    internal var loginBinding: FragmentLoginVeldarioEmailBinding by autoCleared()

    @Inject
    lateinit var loginNavigator: SplashNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in onCreateView from the injected factory and scoped to this fragment; the click
     * listener reads it, so it must be set before onViewCreated.
     */
    lateinit var loginEmailViewModel: EmailViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        loginBinding = FragmentLoginVeldarioEmailBinding.inflate(inflater, container, false)
        // Must exist before bindViewModel, which receives this instance together with the view
        // lifecycle owner.
        loginEmailViewModel =
            ViewModelProvider(this, viewModelFactory).get(EmailViewModel::class.java)
        bindViewModel(loginEmailViewModel, viewLifecycleOwner)
        return loginBinding.root
    }

    override fun onStart() {
        super.onStart()
        DialogUtils.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        loginNavigator.setupWithView(view)

        DialogUtils.showKeyboard(loginBinding.fragVeldarioLoginEditTextEmailOrSms, this)

        loginBinding.fragVeldarioLoginBottom.apply {
            setOnBottomButtonClickedListener {

                val email = loginBinding.fragVeldarioLoginEditTextEmailOrSms.text.toString()
                // Validation runs before any coroutine starts, so only an address accepted here
                // becomes a registration request.
                val isValid = ChipBindingAdapters.isValidEmail(
                    email,
                )

                if (isValid) {
                    // viewModelScope lets the request keep running while the view is recreated; it
                    // is cancelled only when the view model is cleared.
                    val viewModel = loginEmailViewModel
                    // Only the email is filled in and the second argument stays null; the same
                    // email is reused for the Success event.
                    val request = AppUserRegistrationRequest(
                        email,
                        null
                    )
                    // Registers the user and reports the entered address as app code information on success.
                    viewModel.viewModelScope.launch(
                        EmailExceptionHandler(CoroutineExceptionHandler.Key, viewModel)
                    ) {
                        // If execute throws, the Success event below is skipped and the throwable
                        // goes to EmailExceptionHandler, which emits DisplayError.
                        viewModel.registerUserUseCase.execute(request)
                        viewModel.emitEvent(
                            LoginEmailEvent.Success(VeldarioAppCodeInformation(request.email, null, null))
                        )
                    }
                } else {
                    // Turns off the bottom bar's loading state before the invalid-address dialog
                    // appears.
                    loginBinding.fragVeldarioLoginBottom.setLoading(false)
                    showDialog(EmailInvalidStructureDialog.INSTANCE as ErrorDialog.() -> Unit)
                }

            }
        }

        loginBinding.fragVeldarioLoginHeader.setOnBackClickedListener {
            loginNavigator.navigateUp()
        }

        with(loginBinding.fragVeldarioLoginEditTextEmailOrSms) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Each edit disables the error state and empties its text, so an earlier error
                    // disappears as soon as the user types.
                    loginBinding.fragVeldarioLoginInputLayoutEmailOrSms.isErrorEnabled = false
                    loginBinding.fragVeldarioLoginInputLayoutEmailOrSms.error = ""
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        // DONE or an unspecified action takes the same path as tapping the bottom button;
        // returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        loginBinding.fragVeldarioLoginEditTextEmailOrSms.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_UNSPECIFIED,
                -> {
                    loginBinding.fragVeldarioLoginBottom.performBottomClick()
                    false
                }

                else -> false
            }
        }
    }

    override fun isBottomNavigationShown(): Boolean = false

    override fun onEvent(event: LoginEmailEvent) {
        when (event) {
            is LoginEmailEvent.DisplayError -> {
                // Loading is switched off before the dialog, so the button leaves its loading
                // state whatever the failure was.
                loginBinding.fragVeldarioLoginBottom.setLoading(false)

                showDialog(EmailErrorDialog(event) as ErrorDialog.() -> Unit)
            }

            is LoginEmailEvent.Success -> {
                // The event's app code information is mapped into the bundle that the verification
                // action carries as its required argument.
                loginNavigator.navigate(
                    LoginEmailFragmentDirections.actionLoginToVerification(
                        userRegistrationRequest = MappingUtils.toVerificationBundle(event.appCodeInformation)
                    )
                )
            }

        }
    }

    override fun renderState(data: LoginEmailState) {
    }
}
