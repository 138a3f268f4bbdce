/*
 * Binds the inflated challenge state screen. A static table gives each view id a slot in the
 * 48-entry array that ViewDataBinding.mapBindings fills, and the private constructor passes those
 * slots, cast to their widget types, to ChallengeDetailFragmentBinding. After that, the only value
 * this class writes is the today label text. dirtyFlags is the shared state, guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings takes and clears it before writing the label.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.challenges.ui.state.ChallengeColumnView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ids.ViewIds;
import androidx.databinding.library.R;

public class ChallengeStateBinding extends ChallengeDetailFragmentBinding {
    /**
     * Keys are view ids and values are slot indexes in the array mapBindings returns. The static
     * block fills it once, before any constructor runs, and all instances share it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: full rebind requested
    public long dirtyFlags = -1;
    /**
     * Slot 1 of the binding array, kept in this class rather than the superclass. It is the one
     * view executeBindings writes.
     */
    public final AppCompatTextView todayLabel;

    static {
        // Slots start at 2. Slot 0 (the root FrameLayout) and slot 1 (todayLabel) have no entry
        // here, yet the constructor reads both from the array.
        viewIdMap.put(ViewIds.frag_challenge_state_data_container, 2);
        viewIdMap.put(ViewIds.frag_challenge_state_container, 3);
        viewIdMap.put(ViewIds.frag_challenge_state_scroll_click_layer, 4);

        viewIdMap.put(ViewIds.frag_challenge_state_column_type, 5);
        viewIdMap.put(ViewIds.frag_challenge_state_column_today, 6);
        viewIdMap.put(ViewIds.frag_challenge_state_column_text_type, 7);
        viewIdMap.put(ViewIds.frag_challenge_state_column_text_today, 8);

        // Each medal mark line takes five consecutive slots in the order group, left line, right
        // line, text, image: bronze 9 to 13, silver 14 to 18, gold 19 to 23.
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_bronze, 9);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_bronze_line_left, 10);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_bronze_line_right, 11);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_bronze_text, 12);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_bronze_image, 13);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_silver, 14);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_silver_line_left, 15);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_silver_line_right, 16);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_silver_text, 17);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_silver_image, 18);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_gold, 19);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_gold_line_left, 20);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_gold_line_right, 21);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_gold_text, 22);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_line_gold_image, 23);

        viewIdMap.put(ViewIds.frag_challenge_state_tooltip_value_container, 24);
        viewIdMap.put(ViewIds.frag_challenge_state_tooltip_value_date, 25);
        viewIdMap.put(ViewIds.frag_challenge_state_tooltip_value_value, 26);
        viewIdMap.put(ViewIds.frag_challenge_state_tooltip_limit_container, 27);
        viewIdMap.put(ViewIds.frag_challenge_state_tooltip_limit_label, 28);
        viewIdMap.put(ViewIds.frag_challenge_state_tooltip_limit_badge_value, 29);

        viewIdMap.put(ViewIds.frag_challenge_state_spacer, 30);

        viewIdMap.put(ViewIds.frag_challenge_state_unit, 31);

        viewIdMap.put(ViewIds.frag_challenge_state_type, 32);
        viewIdMap.put(ViewIds.frag_challenge_state_today_guide, 33);

        viewIdMap.put(ViewIds.frag_challenge_state_click_layer, 34);

        viewIdMap.put(ViewIds.frag_challenge_state_last_synced_container, 35);
        viewIdMap.put(ViewIds.frag_challenge_state_last_synced_image, 36);
        viewIdMap.put(ViewIds.frag_challenge_state_last_synced_text, 37);

        viewIdMap.put(ViewIds.frag_challenge_state_mark_floating_container, 38);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_floating_text, 39);
        viewIdMap.put(ViewIds.frag_challenge_state_mark_floating_image, 40);

        viewIdMap.put(ViewIds.frag_challenge_state_finish_container, 41);

        viewIdMap.put(ViewIds.frag_challenge_state_background, 42);

        viewIdMap.put(ViewIds.frag_challenge_state_finish_medal_image, 43);
        viewIdMap.put(ViewIds.frag_challenge_state_finish_medal_text, 44);
        viewIdMap.put(ViewIds.frag_challenge_state_finish_congratulation, 45);
        viewIdMap.put(ViewIds.frag_challenge_state_finish_show_state, 46);
        viewIdMap.put(ViewIds.frag_challenge_state_finish_thanks, 47);
    }

    public ChallengeStateBinding(DataBindingComponent bindingComponent, View view) {
        // 48 is the array length and must be at least one more than the highest slot in viewIdMap,
        // which is 47.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 48, null, viewIdMap));
    }

    private ChallengeStateBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the background at slot
        // 42 comes first and the unit text at slot 31 last. If the view at a slot has another
        // class, the cast throws ClassCastException here. The 0 local field count means nothing is
        // observed, which is why onFieldChange can return false.
        super(bindingComponent, view, 0, (RatioImageView) bindings[42], (View) bindings[34],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (ChallengeColumnView) bindings[6],
                (ChallengeColumnView) bindings[5], (ScrollView) bindings[3], (ConstraintLayout) bindings[2],
                (AppCompatTextView) bindings[45],
                (ConstraintLayout) bindings[41], (ImageView) bindings[43], (AppCompatTextView) bindings[44], (MaterialButton) bindings[46],
                (AppCompatTextView) bindings[47], (MaterialCardView) bindings[35], (AppCompatImageView) bindings[36],
                (AppCompatTextView) bindings[37], (MaterialCardView) bindings[38], (ImageView) bindings[40],
                (AppCompatTextView) bindings[39], (Group) bindings[9], (ImageView) bindings[13], (View) bindings[10],
                (View) bindings[11], (AppCompatTextView) bindings[12], (Group) bindings[19], (ImageView) bindings[23],
                (View) bindings[20], (View) bindings[21], (AppCompatTextView) bindings[22], (Group) bindings[14],
                (ImageView) bindings[18], (View) bindings[15], (View) bindings[16], (AppCompatTextView) bindings[17],
                (View) bindings[4], (View) bindings[30], (Guideline) bindings[33], (AppCompatTextView) bindings[29],
                (MaterialCardView) bindings[27], (AppCompatTextView) bindings[28], (MaterialCardView) bindings[24],
                (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[32],
                (AppCompatTextView) bindings[31]);

        ((FrameLayout) bindings[0]).setTag(null);
        todayLabel = (AppCompatTextView) bindings[1];
        todayLabel.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so it can be
        // looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets bit 0 and requests a rebind, so the label text is written on the next binding pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, reducing any pending bits to the single full-rebind bit.
     * requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True for any nonzero value, including the initial -1 that the constructor's invalidateAll
     * replaces with 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Copies and zeroes dirtyFlags in one locked step. An invalidateAll that arrives while the
     * label is being set therefore leaves fresh bits for the next pass instead of being cleared by
     * this one.
     */
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For flags 1, the label_today string is read through the view's resources and lowercased
        // using the default locale before being set.
        if((dirtyFlags & 1) != 0)
            TextViewBindingAdapter.setText(todayLabel, todayLabel.getResources().
                    getString(com.veldario.veldario.androidui.R.string.label_today).toLowerCase());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered
        return false;
    }
}
