package news

import com.veldario.core.ui.ui.StringOrResource

/** A month header between the news cards of the feed list. */
data class NewsItemSeparatorUIModel(@JvmField val title: StringOrResource)
