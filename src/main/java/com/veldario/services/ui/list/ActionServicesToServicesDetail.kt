/*
 * Navigation action to the service detail screen, passing the service id in its argument bundle
 * under the key serviceId.
 */
package com.veldario.services.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R

internal data class ActionServicesToServicesDetail(val serviceId: String) : NavDirections {

    override val actionId: Int = R.id.action_services_to_services_detail

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("serviceId", serviceId)
        }
}
