/*
 * Turns the inflated score card into typed view references. inflate inflates the layout and hands
 * its root to bind, and bind looks up each child by id in a fixed order before it calls the
 * private constructor. The local id always holds the id just tried, so a null lookup drops out of
 * the nested checks to the error at the end. Instances come only from bind, so a binding exists
 * only once all its views are found.
 */
package scorebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.veldario.healthprofile.ui.widgets.HealthScoreViewMini;
import com.veldario.veldario.androidui.R;

/**
 * View binding of the health profile's score card (layout health_profile_score), as the account
 * screen binds it. Every view is required: the first one missing throws a NullPointerException
 * naming its resource.
 */
public final class HealthProfileScoreBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the given view to LinearLayout, so the
     * layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView itemHeaderScoreImage;
    @NonNull
    public final AppCompatImageView itemHeaderScoreImageImportCheckup;
    @NonNull
    public final FrameLayout scoreIconContainer;
    /**
     * Typed as a plain View, so a view of any class under that id binds.
     */
    @NonNull
    public final View touchArea;
    /**
     * findChildViewById's generic result is cast to this type when bind assigns it, so a view of
     * another class under progress_bar fails there with a ClassCastException.
     */
    @NonNull
    public final HealthScoreViewMini progressBar;
    @NonNull
    public final AppCompatTextView scoreText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final FrameLayout itemHeaderCardSetGoals;
    @NonNull
    public final LinearLayout itemHeaderFooter;
    @NonNull
    public final MaterialButton primaryButton;

    /**
     * Called only from bind, and only after every lookup has returned a view.
     */
    private HealthProfileScoreBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView itemHeaderScoreImage,
                                      @NonNull AppCompatImageView itemHeaderScoreImageImportCheckup, @NonNull FrameLayout scoreIconContainer,
                                      @NonNull View touchArea, @NonNull HealthScoreViewMini progressBar, @NonNull AppCompatTextView scoreText,
                                      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
                                      @NonNull FrameLayout itemHeaderCardSetGoals, @NonNull LinearLayout itemHeaderFooter,
                                      @NonNull MaterialButton primaryButton) {
        this.rootView = rootView;
        this.itemHeaderScoreImage = itemHeaderScoreImage;
        this.itemHeaderScoreImageImportCheckup = itemHeaderScoreImageImportCheckup;
        this.scoreIconContainer = scoreIconContainer;
        this.touchArea = touchArea;
        this.progressBar = progressBar;
        this.scoreText = scoreText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.itemHeaderCardSetGoals = itemHeaderCardSetGoals;
        this.itemHeaderFooter = itemHeaderFooter;
        this.primaryButton = primaryButton;
    }

    /**
     * Returns the LinearLayout that bind was given, which narrows ViewBinding's View return type.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthProfileScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card's own root rather than parent, which bind
        // needs. parent, when given, still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.health_profile_score, parent, false);
        // Attaching is done here by hand, and only when a parent exists. With attachToParent true
        // and a null parent, the card comes back unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches for the children by id beneath rootView, which must be the card's LinearLayout
     * root.
     */
    @NonNull
    public static HealthProfileScoreBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the throw it names the first view not found.
        // For example, if score_text is missing, the five earlier lookups succeed and the message
        // names score_text.
        int id = R.id.item_header_score_image;
        AppCompatImageView itemHeaderScoreImage = ViewBindings.findChildViewById(rootView, id);
        if (itemHeaderScoreImage != null) {
            id = R.id.item_header_score_image_import_checkup;
            AppCompatImageView itemHeaderScoreImageImportCheckup = ViewBindings.findChildViewById(rootView, id);
            if (itemHeaderScoreImageImportCheckup != null) {
                id = R.id.score_icon_container;
                FrameLayout scoreIconContainer = ViewBindings.findChildViewById(rootView, id);
                if (scoreIconContainer != null) {
                    id = R.id.touch_area;
                    View touchArea = ViewBindings.findChildViewById(rootView, id);
                    if (touchArea != null) {
                        id = R.id.progress_bar;
                        HealthScoreViewMini progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            id = R.id.score_text;
                            AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
                            if (scoreText != null) {
                                id = R.id.title_text;
                                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.subtitle_text;
                                    AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = R.id.item_header_card_set_goals;
                                        FrameLayout itemHeaderCardSetGoals = ViewBindings.findChildViewById(rootView, id);
                                        if (itemHeaderCardSetGoals != null) {
                                            id = R.id.item_header_footer;
                                            LinearLayout itemHeaderFooter = ViewBindings.findChildViewById(rootView, id);
                                            if (itemHeaderFooter != null) {
                                                id = R.id.primary_button;
                                                MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                                                if (primaryButton != null) {
                                                    // This point is reached only after all eleven
                                                    // lookups succeed. A root that isn't a LinearLayout
                                                    // then throws a ClassCastException here instead of
                                                    // the NullPointerException.
                                                    return new HealthProfileScoreBinding((LinearLayout) rootView, itemHeaderScoreImage,
                                                            itemHeaderScoreImageImportCheckup, scoreIconContainer, touchArea, progressBar, scoreText,
                                                            titleText, subtitleText, itemHeaderCardSetGoals, itemHeaderFooter, primaryButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id's package:type/entry name. It throws
        // Resources.NotFoundException for an id that has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends bind with an exception rather than a null field, so callers never
        // get a partly bound card.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
