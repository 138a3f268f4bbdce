/*
 * Callback that takes a loaded Bitmap and shows it in the holder's first image view. It then
 * renders the whole marker view off screen and passes the result, with its horizontal anchor, to
 * the wrapped callback. It repeats the measure, layout and draw sequence of
 * MapMarkerFactory.createMarker but reports through the callback instead of returning, and always
 * returns Unit.
 */
package calnerel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.material.imageview.ShapeableImageView;

import app.contest.databinding.ViewPairHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class MarkerCaptureLambda extends Lambda implements Function1 {
    public final ViewPairHolder binding;
    public final Function1<MapMarkerFactory.MarkerWithAnchor, Unit> callback;
    public final View markerView;

    public MarkerCaptureLambda(ViewPairHolder binding, View markerView, Function1<? super MapMarkerFactory.MarkerWithAnchor, Unit> callback) {
        super(1);
        this.binding = binding;
        this.markerView = markerView;
        this.callback = (Function1<MapMarkerFactory.MarkerWithAnchor, Unit>) callback;
    }

    @Override
    public Object invoke(Object obj) {
        // The incoming object must be a Bitmap, or the cast throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        ((ShapeableImageView) this.binding.viewFirst).setImageBitmap(bitmap);
        View view = this.markerView;
        view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        View view2 = this.markerView;
        view2.layout(0, 0, view2.getMeasuredWidth(), this.markerView.getMeasuredHeight());
        Bitmap bitmap2 = Bitmap.createBitmap(this.markerView.getMeasuredWidth(), this.markerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // Same anchor rule as createMarker: a 60 px image in a 240 px marker gives 30 / 240 =
        // 0.125, so anchorU is 0.875.
        float width = (((ShapeableImageView) this.binding.viewFirst).getWidth() / 2.0f) / ((float) this.markerView.getWidth());
        Canvas canvas = new Canvas(bitmap2);
        Drawable background = this.markerView.getBackground();
        if (background != null) {
            background.draw(canvas);
        }
        this.markerView.draw(canvas);
        this.callback.invoke(new MapMarkerFactory.MarkerWithAnchor(BitmapDescriptorFactory.fromBitmap(bitmap2), 1.0f - width));
        return Unit.INSTANCE;
    }
}
