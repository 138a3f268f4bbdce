/*
 * Pushes each new block state's rows into the bottom sheet's list adapter.
 */
package healthoverlay

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.solvirio.ViewState
import com.veldario.healthprofile.ui.overviewpage.bottomsheet.OverlayBlockBottomSheetFragment
import healthprofile.ui.list.HealthProfileAdapter

/** Shows the block sheet's rows: each state's components go to the sheet's list. */
class OverlayBlockObserver(private val fragment: OverlayBlockBottomSheetFragment) :
    Observer<ViewState<ProfileViewState>> {

    override fun onChanged(value: ViewState<ProfileViewState>) {
        // A state without a value is ignored, so the list keeps its last rows.
        val state = value.value ?: return
        // view is null before the fragment's view exists and after it is destroyed; in that case
        // the update is dropped instead of throwing.
        val list = fragment.view?.findViewById<RecyclerView>(com.veldario.veldario.androidui.R.id.frag_bottom_sheet_list) ?: return
        (list.adapter as? HealthProfileAdapter)?.submitList(state.components)
    }
}
