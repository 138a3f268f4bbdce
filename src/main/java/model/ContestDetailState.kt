package model

/** The contest detail's state, under the package its screen imports it from. */
typealias ContestDetailState = contestdetail.ContestDetailState
