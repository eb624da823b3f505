/*
 * JSON for the replacement server (stubs/server), through Moshi's plain-object adapter: objects are
 * LinkedHashMaps, arrays Lists; whole numbers are read as Long so they are written back without a
 * fraction.
 */
package co.wellelix.android.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {

    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    public static Object parse(String text) {
        try {
            return whole(ADAPTER.fromJson(text));
        } catch (IOException | RuntimeException e) {
            throw new ReplacementServer.HttpError(400, "bad JSON: " + e.getMessage());
        }
    }

    public static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    @SuppressWarnings("unchecked")
    private static Object whole(Object value) {
        if (value instanceof Double) {
            double d = (Double) value;
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : value;
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, whole(v)));
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) copy.add(whole(item));
            return copy;
        }
        return value;
    }

    /** A copy of the object without the server's own keys (those starting with '_'). */
    public static Map<String, Object> pub(Map<String, Object> item) {
        Map<String, Object> copy = new LinkedHashMap<>();
        item.forEach((k, v) -> {
            if (!k.startsWith("_")) copy.put(k, v);
        });
        return copy;
    }

    public static List<Object> pubAll(List<Map<String, Object>> items) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> item : items) out.add(pub(item));
        return out;
    }

    /** {k1: v1, k2: v2, ...} keeping order. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
