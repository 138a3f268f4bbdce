package com.veldario.offers.ui.databinding

/** The sequence exercise page's binding (of fragment_sequence_detail_exercise) under the name the page imports. */
typealias FragmentSequenceDetailExerciseBinding = app.offer.databinding.SequenceDetailPlayBindingBase
