package versioning

/**
 * A dotted version name such as "2.10.1", compared part by part as numbers. Missing parts count
 * as 0, so "2.2" equals "2.2.0"; a part's leading digits are its number ("3-beta" is 3, "x" is 0).
 */
class Version(name: String) : Comparable<Version> {

    private val parts: List<Int> = name.trim().split(".").map { part ->
        part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
    }

    override fun compareTo(other: Version): Int {
        val size = maxOf(parts.size, other.parts.size)
        for (i in 0 until size) {
            val diff = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = parts.joinToString(".")
}
