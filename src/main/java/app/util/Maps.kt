package app.util

import java.util.Collections

/** An unmodifiable copy of this map, in its iteration order; later changes to this map don't show in it. */
fun <K, V> Map<K, V>.copyOf(): Map<K, V> = Collections.unmodifiableMap(LinkedHashMap(this))
