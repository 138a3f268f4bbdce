/*
 * Lets the user type an app code during registration and submits it with the temporary access code
 * and token received through the navigation arguments. Each edit passes through a text watcher
 * that inserts separators, switches the submit button on or off and clears the field error. The
 * keyboard's done action and the bottom button both lead to the view model's registerUser. Results
 * arrive as AppCodeEvent values in onEvent, which ends the button's loading state and then either
 * moves on to personal data or shows an error dialog. A help sheet opens from the info icon or the
 * info text; it takes focus and the keyboard away until it is dismissed.
 */
package com.veldario.login.ui.appcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.veldario.androidui.R
import com.veldario.login.ui.appcode.bottomsheet.AppCodeBottomSheetFragment
import com.veldario.login.ui.databinding.FragmentAppCodeBinding
import com.veldario.navigation.login.AppCodeBundle
import com.veldario.navigation.login.PersonalDataBundle
import app.dialog.showDialog
import icons.CodeProvider
import javax.inject.Inject
import keyboard.hideKeyboardFor
import com.veldario.core.ui.util.DialogUtils
import keyboard.showKeyboardFor
import app.media.LicenseProvider
import app.navigation.SplashNavigator
import viewmodel.ViewModelFactory

class VeldarioAppCodeFragment : MvBottomNavigationVisibilityHandlingFragment2<AppCodeState, AppCodeEvent>() {

    internal var binding: FragmentAppCodeBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var codeProvider: CodeProvider

    @Inject
    lateinit var loginNavigator: SplashNavigator

    @Inject
    lateinit var licenseProvider: LicenseProvider

    lateinit var veldarioViewModel: AppCodeViewModel

    /**
     * Set in onCreate from the navigation arguments; its tempAccessCode and token are passed to
     * registerUser.
     */
    lateinit var appCodeBundle: AppCodeBundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the navigator has not been injected
        loginNavigator

        // requireArguments throws when the fragment has no arguments, so this screen must be
        // opened through navigation with an AppCodeBundle.
        appCodeBundle = AppCodeFragmentArgs.fromBundle(requireArguments()).appCodeBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_app_code, container, false)
        val adoptedBinding = FragmentAppCodeBinding.bind(root)
        binding = adoptedBinding
        // The view model is scoped to this fragment, so the same instance survives view
        // recreation, while binding with viewLifecycleOwner ties observation to the current view
        // only.
        veldarioViewModel = ViewModelProvider(this, viewModelFactory).get(AppCodeViewModel::class.java)
        bindViewModel(veldarioViewModel, viewLifecycleOwner)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground, balancing the
        // showKeyboardFor call made once the view is created.
        hideKeyboardFor(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginNavigator.setupWithView(view)

        binding.fagVeldarioLoginRegistrationBottomButton.setOnBottomButtonClickedListener {
            // The code is sent exactly as typed, separators included, so a complete code arrives
            // as 11 characters.
            veldarioViewModel.registerUser(
                appCodeBundle.tempAccessCode,
                appCodeBundle.token,
                binding.fragRegistrationEditAppCode.text.toString()
            )
        }

        binding.fragRegistrationHeader.setOnBackClickedListener {
            loginNavigator.popBackStackSingleTop()
            loginNavigator.popBackStackSingleTop()
            hideKeyboardFor(this@VeldarioAppCodeFragment)
        }

        binding.fragRegistrationEditAppCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Insert a separator after the third and seventh character while typing forward
                if ((s?.length == 3 || s?.length == 7) && before < count) {
                    // Typing three characters gives length 3, and the dash makes it 4; three more
                    // characters reach 7, and a second dash makes 8, so a full code is three
                    // groups of three, 11 characters in all. The append re-enters this callback at
                    // length 4 or 8, so it does not repeat, and a deletion fails the before <
                    // count test, so backspacing to 3 or 7 adds no dash.
                    binding.fragRegistrationEditAppCode.append("-")
                    DialogUtils.moveCursorToEnd(binding.fragRegistrationEditAppCode)
                }
                // The button is active whenever the field holds any text at all; the length is
                // checked only on the keyboard action.
                if (binding.fragRegistrationEditAppCode.text.toString().isEmpty()) {
                    binding.fagVeldarioLoginRegistrationBottomButton.setActive(false)
                } else {
                    binding.fagVeldarioLoginRegistrationBottomButton.setActive(true)
                }
                // Any edit clears a previously shown input error.
                binding.fragRegistrationInputAppCode.isErrorEnabled = false
                binding.fragRegistrationInputAppCode.error = ""
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.fragAppCodeImgInfo.setOnClickListener { imageView ->
            showAppCodeHelp()
        }

        binding.fragAppCodeTxtInfo.setOnClickListener {
            showAppCodeHelp()
        }

        binding.fragRegistrationEditAppCode.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME_NULL is the action id for the enter key, so a hardware enter key is handled
                // the same way as the soft keyboard's done action.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) {
                    // A complete code has 11 characters including the separators
                    if (v?.text?.length ?: 0 < 11) {
                        showDialog {
                            setHeaderAndBodyRes(
                                R.string.sign_in_veldario_key_invalid_head,
                                R.string.sign_in_app_code_invalid_description
                            )
                        }
                        return false
                    }
                    // Triggers the bottom button, so submitting from the keyboard goes through the
                    // same registerUser call as a tap on the button.
                    binding.fagVeldarioLoginRegistrationBottomButton.performBottomClick()
                    return false
                }
                return false
            }
        })

        binding.fragRegistrationEditAppCode.requestFocus()
        showKeyboardFor(this)
    }

    /**
     * Keeps the bottom navigation hidden while the code is entered.
     */
    override fun isBottomNavigationShown(): Boolean = false

    /**
     * Focus and keyboard are removed before the sheet appears, and the dismiss listener gives both
     * back to the code field when the sheet closes.
     */
    fun showAppCodeHelp() {
        binding.fragRegistrationEditAppCode.clearFocus()
        hideKeyboardFor(this)
        val textKey = licenseProvider.accessCodeHelpKey
        val dismissListener = object : AppCodeBottomSheetFragment.OnDismissListener {
            override fun onDismiss() {
                binding.fragRegistrationEditAppCode.requestFocus()
                showKeyboardFor(this@VeldarioAppCodeFragment)
            }
        }
        val bottomSheet = AppCodeBottomSheetFragment()
        bottomSheet.onDismissListener = dismissListener
        // Arguments for the sheet: no bottom button, the help text named by
        // licenseProvider.accessCodeHelpKey, and the app_code_help header.
        bottomSheet.arguments = bundleOf(
            "showBottomButton" to false,
            "text_key" to textKey,
            "text_header_res_id" to R.string.app_code_help
        )
        bottomSheet.show(parentFragmentManager, AppCodeBottomSheetFragment::class.java.name)
    }

    override fun onEvent(event: AppCodeEvent) {
        when (event) {
            is AppCodeEvent.Completed -> {
                // Both branches end the button's loading state before acting on the result.
                binding.fagVeldarioLoginRegistrationBottomButton.setLoading(false)
                // Moves on to the personal data screen with PersonalDataBundle(true) as its
                // argument.
                loginNavigator.popBackStackAndNavigateTo(
                    VeldarioAppCodeFragmentDirections.ActionAppCodeToPersonalData(PersonalDataBundle(true))
                )
            }
            is AppCodeEvent.DisplayErrorDialog -> {
                binding.fagVeldarioLoginRegistrationBottomButton.setLoading(false)
                showDialog {
                    setErrorTexts(event.errorDialogTexts)
                }
            }
        }
    }

    override fun renderState(data: AppCodeState) {

    }
}
