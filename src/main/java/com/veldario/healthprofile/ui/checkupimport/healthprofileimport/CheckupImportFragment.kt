/*
 * Shows a screen where the user types a key to import the checkup whose id comes from the fragment
 * arguments. onCreate reads that id, onCreateView builds the binding and view model and starts
 * observing it, and onViewCreated wires the key field, buttons and dialogs. A valid key starts the
 * import in the view model's scope. When the import finishes, the view model emits an event that
 * onEvent turns into navigation to the health profile overview. renderState clears the button's
 * loading state and shows a dialog when the state carries an error.
 */
package com.veldario.healthprofile.ui.checkupimport.healthprofileimport

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.healthprofile.ui.databinding.FragmentCheckupImportBinding
import com.veldario.navigation.healthprofile.HealthProfileOverviewPageBundle
import app.dialog.showDialog
import com.veldario.core.ui.util.DialogUtils.moveCursorToEnd
import app.checkup.usecase.ImportCheckupUseCase
import importstate.ImportCheckupFinishEvent
import importstate.CheckupImportEvent
import importstate.CheckupImportState
import importstate.CheckupImportState as ShowInformationEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.navigation.HealthProfileNavigator
import viewmodel.ViewModelFactory
import com.cm.baseAndroid.util.autoCleared

class CheckupImportFragment : MvBottomNavigationVisibilityHandlingFragment2<CheckupImportState, CheckupImportEvent>() {
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var healthProfileNavigator: HealthProfileNavigator

    lateinit var checkupImportViewModel: CheckupImportViewModel

    var checkupId: String? = null

    /**
     * Held through autoCleared, so it is only usable between onCreateView and the view's
     * destruction.
     */
    internal var checkupImportBinding: FragmentCheckupImportBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early if the navigator has not been injected
        healthProfileNavigator
        val arguments = requireArguments()
        // Sets the bundle's class loader before any value is read from it.
        arguments.classLoader = CheckupImportFragmentArgs::class.java.classLoader
        if (!arguments.containsKey("checkupId")) {
            // Only the key's presence is checked, so checkupId can still end up null if the stored
            // value is null.
            throw IllegalArgumentException("Required argument \"checkupId\" is missing and does not have an android:defaultValue")
        }
        checkupId = arguments.getString("checkupId")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        checkupImportBinding = FragmentCheckupImportBinding.inflate(inflater, container, false)
        // Uses the fragment's own viewModelStore, so the view model is scoped to this fragment and
        // survives view recreation.
        checkupImportViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(CheckupImportViewModel::class.java)
        observeViewModel(checkupImportViewModel, viewLifecycleOwner)
        return checkupImportBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        healthProfileNavigator.setupWithView(view)

        // Without a checkup id the whole screen is hidden, and isBottomNavigationShown returns
        // true for the same condition.
        if (checkupId == null) {
            view.visibility = View.GONE
        }

        checkupImportBinding.bottomButton.setOnBottomButtonClickedListener {
            val veldarioKey = checkupImportBinding.fragmentCheckupImportTextEditVeldarioKey.text
            // Keys of 18 characters or fewer are rejected. With separators added after each
            // four-character block, four blocks give 19 characters and pass.
            if (veldarioKey.isNullOrEmpty() || veldarioKey.length <= 18) {
                // Clears the loading state and returns before any import starts.
                checkupImportBinding.bottomButton.setLoading(false)
                showDialog { KeyInvalidDialogAction.INSTANCE.invoke(this) }
                return@setOnBottomButtonClickedListener
            }

            val viewModel = checkupImportViewModel
            val key = veldarioKey.toString()
            val id = checkupId
            // A null id skips the import silently, with no dialog.
            if (id != null) {
                val importCheckupUseCase = viewModel.importCheckupUseCase
                val params = ImportCheckupUseCase.ImportCheckupUseCaseParams(id, key)
                // Failures thrown inside the launched coroutine go to this handler, which is given
                // the view model.
                val exceptionHandler = CheckupImportExceptionHandler(CoroutineExceptionHandler.Key, viewModel)
                // Launched in viewModelScope, so the import is cancelled only when the view model
                // is cleared, not when the view is destroyed.
                viewModel.viewModelScope.launch(exceptionHandler) {
                    fetchCheckupCoroutine(importCheckupUseCase, params, viewModel, id)
                }
            }
        }

        checkupImportBinding.fragmentCheckupImportTextEditVeldarioKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Inserts a separator after each block of the key while typing
                if ((charSequence?.length == 4 || charSequence?.length == 9 || charSequence?.length == 14) && before < count) {
                    // The append triggers onTextChanged again at length 5, 10 or 15, so it does
                    // not loop. The before < count check means deleting back to length 4 does not
                    // re-add the separator.
                    checkupImportBinding.fragmentCheckupImportTextEditVeldarioKey.append("-")
                    moveCursorToEnd(checkupImportBinding.fragmentCheckupImportTextEditVeldarioKey)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        checkupImportBinding.fragmentCheckupImportTextEditVeldarioKey.setOnEditorActionListener(
                OnEditorActionListener { _, i, _ ->
                    if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_NULL) {
                        // Done or a plain Enter key runs the same validation and import path as
                        // tapping the bottom button.
                        checkupImportBinding.bottomButton.performBottomClick()
                    }

                    // Returns false so the editor action is not consumed and default handling
                    // still runs.
                    return@OnEditorActionListener false
                })

        checkupImportBinding.headerView.setOnBackClickedListener {
            checkupImportBinding.fragmentCheckupImportTextEditVeldarioKey.clearFocus()
            healthProfileNavigator.navigateBack()
        }

        checkupImportBinding.helpButton.setOnClickListener {
            showDialog { HelpDialogAction.INSTANCE.invoke(this) }
        }
    }

    override fun onEvent(event: CheckupImportEvent) {
        // Any event of another type makes this cast throw.
        event as ImportCheckupFinishEvent
        if (event is ImportCheckupFinishEvent.Finished) {
            // The !! on checkupId throws if the id is null. The navigation is requested with this
            // fragment's destination id.
            healthProfileNavigator.navigateIfCurrent(
                R.id.checkup_import_fragment,
                CheckupImportFragmentDirections.actionCheckupImportToHealthProfile(
                    HealthProfileOverviewPageBundle(checkupId!!, true)))
        }
    }

    override fun renderState(data: CheckupImportState) {
        data as ShowInformationEvent
        // Every rendered state, with or without an error, ends the button's loading state.
        checkupImportBinding.bottomButton.setLoading(false)

        // The key-structure dialog appears only when the error wrapper yields content on this
        // call.
        if (data.error?.getContentIfNotHandled() != null) {
            showDialog { KeyStructureInvalidDialogAction.INSTANCE.invoke(this) }
        }
    }

    override fun isBottomNavigationShown(): Boolean {
        return checkupId == null
    }

}
