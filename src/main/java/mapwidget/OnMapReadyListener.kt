package mapwidget

import com.google.android.gms.maps.OnMapReadyCallback

/** The contest map's ready callback: Play services' own. */
typealias OnMapReadyListener = OnMapReadyCallback
