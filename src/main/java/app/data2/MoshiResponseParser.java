package app.data2;

import jx.c0_2;

import ts.l_2;
import ts.s_2;
import ts.y_2;

import app.network.j_2;

import marker.JsonConverter;

/**
 * ResponseParser that uses Moshi To Parse results.
 */
public final class MoshiResponseParser implements JsonConverter {
    /**
     * moshi is not stored; each call parses with the adapter it is given.
     */
    public MoshiResponseParser(y_2 moshi) {
        super();
        p4.c_2.h(moshi, "moshi");
    }

    /**
     * Returns null for null json and for any exception thrown while parsing.
     */
    @Override
    public <T> T fromJson(String json, Class<T> type, l_2<T> adapter) {
        T empty = null;
        T result;
        if (json == null) {
            result = empty;
        } else {
            try {
                result = adapter.a(json);
            } catch (Exception e) {
                result = empty;
            }
        }

        return result;
    }

    /**
     * Any exception while reading or parsing the body yields null rather than propagating.
     */
    @Override
    public <T> T fromResponse(c0_2 responseBody, Class<T> type, l_2<T> adapter) {
        T result = null;

        try {
            s_2 r = new s_2(((kx.e_2) responseBody.c(Long.MAX_VALUE)).l);
            result = adapter.b(r);
        } catch (Exception e) {
            result = null;
        }

        return result;
    }

    /**
     * Returns null for a null error, for errors that are not j_2, and when the error body fails to
     * parse.
     */
    @Override
    public <T> T fromError(Throwable error, Class<T> type, l_2<T> adapter) {
        T parsed = null;
        T result;

        if (error == null) {
            result = parsed;
        } else {
            try {
                // Only HTTP errors carry a body that can be parsed.
                if (error instanceof j_2) {
                    s_2 r = new s_2(((j_2) error).k.c.c());
                    parsed = adapter.b(r);
                }

                result = parsed;

            } catch (Exception e) {
                result = parsed;
            }
        }

        return result;
    }
}
