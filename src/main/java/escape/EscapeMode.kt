/*
 * Each constant escapes a string its own way; HTML swaps only angle brackets for entities.
 */
package escape

enum class EscapeMode {
    PLAIN {
        override fun escape(string: String): String = string
    },
    HTML {
        override fun escape(string: String): String = string.replace("<", "&lt;").replace(">", "&gt;")
    },
    ;

    abstract fun escape(string: String): String
}
