/*
 * Groups the views of one contest card (the card container, a ratio image, a title text and an
 * icon-text view) so code can reach them without looking each one up again.
 */
package app.contest.databinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.cm.baseAndroid.widget.RatioImageView;
import com.google.android.material.card.MaterialCardView;
import com.veldario.veldario.core.widgets.widget.icontextview.IconTextView;

public final class ContestCardViews {
    public final MaterialCardView card;
    public final IconTextView iconText;
    public final RatioImageView image;
    public final AppCompatTextView titleText;

    /**
     * Every stored field is final, so one holder is built per card view from views already found
     * in its layout.
     */
    public ContestCardViews(MaterialCardView materialCardView, RatioImageView ratioImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, IconTextView iconTextView) {
        this.card = materialCardView;
        this.image = ratioImageView;
        this.titleText = appCompatTextView;
        this.iconText = iconTextView;
    }
}
