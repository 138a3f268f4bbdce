/*
 * Fills the header of a participant ranking screen from a ChallengeParticipantRankingState: the
 * number of items becomes countText and unitDescription becomes titleText.
 * setChallengeParticipants, also reached through setVariable with id 23, stores the state, sets
 * dirty bit 0 and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and writes both texts. The list, header background and floating button are found by id and
 * handed to ParticipantsBindingBase, but none of them is bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge6.ChallengeParticipantRankingState;
import app.challenges.ranking.ChallengeParticipantUiModel;
import app.ids.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class FragChallengeDetailsParticipantsBinding extends ParticipantsBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Four views found by id take slots 3 to 6. Slots 0 to 2, the root and the two texts, come
        // from binding tags, so mapBindings is given seven slots.
        VIEW_ID_MAP.put(ViewIds.frag_challenge_details_participants_bg_header, 3);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_details_text_participants, 4);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_detail_list_participants, 5);
        VIEW_ID_MAP.put(ViewIds.frag_contest_detail_ranking_fab_go_to_current, 6);
    }

    public FragChallengeDetailsParticipantsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private FragChallengeDetailsParticipantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ParticipantsBindingBase's parameter order: list, count, header
        // background, title, subtitle, button.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (FloatingActionButton) bindings[6]
        );
        // Only views that carried binding tags are cleared here. Views found by id are left
        // untouched.
        this.countText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state is read into a local once, so the count and the title in one pass come from
        // the same object.
        ChallengeParticipantRankingState challengeParticipants = this.challengeParticipants;
        List<ChallengeParticipantUiModel> items = null;
        String participantCount = null;
        String unitDescription = null;

        // Either bit in 0x3 causes both texts to be recomputed and written; neither text is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                if (challengeParticipants != null) {
                    // read challengeParticipants.unitDescription
                    unitDescription = challengeParticipants.unitDescription;
                    // read challengeParticipants.items
                    items = challengeParticipants.items;
                }
                // The count is computed even when the state is null. A null state or a null list
                // gives 0, so countText shows "0", and a list of 12 participants gives "12".
                // Concatenating with the empty string turns the int into its decimal text.
                participantCount = ("" + (items != null ? items.size() : 0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.countText, participantCount);
            // A null state leaves unitDescription null, and that null is still passed to
            // titleText.
            TextViewBindingAdapter.setText(this.titleText, unitDescription);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 so that the next pass writes both texts. The constructor relies on this for the
     * first bind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 23 is accepted. It is routed through setChallengeParticipants, which also sets the
     * flag and notifies listeners, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setChallengeParticipants((ChallengeParticipantRankingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A non-null value of the wrong type fails at the cast in setVariable, before this method
     * runs. Once this method returns, the texts change only when executeBindings runs.
     */
    @Override
    public void setChallengeParticipants(ChallengeParticipantRankingState ChallengeParticipants) {
        this.challengeParticipants = ChallengeParticipants;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): challengeParticipants
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
