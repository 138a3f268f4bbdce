/*
 * Binds the test functions screen: the back button, the header text, and the settings views for a
 * host (an autocomplete field and a button to clear it) and a language (a spinner). inflate
 * creates the layout detached, attaches it to parent when asked, and hands the root to bind. bind
 * looks up the five views one after another and builds the binding only when all are present.
 * Otherwise it throws, naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.veldario.veldario.androidui.R;

/** View binding of fragment_test_functions: host field, language choice, header and back button. */
public final class FragmentTestFunctionsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FloatingActionButton fragTestFunctionsFabBack;
    @NonNull
    public final TextView fragTestFunctionsTextHeader;
    @NonNull
    public final ImageButton settingsClearHostImageButton;
    @NonNull
    public final AutoCompleteTextView settingsHostAutocompleteTextview;
    @NonNull
    public final Spinner settingsSpinnerLanguage;

    /**
     * Only stores views that bind has already checked; being private, it leaves bind, directly or
     * through inflate, as the only way to build a binding.
     */
    private FragmentTestFunctionsBinding(@NonNull View rootView, @NonNull FloatingActionButton fabBack,
            @NonNull TextView textHeader, @NonNull ImageButton clearHost,
            @NonNull AutoCompleteTextView host, @NonNull Spinner language) {
        this.rootView = rootView;
        this.fragTestFunctionsFabBack = fabBack;
        this.fragTestFunctionsTextHeader = textHeader;
        this.settingsClearHostImageButton = clearHost;
        this.settingsHostAutocompleteTextview = host;
        this.settingsSpinnerLanguage = language;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTestFunctionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_test_functions, parent, false);
        // parent must not be null here, since addView is called on it when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Every view is required; a missing one fails with its resource name. */
    @NonNull
    public static FragmentTestFunctionsBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so the nested ifs fall through to the throw with id
        // on the view that was not found. For example, with the header present but the clear-host
        // button missing, id is settings_clear_host_image_button. Views are checked in the order
        // back button, header, clear-host button, host field, language spinner.
        int id = R.id.frag_test_functions_fab_back;
        FloatingActionButton fabBack = ViewBindings.findChildViewById(rootView, id);
        if (fabBack != null) {
            id = R.id.frag_test_functions_text_header;
            TextView textHeader = ViewBindings.findChildViewById(rootView, id);
            if (textHeader != null) {
                id = R.id.settings_clear_host_image_button;
                ImageButton clearHost = ViewBindings.findChildViewById(rootView, id);
                if (clearHost != null) {
                    id = R.id.settings_host_autocomplete_textview;
                    AutoCompleteTextView host = ViewBindings.findChildViewById(rootView, id);
                    if (host != null) {
                        id = R.id.settings_spinner_language;
                        Spinner language = ViewBindings.findChildViewById(rootView, id);
                        if (language != null) {
                            return new FragmentTestFunctionsBinding(rootView, fabBack, textHeader,
                                    clearHost, host, language);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
