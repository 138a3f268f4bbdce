/*
 * Gives a short vibration when a date is selected. It is gated by a styled attribute read once at
 * construction and by the VIBRATE permission, which is checked on every call.
 */
package datepicker

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.afollestad.date.R as Styleable

class SelectionVibrator(private val context: Context, typedArray: TypedArray) {

    private val vibratesOnSelect: Boolean
    private val vibrator: Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    init {
        // The setting defaults to true when the attribute is absent.
        vibratesOnSelect = typedArray.getBoolean(Styleable.styleable.DatePicker_date_picker_selection_vibrates, true)
    }

    @SuppressLint("MissingPermission")
    fun vibrate() {
        if (vibratesOnSelect) {
            val permissionCheck = ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                // Each pulse lasts 15 milliseconds.
                vibrator.vibrate(15)
            }
        }
    }
}
