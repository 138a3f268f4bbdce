package app.databinding

/** The block sheet's name for the binding of overlay_block_bottom_sheet (its header and list). */
typealias OverlayBlockBottomSheetBinding = AbstractBottomSheetBinding
