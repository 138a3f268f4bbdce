/*
 * A sealed set of list rows, each with a string id and an optional display text, whose subclasses
 * cover headers, custom text entries, goal advice, goal tips, goal groups and goal sections.
 */
package app.labels

import app.goal.GoalSubItem

sealed class ListItem(val id: String, @JvmField val text: String?) {

    class HeaderItem(
        id: String,
        header: String,
    ) : ListItem(id, header)

    /**
     * The custom text doubles as the id and falls back to the fixed id "CustomText" when it is
     * null, so all such items without custom text share one id.
     */
    class CustomTextItem(
        @JvmField
        val customText: String?,
        text: String,
        val isSelected: Boolean,
        val isEditable: Boolean,
    ) : ListItem(customText ?: "CustomText", text)

    /** An advice of a goal ("why" and "what"), as the goal detail lists it. */
    class ItemGroupA(
        id: String,
        text: String?,
        val typeId: Int,
        val teaser: String?,
        val imageUrl: String?,
        val subItems: List<GoalSubItem>?,
        val pictureCredits: String?,
    ) : ListItem(id, text)

    /** A tip of a goal ("how"), as the goal's tips page lists it. */
    class ItemGroupB(
        id: String,
        text: String?,
        val typeId: Int,
        val teaser: String?,
        val imageUrl: String?,
        val subItems: List<GoalSubItem>?,
        val pictureCredits: String?,
    ) : ListItem(id, text)

    class GoalGroupItem(
        id: String,
        text: String?,
        val position: Int,
        val items: List<GoalSubItem>?,
        val label: String?,
        val hint: String?,
        val note: String?,
    ) : ListItem(id, text)

    /**
     * This has the same fields as GoalGroupItem, so only the subclass tells the two apart, for
     * example in a when over ListItem.
     */
    class GoalSectionItem(
        id: String,
        text: String?,
        val position: Int,
        val items: List<GoalSubItem>?,
        val label: String?,
        val hint: String?,
        val note: String?,
    ) : ListItem(id, text)
}
