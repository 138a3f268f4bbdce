/*
 * Holds the profile image, title and body text views of a contest message layout, plus the message
 * item they show, for a subclass that binds the item into them. The constructor also receives a
 * profile icon view but keeps only the other three; mItem starts null.
 */
package app.contest.databinding;

public abstract class ContestMessageImageBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    public chat.contest.ContestMessageItemUIModel mItem;
    public final com.google.android.material.imageview.ShapeableImageView mProfileImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public ContestMessageImageBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView mProfileImage
        , com.veldario.veldario.core.widgets.widget.icontextview.IconTextView profileIcon
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mProfileImage = mProfileImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
}
