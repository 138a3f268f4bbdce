/*
 * Binds the account screen's root ScrollView to its header, score card, menu buttons and version
 * text. inflate inflates fragment_account detached, adds it to the parent only when asked, and
 * hands the root to bind, which casts it and runs the constructor. The constructor resolves each
 * view by id through required, in declaration order, and the score card is itself bound from its
 * found view.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldario.veldario.androidui.R;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import scorebinding.HealthProfileScoreBinding;

/**
 * View binding of the account screen (layout fragment_account), with the health profile's score
 * card as an included binding. Every view is required: the first one missing throws a
 * NullPointerException naming its resource.
 */
public final class AccountBinding implements ViewBinding {
    /**
     * Kept private and returned as ScrollView by getRoot, which narrows ViewBinding's View return
     * type.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final AppCompatImageView profileImage;
    @NonNull
    public final AppCompatTextView accountNameText;
    @NonNull
    public final MaterialButton editProfileButton;
    @NonNull
    public final AppCompatTextView overallPointsText;
    @NonNull
    public final AppCompatTextView profileLevelText;
    /**
     * Not a view but a nested binding over the included layout's root.
     */
    @NonNull
    public final HealthProfileScoreBinding healthProfileScore;
    @NonNull
    public final AppCompatImageView goToProfileArrow;
    @NonNull
    public final SelectionCard checkupImportButton;
    @NonNull
    public final MaterialButton personalDataButton;
    @NonNull
    public final MaterialButton lifestyleSurveyButton;
    @NonNull
    public final MaterialButton trackersButton;
    @NonNull
    public final MaterialButton notificationSettingsButton;
    @NonNull
    public final MaterialButton faqButton;
    @NonNull
    public final MaterialButton contactButton;
    @NonNull
    public final MaterialButton termsButton;
    @NonNull
    public final MaterialButton privacyPolicyButton;
    @NonNull
    public final MaterialButton imprintButton;
    @NonNull
    public final MaterialButton licensesButton;
    @NonNull
    public final MaterialButton deleteDownloadsButton;
    @NonNull
    public final MaterialButton deleteAccountButton;
    @NonNull
    public final MaterialButton logoutButton;
    @NonNull
    public final AppCompatTextView versionNumber;

    /**
     * Lookups stop at the first missing id, so the exception names only that one even when several
     * are absent.
     */
    private AccountBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        this.profileImage = required(rootView, R.id.profile_image);
        this.accountNameText = required(rootView, R.id.account_name_text);
        this.editProfileButton = required(rootView, R.id.edit_profile_button);
        this.overallPointsText = required(rootView, R.id.overall_points_text);
        this.profileLevelText = required(rootView, R.id.profile_level_text);
        // The included root must be found before HealthProfileScoreBinding.bind runs on it; a
        // missing include fails in required, not inside bind.
        this.healthProfileScore = HealthProfileScoreBinding.bind(required(rootView, R.id.health_profile_score));
        this.goToProfileArrow = required(rootView, R.id.go_to_profile_arrow);
        this.checkupImportButton = required(rootView, R.id.checkup_import_button);
        // Unlike its neighbours, this id carries the frag_account_btn_ prefix, so renaming the
        // field does not change the id it looks up.
        this.personalDataButton = required(rootView, R.id.frag_account_btn_personal_data);
        this.lifestyleSurveyButton = required(rootView, R.id.lifestyle_survey_button);
        this.trackersButton = required(rootView, R.id.trackers_button);
        this.notificationSettingsButton = required(rootView, R.id.notification_settings_button);
        this.faqButton = required(rootView, R.id.faq_button);
        this.contactButton = required(rootView, R.id.contact_button);
        this.termsButton = required(rootView, R.id.terms_button);
        this.privacyPolicyButton = required(rootView, R.id.privacy_policy_button);
        this.imprintButton = required(rootView, R.id.imprint_button);
        this.licensesButton = required(rootView, R.id.licenses_button);
        this.deleteDownloadsButton = required(rootView, R.id.delete_downloads_button);
        this.deleteAccountButton = required(rootView, R.id.delete_account_button);
        this.logoutButton = required(rootView, R.id.logout_button);
        this.versionNumber = required(rootView, R.id.version_number);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, so the root is added below only when
        // attachToParent is true and a parent exists.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the given root is not a ScrollView, before any
        // lookup runs.
        return new AccountBinding((ScrollView) rootView);
    }

    private static <T extends View> T required(View rootView, int id) {
        // Looks the id up among the root's children and their descendants; the generic return lets
        // each call site assign its field type without a cast.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/name form, so a missing
            // logout button gives a message ending in id/logout_button.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
