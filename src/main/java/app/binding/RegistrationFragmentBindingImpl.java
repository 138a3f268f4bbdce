/*
 * Binds the registration screen to a ChallengeRegistrationState: whether the bottom button is
 * active, the data-provider card label, the challenge name and a nickname error text.
 * setRegistration, also reached through setVariable with id 23, ORs bit 1 into dirtyFlags and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags under the
 * lock, refreshes the state-driven views when either bit is set, and reapplies insets to
 * dataProviderLabel only when bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.veldario.challenges.ui.registration.ChallengeRegistrationState;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import app.ids.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import app.ui.binding.ChipBindingAdapters;

public class RegistrationFragmentBindingImpl extends RegistrationFragmentBinding {
	public long dirtyFlags;
	public static final SparseIntArray viewIdToIndex;

	static {
		// Slots 6 to 12 are found by view id; mapBindings fills 13 slots, one past the highest
		// index 12.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.frag_challenge_registration_image_profile, 6);
		viewIdToIndex.put(ViewIds.frag_challenge_registration_btn_select_image, 7);
		viewIdToIndex.put(ViewIds.frag_challenge_registration_text_select_image, 8);
		viewIdToIndex.put(ViewIds.frag_challenge_registration_input_layout_nickname, 9);
		viewIdToIndex.put(ViewIds.frag_challenge_registration_edit_text_nickname, 10);
		viewIdToIndex.put(ViewIds.frag_challenge_registration_text_select_data_provider, 11);
		viewIdToIndex.put(ViewIds.frag_challenge_registration_fab_back, 12);
	}

	public RegistrationFragmentBindingImpl(DataBindingComponent _bindingComponent, View root) {
		this(_bindingComponent, root, mapBindings(_bindingComponent, root, 13, null, viewIdToIndex));
	}

	// Views are mapped once and then handed to the base class.
	private RegistrationFragmentBindingImpl(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
		super(_bindingComponent, root, 0,
				(BottomButtonView) bindings[5], (AppCompatImageView) bindings[7],
				(SelectionCard) bindings[3],
				(TextInputEditText) bindings[10],
				(InsetAwareFabButton) bindings[12],
				(AppCompatImageView) bindings[6],
				(TextInputLayout) bindings[9],
				(AppCompatTextView) bindings[2],
				(AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[4],
				(AppCompatTextView) bindings[11],
				(AppCompatTextView) bindings[8]);
		// Every bit starts dirty until invalidateAll below leaves only bit 2, which also makes the
		// first pass apply the insets.
		this.dirtyFlags = -1L;
		this.bottomButton.setTag(null);
		this.selectionCard.setTag(null);
		this.selectImageLabel.setTag(null);
		this.dataProviderLabel.setTag(null);
		this.nicknameErrorLabel.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ChallengeRegistrationState registration = this.registration;
		java.lang.String selectDataProvider = null;
		java.lang.String challengeJoined = null;
		java.lang.String registrationJoined = null;
		java.lang.String registrationChallengeName = null;
		// Defaults used when registration is null: the button becomes inactive and, since the
		// provider stays null, the card shows the generic label.
		boolean joinAble = false;
		boolean registrationProvider = false;
		long dirtyFlagsRegistrationReadBits = dirtyFlags & 3L;
		if (dirtyFlagsRegistrationReadBits != 0L) {
			if (registration != null) {
				joinAble = registration.joinAble;
				registrationJoined = registration.textRegistration;
				challengeJoined = registration.provider;
				registrationChallengeName = registration.challengeName;
			}

			// registrationProvider is true exactly when provider is null. Example: a null provider
			// takes the label_select_data_source string through the card's resources, while a
			// provider of "Steps" is shown unchanged.
			if (challengeJoined == null) {
				registrationProvider = true;
			}

			if (dirtyFlagsRegistrationReadBits != 0L) {
				if (registrationProvider) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			// Without a chosen provider the card shows the generic selection label.
			if (registrationProvider) {
				selectDataProvider = this.selectionCard.getResources().getString(com.veldario.veldario.androidui.R.string.label_select_data_source);
			} else {
				selectDataProvider = challengeJoined;
			}
		}

		if (dirtyFlagsRegistrationReadBits != 0L) {
			// joinAble drives setActive, challengeName goes to selectImageLabel, and
			// textRegistration is both the text and the visibility input of nicknameErrorLabel.
			this.bottomButton.setActive(joinAble);
			this.selectionCard.setLabel(selectDataProvider);
			TextViewBindingAdapter.setText(this.selectImageLabel, registrationChallengeName);
			TextViewBindingAdapter.setText(this.nicknameErrorLabel, registrationJoined);
			DataBindingAdapters.setVisibleIfNotEmpty(this.nicknameErrorLabel, registrationJoined);
		}

		// Bit 2 is set only by invalidateAll, so setRegistration alone (flags 1, 1 & 2 = 0) never
		// reapplies the insets; they are applied on the first pass after construction and after
		// each invalidateAll.
		if ((dirtyFlags & 2L) != 0L) {
			ChipBindingAdapters.applyInsets(this.dataProviderLabel, false, false, true, false, false, false, false, false, false,
					false, false, false, false, false, false, false, false);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces rather than ORs the flags; bit 2 still passes the mask of 3, so the state
			// views are refreshed along with the insets.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean handled = true;
		// Only id 23 is accepted; other ids return false, and a non-null value of another type
		// throws ClassCastException.
		if (23 == variableId) {
			this.setRegistration((ChallengeRegistrationState) variable);
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public void setRegistration(ChallengeRegistrationState registration) {
		// The field is written outside the lock and only the flag inside it;
		// notifyPropertyChanged(23) informs listeners before the rebind is requested.
		this.registration = registration;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		notifyPropertyChanged(23);
		requestRebind();
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
