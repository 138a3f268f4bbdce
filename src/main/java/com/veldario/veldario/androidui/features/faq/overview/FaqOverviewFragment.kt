/*
 * Lists grouped FAQ entries from FaqOverviewViewModel and opens a detail bottom sheet when a
 * question is tapped. onCreateView inflates the layout, gets the view model through the injected
 * factory, binds it to the view lifecycle and builds the adapter. onViewCreated then attaches that
 * adapter to a vertical list. renderState hands each FaqData's grouped list to the adapter, events
 * are ignored, and bottom navigation stays hidden.
 */
package com.veldario.veldario.androidui.features.faq.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cm.baseAndroid.util.autoCleared
import com.veldario.veldario.androidui.R
import com.veldario.veldario.androidui.databinding.FragmentFaqOverviewBinding
import com.veldario.veldario.androidui.features.faq.detail.FaqDetailBottomSheetFragment
import com.veldario.veldario.core.widgets.widget.fragment.MvBottomNavigationVisibilityHandlingFragment2
import faq.overview.FaqAdapter
import faq.overview.FaqData
import faq.overview.FaqEvent
import faq.overview.FaqItem
import faq.overview.FaqItemClickListener
import faq.overview.FaqOverviewViewModel
import javax.inject.Inject
import viewmodel.ViewModelFactory

class FaqOverviewFragment :
    MvBottomNavigationVisibilityHandlingFragment2<FaqData, FaqEvent>() {

    private var binding: FragmentFaqOverviewBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built in onCreateView, so onViewCreated and renderState need onCreateView to have run first.
     */
    private lateinit var adapter: FaqAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val myView = inflater.inflate(R.layout.fragment_faq_overview, container, false)
        binding = FragmentFaqOverviewBinding.bind(myView)

        // Scoped to this fragment, so a new view gets the same view model instance back.
        val viewModel = ViewModelProvider(this, viewModelFactory)[FaqOverviewViewModel::class.java]
        bindViewModel(viewModel, viewLifecycleOwner)

        // Only Question items open the sheet, and taps on any other FaqItem kind do nothing.
        adapter = FaqAdapter(object : FaqItemClickListener {
            override fun onFaqItemClicked(item: FaqItem) {
                if (item is FaqItem.Question) {
                    val fragment = FaqDetailBottomSheetFragment()
                    // Set before show() so that the sheet's onViewCreated can read it.
                    fragment.faqItem = item
                    // Shown through parentFragmentManager, so the sheet's parentFragment is not
                    // this fragment and its dismissal is not forwarded here.
                    fragment.show(
                        parentFragmentManager,
                        FaqDetailBottomSheetFragment::class.simpleName
                    )
                }

            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragFaqOverviewFabBack.setOnClickListener { requireActivity().onBackPressed() }

        binding.fragFaqOverviewList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.fragFaqOverviewList.adapter = adapter
    }

    override fun onEvent(event: FaqEvent) {
    }

    override fun renderState(data: FaqData) {
        // The whole grouped list replaces the adapter's contents on each new state.
        adapter.submitList(data.groupedFaqs)
    }

    override fun isBottomNavigationShown() = false
}
