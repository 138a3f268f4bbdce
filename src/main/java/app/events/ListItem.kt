/*
 * Defines the row models of a list, each carrying a string id, from a titled row with explicit
 * margins to a detailed row with resources and an optional route.
 */
package app.events

import com.veldario.core.ui.ui.StringOrResource

sealed class ListItem(val id: String) {

    class TitledListItem(
        id: String,
        val title: StringOrResource,
        val subtitle: StringOrResource,
        val leftMargin: Int,
        val topMargin: Int,
        val rightMargin: Int,
        val bottomMargin: Int,
    ) : ListItem(id)

    /**
     * The id is whatever text.toString() returns, so two rows whose text gives the same string
     * share an id.
     */
    class TextListItem(val text: StringOrResource) : ListItem(text.toString())

    class DetailedListItem(
        id: String,
        val name: String?,
        @JvmField
        val title: StringOrResource,
        val subtitle: StringOrResource,
        val description: StringOrResource,
        val iconRes: Int,
        val badgeRes: Int,
        val colorRes: Int,
        val route: String?
    ) : ListItem(id)

}
