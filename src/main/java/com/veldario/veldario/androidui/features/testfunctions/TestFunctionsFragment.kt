/*
 * A settings screen where the user picks a host from an autocomplete list and a language from a
 * spinner, and which shows the SettingsState pushed by TestFunctionsViewModel. onCreateView
 * inflates the binding, gets the view model from the injected factory and starts observing it;
 * onViewCreated then wires the listeners and adapters. Each later spinner choice sends the view
 * model's current host plus "de" or "en" to updateSettings, and renderState copies host and
 * language back into the views. The home action and renderState choose between login navigation, a
 * restart dialog or showing the host, based on hasAccount and isGuest.
 */
package com.veldario.veldario.androidui.features.testfunctions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import databinding.FragmentTestFunctionsBinding
import viewutil.findNavController
import testfunctions.DropdownItemClickHandler
import testfunctions.RestartDialogAction
import testfunctions.SearchEditorActionHandler
import testfunctions.SettingsState
import testfunctions.TestFunctionsEvent
import testfunctions.TestFunctionsViewModel
import testfunctions.ViewFocusChangeHandler
import com.cm.baseAndroid.util.autoCleared
import viewmodel.ViewModelFactory
import app.view.InfoDialogs as ViewUtilsBase

@Suppress("RedundantNullableReturnType")
class TestFunctionsFragment :
    MvBottomNavigationVisibilityHandlingFragment2<SettingsState, TestFunctionsEvent>() {

    var binding: FragmentTestFunctionsBinding by autoCleared()

    /**
     * Must be assigned before onCreateView runs, or the ViewModelProvider call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var testFunctionsViewModel: TestFunctionsViewModel
    /**
     * Assigned only at the end of onViewCreated, and renderState looks up spinner positions in it,
     * so no state may be rendered before then.
     */
    private lateinit var languageAdapter: ArrayAdapter<CharSequence>
    /**
     * Both start false; onOptionsItemSelected and renderState branch on them.
     */
    var hasAccount = false
    var isGuest = false

    // Skips the selection callback that fires when the spinner is first set up
    private var languageSpinnerReady = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTestFunctionsBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        testFunctionsViewModel = ViewModelProvider(this, viewModelFactory)
            .get(TestFunctionsViewModel::class.java)

        observeViewModel(testFunctionsViewModel, viewLifecycleOwner)

        return binding.root
    }

    /*Handle back button*/
    override fun onOptionsItemSelected(item: MenuItem):Boolean {
        // Without an account and not a guest, home goes to login; in both other cases, guest or
        // account, the restart dialog is shown.
        if (item.itemId == android.R.id.home) {
            if (!hasAccount) {
                if (!isGuest) {
                    findNavController().navigate(
                        ActionOnlyNavDirections(
                            R.id.action_settings_to_login
                        )
                    )
                } else {
                    ViewUtilsBase.showInfoDialog(
                        this,
                        RestartDialogAction.instance
                    )
                }
            } else {
                ViewUtilsBase.showInfoDialog(this, RestartDialogAction.instance)
            }

        }
        // Returns false in every case, so the item is never reported as consumed.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so the home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)


        binding.fragTestFunctionsFabBack.setOnClickListener {

            findNavController().navigateUp()

        }

        // substringBefore returns the whole string when there is no dash, so a header "X" becomes
        // "X V3.18"; the binding is inflated fresh each time, so the suffix is not appended twice.
        binding.fragTestFunctionsTextHeader.text =
            binding.fragTestFunctionsTextHeader.text.toString() + " V" + "3.18".substringBefore("-")

        binding.settingsSpinnerLanguage.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // After the first call, any selection change, including one made by renderState's
                // setSelection, reaches updateSettings.
                if (languageSpinnerReady) {
                    // Only the label "Deutsch" maps to "de"; every other label sends "en".
                    testFunctionsViewModel.updateSettings(
                        testFunctionsViewModel.host, if (binding.settingsSpinnerLanguage.selectedItem.toString()
                                .compareTo("Deutsch") == 0
                        ) {
                            "de"
                        } else {
                            "en"
                        }
                    )
                }

                // Set after the check, so the first callback only arms the flag.
                languageSpinnerReady = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


        val adapter =
            ArrayAdapter.createFromResource(
                requireContext(),
                R.array.hosts_array,
            android.R.layout.simple_spinner_item
            )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        val view = binding.settingsHostAutocompleteTextview as androidx.appcompat.widget.AppCompatAutoCompleteTextView

        // Suggestions appear after one typed character.
        view.threshold = 1
        view.setAdapter(adapter)
        view.onItemClickListener =
            DropdownItemClickHandler(view)

        view.setOnEditorActionListener(SearchEditorActionHandler(this, view))

        view.onFocusChangeListener =
            ViewFocusChangeHandler(view, 0)

        binding.settingsClearHostImageButton.setOnClickListener {
            // Only empties the field; the view model is not called here.
            binding.settingsHostAutocompleteTextview.setText("")
        }

        val languageAdapter = ArrayAdapter.createFromResource(
            requireContext(),
            R.array.languages_array,
            android.R.layout.simple_spinner_item
        )
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.settingsSpinnerLanguage.adapter = languageAdapter

        this.languageAdapter = languageAdapter
    }

    override fun isBottomNavigationShown(): Boolean {
        return false
    }

    /**
     * Events are cast but cause no UI reaction.
     */
    override fun onEvent(event: TestFunctionsEvent) {
        event as TestFunctionsEvent
    }

    override fun renderState(data: SettingsState) {
        data as SettingsState

        if (data.host != null) {
            // For guests, every state carrying a host shows the restart dialog again instead of
            // filling the field.
            if (!isGuest) {
                binding.settingsHostAutocompleteTextview.setText(data.host)
            } else {
                ViewUtilsBase.showInfoDialog(this, RestartDialogAction.instance)
            }

        }

        if (data.language != null) {
            // "de" maps to "Deutsch" and any other code to "Englisch"; these labels must match
            // entries in R.array.languages_array for getPosition to find them.
            val language = if (data.language!!.compareTo("de") == 0) {
                "Deutsch"
            } else {
                "Englisch"
            }
            val spinnerPosition: Int = languageAdapter.getPosition(language)
            binding.settingsSpinnerLanguage.setSelection(spinnerPosition)
        }
    }
}
