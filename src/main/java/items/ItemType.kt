package items

/** The overlay's name for the health profile's int-coded component types (types.ItemType). */
typealias ItemType = types.ItemType
