/*
 * Looks up every view of the personal data form once, under one root, and keeps each in a final
 * field so the fragment reads fields instead of searching the tree again. A binding is made only
 * through bind, for a view that is already inflated, or through inflate, which inflates the layout
 * first; both end in the private constructor. After construction nothing changes, so a binding
 * stays tied to the one root it was built from.
 */
package selbetra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;
import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.androidui.R;

/** View binding of the personal data form (layout fragment_personal_data), as PersonalDataFragment binds it. */
public final class FragmentPersonalDataBinding implements ViewBinding {
    /**
     * The root that every lookup below searched under; getRoot hands back this same view so the
     * fragment can use it as its content.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final HeaderView fragPersonalDataHeader;

    @NonNull
    public final SmoothCheckBox fragPersonalDataCheckboxFemale;

    @NonNull
    public final SmoothCheckBox fragPersonalDataCheckboxMale;

    /**
     * Birthday, age, first name and last name each come as a pair: the TextInputLayout wrapper,
     * which shows hint and error, and the TextInputEditText inside it, which holds the typed text.
     */
    @NonNull
    public final TextInputLayout fragPersonalDataInputBirthday;

    @NonNull
    public final TextInputEditText fragPersonalDataEditTextBirthday;

    @NonNull
    public final TextInputLayout fragPersonalDataInputAge;

    @NonNull
    public final TextInputEditText fragPersonalDataEditTextAge;

    @NonNull
    public final TextInputLayout fragPersonalDataInputFirstName;

    @NonNull
    public final TextInputEditText fragPersonalDataEditTextFirstName;

    @NonNull
    public final TextInputLayout fragPersonalDataInputLastName;

    @NonNull
    public final TextInputEditText fragPersonalDataEditTextLastName;

    @NonNull
    public final SelectionCard fragPersonalDataViewCompanySelection;

    @NonNull
    public final LinearLayout fragPersonalDataContainer;

    @NonNull
    public final TextView fragPersonalDataTxtCompanySite;

    @NonNull
    public final BottomButtonView fragPersonalDataBottomButton;

    /**
     * Private, so only bind and inflate create bindings; each findViewById searches rootView and
     * its descendants for the R id, so rootView must be this layout's root or contain it.
     */
    private FragmentPersonalDataBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.fragPersonalDataHeader = rootView.findViewById(R.id.frag_personal_data_header);
        this.fragPersonalDataCheckboxFemale = rootView.findViewById(R.id.frag_personal_data_checkbox_female);
        this.fragPersonalDataCheckboxMale = rootView.findViewById(R.id.frag_personal_data_checkbox_male);
        this.fragPersonalDataInputBirthday = rootView.findViewById(R.id.frag_personal_data_input_birthday);
        this.fragPersonalDataEditTextBirthday = rootView.findViewById(R.id.frag_personal_data_edit_text_birthday);
        this.fragPersonalDataInputAge = rootView.findViewById(R.id.frag_personal_data_input_age);
        this.fragPersonalDataEditTextAge = rootView.findViewById(R.id.frag_personal_data_edit_text_age);
        this.fragPersonalDataInputFirstName = rootView.findViewById(R.id.frag_personal_data_input_first_name);
        this.fragPersonalDataEditTextFirstName = rootView.findViewById(R.id.frag_personal_data_edit_text_first_name);
        this.fragPersonalDataInputLastName = rootView.findViewById(R.id.frag_personal_data_input_last_name);
        this.fragPersonalDataEditTextLastName = rootView.findViewById(R.id.frag_personal_data_edit_text_last_name);
        this.fragPersonalDataViewCompanySelection = rootView.findViewById(R.id.frag_personal_data_view_company_selection);
        this.fragPersonalDataContainer = rootView.findViewById(R.id.frag_personal_data_container);
        this.fragPersonalDataTxtCompanySite = rootView.findViewById(R.id.frag_personal_data_txt_company_site);
        this.fragPersonalDataBottomButton = rootView.findViewById(R.id.frag_personal_data_bottom_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the very view passed to bind or inflated in inflate, not a copy.
        return rootView;
    }

    @NonNull
    public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
        // Wraps a view that is already inflated; it neither inflates nor attaches anything.
        return new FragmentPersonalDataBinding(rootView);
    }

    @NonNull
    public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent's type, while leaving the attach decision to the step below.
        View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
        // Attaches only when asked and when there is a parent: with a null parent the root comes
        // back unattached even if attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new FragmentPersonalDataBinding(root);
    }
}
