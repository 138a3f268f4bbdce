/*
 * Builds the navigation action that opens a service detail screen from another one, carrying the
 * target id in a Bundle under the key serviceId. The constructor is private, so callers go through
 * the companion factory.
 */
package com.veldario.services.ui.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.veldario.veldario.androidui.R

class ServiceDetailFragmentDirections private constructor() {
    private data class ActionServicesDetailToServicesDetail(
        public val serviceId: String
    ) : NavDirections {
        public override val actionId: Int = R.id.action_services_detail_to_services_detail

        public override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments.
                val result = Bundle()
                result.putString("serviceId", this.serviceId)
                return result
            }
    }

    companion object {
        public fun actionServicesDetailToServicesDetail(serviceId: String): NavDirections =
                ActionServicesDetailToServicesDetail(serviceId)
    }
}
