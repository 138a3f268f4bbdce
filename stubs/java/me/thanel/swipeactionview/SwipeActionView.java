// Stand-in for SwipeActionView (me.thanel.swipeactionview), written from the project's callers.
package me.thanel.swipeactionview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose front (last) child can be dragged left or right. A drag past a third of the
 * width is reported to the listener; the child then slides back when the listener returns true,
 * else it slides out. Direction 0 is left, 1 is right; both are enabled at first.
 */
public class SwipeActionView extends FrameLayout {
    private final boolean[] directionEnabled = {true, true};
    private final int touchSlop;
    private SwipeGestureListener swipeGestureListener;
    private float downX;
    private float downY;
    private boolean dragging;

    public SwipeActionView(Context context) {
        this(context, null);
    }

    public SwipeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeGestureListener(SwipeGestureListener listener) {
        swipeGestureListener = listener;
    }

    public void setDirectionEnabled(int direction, boolean enabled) {
        directionEnabled[direction] = enabled;
    }

    private View frontView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private boolean canDrag(float dx) {
        return dx < 0 ? directionEnabled[0] : dx > 0 && directionEnabled[1];
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)
                        && canDrag(dx) && frontView() != null) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View front = frontView();
        if (front == null) {
            return false;
        }
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop && canDrag(dx)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    front.setTranslationX(canDrag(dx) ? dx : 0f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging && canDrag(dx) && Math.abs(dx) >= getWidth() / 3f) {
                    release(front, dx < 0);
                } else {
                    settle(front, 0f, null);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(front, 0f, null);
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void release(View front, final boolean left) {
        SwipeGestureListener listener = swipeGestureListener;
        boolean back = listener == null
                || (left ? listener.onSwipedLeft(this) : listener.onSwipedRight(this));
        settle(front, back ? 0f : (left ? -getWidth() : getWidth()), () -> {
            SwipeGestureListener current = swipeGestureListener;
            if (current != null) {
                if (left) {
                    current.onSwipeLeftComplete(this);
                } else {
                    current.onSwipeRightComplete(this);
                }
            }
        });
    }

    private void settle(View front, float translationX, Runnable endAction) {
        front.animate().cancel();
        front.animate().translationX(translationX).withEndAction(endAction == null ? () -> { } : endAction).start();
    }
}
