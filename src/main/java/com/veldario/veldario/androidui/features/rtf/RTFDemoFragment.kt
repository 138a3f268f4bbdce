/*
 * Shows a demo screen with the bottom navigation hidden. It inflates a data-binding layout and,
 * once the view exists, feeds a fixed tagged string into its rtfView. State and event types are
 * Void, so rendering and event handling do nothing.
 */
package com.veldario.veldario.androidui.features.rtf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.veldario.veldario.androidui.R
import com.cm.baseAndroid.util.autoCleared
import app.binding2.RtfFabBinding as FragmentRtfDemoBinding
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2

class RTFDemoFragment : MvBottomNavigationVisibilityHandlingFragment2<Void, Void>() {
    override fun isBottomNavigationShown(): Boolean = false

    private var binding: FragmentRtfDemoBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rtf_demo, container, false)
        binding.fab.setOnClickListener {
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is a run of [L4=target]label[/L4] segments, where some targets carry an id
        // after a slash; rtfView receives the text unchanged.
        val hash =
            "[L4=FeedOverview]Feed[/L4][L4=Competition/2a1178eb-b6d0-4bf6-a984-cb48a6add644]Contest[/L4][L4=ProfileOverview]Profil Übersicht[/L4][L4=ProfilePage/4aba08ee-3bed-4f41-b4ba-645af7e5a9a3]Profilseite[/L4][L4=GoalsOverview]Ziele Übersicht[/L4][L4=Goal/8ade6e1d-525d-4d59-8788-5f7013780564]Ziel[/L4][L4=Tip/046476b1-0cb3-4fec-a85e-93cbf2dfbbfe]Tipp[/L4][L4=OffersOverview]Angebote Übersicht[/L4][L4=OfferGroup/738acdd5-3142-4ae5-bfe4-9fe8a4113896]Angebotsgruppe[/L4][L4=Offer/41cd8155-3b5b-44bb-821c-dbdc6d58c6ea]Angebot[/L4][L4=ServiceOverview]Service Übersicht[/L4]"
        binding.rtfView.setText(hash)
    }

    /**
     * With Void as the type, no state or event value can arrive, so both handlers are no-ops.
     */
    override fun renderState(data: Void) = Unit
    override fun onEvent(event: Void) = Unit

}
