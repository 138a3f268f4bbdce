// Stand-in for the app's backend, written from the app's own client code: plain JSON reading and
// writing over Moshi's JsonReader/JsonWriter, into maps, lists, strings, longs, doubles and booleans.
package com.veldario.standin;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;

final class Json {
    private Json() {}

    static Object parse(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            JsonReader reader = JsonReader.of(new Buffer().writeUtf8(text));
            reader.setLenient(true);
            return read(reader);
        } catch (IOException e) {
            throw new StandInServer.ApiError(400, 400, "Malformed JSON: " + e.getMessage());
        }
    }

    static Object load(Path file) {
        try {
            return parse(Files.readString(file));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read data file " + file, e);
        }
    }

    private static Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) map.put(reader.nextName(), read(reader));
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) list.add(read(reader));
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                if (number.matches("-?\\d+")) return Long.parseLong(number);
                return Double.parseDouble(number);
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                return reader.nextNull();
            default:
                return reader.nextString();
        }
    }

    static String write(Object value) {
        Buffer buffer = new Buffer();
        try (JsonWriter writer = JsonWriter.of(buffer)) {
            writer.setSerializeNulls(true);
            write(writer, value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return buffer.readUtf8();
    }

    private static void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Map<?, ?> map) {
            writer.beginObject();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                writer.name(String.valueOf(e.getKey()));
                write(writer, e.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable<?> list) {
            writer.beginArray();
            for (Object item : list) write(writer, item);
            writer.endArray();
        } else if (value instanceof Boolean b) {
            writer.value(b);
        } else if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15) writer.value((long) d); else writer.value(d);
        } else if (value instanceof Number n) {
            writer.value(n.longValue());
        } else {
            writer.value(String.valueOf(value));
        }
    }

    /** A fresh map from alternating keys and values, keeping their order. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object value) {
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    static String str(Object value) {
        return value == null ? null : value instanceof Double d && d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(value);
    }

    static long num(Object value, long fallback) {
        if (value instanceof Number n) return n.longValue();
        if (value instanceof String s) {
            try { return (long) Double.parseDouble(s); } catch (NumberFormatException e) { return fallback; }
        }
        return fallback;
    }

    static double dbl(Object value, double fallback) {
        if (value instanceof Number n) return n.doubleValue();
        if (value instanceof String s) {
            try { return Double.parseDouble(s); } catch (NumberFormatException e) { return fallback; }
        }
        return fallback;
    }

    /** A copy of the map with only the named keys (null where absent), in that order. */
    static Map<String, Object> pick(Map<String, Object> source, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) map.put(key, source.get(key));
        return map;
    }

    /** A deep copy, so a reply can be changed without touching the loaded data. */
    static Object copy(Object value) {
        if (value instanceof Map<?, ?> m) {
            Map<String, Object> map = new LinkedHashMap<>();
            m.forEach((k, v) -> map.put(String.valueOf(k), copy(v)));
            return map;
        }
        if (value instanceof List<?> l) {
            List<Object> list = new ArrayList<>();
            l.forEach(v -> list.add(copy(v)));
            return list;
        }
        return value;
    }
}
