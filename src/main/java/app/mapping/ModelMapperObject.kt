package app.mapping

import com.google.android.play.core.assetpacks.x_2

object ModelMapper : x_2 {
    /**
     * The value passes through unchanged and name is ignored.
     */
    override fun a(value: Int, name: String): Int = value
}
