/*
 * Rows of the FAQ list; a Header uses its name as both id and text.
 */
package faq.overview

sealed class FaqItem(val id: String, @JvmField val text: String) {

    class Title(id: String, text: String) : FaqItem(id, text)

    class Header(header: String) : FaqItem(header, header)

    class Question(id: String, text: String, val textAnswer: String) : FaqItem(id, text)

}
