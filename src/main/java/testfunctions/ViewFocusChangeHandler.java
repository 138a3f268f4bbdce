/*
 * Focus listener shared by two screens, with kind choosing how target is read. Kind 0 treats
 * target as an autocomplete field and opens its dropdown when the field gains focus. Any other
 * kind treats target as a PersonalDataExtendedFragment: when a TextView loses focus, its text is
 * reset to the stored participant's first name.
 */
package testfunctions;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.veldario.veldario.androidui.features.testfunctions.TestFunctionsFragment;
import com.veldario.login.ui.personaldata.extended.PersonalDataExtendedFragment;

import kotlin.reflect.KProperty;

import participant.Participant;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    /**
     * kind must match the target's type, otherwise onFocusChange throws ClassCastException.
     */
    public ViewFocusChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                AutoCompleteTextView autoCompleteTextView = (AppCompatAutoCompleteTextView) this.target;
                Intrinsics.checkNotNullParameter(autoCompleteTextView, "$this_with");
                if (z) {
                    autoCompleteTextView.showDropDown();
                    return;
                }
                return;
            default:
                PersonalDataExtendedFragment personalDataExtendedFragment = (PersonalDataExtendedFragment) this.target;
                Intrinsics.checkNotNullParameter(personalDataExtendedFragment, "this$0");
                if (!z && (view instanceof TextView)) {
                    TextView textView = (TextView) view;
                    Participant data = personalDataExtendedFragment.personalData;
                    // Without stored personal data the text is set to null, which a TextView shows
                    // as empty.
                    textView.setText(data != null ? data.firstName : null);
                    return;
                }
                return;
        }
    }
}
