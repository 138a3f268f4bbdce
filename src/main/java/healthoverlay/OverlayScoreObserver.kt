/*
 * Pushes each score page's data list into the score bottom sheet's list adapter.
 */
package healthoverlay

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.solvirio.ViewState
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayScoreBottomSheetFragment
import healthprofile.ui.list.HealthProfileAdapter
import op.HealthProfileDetailPageData

/** Shows the score sheet's page: each state's components go to the sheet's list. */
class OverlayScoreObserver(private val fragment: OverlayScoreBottomSheetFragment) :
    Observer<ViewState<HealthProfileDetailPageData>> {

    override fun onChanged(value: ViewState<HealthProfileDetailPageData>) {
        // A state without a value leaves the list as it was.
        val data = value.value ?: return
        // The update is skipped when the fragment has no view or the list id is not found in it;
        // an adapter of another type ignores it too.
        val list = fragment.view?.findViewById<RecyclerView>(com.veldario.veldario.androidui.R.id.frag_bottom_sheet_list) ?: return
        (list.adapter as? HealthProfileAdapter)?.submitList(data.data)
    }
}
