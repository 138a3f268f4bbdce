package scoreheader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldario.healthprofile.ui.widgets.HealthScoreViewMini;
import com.veldario.veldario.androidui.R;

/**
 * Binding of item_health_profile_score, the health profile's score card: the score ring and text,
 * the header images (the checkup import illustration or the score image), the placeholder card with
 * its title, subtitle and button, the set-goals card and buttons, the reward button and the divider.
 * HealthProfileAdapter binds it by hand; it has no variables.
 */
public final class HealthProfileScoreBinding extends ViewDataBinding {
    public final HealthScoreViewMini itemHeaderScoreView;
    public final TextView itemHeaderScoreText;
    public final ImageView itemHeaderScoreImage;
    public final ImageView itemHeaderScoreImageImportCheckup;
    public final View scoreCard;
    public final TextView itemHeaderTitle;
    public final TextView itemHeaderSubtitle;
    public final View scoreButton;
    public final View itemHeaderCardSetGoals;
    public final View itemHeaderGoalsButton;
    public final View itemHeaderRewardButton;
    public final View itemHeaderDivider;

    public HealthProfileScoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.itemHeaderScoreView = root.findViewById(R.id.item_header_score);
        this.itemHeaderScoreText = root.findViewById(R.id.item_header_score_text);
        this.itemHeaderScoreImage = root.findViewById(R.id.item_header_score_image);
        this.itemHeaderScoreImageImportCheckup = root.findViewById(R.id.item_header_score_image_import_checkup);
        this.scoreCard = root.findViewById(R.id.item_header_empty_card);
        this.itemHeaderTitle = root.findViewById(R.id.item_header_empty_headline);
        this.itemHeaderSubtitle = root.findViewById(R.id.item_header_empty_info);
        this.scoreButton = root.findViewById(R.id.item_header_empty_fab);
        this.itemHeaderCardSetGoals = root.findViewById(R.id.item_header_card_set_goals);
        this.itemHeaderGoalsButton = root.findViewById(R.id.item_header_fab_set_goals);
        this.itemHeaderRewardButton = root.findViewById(R.id.item_header_reward_button);
        this.itemHeaderDivider = root.findViewById(R.id.item_header_divider);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
