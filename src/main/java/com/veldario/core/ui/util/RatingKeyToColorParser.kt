package com.veldario.core.ui.util

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.veldario.core.ui.R

/** Maps a health rating key (2 good, 3 medium, 4 bad) to its indicator colour; any other key is neutral grey. */
object RatingKeyToColorParser {

    @ColorInt
    fun colorFor(ratingKey: Int, context: Context): Int =
        ContextCompat.getColor(
            context,
            when (ratingKey) {
                2 -> R.color.colorGreenIndicator
                3 -> R.color.colorOrangeIndicator
                4 -> R.color.colorRedIndicator
                else -> R.color.colorGreyIndicator
            }
        )
}
