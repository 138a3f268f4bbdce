package itemhelp

/** The help page's navigation argument: the tracker whose help it shows. */
data class TrackerItemHelpFragmentArgs(val trackerId: String)
