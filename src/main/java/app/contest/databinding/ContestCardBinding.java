/*
 * Holds typed references to the views of a contest card layout, plus the group list item the card
 * shows, for subclasses that bind data into them. The constructor takes the views by position,
 * passes the binding component, root and local field count to the data binding base class, and
 * leaves mCardState null.
 */
package app.contest.databinding;

public abstract class ContestCardBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    public final com.google.android.material.card.MaterialCardView card;
    public contest.groups.GroupListItem mCardState;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public ContestCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView card
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView bodyText
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.divider = dividerView;
    }
}
