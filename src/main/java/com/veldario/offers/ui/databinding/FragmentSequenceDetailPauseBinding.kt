package com.veldario.offers.ui.databinding

/** The sequence rest page's binding (of fragment_sequence_detail_pause) under the name the page imports. */
typealias FragmentSequenceDetailPauseBinding = app.offer.databinding.SequenceDetailPauseBindingBase
