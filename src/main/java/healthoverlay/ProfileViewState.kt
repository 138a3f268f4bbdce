package healthoverlay

import app.model.GPComponent

/** The overlay block sheet's state: the block's rows. */
data class ProfileViewState(
    val components: List<GPComponent> = emptyList(),
)
