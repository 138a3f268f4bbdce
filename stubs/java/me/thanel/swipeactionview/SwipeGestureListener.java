// Stand-in for SwipeActionView's listener (me.thanel.swipeactionview), written from the project's callers.
package me.thanel.swipeactionview;

/** Told when a SwipeActionView's front view is swiped past the threshold and when it has settled. */
public interface SwipeGestureListener {
    /** The front view settled after a left swipe. */
    void onSwipeLeftComplete(SwipeActionView swipeActionView);

    /** The front view was swiped left past the threshold; true lets it slide back to the start. */
    boolean onSwipedLeft(SwipeActionView swipeActionView);

    /** The front view was swiped right past the threshold; true lets it slide back to the start. */
    boolean onSwipedRight(SwipeActionView swipeActionView);

    /** The front view settled after a right swipe. */
    void onSwipeRightComplete(SwipeActionView swipeActionView);
}
