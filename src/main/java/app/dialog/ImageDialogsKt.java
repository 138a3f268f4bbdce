/*
 * Shows picker dialogs for choosing where an image comes from, built on AddTrackingDeviceDialog.
 * Each function pairs every label with its list position, sets the items, title and selection
 * callback, then binds views and shows the dialog. The callback maps the chosen position back to
 * one of the caller's functions and then dismisses. The two functions differ only in items, title
 * and position mapping.
 */
package app.dialog;

import android.content.Context;

import com.veldario.core.ui.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ui.dialog.AddTrackingDeviceDialog;
import ui.dialog.DialogMultiSelectionItem;

public final class ImageDialogsKt {
    /**
     * Positions map as 0 to camera and 1 to gallery. Any other position runs neither callback but
     * still dismisses the dialog.
     */
    public static final void showImageSourceDialog(Context context, Function0<Unit> onCamera, Function0<Unit> onGallery) {
        String string = context.getString(R.string.label_camera);
        String string2 = context.getString(R.string.label_gallery);
        Iterable<String> list = CollectionsKt.listOf(string, string2);
        final AddTrackingDeviceDialog addTrackingDeviceDialog = new AddTrackingDeviceDialog(context);
        // The list is presized to the source list's size, two here.
        ArrayList<DialogMultiSelectionItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (String item : list) {
            int nextIndex = index + 1;
            // index only goes negative after the counter overflows past Integer.MAX_VALUE, which a
            // two-item list never reaches.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each item's position equals its list index: camera 0, gallery 1.
            arrayList.add(new DialogMultiSelectionItem(index, item));
            index = nextIndex;
        }
        addTrackingDeviceDialog.devices = arrayList;
        addTrackingDeviceDialog.selectedIndex = null;
        String string3 = addTrackingDeviceDialog.getContext().getString(R.string.label_post_image);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(headerTextRes)");
        addTrackingDeviceDialog.title = string3;
        // The label is checked non-null, but the choice is made by position alone.
        addTrackingDeviceDialog.onDeviceSelected = new Function2<String, Integer, Unit>() {
            @Override
            public Unit invoke(String label, Integer position) {
                int intValue = ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(label, "<anonymous parameter 0>");
                if (intValue == 0) {
                    onCamera.invoke();
                } else if (intValue == 1) {
                    onGallery.invoke();
                }
                // Dismiss comes after the callback, so the callback runs while the dialog is still
                // showing.
                addTrackingDeviceDialog.dismiss();
                return Unit.INSTANCE;
            }
        };
        // bindViews runs after every field is assigned and before show.
        addTrackingDeviceDialog.bindViews();
        addTrackingDeviceDialog.show();
    }

    /**
     * Example: position 2 (delete) is neither 0 nor 1, so it reaches onDelete. Position 1 runs
     * onGallery and position 0 runs onCamera.
     */
    public static final void showImageActionDialog(Context context, Function0<?> onCamera, Function0<?> onGallery, Function0<?> onDelete) {
        String string = context.getString(R.string.label_camera);
        String string2 = context.getString(R.string.label_gallery);
        String string3 = context.getString(R.string.label_delete_image);
        Iterable<String> list = CollectionsKt.listOf(string, string2, string3);
        final AddTrackingDeviceDialog addTrackingDeviceDialog = new AddTrackingDeviceDialog(context);
        ArrayList<DialogMultiSelectionItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (String item : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(new DialogMultiSelectionItem(index, item));
            index = nextIndex;
        }
        addTrackingDeviceDialog.devices = arrayList;
        addTrackingDeviceDialog.selectedIndex = null;
        String string4 = addTrackingDeviceDialog.getContext().getString(R.string.label_select_image);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(headerTextRes)");
        addTrackingDeviceDialog.title = string4;
        addTrackingDeviceDialog.onDeviceSelected = new Function2<String, Integer, Unit>() {
            @Override
            public Unit invoke(String label, Integer position) {
                int intValue = ((Number) position).intValue();
                Intrinsics.checkNotNullParameter(label, "<anonymous parameter 0>");
                if (intValue == 0) {
                    onCamera.invoke();
                } else if (intValue != 1) {
                    onDelete.invoke();
                } else {
                    onGallery.invoke();
                }
                addTrackingDeviceDialog.dismiss();
                return Unit.INSTANCE;
            }
        };
        addTrackingDeviceDialog.bindViews();
        addTrackingDeviceDialog.show();
    }
}
