/*
 * RecyclerView list adapter for goal advice rows that maps each ListItem to one of five layouts
 * and wires the row's widgets back to one optional ScheduleListener. DiffUtil matches rows by id
 * and rebinds them when the whole item differs; stable ids come from the same id. Binding
 * dispatches on the item's subtype: selector cards forward taps, and the image card also shows or
 * hides its image. Custom text rows become either a checkbox with a fixed label, or a checkbox
 * with an editable field whose touch, typing, check and Done events all report to the listener.
 */
package app.goals.detail2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;

import adapter.ListAdapterBase;
import app.databinding4.AbstractCheckBoxLabelBinding;
import app.databinding4.AbstractSelectionCardBinding;
import app.databinding4.CheckableInputBinding;
import app.databinding4.SelectionCardBaseBinding;
import com.veldario.veldario.androidui.R;
import app.labels.ListItem;
import app.schedule.ScheduleListener;
import com.veldario.veldario.core.widgets.databinding.SelectionCardBinding;
import android.widget.ImageView;

import kotlin.jvm.internal.Lambda;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.veldario.core.ui.coil.CoilImageViewExtensionsKt;
import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;
import com.veldario.veldario.core.widgets.widget.selectioncard.SelectionCard;

import kotlin.Unit;

import com.veldario.core.ui.util.DialogUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoalAdviceAdapter extends ListAdapterBase<ListItem> {

    /**
     * May be null; every callback below checks it before use, and EditTextTouchListener reads it
     * directly.
     */
    public final ScheduleListener listener;

    public GoalAdviceAdapter(ScheduleListener scheduleListener) {
        // Rows count as the same when their ids are equal, and need rebinding when the items as a
        // whole are unequal. A changed text or selection with an unchanged id is therefore an
        // in-place update.
        super(new DiffUtil.ItemCallback() {
            @Override
            public boolean areContentsTheSame(Object obj, Object obj2) {
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "oldItemAdvice");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem2, "newItemAdvice");
                return kotlin.jvm.internal.Intrinsics.areEqual(listItem, listItem2);
            }

            @Override
            public boolean areItemsTheSame(Object obj, Object obj2) {
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "oldItemAdvice");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem2, "newItemAdvice");
                return kotlin.jvm.internal.Intrinsics.areEqual(listItem.getId(), listItem2.getId());
            }
        });
        this.listener = scheduleListener;
        // Set in the constructor because RecyclerView refuses to change this once the adapter has
        // observers.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int i) {
        return (long) getItem(i).getId().hashCode();
    }

    @Override
    public int getItemViewType(int i) {
        ListItem listItem = getItem(i);
        return listItem instanceof ListItem.HeaderItem ? R.layout.item_goal_advice_header : listItem instanceof ListItem.ItemGroupA ? R.layout.item_goal_advice : listItem instanceof ListItem.ItemGroupB ? R.layout.item_goal_hint : (!(listItem instanceof ListItem.CustomTextItem) || !((ListItem.CustomTextItem) listItem).isEditable()) ? R.layout.item_goal_customization_item : R.layout.item_goal_customization_item_individual;
    }

    @Override
    public void onBindViewHolder(ListAdapterBase.ViewHolder<ListItem> holder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, i);
        ListItem obj = getItem(i);
        if (obj instanceof ListItem.ItemGroupA) {
            // No-argument lambda: the card's open-selector tap forwards this ItemGroupA to
            // onItemLongClicked, or does nothing without a listener.
            final class OpenAdviceSelector extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    ScheduleListener scheduleListener = GoalAdviceAdapter.this.listener;
                    if (scheduleListener != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "item");
                        scheduleListener.onItemLongClicked((ListItem.ItemGroupA) obj);
                    }
                    return Unit.INSTANCE;
                }

                public OpenAdviceSelector() {
                    super(0);
                }
            }
            ((AbstractSelectionCardBinding) holder.binding).selectionCard.setOnOpenSelectorClickedListener(new OpenAdviceSelector());
        } else if (obj instanceof ListItem.ItemGroupB) {
            SelectionCardBaseBinding selectionCardBaseBinding = (SelectionCardBaseBinding) holder.binding;
            // Same pattern for ItemGroupB, forwarded to onItemClicked.
            final class OpenHintSelector extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    ScheduleListener scheduleListener = GoalAdviceAdapter.this.listener;
                    if (scheduleListener != null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "item");
                        scheduleListener.onItemClicked((ListItem.ItemGroupB) obj);
                    }
                    return Unit.INSTANCE;
                }

                public OpenHintSelector() {
                    super(0);
                }
            }
            selectionCardBaseBinding.selectionCard.setOnOpenSelectorClickedListener(new OpenHintSelector());
            SelectionCard selectionCard = selectionCardBaseBinding.selectionCard;
            // z records whether this item has an image URL; the start image is shown only when it
            // does.
            boolean z = ((ListItem.ItemGroupB) obj).getImageUrl() != null;
            SelectionCardBinding selectionCardViewBinding = selectionCard.selectionCardBinding;
            // selectionCardBinding is a late-set field of the card, and reading it before it is
            // set throws UninitializedPropertyAccessException, here and in each repeat below.
            if (selectionCardViewBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectionCardBinding");
                throw null;
            } else if (z != (selectionCardViewBinding.viewSelectionCardImageStart.getVisibility() == 0)) {
                SelectionCardBinding selectionCardViewBinding2 = selectionCard.selectionCardBinding;
                if (selectionCardViewBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectionCardBinding");
                    throw null;
                }
                // Visibility is only written when it differs from the wanted state (0 is
                // View.VISIBLE, 8 is View.GONE), so a recycled card already in that state is left
                // alone.
                ImageView ratioImageView = selectionCardViewBinding2.viewSelectionCardImageStart;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ratioImageView, "selectionCardBinding.viewSelectionCardImageStart");
                ratioImageView.setVisibility(z ? 0 : 8);
            }
            SelectionCardBinding selectionCardViewBinding3 = selectionCard.selectionCardBinding;
            if (selectionCardViewBinding3 != null) {
                // The start icon slot is always hidden for these cards, leaving the image as the
                // only start element.
                View view = selectionCardViewBinding3.viewSelectionCardImageIconStart;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "selectionCardBinding.vie\u2026lectionCardImageIconStart");
                view.setVisibility(8);
                // The URL is loaded only when present, since z was computed from the same getter.
                if (z) {
                    SelectionCardBinding selectionCardViewBinding4 = selectionCard.selectionCardBinding;
                    if (selectionCardViewBinding4 != null) {
                        ImageView ratioImageView2 = selectionCardViewBinding4.viewSelectionCardImageStart;
                        String str = ((ListItem.ItemGroupB) obj).getImageUrl();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ratioImageView2, "selectionCardBinding.viewSelectionCardImageStart");
                        CoilImageViewExtensionsKt.loadUrl(ratioImageView2, str);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectionCardBinding");
                        throw null;
                    }
                }
                // Asks for a new layout after the visibility changes so the card can resize.
                selectionCard.requestLayout();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectionCardBinding");
                throw null;
            }
        } else if (obj instanceof ListItem.CustomTextItem) {
            // Editable custom rows use CheckableInputBinding, matching the individual layout
            // chosen in getItemViewType.
            if (((ListItem.CustomTextItem) obj).isEditable()) {
                CheckableInputBinding checkableInputBinding = (CheckableInputBinding) holder.binding;
                ListItem.CustomTextItem customTextItem = (ListItem.CustomTextItem) obj;
                // A selected checkbox becomes neither clickable nor focusable, so the user cannot
                // untick it directly; only an unselected row can be ticked.
                checkableInputBinding.checkBox.setClickable(!customTextItem.isSelected());
                checkableInputBinding.checkBox.setFocusable(!customTextItem.isSelected());
                // Unselected rows hide the cursor until the field is touched, when
                // EditTextTouchListener shows it again.
                if (!customTextItem.isSelected()) {
                    checkableInputBinding.inputField.setCursorVisible(false);
                }
                checkableInputBinding.inputField.setText("");
                checkableInputBinding.inputField.append(obj.text);
                checkableInputBinding.checkBox.setChecked(customTextItem.isSelected(), true);
                // 6 is EditorInfo.IME_ACTION_DONE and 1 is InputType.TYPE_CLASS_TEXT, so the
                // keyboard offers a Done key, which the editor-action listener below handles.
                checkableInputBinding.inputField.setImeOptions(6);
                checkableInputBinding.inputField.setRawInputType(1);

                // Each bind installs a new touch listener capturing this row's binding; a view
                // keeps one touch listener, so it replaces the previous one.
                checkableInputBinding.inputField.setOnTouchListener(new EditTextTouchListener(checkableInputBinding, this));

                // Reports the typed text through onItemChanged with a null first argument, and
                // only when the box becomes checked; unchecking reports nothing.
                final class IndividualCheckedAction extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object box, Object checked) {
                        SmoothCheckBox smoothCheckBox = (SmoothCheckBox) box;
                        boolean booleanValue = (Boolean) checked;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smoothCheckBox, "<anonymous parameter 0>");
                        if (booleanValue) {
                            ScheduleListener scheduleListener = GoalAdviceAdapter.this.listener;
                            if (scheduleListener != null) {
                                scheduleListener.onItemChanged(null, String.valueOf(checkableInputBinding.inputField.getText()));
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public IndividualCheckedAction() {
                        super(2);
                    }
                }
                checkableInputBinding.checkBox.setOnCheckedChangeListener(new IndividualCheckedAction());
                TextInputEditText textInputEditText4 = checkableInputBinding.inputField;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText4, "binding.itemGoalCustomizationIndividualEditText");
                // Every text change, each keystroke included, reports the new text together with
                // the checkbox's current state through onItemToggled. The watcher is added after
                // the text was filled in above, so that fill does not trigger it.
                textInputEditText4.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                        ScheduleListener scheduleListener = GoalAdviceAdapter.this.listener;
                        if (scheduleListener != null) {
                            String valueOf = String.valueOf(charSequence);
                            boolean z = checkableInputBinding.checkBox.checked;
                            scheduleListener.onItemToggled(valueOf, z);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });

                // Handles Done (6) and 0 (EditorInfo.IME_NULL, also sent for a hardware Enter
                // key): it reports the text, then hides the keyboard and cursor. It returns false
                // in every case, so the default editor handling still runs.
                checkableInputBinding.inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                        if (6 != i && i != 0) {
                            return false;
                        }
                        ScheduleListener scheduleListener = GoalAdviceAdapter.this.listener;
                        if (scheduleListener != null) {
                            scheduleListener.onItemChanged(null, String.valueOf(checkableInputBinding.inputField.getText()));
                        }
                        TextInputEditText textInputEditText = checkableInputBinding.inputField;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.itemGoalCustomizationIndividualEditText");
                        DialogUtils.hideKeyboard(textInputEditText);
                        checkableInputBinding.inputField.setCursorVisible(false);
                        return false;
                    }
                });
                // Unselected rows close the keyboard after binding. Both branches return, so the
                // non-editable code below never runs for editable rows.
                if (!customTextItem.isSelected()) {
                    TextInputEditText textInputEditText5 = checkableInputBinding.inputField;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputEditText5, "binding.itemGoalCustomizationIndividualEditText");
                    DialogUtils.hideKeyboard(textInputEditText5);
                    return;
                }
                return;
            }
            // Non-editable custom rows use the label layout: a row click goes to
            // PresetRowClickListener and the label shows the item's text.
            AbstractCheckBoxLabelBinding abstractCheckBoxLabelBinding = (AbstractCheckBoxLabelBinding) holder.binding;
            // Same rule as the editable row: a selected box cannot be tapped.
            abstractCheckBoxLabelBinding.checkBox.setClickable(!((ListItem.CustomTextItem) obj).isSelected());
            abstractCheckBoxLabelBinding.checkBox.setFocusable(!((ListItem.CustomTextItem) obj).isSelected());
            abstractCheckBoxLabelBinding.getRoot().setOnClickListener(new PresetRowClickListener(this, (ListItem.CustomTextItem) obj));
            abstractCheckBoxLabelBinding.label.setText(obj.text);
            abstractCheckBoxLabelBinding.checkBox.setChecked(((ListItem.CustomTextItem) obj).isSelected(), true);
            // When ticked, this reports the item's customText as the first argument of
            // onItemChanged with a null second argument. The editable row does the reverse,
            // sending null and the typed text.
            final class PresetCheckedAction extends Lambda implements Function2 {
                @Override
                public Object invoke(Object box, Object checked) {
                    SmoothCheckBox smoothCheckBox = (SmoothCheckBox) box;
                    boolean booleanValue = (Boolean) checked;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smoothCheckBox, "<anonymous parameter 0>");
                    if (booleanValue) {
                        ScheduleListener scheduleListener = GoalAdviceAdapter.this.listener;
                        if (scheduleListener != null) {
                            scheduleListener.onItemChanged(((ListItem.CustomTextItem) obj).customText, null);
                        }
                    }
                    return Unit.INSTANCE;
                }

                public PresetCheckedAction() {
                    super(2);
                }
            }
            abstractCheckBoxLabelBinding.checkBox.setOnCheckedChangeListener(new PresetCheckedAction());
        }
    }

    @Override
    public int getBindingVariable() {
        return 37;
    }
}
