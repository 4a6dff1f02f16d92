/*
 * Each constant supplies its own escape: PLAIN returns text unchanged, and HTML turns < and > into
 * &lt; and &gt;.
 */
package text.markup

enum class EscapeMode {
    PLAIN {
        override fun escape(string: String): String {
            return string
        }
    },
    HTML {
        override fun escape(string: String): String {
            return string
                .replace("<", "&lt;")
                .replace(">", "&gt;")
        }
    },
    ;

    abstract fun escape(string: String): String
}
