// Stand-in for NotificationBadge (com.nex3z.notificationbadge), written from the project's callers.
package com.nex3z.notificationbadge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/** A round red badge showing a count in white. */
public class NotificationBadge extends TextView {
    public NotificationBadge(Context context) {
        this(context, null);
    }

    public NotificationBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        setBackground(background);
    }

    /** Shows count; with animate the badge pops in from half its size. */
    public void setCount(int count, boolean animate) {
        setText(String.valueOf(count));
        if (animate) {
            setScaleX(0.5f);
            setScaleY(0.5f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }
}
