package app.map.ui;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.veldario.veldario.core.widgets.widget.bubbleview.BubbleLinearLayout;

import com.veldario.veldario.androidui.R;
import app.views.ViewFinder;

/**
 * Builds the bubble view for a marker. Only b returns a view here; a always returns null.
 * (b is getInfoContents and a getInfoWindow: the window keeps the map's default frame.)
 */
public final class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    public final Context context;

    public MarkerInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = LayoutInflater.from(context).inflate(R.layout.window_layout2, null,
                false);
        // id is reassigned before each lookup so the failure path reports whichever child was
        // missing first.
        int id = R.id.tv_lat;
        TextView tvLat = (TextView) ViewFinder.findChildViewById(view, id);
        if (tvLat != null) {
            id = R.id.tv_lng;
            TextView tvLng = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvLng != null) {
                // Assumes the root of window_layout2 is a BubbleLinearLayout; any other root type
                // throws ClassCastException.
                LinearLayout layout = (BubbleLinearLayout) view;
                layout.setClickable(false);
                layout.setFocusable(false);
                String text;
                text = marker.getTitle();
                tvLat.setText(text);
                tvLng.setText(marker.getSnippet());
                return layout;
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }
}
