/*
 * Editor-action listener for the host field on the test functions screen. When the user confirms
 * the text, it is compared with the host held in the view model state. A different value marks the
 * fragment as having an account and as guest, emits HostChanged, shows the restart dialog and
 * launches the host change in a coroutine. An equal value only shows a toast.
 */
package testfunctions;

import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.lifecycle.j0_2;

import app.solvirio.ViewModelStateExtensionsKt;
import app.solvirio.ViewState;
import app.view.InfoDialogs;

import com.veldario.veldario.androidui.features.testfunctions.TestFunctionsFragment;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionHandler implements TextView.OnEditorActionListener {
    public final AppCompatAutoCompleteTextView $editText;
    public final TestFunctionsFragment this$0;

    public SearchEditorActionHandler(TestFunctionsFragment testFunctionsFragment, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView) {
        this.this$0 = testFunctionsFragment;
        this.$editText = appCompatAutoCompleteTextView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TestFunctionsFragment testFunctionsFragment = this.this$0;
        AutoCompleteTextView autoCompleteTextView = this.$editText;
        Intrinsics.checkNotNullParameter(testFunctionsFragment, "this$0");
        Intrinsics.checkNotNullParameter(autoCompleteTextView, "$this_with");
        // Reacts to key code 66 (Enter) from a key event or to action id 6 (IME done); anything
        // else falls through to return false.
        if ((keyEvent != null && keyEvent.getKeyCode() == 66) || i == 6) {
            String obj = autoCompleteTextView.getText().toString();
            ViewState viewState = testFunctionsFragment.getTestFunctionsViewModel().state.getValue();
            SettingsState settingsState;
            String previousHost;
            // With no state or no settings value the previous host is null, so any typed text,
            // even an empty one, counts as a change.
            if (viewState != null && (settingsState = (SettingsState) viewState.getValue()) != null) {
                previousHost = settingsState.host;
            } else {
                previousHost = null;
            }
            if (!Intrinsics.areEqual(previousHost, obj)) {
                testFunctionsFragment.setHasAccount(true);
                TestFunctionsViewModel viewModel = testFunctionsFragment.getTestFunctionsViewModel();
                ViewModelStateExtensionsKt.emitEvent(viewModel, TestFunctionsEvent.HostChanged.INSTANCE);
                InfoDialogs.showInfoDialog(testFunctionsFragment, RestartDialogAction.instance);
                // The host handed to the coroutine is read again from the binding's host field
                // rather than taken from obj.
                String obj2 = testFunctionsFragment.getBinding().settingsHostAutocompleteTextview.getText().toString();
                testFunctionsFragment.setGuest(true);
                TestFunctionsViewModel testFunctionsViewModel = testFunctionsFragment.getTestFunctionsViewModel();
                Intrinsics.checkNotNullParameter(obj2, "host");
                CoroutineErrorHandler coroutineErrorHandler = new CoroutineErrorHandler(CoroutineExceptionHandler.Key, testFunctionsViewModel);
                // Failures inside the launched coroutine reach the view model's handleException
                // through CoroutineErrorHandler.
                BuildersKt.launch(j0_2.e(testFunctionsViewModel), coroutineErrorHandler, CoroutineStart.DEFAULT, (scope, continuation) -> ChangeHostCoroutineKt.changeHostCoroutine(testFunctionsViewModel.getChangeHostUseCase(), obj2, testFunctionsViewModel, continuation));
            } else {
                Toast.makeText(testFunctionsFragment.requireContext(), "previousHost ==  newHost\nNothing will be done", 0).show();
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
}
