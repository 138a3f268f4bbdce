/*
 * Shows a level on a white rounded card. Construction inflates view_current_level, looks up four
 * child views by ID, wraps the root and those views in a ResolutionContext, and then styles the
 * card. updateLevel reads the stored ResolutionContext to fill three text views, so it relies on
 * the init block having run, which construction guarantees.
 */
package com.veldario.veldario.dalnero.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat
import app.databinding3.ResolutionContext
import java.text.NumberFormat
import java.util.Locale
import com.veldario.veldario.androidui.R

class DalneRoLevelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
    /**
     * Assigned once in the init block, which runs during construction, so it is set before any
     * caller can reach updateLevel.
     */
    private lateinit var selectionCardBinding : ResolutionContext

    /**
     * Casts three ResolutionContext properties to TextView and sets their text. The next level is
     * passed as level + 1, so level 4 with 120 points passes "120" and "5" to the points format,
     * the number view gets "4", and the level label is formatted with "4".
     */
    fun updateLevel(level: Int, pointsToNextLevel: Int) {
        (selectionCardBinding.delegateForDefaultTypeQualifiers as TextView).text = context.getString(
            R.string.fragment_reward_system_weekly_points_overview_txt_points_to_next_level,
            pointsToNextLevel.toString(), (level + 1).toString()
        )
        (selectionCardBinding.typeQualifierResolver as TextView).text = level.toString()
        (selectionCardBinding.delegate as TextView).text =
            context.getString(R.string.fragment_reward_system_weekly_points_overview_txt_level, level.toString())
    }

    init {
        val inflater = LayoutInflater.from(getContext())

        // Inflating against this with attachToRoot false gives the root layout params from the
        // card without adding it, so addView below adds it exactly once.
        val view: View =
            inflater.inflate(R.layout.view_current_level, /* root= */ this, /* attachToRoot= */ false)
        addView(view)

        // Each lookup throws NullPointerException naming the missing resource ID, so a layout
        // without one of these views fails at construction rather than at the first update.
        val bgLevel: AppCompatImageView = view.findViewById(R.id.view_current_level_bg_level)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_current_level_bg_level)}")
        val pointsToNextLevel: TextView =
            view.findViewById(R.id.view_current_level_txt_points_to_next_level)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_current_level_txt_points_to_next_level)}")
        val profileLevel: TextView = view.findViewById(R.id.view_current_level_txt_profile_level)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_current_level_txt_profile_level)}")
        val profileLevelNumber: TextView =
            view.findViewById(R.id.view_current_level_txt_profile_level_number)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_current_level_txt_profile_level_number)}")

        // The cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout.
        selectionCardBinding =  ResolutionContext(
           view as ConstraintLayout,
            bgLevel,
            pointsToNextLevel,
            profileLevel,
            profileLevelNumber
        )

        cardElevation = 0f
        // Converts 8 dp to pixels and drops the fraction, so at density 1.33125 the value 10.65
        // becomes 10f.
        radius = (8 * resources.displayMetrics.density).toInt().toFloat()
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
        useCompatPadding = false
    }
}
