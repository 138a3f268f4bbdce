/*
 * Dialog that lists tracking devices as checkbox rows, under a title and a close icon, with an
 * optional action button. Callers fill the public fields and setters first and then call
 * bindViews. bindViews reads those values once to build the views, so later changes to title,
 * devices, selectedIndex or buttonText do not update what is shown. The preselected row is drawn
 * checked and locked. Every other row reports a check through a DeviceCheckedListener, which calls
 * onDeviceSelected.
 */
package ui.dialog;

import com.veldario.veldario.androidui.R;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.ids4.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;

import dialogbinding.AddTrackingDeviceBinding;

import itembinding.TrackingDeviceItemBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddTrackingDeviceDialog extends Dialog {
    public static final int NONE_INDEX = 0;
    public String title;
    public Function0<Unit> onCloseListener;
    /**
     * Receives the device's name and its position in devices when an unlocked row becomes checked;
     * it is read when the check happens, not at bind time.
     */
    public Function2<? super String, ? super Integer, Unit> onDeviceSelected;
    /**
     * Position in devices of the row shown as already chosen; null means no row is preselected,
     * and a value outside the list matches no row.
     */
    public Integer selectedIndex;
    /**
     * When null, bindViews hides the add button entirely, and onButtonClicked is never wired.
     */
    public String buttonText;
    /** What the add button does; without it the button only closes the dialog. */
    public Function0<Unit> onButtonClicked;
    /**
     * Assigned by bindViews; it stays null until bindViews has run successfully.
     */
    public AddTrackingDeviceBinding binding;
    /**
     * Starts as an empty list, so bindViews without setDevices adds no rows.
     */
    public List<DialogMultiSelectionItem> devices = EmptyList.INSTANCE;

    public AddTrackingDeviceDialog(Context context) {
        super(context);
    }

    /**
     * Inflates the dialog layout and resolves its four required child views, then builds one row
     * per device and installs the content view. If a child view is missing, control falls out of
     * the nested ifs and throws a NullPointerException naming the missing resource.
     */
    public final void bindViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_tracking_device, null, false);
        // missingId always holds the id of the lookup in progress, so the throw at the end names
        // exactly the view that was not found.
        int missingId = ViewIds.dialog_add_tracking_btn_add_tracking_device;
        AppCompatTextView addButton = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
        if (addButton != null) {
            missingId = ViewIds.dialog_add_tracking_device_container_tracking_devices;
            LinearLayout devicesContainer = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (devicesContainer != null) {
                missingId = ViewIds.dialog_add_tracking_device_header;
                AppCompatTextView header = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (header != null) {
                    missingId = ViewIds.dialog_info_btn_close;
                    AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view,
                            missingId);
                    if (closeButton != null) {
                        this.binding = new AddTrackingDeviceBinding((MaterialCardView) view, addButton,
                                devicesContainer, header, closeButton);

                        //Clear the background
                        Window window = getWindow();
                        if (window != null) {
                            // Making the window background transparent leaves only the card from
                            // the layout visible, without the default dialog frame behind it.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }

                        //set title text
                        String title = this.title;
                        // With no title set, the header keeps the text from the layout.
                        if (title != null) {
                            ((AppCompatTextView) binding.title).setText(title);
                        }

                        //set onclose listener
                        ((AppCompatImageView) binding.closeButton).setOnClickListener(v -> {
                            // The close icon only calls onCloseListener and never dismisses on its
                            // own; if the listener is null, tapping it does nothing.
                            if (onCloseListener != null) {
                                onCloseListener.invoke();
                            }
                        });

                        //Populate the list with devices
                        Iterator<DialogMultiSelectionItem> iterator = devices.iterator();
                        // index is the row's position in devices; it is passed to the row's
                        // listener and compared with selectedIndex.
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative after wrapping past Integer.MAX_VALUE, and
                            // throwIndexOverflow throws in that case.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            DialogMultiSelectionItem device = (DialogMultiSelectionItem) next;
                            Integer selectedIndex = this.selectedIndex;
                            boolean isSelected;
                            // Example: with three devices and selectedIndex 1, row 1 is checked
                            // and locked, and rows 0 and 2 start unchecked with listeners for
                            // indexes 0 and 2.
                            if (selectedIndex == null || index != selectedIndex.intValue()) {
                                isSelected = false;
                            } else {
                                isSelected = true;
                            }
                            View itemView = getLayoutInflater()
                                    .inflate(R.layout.dialog_add_tracking_device_item_device, null);
                            // Each row layout must contain both the checkbox and the title view.
                            // If either is missing, control skips to the throw below, which names
                            // missingItemId.
                            int missingItemId = ViewIds.frag_veldario_login_checkbox_via_email;
                            SmoothCheckBox checkBox = (SmoothCheckBox) ViewBindings.findChildViewById(itemView,
                                    missingItemId);
                            if (checkBox != null) {
                                missingItemId = ViewIds.frag_veldario_login_text_via_email;
                                TextView deviceTitle = (AppCompatTextView) ViewBindings.findChildViewById(itemView,
                                        missingItemId);
                                if (deviceTitle != null) {
                                    LinearLayout itemRoot = (LinearLayout) itemView;
                                    TrackingDeviceItemBinding deviceViewBinding = new TrackingDeviceItemBinding(
                                            itemRoot, checkBox, deviceTitle);
                                    deviceTitle.setText(device.name);
                                    checkBox.setChecked(isSelected);
                                    // The preselected row gets no listener and is made
                                    // unclickable, so it cannot be unchecked. Any other row
                                    // reports only when it becomes checked.
                                    if (!isSelected) {
                                        checkBox.setOnCheckedChangeListener(
                                                new DeviceCheckedListener(this, device, index));
                                        // tapping the name toggles the checkbox
                                        deviceTitle.setOnClickListener(v -> checkBox.performClick());
                                    } else {
                                        checkBox.setClickable(false);
                                    }
                                    ((LinearLayout) binding.devicesContainer).addView(itemRoot);
                                    // index advances only after a row was added; continue skips
                                    // the missing-view throw that follows.
                                    index = nextIndex;
                                    continue;
                                }
                            }
                            String resourceName = itemView.getResources().getResourceName(missingItemId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }

                        //setup add button button
                        String buttonText = this.buttonText;
                        if (buttonText != null) {
                            ((AppCompatTextView) binding.addButton).setText(buttonText);
                            ((AppCompatTextView) binding.addButton).setOnClickListener(v -> dismiss());
                            if (onButtonClicked != null) {
                                ((AppCompatTextView) binding.addButton).setOnClickListener(v -> onButtonClicked.invoke());
                            }
                        } else {
                            ((AppCompatTextView) binding.addButton).setVisibility(View.GONE);
                        }

                        //Set the contentView
                        setContentView((MaterialCardView) binding.root);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four dialog-level views was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    //region Setters

    public final void setDevices(List<DialogMultiSelectionItem> devices, Integer selectedIndex) {
        this.devices = devices;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Only stores the text; it appears when bindViews runs.
     */
    public final void setDialogTitle(String text) {
        this.title = text;
    }

    //endregion Setters
}
