/*
 * Shows one offer sequence as a header image, a list of offer items and a favorite toggle, with
 * the bottom navigation hidden. The offer bundle is read from the navigation arguments in onCreate
 * and passed to an OfferViewModel created in onCreateView. Each rendered OfferState then fills the
 * binding, the item list and the favorite icon, and stores the group id. Tapping an item opens a
 * bottom sheet with its details. The bottom button goes to the sequence detail screen using that
 * stored group id and the bundle's offer id, so it needs a state to have been rendered first.
 */
package com.veldario.offers.ui.offer.sequence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldario.veldario.androidui.R
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import com.veldario.navigation.offers.OfferBundle
import com.veldario.offers.ui.bottomsheet.OfferItemBottomSheetFragment
import app.offer.databinding.FragmentOfferBinding2 as FragmentOfferSequenceBinding
import offers.ChallengeRegistrationEvent as OfferEvent
import app.offers.OfferItemsAdapter as OfferItemAdapter
import app.offers.OfferState
import app.offers.OfferViewModel
import app.offers.UIOfferItem
import com.veldario.veldario.androidui.R.drawable as DrawableIds
import app.navigation.HealthProfileNavigator
import app.util2.toOfferDetail
import app.contest.image.bindUrlImage
import com.cm.baseAndroid.util.autoCleared as clearOnDestroy
import viewmodel.ViewModelFactory
import javax.inject.Inject
import app.solvirio.getValue

/**
 * Typed on OfferState and OfferEvent, which fixes the argument types of renderState and onEvent
 * below.
 */
class SequenceOfferFragment : MvBottomNavigationVisibilityHandlingFragment2<OfferState, OfferEvent>() {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private var binding: FragmentOfferSequenceBinding by clearOnDestroy()
    private var offerItemAdapter: OfferItemAdapter by clearOnDestroy()

    private lateinit var offerBundle: OfferBundle

    /**
     * Copy of offerGroupId from the most recently rendered state, read by the bottom button click
     * handler.
     */
    private var groupId: String? = null

    @Inject
    internal lateinit var offersNavigator: HealthProfileNavigator
    private lateinit var offersViewModel: OfferViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails early when the navigator has not been injected
        offersNavigator
        // Parsed before any view exists so onCreateView can hand it to the view model;
        // requireArguments throws if the fragment was created without arguments.
        offerBundle = SequenceOfferFragmentArgs.fromBundle(requireArguments()).offerBundle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOfferSequenceBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so when the view is recreated after returning from the back
        // stack it gets the same view model instance for as long as the fragment lives.
        offersViewModel = ViewModelProvider(this, viewModelFactory).get(OfferViewModel::class.java)
        bindViewModel(offersViewModel, viewLifecycleOwner)
        // Every view creation re-applies the bundle and then resets favorite to false, so a
        // favorite toggled during an earlier view of this fragment is not kept when the view is
        // rebuilt.
        offersViewModel.applyOfferBundle(offerBundle)
        offersViewModel.setFavorite(false)
        // The offer is shown from the cache and refreshed, as the standard offer screen does.
        offersViewModel.fetchOffer()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs each time the view is torn down, which includes another destination being pushed on
        // top, not only the fragment being removed.
        offersViewModel.trackOfferViewed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        offersNavigator.setupWithView(view)

        offerItemAdapter = OfferItemAdapter(
            object : OfferItemAdapter.OfferItemListener {
                override fun onOfferItemClick(item: UIOfferItem) {
                    // The item is mapped to an offer detail with a null argument; the sheet is
                    // shown on childFragmentManager so it belongs to this fragment.
                    val bottomSheet =
                        OfferItemBottomSheetFragment.newInstance(
                            item.toOfferDetail(null)
                        )
                    bottomSheet.show(childFragmentManager, bottomSheet.tag)
                }
            },
        )

        binding.recyclerList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = offerItemAdapter
        }
        binding.fabAdd.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.bottomButton.setOnBottomButtonClickedListener {
            // groupId is only set by renderState, so this click requires a state with a non-null
            // offerGroupId to have been rendered first.
            // Until then the click does nothing.
            if (groupId == null) return@setOnBottomButtonClickedListener
            // The !! relies on the null check just above, which runs in the same click callback.
            offersNavigator.navigateIfCurrent(
                R.id.offer_sequence_fragment,
                SequenceOfferFragmentDirections.actionOfferSequenceToOfferSequenceDetail(
                    groupId!!,
                    offerBundle.offerId
                )
            )
        }
        binding.fabBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.imageBack.setOnClickListener {
            // getValue reads the view model's current state and the click flips its favorite flag;
            // the icon itself is only changed in renderState.
            if (offersViewModel.getValue().favorite) {
                offersViewModel.setFavorite(false)
            } else {
                offersViewModel.setFavorite(true)
            }
        }
    }

    override fun onEvent(event: OfferEvent) {
    }

    override fun renderState(state: OfferState) {
        // Binds the whole state to the layout variable; the header image, the list and the
        // favorite icon are set by hand below.
        binding.setViewModel(state)
        binding.fragOfferImageHeader.bindUrlImage(state.imageMediaItemUrl)
        offerItemAdapter.submitItems(state.offerItems)
        // Overwritten on every render, so a later state with a null offerGroupId makes the bottom
        // button do nothing again.
        groupId = state.offerGroupId
        // The filled drawable is shown when favorite is true, the add-favorite drawable otherwise.
        binding.imageBack.setImageResource(
            if (state.favorite) DrawableIds.ic_favorite_filled else DrawableIds.ic_add_favorite,
        )
    }

    override fun isBottomNavigationShown(): Boolean = false
}
