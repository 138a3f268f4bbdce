package app.databinding

/** The score sheet's name for the binding of overlay_bottom_sheet_page (its list). */
typealias OverlayBottomSheetPageBinding = BottomSheetListBaseBinding
