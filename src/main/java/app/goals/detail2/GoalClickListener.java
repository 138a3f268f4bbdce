/*
 * Click handler serving two unrelated actions, chosen by kind, with its three captured objects
 * read differently for each kind. Kind 0 toggles one weekday in the goal's comma-separated
 * execution days and writes the new string into both the view model's participation request and
 * its screen state. Any other kind inserts the first token of a list into a rich-text button's
 * renderer at a given view.
 */
package app.goals.detail2;

import android.view.View;
import android.widget.TextView;

import com.veldario.goals.ui.detail.items.GoalDetailsFragment;
import com.veldario.veldario.core.widgets.widget.rtf.components.ButtonWrapper;
import com.veldario.veldario.core.widgets.widget.rtf.model.Token;

import app.goal.GoalParticipationRequest;
import app.goal.Tier;
import app.goals.detail.GoalDetailState;
import app.goals.detail.GoalDetailViewModel;
import app.solvirio.ViewModelStateExtensionsKt;

import kotlin.reflect.KProperty;

import java.util.List;

public final class GoalClickListener implements View.OnClickListener {

    /**
     * 0 selects the weekday toggle and any other value selects the token insert. first, second and
     * third must then have the matching types, or the casts in onClick throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public GoalClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            TextView textView = (TextView) this.first;
            GoalDetailsFragment goalDetailsFragment = (GoalDetailsFragment) this.second;
            Tier tier = (Tier) this.third;
            KProperty<Object>[] $$delegatedProperties = GoalDetailsFragment.$$delegatedProperties;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$checkBox");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(goalDetailsFragment, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tier, "$weekday");
            // a day is added when its label currently shows the unselected colour
            boolean z = textView.getCurrentTextColor() == goalDetailsFragment.darkGreyColor;
            GoalDetailViewModel goalDetailViewModel = goalDetailsFragment.goalDetailViewModel;
            if (goalDetailViewModel == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("goalDetailViewModel");
                throw null;
            }
            GoalParticipationRequest request = goalDetailViewModel.currentParticipationRequest;
            if (request == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                throw null;
            }
            // Values in executionDays are joined by commas, such as "1,3,5", as the append branch
            // below builds them.
            String str = request.executionDays;
            // Acts only when the click changes something: adding a value not yet present, or
            // removing one that is. Adding an existing value or removing an absent one leaves both
            // request and state untouched.
            if (!(kotlin.text.StringsKt.contains(str, String.valueOf(tier.value), false) && z) && (kotlin.text.StringsKt.contains(str, String.valueOf(tier.value), false) || z)) {
                String str2;
                if (z) {
                    // Appends with a comma unless the string is empty: "" becomes "3", and "1,2"
                    // becomes "1,2,3".
                    str2 = (str.length() == 0 ? "" : str + ",") + tier.value;
                } else {
                    // Removal deletes the value, then repairs at most one comma gap. "1,2,3" minus
                    // 2 gives "1,,3", then "1,3"; minus 3 gives "1,2,", then "1,2"; minus 1 gives
                    // ",2,3", then "2,3". Removing the only value leaves "".
                    str2 = kotlin.text.StringsKt.replace(str, String.valueOf(tier.value), "", false);
                    if (kotlin.text.StringsKt.contains(str2, ",,", false)) {
                        str2 = kotlin.text.StringsKt.replace(str2, ",,", ",", false);
                    } else {
                        Character lastChar = kotlin.text.StringsKt.lastOrNull(str2);
                        if (lastChar == null || lastChar.charValue() != ',') {
                            Character firstChar = kotlin.text.StringsKt.firstOrNull(str2);
                            if (firstChar != null && firstChar.charValue() == ',') {
                                str2 = str2.substring(1, str2.length());
                            }
                        } else {
                            str2 = str2.substring(0, str2.length() - 1);
                        }
                    }
                }
                GoalParticipationRequest request2 = goalDetailViewModel.currentParticipationRequest;
                if (request2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentParticipationRequest");
                    throw null;
                }
                // Replaces the request with a copy carrying the new days string. The state copy
                // below carries the same string and keeps hasActiveParticipation, reading null as
                // false.
                goalDetailViewModel.currentParticipationRequest = GoalParticipationRequest.copy(request2, str2, null, null, null, false, null, 62);
                GoalDetailState state = ViewModelStateExtensionsKt.getValue(goalDetailViewModel);
                boolean active = kotlin.jvm.internal.Intrinsics.areEqual(state.hasActiveParticipation, Boolean.TRUE);
                ViewModelStateExtensionsKt.setValue(goalDetailViewModel, GoalDetailState.copy(state, null, null, null, str2, false, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null, 0, active, 1048567));
            }
        } else {
            ButtonWrapper buttonWrapper = (ButtonWrapper) this.first;
            List list = (List) this.second;
            View view2 = (View) this.third;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonWrapper, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$tokens");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view2, "$view");
            // Inserts only the first token; an empty list makes first throw
            // NoSuchElementException.
            buttonWrapper.renderer.insertToken((Token) kotlin.collections.CollectionsKt.first(list), view2);
        }
    }
}
