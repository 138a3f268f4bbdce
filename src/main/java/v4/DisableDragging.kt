package v4

import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Keeps a bottom sheet dialog from being dragged (and so from being swiped away). */
fun Dialog.disableDragging() {
    (this as? BottomSheetDialog)?.behavior?.isDraggable = false
}
