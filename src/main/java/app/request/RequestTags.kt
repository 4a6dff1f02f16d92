package app.request

import app.util.copyOf

/**
 * A mapping of tag [Class]es to values.
 */
public class RequestTags private constructor(public val tags: Map<Class<*>, Any?>) {

    /**
     * Equality is by map contents, so instances built from equal maps compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RequestTags && tags == other.tags
    }

    /**
     * Uses the map's hash so it stays consistent with equals.
     */
    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Tags(tags=$tags)"

    public companion object {
        /** Create a new [RequestTags] instance from [map]. */
        public fun create(map: Map<Class<*>, Any?>): RequestTags {
            return RequestTags(map.copyOf())
        }

        /** Get an empty [RequestTags] instance. */
        @JvmField
        public val EMPTY: RequestTags = RequestTags(emptyMap())
    }
}
