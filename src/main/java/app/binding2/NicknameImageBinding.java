package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.core.widgets.widget.header.HeaderView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

/**
 * Base binding for the nickname and image screen, holding the views that callers reach by field.
 */
public abstract class NicknameImageBinding extends ViewDataBinding {
  @SuppressWarnings("unused")
  public static final int NO_BINDING_ID;

  public final AppCompatImageView selectImageButton;

  public final TextInputEditText nicknameInput;

  public final AppCompatImageView profileImage;

  public final AppCompatTextView levelText;

  public final ScrollView contentScroll;

  public final IconTextView infoView;

  public final ProgressBar progressBar;

  public final TextView levelBadgeText;

  public final AppCompatTextView explanationText;

  public final HeaderView header;

  /**
   * Constructor
   * 
   * @param bindingComponent The binding component
   * @param root The root element
   * @param localFieldCount The local field count
   * @param contestOverviewGuidelineEnd The end guideline
   * @param levelBackground The level badge background image view
   * @param contentScroll The ScrollView containing the content
   * @param infoView The info icon view
   * @param progressBar The progress bar view
   * @param explanationText The explanation TextView
   * @param levelBadgeText The level badge text TextView
   * @param levelExplanationText The level explanation text TextView
   * @param header The HeaderView
   */
  public NicknameImageBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline contestOverviewGuidelineEnd,
      Guideline contestOverviewGuidelineStart,
      AppCompatImageView selectImageButton,
      TextInputEditText nicknameInput,
      AppCompatImageView profileImage,
      TextInputLayout nicknameInputLayout,
      AppCompatTextView levelText,
      AppCompatImageView levelBackground,
      ScrollView contentScroll,
      IconTextView infoView,
      ProgressBar progressBar,
      AppCompatTextView explanationText,
      TextView levelBadgeText,
      AppCompatTextView levelExplanationText,
      HeaderView header) {
    // The guidelines, nicknameInputLayout and levelBackground arguments are not stored; they are
    // only part of the signature.
    super(bindingComponent, root, localFieldCount);
    this.selectImageButton = selectImageButton;
    this.nicknameInput = nicknameInput;
    this.profileImage = profileImage;
    this.levelText = levelText;
    this.contentScroll = contentScroll;
    this.infoView = infoView;
    this.progressBar = progressBar;
    this.levelBadgeText = levelBadgeText;
    this.explanationText = levelExplanationText;
    this.header = header;
  }

  /** Inflates fragment_nickname_and_image_settings and binds it, as the generated binding does. */
  public static NicknameImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.veldario.veldario.androidui.R.layout.fragment_nickname_and_image_settings, root, attachToRoot, null);
  }

  static {
    // Set here rather than at the declaration, so the final field gets its value when the class
    // loads.
    NO_BINDING_ID = 0;
  }
}
