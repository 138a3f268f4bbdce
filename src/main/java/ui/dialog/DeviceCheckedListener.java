/*
 * Checked-change callback for one device row, holding the dialog, the device and the row's index.
 * invoke reads the dialog's onDeviceSelected at call time, so a callback assigned after bindViews
 * still receives events. When the row becomes checked, it passes the device's name and index to
 * that callback.
 */
package ui.dialog;

import com.veldario.veldario.core.widgets.widget.checkbox.SmoothCheckBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DeviceCheckedListener extends Lambda<Unit> implements Function2<SmoothCheckBox, Boolean, Unit> {
    public final AddTrackingDeviceDialog dialog;
    public final DialogMultiSelectionItem device;
    public final int index;

    public DeviceCheckedListener(AddTrackingDeviceDialog dialog, DialogMultiSelectionItem device, int index) {
        // The 2 passed to Lambda is the function's arity, matching the two parameters of invoke.
        super(2);
        this.dialog = dialog;
        this.device = device;
        this.index = index;
    }

    @Override
    public Unit invoke(SmoothCheckBox checkBox, Boolean isChecked) {
        Function2<? super String, ? super Integer, Unit> onDeviceSelected = dialog.onDeviceSelected;
        // Only a row being checked selects its device; unchecking it reports nothing.
        if (!Boolean.TRUE.equals(isChecked)) {
            return Unit.INSTANCE;
        }
        // With no callback set, a check is silently ignored.
        if (onDeviceSelected != null) {
            DialogMultiSelectionItem device = this.device;
            int index = this.index;
            onDeviceSelected.invoke(device.name, index);
        }
        return Unit.INSTANCE;
    }
}
