/*
 * Holds the single navigation action from the checkup import overview to checkup import, which
 * carries the checkup id. The private constructor means the class is never instantiated, and only
 * its nested action class is used.
 */
package com.veldario.healthprofile.ui.checkupimport.overview

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R

class CheckupImportOverviewFragmentDirections private constructor() {

    data class ActionCheckupImportOverviewToCheckupImport(
        val checkupId: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_checkup_import_overview_to_checkup_import
        /**
         * Builds a new Bundle on each read and stores checkupId under "checkupId", even when it is
         * null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("checkupId", checkupId)
                return result
            }
    }
}
