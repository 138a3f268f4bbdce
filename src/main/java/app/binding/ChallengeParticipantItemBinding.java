/*
 * Binds one participant row to a ChallengeParticipantUiModel, showing its headline and its place
 * as text. setVariable with id 10 stores the model, ORs bit 1 into dirtyFlags and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings clears the flags under the lock and writes
 * both texts when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.challenges.ranking.ChallengeParticipantUiModel;
import app.ids.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public class ChallengeParticipantItemBinding extends ChallengeItemBindingBase
{
	public long dirtyFlags;
	public static final SparseIntArray viewIdToIndex;
	static
	{
		// Only slots 3 and 4 are found by view id out of the 5 that mapBindings fills; these two
		// views receive no data in executeBindings.
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(ViewIds.item_challenge_participant_image_profile, 3);
		viewIdToIndex.put(ViewIds.item_challenge_participant_text_steps, 4);
	}

	public ChallengeParticipantItemBinding(DataBindingComponent _bindingComponent, View root)
	{
		this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, null, viewIdToIndex));
	}

	// Views are mapped once and then handed to the base class.
	private ChallengeParticipantItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings)
	{
		super(_bindingComponent, root, 0, (AppCompatImageView) bindings[3],
				(AppCompatTextView) bindings[2],
				(AppCompatTextView) bindings[1],
				(AppCompatTextView) bindings[4]);
		this.dirtyFlags = -1L;
		this.headlineText.setTag(null);
		this.placeText.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Taking and clearing under the same lock the setter uses keeps a bit set by a
			// concurrent setVariable for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ChallengeParticipantUiModel participant = this.participant;
		java.lang.String stepsValue = null;
		java.lang.String headline = null;
		int place = 0;
		long dirtyFlagsReadBits = dirtyFlags & 3L;
		if (dirtyFlagsReadBits != 0L)
		{
			if (participant != null)
			{
				place = participant.place;
				headline = participant.headline;
			}

			// stepsValue is built from place: a model with place 3 gives "3", and a null model
			// leaves place at 0 and shows "0".
			stepsValue = String.valueOf(place);
		}

		if (dirtyFlagsReadBits != 0L)
		{
			TextViewBindingAdapter.setText(this.headlineText, headline);
			TextViewBindingAdapter.setText(this.placeText, stepsValue);
		}

	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.dirtyFlags != 0L)
				return true;
			else
				return false;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// Overwrites any pending bit 1 with bit 2; the mask of 3 in executeBindings still
			// rewrites both texts.
			this.dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		boolean handled = true;
		// The model is stored inline here with no separate setter; any other id returns false, and
		// a non-null value of another type throws ClassCastException.
		if (10 == variableId)
		{
			this.participant = (ChallengeParticipantUiModel) variable;
			synchronized (this)
			{
				this.dirtyFlags |= 1L;
			}
			notifyPropertyChanged(10);
			requestRebind();
		} else
		{
			handled = false;
		}

		return handled;
	}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
