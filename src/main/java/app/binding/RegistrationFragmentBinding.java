/*
 * Abstract binding base for a challenge registration screen: it holds the current
 * ChallengeRegistrationState in a mutable field and the screen's views in final fields.
 * setRegistration is left abstract for a subclass to implement.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationState;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

public abstract class RegistrationFragmentBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	/**
	 * Public and not final: RegistrationFragmentBindingImpl.setRegistration writes it, and its
	 * executeBindings reads it once per pass.
	 */
	public ChallengeRegistrationState registration;
	public final BottomButtonView bottomButton;
	public final AppCompatImageView selectImageButton;
	public final SelectionCard selectionCard;
	public final TextInputEditText nicknameEdit;
	public final InsetAwareFabButton fabBack;
	public final AppCompatImageView profileImage;
	public final AppCompatTextView selectImageLabel;
	public final AppCompatTextView dataProviderLabel;
	public final AppCompatTextView nicknameErrorLabel;
	public final AppCompatTextView nicknameLabel;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Several adjacent parameters share the AppCompatTextView or AppCompatImageView type, so the
	 * subclass's argument order must match this list exactly; a swap compiles but binds the wrong
	 * view.
	 */
	public RegistrationFragmentBinding(Object _bindingComponent, View root, int localFieldCount,
			BottomButtonView bottomButton, AppCompatImageView selectImageButton,
			SelectionCard selectionCard, TextInputEditText nicknameEdit, InsetAwareFabButton fabBack,
			AppCompatImageView profileImage, TextInputLayout nicknameLayout,
			AppCompatTextView selectImageLabel, AppCompatTextView dataProviderLabel,
			AppCompatTextView nicknameErrorLabel, AppCompatTextView nicknameLabel,
			AppCompatTextView label) {
		super(_bindingComponent, root, localFieldCount);
		this.bottomButton = bottomButton;
		this.selectImageButton = selectImageButton;
		this.selectionCard = selectionCard;
		this.nicknameEdit = nicknameEdit;
		this.fabBack = fabBack;
		this.profileImage = profileImage;
		this.selectImageLabel = selectImageLabel;
		this.dataProviderLabel = dataProviderLabel;
		this.nicknameErrorLabel = nicknameErrorLabel;
		this.nicknameLabel = label;
	}

	public abstract void setRegistration(
			ChallengeRegistrationState registration);
}
