/*
 * Shows a weekly points summary on a white rounded card. Construction inflates view_reward_points,
 * resolves eleven child views by ID, and passes the root plus those views to a PointsBinding held
 * in the public binding property. The class sets no text or images itself; callers fill the views
 * through binding after construction. Elevation, corner radius, background colour and padding are
 * set last, after the content is attached.
 */
package com.veldario.veldario.dalnero.ui.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import androidx.core.content.ContextCompat
import app.databinding3.PointsBinding
import java.text.NumberFormat
import java.util.Locale
import com.veldario.veldario.androidui.R

class DalneRoPointsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Built once from the default locale at construction, so a later locale change does not reach
     * it.
     */
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
    /**
     * Non-null without an initializer, which Kotlin accepts because the init block always assigns
     * it; callers can read it as soon as the constructor returns.
     */
    var binding : PointsBinding

    init {
        val inflater = LayoutInflater.from(getContext())

        // attachToRoot false gives the inflated root layout params derived from this card without
        // attaching it, so the following addView is the one place it joins the hierarchy.
        val view: View =
            inflater.inflate(R.layout.view_reward_points, /* root= */ this, /* attachToRoot= */ false)
        addView(view)

        // Every lookup below throws NullPointerException with the resource name when its ID is
        // absent, so a layout missing any of the eleven views fails during construction rather
        // than later when a caller touches binding.
        val labelLastWeek : AppCompatTextView = view.findViewById(R.id.frag_reward_system_todos_txt_label_last_week)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.frag_reward_system_todos_txt_label_last_week)}")
        val pointsLastWeek : AppCompatTextView = view.findViewById(R.id.frag_reward_system_todos_txt_points_last_week)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.frag_reward_system_todos_txt_points_last_week)}")

        val badgeValue: TextView =
            view.findViewById(R.id.frag_reward_system_weekly_points_overview_txt_badge_value)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.frag_reward_system_weekly_points_overview_txt_badge_value)}")
        val weeklyTokenValue: TextView =
            view.findViewById(R.id.frag_reward_system_weekly_points_overview_txt_weekly_token_value)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.frag_reward_system_weekly_points_overview_txt_weekly_token_value)}")

        val badgeImage: AppCompatImageView =
            view.findViewById(R.id.item_reward_system_weekly_points_overview_badge_image)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.item_reward_system_weekly_points_overview_badge_image)}")
        val badgeLayout: LinearLayout =
            view.findViewById(R.id.item_reward_system_weekly_points_overview_badge_layout)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.item_reward_system_weekly_points_overview_badge_layout)}")
        val image: AppCompatImageView =
            view.findViewById(R.id.item_reward_system_weekly_points_overview_image)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.item_reward_system_weekly_points_overview_image)}")
        val badge: TextView =
            view.findViewById(R.id.item_reward_system_weekly_points_overview_txt_badge)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.item_reward_system_weekly_points_overview_txt_badge)}")
        val weeklyToken: TextView =
            view.findViewById(R.id.item_reward_system_weekly_points_overview_txt_weekly_token)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.item_reward_system_weekly_points_overview_txt_weekly_token)}")
        val weeklyTokenLayout: LinearLayout =
            view.findViewById(R.id.item_reward_system_weekly_points_overview_weekly_token_layout)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.item_reward_system_weekly_points_overview_weekly_token_layout)}")
        // Typed as a plain View, so no particular widget class is required for the divider.
        val viewDivider: View =
            view.findViewById(R.id.view_reward_points_view_divider)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.view_reward_points_view_divider)}")


        // Arguments are positional, so their order must match the PointsBinding constructor; the
        // root cast throws ClassCastException if the layout's top element is not a
        // ConstraintLayout.
        binding = PointsBinding(
            view as ConstraintLayout,
            labelLastWeek,
            pointsLastWeek,
            badgeValue,
            weeklyTokenValue,
            badgeImage,
            badgeLayout,
            image,
            badge,
            weeklyToken,
            weeklyTokenLayout,
            viewDivider
        )


        cardElevation = 0f
        // 8 dp truncated to whole pixels, for example 8 × 1.33125 = 10.65 becomes 10f.
        radius = (8 * resources.displayMetrics.density).toInt().toFloat()
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white))
        // With compat padding off the card adds no inset around the content, and zero elevation
        // means no shadow is drawn.
        useCompatPadding = false
    }


}
