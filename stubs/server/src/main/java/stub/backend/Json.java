/*
 * Stand-in for the app's REST backend, for tests and local runs.
 * Json: reads and writes JSON with Moshi's built-in Object/Map/List adapters, and reads fields the
 * lenient way the app's Moshi does (numbers may come as strings and strings as numbers).
 */
package stub.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Map;

final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class).lenient();

    private Json() {}

    /** Parses text into Map/List/String/Double/Boolean; blank text gives null. */
    static Object parse(String text) throws IOException {
        return text == null || text.isBlank() ? null : ADAPTER.fromJson(text);
    }

    /** Writes Map/List/String/Number/Boolean values; null map values are left out. */
    static String write(Object value) { return ADAPTER.toJson(value); }

    static String str(Map<String, Object> m, String key) { return str(m, key, null); }

    static String str(Map<String, Object> m, String key, String fallback) {
        Object v = m == null ? null : m.get(key);
        if (v == null) return fallback;
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !Double.isInfinite((Double) v))
            return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    /** A number or numeric string, else null. */
    static Double num(Map<String, Object> m, String key) {
        Object v = m == null ? null : m.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        if (v instanceof String && !((String) v).isBlank()) {
            try { return Double.parseDouble(((String) v).trim()); } catch (NumberFormatException e) { return null; }
        }
        return null;
    }

    static double dbl(Map<String, Object> m, String key) { Double d = num(m, key); return d == null ? 0 : d; }

    static long lng(Map<String, Object> m, String key) { Double d = num(m, key); return d == null ? 0 : d.longValue(); }

    static int integer(Map<String, Object> m, String key) { return (int) lng(m, key); }

    static Integer intOrNull(Map<String, Object> m, String key) { Double d = num(m, key); return d == null ? null : d.intValue(); }

    static Long longOrNull(Map<String, Object> m, String key) { Double d = num(m, key); return d == null ? null : d.longValue(); }
}
