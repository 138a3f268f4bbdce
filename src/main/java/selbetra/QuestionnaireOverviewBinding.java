/*
 * Declares the data binding for a questionnaire overview screen: an image with a title and a
 * subtitle. It also has a viewModel field, which the generated subclass fills in setVariable and
 * reads when it writes the two texts.
 */
package selbetra;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.login.ui.onboarding.OnboardingItem;

public abstract class QuestionnaireOverviewBinding extends ViewDataBinding {
    public final RatioImageView overviewImage;
    public OnboardingItem viewModel;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public QuestionnaireOverviewBinding(Object _bindingComponent, View _viewRoot, int _localFieldCount, RatioImageView overviewImage, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(_bindingComponent, _viewRoot, _localFieldCount);
        this.overviewImage = overviewImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
