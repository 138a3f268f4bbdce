package compat

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** The drawable wrapped for tinting (DrawableCompat.wrap), as the callers name it. */
fun Drawable.wrap(): Drawable = DrawableCompat.wrap(this)
