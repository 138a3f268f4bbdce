/*
 * Item-click listener for an autocomplete dropdown that, on any selection, scrolls the captured
 * text field's content back to the top; the clicked position and id are ignored.
 */
package testfunctions;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.veldario.veldario.androidui.features.testfunctions.TestFunctionsFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownItemClickHandler implements AdapterView.OnItemClickListener {
    public final AppCompatAutoCompleteTextView $dropdown;

    public DropdownItemClickHandler(AppCompatAutoCompleteTextView appCompatAutoCompleteTextView) {
        this.$dropdown = appCompatAutoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        AutoCompleteTextView autoCompleteTextView = this.$dropdown;
        // Fails fast if the field captured at construction is null, before any scrolling happens.
        Intrinsics.checkNotNullParameter(autoCompleteTextView, "$this_with");
        autoCompleteTextView.setScrollY(0);
    }
}
