/*
 * Shows the final page of a sequence detail. onCreate reads a UISequenceDetailItem from the
 * arguments, and onCreateView inflates the data-bound layout. onViewCreated then binds the item,
 * loads its image and wires the selector card. A card click goes to the parent fragment only when
 * that parent implements SequenceItemNavigationCallback. updateFavoriteLabel reads the item's
 * favorite flag and writes to the binding, so it needs a live view.
 */
package com.veldario.offers.ui.offer.sequence.detail.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cm.baseAndroid.util.autoCleared
import com.veldario.core.ui.coil.loadUrl
import com.veldario.veldario.androidui.R
import app.offer.databinding.AbstractSequenceDetailBinding as FragmentSequenceDetailEndBinding
import com.veldario.offers.ui.offer.sequence.UISequenceDetailItem

class SequenceOfferEndFragment : Fragment() {

    lateinit var sequenceDetailItem: UISequenceDetailItem

    private var binding: FragmentSequenceDetailEndBinding by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the "sequence_detail_item" parcel is missing. Every later method reads
        // this field, so it has to be set before any view is created.
        sequenceDetailItem = requireArguments().getParcelable<UISequenceDetailItem>("sequence_detail_item")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_sequence_detail_end, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setItem(sequenceDetailItem)

        binding.imageView.loadUrl(sequenceDetailItem.imageUrl)
        // When the parent does not implement the callback, a click does nothing.
        binding.cardFakeClick.setOnOpenSelectorClickedListener {
            val parent = parentFragment
            if (parent is SequenceItemNavigationCallback) parent.onOpenSelectorClicked()
        }

        updateFavoriteLabel()
    }

    /**
     * Callable from outside after favorite changes, but only while the view exists, because it
     * reads binding.
     */
    fun updateFavoriteLabel() {
        if (sequenceDetailItem.favorite) {
            binding.cardFakeClick.setSelectionIcon(R.drawable.ic_favorite_filled)
            binding.cardFakeClick.setLabel("Workout aus Favoriten entfernen")
        } else {
            binding.cardFakeClick.setSelectionIcon(R.drawable.ic_add_favorite)
            binding.cardFakeClick.setLabel("Workout zu Favoriten hinzufügen")
        }
    }

    companion object
}
