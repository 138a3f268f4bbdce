package maps

/** A hash map of the pairs (the contest detail's pager titles by position). */
fun <K, V> toMap(pairs: Array<out Pair<K, V>>): HashMap<K, V> = hashMapOf(*pairs)
