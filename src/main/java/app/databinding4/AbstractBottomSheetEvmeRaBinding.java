/*
 * Abstract data-binding holder for a bottom sheet that shows a tip image frame, a tip header,
 * image credits and an offer's image, header, teaser and tip, along with a table row and a
 * description container. The constructor passes the root and the field count to ViewDataBinding
 * and keeps each view it is given in a public final field. BottomSheetEvmeRaBinding finds these
 * views in the inflated tree and supplies them, and ViewDataBinding together with that subclass
 * handles rebinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cm.baseAndroid.widget.RatioFrameLayout;

public abstract class AbstractBottomSheetEvmeRaBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final RatioFrameLayout tipImageFrame;
    public final AppCompatTextView tipHeader;
    public final AppCompatTextView imageCredits;
    public final LinearLayout offerDescriptionContainer;
    public final ImageView offerImage;
    public final AppCompatTextView offerHeader;
    public final AppCompatTextView offerTeaser;
    public final AppCompatTextView offerTip;
    public final TableRow tableRow;

    /**
     * localFieldCount is the number of observable fields ViewDataBinding tracks for this layout;
     * BottomSheetEvmeRaBinding passes 0.
     */
    public AbstractBottomSheetEvmeRaBinding(Object bindingComponent, View root, int localFieldCount,
                                                RatioFrameLayout tipImageFrame, AppCompatTextView tipHeader, AppCompatTextView imageCredits,
                                                LinearLayout offerDescriptionContainer, ImageView offerImage, AppCompatTextView offerHeader,
                                                AppCompatTextView offerTeaser, AppCompatTextView offerTip, TableRow tableRow) {
        super(bindingComponent, root, localFieldCount);
        this.tipImageFrame = tipImageFrame;
        this.tipHeader = tipHeader;
        this.imageCredits = imageCredits;
        this.offerDescriptionContainer = offerDescriptionContainer;
        this.offerImage = offerImage;
        this.offerHeader = offerHeader;
        this.offerTeaser = offerTeaser;
        this.offerTip = offerTip;
        this.tableRow = tableRow;
    }
}
