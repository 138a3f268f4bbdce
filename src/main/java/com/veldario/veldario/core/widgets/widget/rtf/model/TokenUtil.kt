/*
 * Splits styled tokens into lines at a splitter character, keeping each piece's tags.
 */
package com.veldario.veldario.core.widgets.widget.rtf.model

object TokenUtil {
    /**
     * The input must not be empty, because the first removeAt runs before any check. With '\n',
     * the tokens "a\nb"(T1) and "c\n"(T2) give [[a],[b,c]], and the empty trailing line is dropped
     * at the end.
     */
    fun splitTokens(input: List<Token>, splitter: Char): List<List<Token>> {
        val remainder = input.toMutableList()

        val result = mutableListOf(listOf<Token>())

        do {
            val current = remainder.removeAt(0)
            if (current.content.isNotEmpty()) {
                current.content.split(splitter).let { splitContent ->

                    // The part before the first splitter continues the current line
                    splitContent.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { firstContent ->
                        result[result.lastIndex] = result.last() + Token(firstContent, current.tags)
                    }

                    // Every later piece starts its own line, and empty pieces are dropped, so
                    // consecutive splitters collapse into one break.
                    result.addAll(splitContent.drop(1).filter { it.isNotEmpty() }.map { listOf(Token(it, current.tags)) })

                    // A trailing splitter opens a new, empty line
                    if (splitContent.drop(1).lastOrNull()?.isEmpty() == true) result.add(listOf())
                }
            }
        } while (remainder.isNotEmpty())

        // Only one empty line is dropped here, so input made only of empty contents gives an empty
        // list.
        return if (result.last().isEmpty()) result.dropLast(1) else result
    }
}
