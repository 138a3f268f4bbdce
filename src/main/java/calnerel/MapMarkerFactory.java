/*
 * Renders a labelled map marker layout into a bitmap descriptor, with a horizontal anchor for the
 * map. createMarker checks that a context is still held, inflates the marker layout once and
 * reuses that view on later calls. It then writes the label, measures and lays out the view, and
 * draws its background and contents onto a canvas. A missing child view ends in a
 * NullPointerException naming the resource, and a context set to null makes every later
 * createMarker call throw. MarkerWithAnchor pairs the descriptor with its anchor as a value type.
 */
package calnerel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.veldario.veldario.core.widgets.widget.bubbleview.BubbleTextView;

import com.veldario.veldario.androidui.R;

public final class MapMarkerFactory {
    public Context context;
    public View markerView;
    public View bottomView;
    public View topView;
    public View iconView;
    public View labelView;
    /** The contest map's cached group and self marker views. */
    public View groupMarkerView;
    public View selfMarkerView;

    public MapMarkerFactory(Context context) {
        this.context = context;
    }

    /**
     * Guard run at the start of createMarker; requireLayoutInflater and getLayoutInflater do not
     * call it.
     */
    public final void ensureBound() {
        if (this.context == null) {
            throw new IllegalStateException("Cannot create marker after Map Marker Factory unbound".toString());
        }
    }

    /** The contest map's name of ensureBound. */
    public final void ensureInitialized() {
        ensureBound();
    }

    public final LayoutInflater requireLayoutInflater() {
        return getLayoutInflater();
    }

    /** The inflater is looked up from the context on each use, so there is none to release. */
    public final void setLayoutInflater(LayoutInflater layoutInflater) {
    }

    public final LayoutInflater getLayoutInflater() {
        Context context2 = this.context;
        Object inflater = androidx.core.content.ContextCompat.getSystemService(context2, LayoutInflater.class);
        return (LayoutInflater) inflater;
    }

    public final MarkerWithAnchor createMarker(String label, MapView mapView) {
        ensureBound();
        // The inflated view is cached and reused, so each call overwrites the previous label on
        // the same view. It is not attached to mapView, since attachToRoot is false.
        if (this.markerView == null) {
            this.markerView = getLayoutInflater().inflate(R.layout.partial_google_maps_marker_start, mapView, false);
        }
        View marker = this.markerView;
        // The cast requires the layout's root to be a LinearLayout, or a ClassCastException
        // follows.
        LinearLayout root = (LinearLayout) marker;
        // missingId always holds the id looked up last, so the error below names whichever child
        // was absent first.
        int missingId = R.id.partial_google_maps_marker_image_bg;
        ImageView imageBackground = (ImageView) ViewBindings.findChildViewById(marker, missingId);
        if (imageBackground != null) {
            missingId = R.id.partial_google_maps_marker_text_title;
            TextView title = (BubbleTextView) ViewBindings.findChildViewById(marker, missingId);
            if (title != null) {
                title.setText(label);
                // measure(0, 0) followed by layout sizes the view to its measured dimensions, so
                // it can be drawn without a parent on screen.
                marker.measure(0, 0);
                marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                // createBitmap throws IllegalArgumentException if the measured width or height is
                // 0.
                Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                // Horizontal anchor at the centre of the image, relative to the whole marker
                float width = imageBackground.getWidth() / 2.0f / marker.getWidth();
                Canvas canvas = new Canvas(bitmap);
                Drawable background = marker.getBackground();
                if (background != null) {
                    background.draw(canvas);
                }
                marker.draw(canvas);
                // anchorU is 1 minus half the image width over the marker width; for example, an
                // image 40 px wide in a 200 px marker gives 20 / 200 = 0.1, so anchorU is 0.9.
                return new MarkerWithAnchor(BitmapDescriptorFactory.fromBitmap(bitmap), 1.0f - width);
            }
        }
        // Reached only when one of the two child lookups returned null.
        String resourceName = marker.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Value holder for a rendered marker and its horizontal anchor, compared by both fields.
     */
    public static final class MarkerWithAnchor {
        public final BitmapDescriptor markerBitmap;
        public final float anchorU;

        public MarkerWithAnchor(BitmapDescriptor bitmapDescriptor, float anchorU) {
            this.markerBitmap = bitmapDescriptor;
            this.anchorU = anchorU;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MarkerWithAnchor)) {
                return false;
            }
            MarkerWithAnchor markerWithAnchor = (MarkerWithAnchor) obj;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.markerBitmap, markerWithAnchor.markerBitmap)) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // keeps equals consistent with hashCode.
            return Float.compare(this.anchorU, markerWithAnchor.anchorU) == 0;
        }

        @Override
        public int hashCode() {
            // markerBitmap must not be null here or hashCode throws NullPointerException, while
            // equals tolerates null through areEqual.
            return (this.markerBitmap.hashCode() * 31) + ((Float) this.anchorU).hashCode();
        }

        @Override
        public String toString() {
            // The printed labels ContestMarkerWithXAnchor and anchorX differ from the class and
            // field names, so logs show those labels.
            StringBuilder builder = new StringBuilder("ContestMarkerWithXAnchor(bitmapDescriptor=");
            builder.append(this.markerBitmap);
            builder.append(", anchorX=");
            builder.append(this.anchorU);
            builder.append(')');
            return builder.toString();
        }
    }
}
