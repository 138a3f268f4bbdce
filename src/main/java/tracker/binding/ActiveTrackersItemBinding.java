/*
 * Base binding for one active tracker row, exposing its icon, main text and banner text.
 */
package tracker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActiveTrackersItemBinding extends ViewDataBinding {
    public final TextView bannerText;
    public final ImageView icon;
    public final TextView text;

    public ActiveTrackersItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView2, TextView textView, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        // Parameter names do not follow the roles: the later textView becomes bannerText and
        // textView2 becomes text.
        this.icon = imageView;
        this.bannerText = textView;
        this.text = textView2;
    }
}
