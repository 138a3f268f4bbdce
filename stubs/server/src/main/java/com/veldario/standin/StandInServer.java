// Stand-in for the app's backend, written from the app's own client code (its Retrofit interfaces,
// Moshi models and request signing). One MockWebServer on 127.0.0.1 whose dispatcher routes by
// method and path to the handlers of each area; state is kept in memory (Store), content comes
// from the JSON files in stubs/server/data. It also carries the Fitbit web API stand-in (Fitbit's
// own paths: /1/..., /1.2/..., /oauth2/...) and the plain OAuth sign-in stand-in that the tracker
// connections use.
package com.veldario.standin;

import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer extends Dispatcher {

    /** A handler returns a JSON value (written with status 200), a Reply, or null (200, no body). */
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A reply that is not plain JSON with status 200. */
    record Reply(int status, String contentType, byte[] body, MockResponse raw) {
        static Reply status(int status) { return new Reply(status, null, new byte[0], null); }
        static Reply bytes(String contentType, byte[] body) { return new Reply(200, contentType, body, null); }
        static Reply redirect(String location) {
            return new Reply(0, null, null, new MockResponse().setResponseCode(302).setHeader("Location", location));
        }
    }

    /** An error answered in the backend's error shape: {"errorInfo":{"exceptionId","exceptionText"}}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int exceptionId;

        ApiError(int status, int exceptionId, String text) {
            super(text);
            this.status = status;
            this.exceptionId = exceptionId;
        }
    }

    /** One request: its path parameters, body and the participant that signed it. */
    static final class Call {
        final RecordedRequest request;
        final Map<String, String> params;
        final byte[] body;
        final String host;
        final Store.Session session;
        final Store.Participant participant;
        private Object json;

        Call(RecordedRequest request, Map<String, String> params, String host, Store.Session session, Store.Participant participant) {
            this.request = request;
            this.params = params;
            this.body = request.getBody().readByteArray();
            this.host = host;
            this.session = session;
            this.participant = participant;
        }

        String param(String name) { return params.get(name); }

        String header(String name) { return request.getHeader(name); }

        String query(String name) {
            okhttp3.HttpUrl url = request.getRequestUrl();
            return url == null ? null : url.queryParameter(name);
        }

        Object json() {
            if (json == null) json = Json.parse(new String(body, StandardCharsets.UTF_8));
            return json;
        }

        Map<String, Object> jsonObject() { return Json.map(json()); }

        /** The signed-in participant; a request without a session's signature is refused. */
        Store.Participant me() {
            if (participant == null) throw new ApiError(401, 401, "A signed-in participant is required");
            return participant;
        }

        /** The base that URLs handed to the app start with. */
        String base() { return "http://" + host; }
    }

    private record Route(String method, String[] segments, Handler handler, boolean open) {}

    final Store store;
    final Path dataDir;
    private final List<Route> routes = new ArrayList<>();

    StandInServer(Path dataDir) {
        this.dataDir = dataDir;
        this.store = new Store(dataDir);
        AccountHandlers.register(this);
        ContentHandlers.register(this);
        ProgrammeHandlers.register(this);
        ChallengeContestHandlers.register(this);
        TrackerHandlers.register(this);
    }

    /** A route that needs a valid signature (the app's key or a participant's session key). */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, split(path), handler, false));
    }

    /** A route reached without the backend's signature (sign-in stand-in, Fitbit, images). */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, split(path), handler, true));
    }

    int routeCount() { return routes.size(); }

    private static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.split("/");
    }

    /** With -Dstandin.log, each request is printed with its answer's status. */
    static final boolean LOG = System.getProperty("standin.log") != null;

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        MockResponse response = route(request);
        if (LOG) System.out.println("[stand-in] " + request.getMethod() + " " + request.getPath() + " -> " + response.getStatus());
        return response;
    }

    private MockResponse route(RecordedRequest request) {
        String target = request.getPath() == null ? "/" : request.getPath();
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String[] segments = split(path);
        synchronized (store) {
            try {
                for (Route route : routes) {
                    if (!route.method.equals(request.getMethod())) continue;
                    Map<String, String> params = match(route.segments, segments);
                    if (params == null) continue;
                    String host = request.getHeader("Host") == null ? "localhost" : request.getHeader("Host");
                    Store.Session session = route.open ? null : authenticate(request, host, target);
                    Store.Participant participant = session == null ? null : store.participants.get(session.participantId());
                    Call call = new Call(request, params, host, session, participant);
                    Object result = ContentHandlers.withBase(route.handler.handle(call), call);
                    return toResponse(result);
                }
                throw new ApiError(404, 404, "No endpoint " + request.getMethod() + " " + path);
            } catch (ApiError e) {
                return json(e.status, Json.obj("errorInfo", Json.obj("exceptionId", e.exceptionId, "exceptionText", e.getMessage())));
            } catch (Exception e) {
                e.printStackTrace();
                return json(500, Json.obj("errorInfo", Json.obj("exceptionId", 500, "exceptionText", String.valueOf(e))));
            }
        }
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.contains("}")) {
                // A parameter may be followed by a fixed suffix, as in "{range}.json".
                String suffix = p.substring(p.indexOf('}') + 1);
                if (!path[i].endsWith(suffix) || path[i].length() == suffix.length()) return null;
                String value = path[i].substring(0, path[i].length() - suffix.length());
                params.put(p.substring(1, p.indexOf('}')), URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8));
            } else if (!p.equalsIgnoreCase(path[i])) {
                return null;
            }
        }
        return params;
    }

    private static MockResponse toResponse(Object result) {
        if (result instanceof MockResponse raw) return raw;
        if (result instanceof Reply reply) {
            if (reply.raw != null) return reply.raw;
            MockResponse response = new MockResponse().setResponseCode(reply.status);
            if (reply.contentType != null) response.setHeader("Content-Type", reply.contentType);
            return response.setBody(new okio.Buffer().write(reply.body));
        }
        if (result == null) return new MockResponse().setResponseCode(200).setHeader("Content-Length", "0");
        return json(200, result);
    }

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Json.write(body));
    }

    private static final Pattern AUTH_PART = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    /**
     * Checks the Authorization header that the app's signing interceptors write:
     * {@code LABEL id="..",ts="..",nonce="..",mac=".."}, where mac is the HMAC-SHA256 (Base64) of
     * ts, nonce, method, the lower-cased URL, the host and "443", each followed by CRLF. The key id
     * is either the app's own key (data/appkeys.json) or a session's access token. Returns the
     * session for a participant's key, null for the app's key; refuses anything else.
     */
    private Store.Session authenticate(RecordedRequest request, String host, String target) throws Exception {
        String header = request.getHeader("Authorization");
        if (header == null) throw new ApiError(401, 401, "Missing Authorization");
        Map<String, String> parts = new LinkedHashMap<>();
        Matcher m = AUTH_PART.matcher(header);
        while (m.find()) parts.put(m.group(1), m.group(2));
        String id = parts.get("id");
        if (id == null || parts.get("mac") == null || parts.get("ts") == null || parts.get("nonce") == null) {
            throw new ApiError(401, 401, "Malformed Authorization");
        }
        Store.Session session = store.sessions.get(id);
        // 303 is among the ids that the app's interceptors take for a participant logged out.
        if (session == null && store.endedSessions.contains(id)) throw new ApiError(401, 303, "Your session has ended");
        String key = session != null ? session.macKey() : store.appKeys.get(id);
        if (key == null) throw new ApiError(401, 401, "Unknown key id");
        boolean valid = false;
        // The app signs the URL as its HTTP client wrote it: http for hosts reached in plain text,
        // https for the websocket (wss) upgrade.
        for (String scheme : new String[]{"http://", "https://"}) {
            String url = (scheme + host + target).toLowerCase(Locale.ROOT);
            String text = parts.get("ts") + "\r\n" + parts.get("nonce") + "\r\n" + request.getMethod() + "\r\n"
                    + url + "\r\n" + host + "\r\n" + "443" + "\r\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
            for (String expected : new String[]{Base64.getEncoder().encodeToString(digest), Base64.getUrlEncoder().encodeToString(digest)}) {
                String given = parts.get("mac");
                if (MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8))
                        || MessageDigest.isEqual(expected.replace("=", "").getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8))) {
                    valid = true;
                }
            }
        }
        if (!valid) throw new ApiError(401, 401, "Invalid request signature");
        return session;
    }

    static Path findDataDir() {
        String property = System.getProperty("standin.data");
        if (property != null) return Path.of(property);
        for (String candidate : new String[]{"data", "stubs/server/data", "../stubs/server/data"}) {
            if (Files.isDirectory(Path.of(candidate))) return Path.of(candidate);
        }
        throw new IllegalStateException("No data folder: run from the repository root or stubs/server, or set -Dstandin.data");
    }

    /** Starts the stand-in on the loopback (port 0: any free port), as the tests do in-process. */
    public static MockWebServer start(int port) throws Exception {
        StandInServer dispatcher = new StandInServer(findDataDir());
        MockWebServer server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName("127.0.0.1"), port);
        System.out.println("Stand-in backend ready on http://127.0.0.1:" + server.getPort()
                + " (" + dispatcher.routeCount() + " routes; app host setting: localhost:" + server.getPort() + ")");
        System.out.flush();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("standin.port", "8089")));
        new CountDownLatch(1).await();
    }
}
