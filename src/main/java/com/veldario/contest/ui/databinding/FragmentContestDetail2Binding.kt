package com.veldario.contest.ui.databinding

/** The contest detail's binding, under the name its screen uses. */
typealias FragmentContestDetail2Binding = app.contest.databinding.ContestDetailBinding
