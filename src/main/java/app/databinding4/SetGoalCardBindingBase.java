/*
 * Holds final references to a goal card's views: the card, title, subtitle, icon, counter, label,
 * four buttons and the button container. It also holds the nullable GoalBottomSheetState in
 * mCardData. The constructor only stores the views after ViewDataBinding's constructor runs, and
 * setCard is left abstract for a subclass to implement.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.goals.GoalBottomSheetState;

public abstract class SetGoalCardBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    @NonNull
    public final MaterialButton bottomButton;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * This field is public, mutable and may be null. Nothing in this class reads or writes it
     * beyond the declaration.
     */
    @Nullable
    public GoalBottomSheetState mCardData;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatTextView counter;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialButton leftButton;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final MaterialButton topButton;

    @NonNull
    public final AppCompatTextView title;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Stores the eleven views in the order given. Four of them share the MaterialButton type, so a
     * caller could swap leftButton, rightButton, topButton and bottomButton without any compile
     * error.
     */
    public SetGoalCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialCardView card, AppCompatTextView title,
                                  AppCompatTextView subtitle, AppCompatImageView icon, AppCompatTextView counter, AppCompatTextView label, MaterialButton leftButton, MaterialButton rightButton, MaterialButton topButton, MaterialButton bottomButton, LinearLayout buttonContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.counter = counter;
        this.label = label;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
        this.buttonContainer = buttonContainer;
    }

    public abstract void setCard(@Nullable GoalBottomSheetState cardData);
}
