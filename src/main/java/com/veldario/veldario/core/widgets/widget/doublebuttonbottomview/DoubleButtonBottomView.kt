/*
 * Builds a bottom bar of two material buttons whose texts, colors and bar background come from XML
 * attributes. The constructor reads the styled attributes into private fields, inflates the layout
 * into itself, finds both buttons and their container, and wraps them in the binding. Only after
 * that does it apply the colors and texts. A click on either button is forwarded to the matching
 * public listener, which is looked up at click time. A forwarded click locks both buttons for two
 * seconds through a countdown timer that unlocks them when it finishes.
 */
package com.veldario.veldario.core.widgets.widget.doublebuttonbottomview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.contest.databinding.ButtonRowViews
import com.veldario.veldario.androidui.R

/**
 * Because attrs has no default, the generated overloads take (context, attrs) or (context, attrs,
 * defStyleAttr), so there is no constructor that takes only a context.
 */
class DoubleButtonBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE_RES
) : FrameLayout(context, attrs, defStyleAttr) {

    private var backgroundColor: Int = 0
    private var leftText: String? = null
    private var rightText: String? = null
    private var leftBackgroundColor: Int = 0
    private var rightBackgroundColor: Int = 0
    private var leftTextColor: Int = 0
    private var rightTextColor: Int = 0

    // callback on left button click
    var leftClickListener: View.OnClickListener? = null

    // callback on right button click
    var rightClickListener: View.OnClickListener? = null

    /**
     * This is the same as assigning leftClickListener. The wrapper installed in init reads the
     * property on every click, so setting a listener after construction still works.
     */
    fun setOnLeftClickListener(listener: View.OnClickListener?) {
        leftClickListener = listener
    }

    fun setOnRightClickListener(listener: View.OnClickListener?) {
        rightClickListener = listener
    }

    /**
     * It is assigned in init, so it is ready once the constructor returns, and
     * disableButtonsForTwoSeconds relies on that.
     */
    lateinit var bottomButtonViewBinding: ButtonRowViews

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DoubleButtonBottomView, defStyleAttr, 0).apply {

            // When an attribute is absent, the fallbacks are a transparent bar, white button
            // backgrounds and the accent text color.
            backgroundColor = getColor(
                R.styleable.DoubleButtonBottomView_double_button_bottom_view_background,
                ContextCompat.getColor(context, android.R.color.transparent)
            )

            // getString yields null for a missing attribute, and that null is later passed to
            // setText, which leaves the button blank.
            leftText = getString(R.styleable.DoubleButtonBottomView_double_button_bottom_view_button_left_text)
            rightText = getString(R.styleable.DoubleButtonBottomView_double_button_bottom_view_button_right_text)

            leftBackgroundColor = getColor(
                R.styleable.DoubleButtonBottomView_double_button_bottom_view_button_left_background,
                ContextCompat.getColor(context, android.R.color.white)
            )

            rightBackgroundColor = getColor(
                R.styleable.DoubleButtonBottomView_double_button_bottom_view_button_right_background,
                ContextCompat.getColor(context, android.R.color.white)
            )

            leftTextColor = getColor(
                R.styleable.DoubleButtonBottomView_double_button_bottom_view_button_left_txt_color,
                ContextCompat.getColor(context, R.color.colorAccent)
            )

            rightTextColor = getColor(
                R.styleable.DoubleButtonBottomView_double_button_bottom_view_button_right_txt_color,
                ContextCompat.getColor(context, R.color.colorAccent)
            )


            // Recycling has to come after the last read, since the TypedArray must not be used
            // afterwards.
            recycle()
        }

        // Passing this as root attaches the inflated children directly to this FrameLayout, which
        // is why the lookups below search this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_veldario_double_button_bottom_view, this)

        // look up the inflated child views, failing on the first one that is missing
        val leftButton = ViewBindings.findChildViewById<MaterialButton>(
            this, R.id.partial_double_button_bottom_view_btn_left
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(R.id.partial_double_button_bottom_view_btn_left)
        )
        val rightButton = ViewBindings.findChildViewById<MaterialButton>(
            this, R.id.partial_double_button_bottom_view_btn_right
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(R.id.partial_double_button_bottom_view_btn_right)
        )
        val container = ViewBindings.findChildViewById<LinearLayout>(
            this, R.id.partial_double_button_bottom_view_container
        ) ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(R.id.partial_double_button_bottom_view_container)
        )

        bottomButtonViewBinding = ButtonRowViews(this, leftButton, rightButton, container)

        container.setBackgroundColor(backgroundColor)

        bottomButtonViewBinding.apply {

            // With no listener set, the click does nothing and the buttons stay enabled. With one
            // set, the listener runs before the lock, so it still sees both buttons enabled.
            leftButton.setOnClickListener { view ->
                this@DoubleButtonBottomView.leftClickListener?.let { onClickListener ->
                    onClickListener.onClick(view)
                    disableButtonsForTwoSeconds()
                }

            }

            rightButton.setOnClickListener { view ->
                this@DoubleButtonBottomView.rightClickListener?.let { onClickListener ->
                    onClickListener.onClick(view)
                    disableButtonsForTwoSeconds()
                }
            }

            rightButton.text = rightText
            leftButton.text = leftText
            rightButton.setTextColor(rightTextColor)
            leftButton.setTextColor(leftTextColor)
            rightButton.setBackgroundColor(rightBackgroundColor)
            leftButton.setBackgroundColor(leftBackgroundColor)
        }
    }

    /**
     * Disables both buttons now and re-enables them when the 2000 ms timer finishes, while the
     * 1000 ms tick does nothing. Each call starts its own timer, so the first one to finish
     * re-enables the buttons.
     */
    fun disableButtonsForTwoSeconds() {
        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                (bottomButtonViewBinding.leftButton as View).isEnabled = true
                (bottomButtonViewBinding.rightButton as View).isEnabled = true
            }
        }.start()
        (bottomButtonViewBinding.leftButton as View).isEnabled = false
        (bottomButtonViewBinding.rightButton as View).isEnabled = false
    }

    companion object {
        /**
         * Zero means no theme attribute is consulted for default values.
         */
        const val DEFAULT_STYLE_RES = 0
    }
}
