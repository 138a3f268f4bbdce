package news

/** The sticky news card at the top of the feed list; its binding and selection callback read no member. */
class NewsItemStickyUIModel
