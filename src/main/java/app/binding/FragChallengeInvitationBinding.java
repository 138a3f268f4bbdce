/*
 * Renders a ChallengeInvitationState into the invitation screen: ten text views receive the name,
 * invitation text, status, start, end, duration, explanation and the bronze, silver and gold
 * texts. Plain String fields go through the library's TextViewBindingAdapter, and StringOrResource
 * fields go through DataBindingAdapters. setInvitation, also reached from setVariable with id 23,
 * stores the state, sets dirty bit 0 and requests a rebind, and invalidateAll sets bit 1.
 * executeBindings takes and clears the flags under the object lock and, when either bit is set,
 * reads all ten fields and writes every text. The other views are found by id and passed to
 * FragChallengeInvitationBindingBase without being bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.cm.baseAndroid.widget.RatioImageView;
import com.veldario.core.ui.adapter.DataBindingAdapters;
import com.veldario.core.ui.ui.StringOrResource;
import com.veldario.veldario.core.widgets.widget.bottomview.BottomButtonView;
import com.veldario.veldario.core.widgets.widget.fab.InsetAwareFabButton;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

import app.ids.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.veldario.veldario.challenges.ui.invitation.ChallengeInvitationState;

public class FragChallengeInvitationBinding extends FragChallengeInvitationBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Sixteen views found by id take slots 11 to 26. Slots 0 to 10, the root frame and the ten
        // texts, come from binding tags. The highest slot is 26, so mapBindings is given 27.
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_container, 11);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_image_header, 12);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_guideline_start, 13);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_guideline_end, 14);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_image_start, 15);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_image_goal, 16);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_image_duration, 17);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_barrier_text_win_description_top, 18);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_txt_win_description, 19);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_img_bronze, 20);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_img_silver, 21);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_img_gold, 22);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_barrier_text_win_explanation, 23);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_btn_accept, 24);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_fab_back, 25);
        VIEW_ID_MAP.put(ViewIds.frag_challenge_invitation_progress, 26);
    }

    public FragChallengeInvitationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_ID_MAP));
    }
    private FragChallengeInvitationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: the first
        // barrier in slot 18 comes first, and the invitation text in slot 10 is the first text.
        // Gold and silver images share a type, so passing slot 22 before slot 21 is what makes
        // goldImage the gold one, and no compile error would catch a swap.
        super(bindingComponent, root, 0
                , (Barrier) bindings[18]
                , (Barrier) bindings[23]
                , (BottomButtonView) bindings[24]
                , (ConstraintLayout) bindings[11]
                , (InsetAwareFabButton) bindings[25]
                , (Guideline) bindings[14]
                , (Guideline) bindings[13]
                , (IconTextView) bindings[17]
                , (IconTextView) bindings[16]
                , (RatioImageView) bindings[12]
                , (IconTextView) bindings[15]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[21]
                , (ProgressBar) bindings[26]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[19]
        );
        // Tags on the ten bound texts are cleared after lookup. The root is then tagged with this
        // binding under R.id.dataBinding.
        this.challengeInvitationText.setTag(null);
        this.bronzeText.setTag(null);
        this.statusText.setTag(null);
        this.explanationText.setTag(null);
        this.nameText.setTag(null);
        this.durationText.setTag(null);
        this.endText.setTag(null);
        this.goldText.setTag(null);
        this.silverText.setTag(null);
        this.startText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the first pass writes all ten texts even before an invitation is set. In
        // that case every text receives null.
        invalidateAll();
    }

    /**
     * The flags are copied and cleared inside the lock. A setInvitation that arrives while texts
     * are being written sets a new bit, and another pass follows instead of the change being
     * dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read into a local once, so all ten values in one pass come from the same
        // state object.
        ChallengeInvitationState invitation = this.invitation;
        String challengeInvitation = null;
        String challengeName = null;
        StringOrResource durationString = null;
        String bronzeString = null;
        String goldString = null;
        String challengeExplanation = null;
        String silverString = null;
        StringOrResource challengeEnd = null;
        StringOrResource challengeStart = null;
        StringOrResource challengeStatus = null;

        // Mask 0x3 means a new state (0x1) or invalidateAll (0x2) causes all ten fields to be
        // reread; no single field is updated on its own. With a null state, every local stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (invitation != null) {
                    // read invitation.challengeStatus
                    challengeStatus = invitation.challengeStatus;
                    // read invitation.challengeStart
                    challengeStart = invitation.challengeStart;
                    // read invitation.challengeName
                    challengeName = invitation.challengeName;
                    // read invitation.challengeInvitation
                    challengeInvitation = invitation.challengeInvitation;
                    // read invitation.durationString
                    durationString = invitation.durationString;
                    // read invitation.bronzeString
                    bronzeString = invitation.bronzeString;
                    // read invitation.goldString
                    goldString = invitation.goldString;
                    // read invitation.challengeExplanation
                    challengeExplanation = invitation.challengeExplanation;
                    // read invitation.silverString
                    silverString = invitation.silverString;
                    // read invitation.challengeEnd
                    challengeEnd = invitation.challengeEnd;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each text view is written once, except explanationText, which gets two writes below.
            TextViewBindingAdapter.setText(this.challengeInvitationText, challengeInvitation);
            TextViewBindingAdapter.setText(this.bronzeText, bronzeString);
            DataBindingAdapters.setText(this.statusText, challengeStatus);
            // The explanation goes through TextViewBindingAdapter.setText first and
            // DataBindingAdapters.bindString second, so whatever the second applies comes last.
            TextViewBindingAdapter.setText(this.explanationText, challengeExplanation);
            DataBindingAdapters.bindString(this.explanationText, challengeExplanation);
            TextViewBindingAdapter.setText(this.nameText, challengeName);
            DataBindingAdapters.setText(this.durationText, durationString);
            DataBindingAdapters.setText(this.endText, challengeEnd);
            TextViewBindingAdapter.setText(this.goldText, goldString);
            TextViewBindingAdapter.setText(this.silverText, silverString);
            DataBindingAdapters.setText(this.startText, challengeStart);
        }
    }
    /**
     * Reads the flags under the same lock that executeBindings uses to clear them.
     */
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
     * Assigns 0x2 instead of OR-ing it in, so a pending bit 0 is dropped. The 0x3 test in
     * executeBindings still fires on bit 1 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 23 is taken, and other ids return false. A non-null value of another type throws
     * ClassCastException at the cast, before any state changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setInvitation((ChallengeInvitationState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes the protected field declared in the base, sets bit 0, notifies listeners of id 23,
     * then schedules a rebind.
     */
    @Override
    public void setInvitation(ChallengeInvitationState Invitation) {
        this.invitation = Invitation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitation
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
