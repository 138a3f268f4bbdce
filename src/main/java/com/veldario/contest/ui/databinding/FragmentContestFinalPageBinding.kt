package com.veldario.contest.ui.databinding

/** The final page's binding, under the name its screen uses. */
typealias FragmentContestFinalPageBinding = app.contest.databinding.ContestFinalPageBaseBinding
