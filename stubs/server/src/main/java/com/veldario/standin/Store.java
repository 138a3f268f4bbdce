// Stand-in for the app's backend, written from the app's own client code: the state it keeps in
// memory (participants and their sessions, registrations, participations, messages, tracking data,
// answers, rewards, events, tokens) and the content it reads from the JSON files in data/.
package com.veldario.standin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class Store {
    record Session(String token, String participantId, String macKey) {}

    /** A sign-up or a change of mail or phone number, waiting for its verification code. */
    static final class Registration {
        final String tempAccessCode = UUID.randomUUID().toString();
        String mail;
        String phone;
        String clientId;
        String code;
        String sentUtc;
        boolean confirmed;
        /** Set when an existing participant changes the mail or phone number. */
        String participantId;
    }

    static final class Participant {
        final String id = UUID.randomUUID().toString();
        final String joinedUtc = now();
        String mail, phone, clientId, firstname, lastname, dayOfBirth, nickname, photoUrl, siteId, coachingEnabledAtUtc;
        Integer gender;
        boolean exists, limitedIdentification;
        final Map<String, Map<String, Object>> notificationTokens = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> goalParticipations = new LinkedHashMap<>();
        final List<Map<String, Object>> completedTasks = new ArrayList<>();
        final List<Map<String, Object>> redemptions = new ArrayList<>();
        final Map<String, Map<String, Object>> healthProfiles = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> checkups = new LinkedHashMap<>();
        final Map<String, String> garminTokens = new LinkedHashMap<>();
    }

    /** One participation in a challenge: its own participant id, tracker and values by day. */
    static final class ChallengeEntry {
        final String id = UUID.randomUUID().toString();
        String challengeId, participantId, trackerId, lastSyncUtc;
        final TreeMap<String, Long> days = new TreeMap<>();
    }

    /** One participation in a contest group: its own participant id, steps by day. */
    static final class ContestEntry {
        final String id = UUID.randomUUID().toString();
        final String trackingId = UUID.randomUUID().toString();
        String contestId, groupId, participantId, nickname, trackerId, photoUrl, lastSyncUtc;
        final TreeMap<String, Long> steps = new TreeMap<>();
    }

    record Image(String ownerId, String contentType, byte[] bytes) {}

    /** A token issued by the OAuth sign-in stand-in (Fitbit, Garmin). */
    record OAuthToken(String refreshToken) {}

    final Map<String, String> appKeys = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** The key ids of sessions that the backend has ended: a request signed with one is refused as logged out. */
    final Set<String> endedSessions = new HashSet<>();
    final Map<String, Participant> participants = new LinkedHashMap<>();
    final Map<String, Registration> registrations = new HashMap<>();
    /** The last verification code sent to each mail address or phone number (the stand-in's outbox). */
    final Map<String, String> outbox = new HashMap<>();
    final List<Map<String, Object>> analyticsEvents = new ArrayList<>();
    final Map<String, Image> images = new HashMap<>();
    final Map<String, ChallengeEntry> challengeEntries = new LinkedHashMap<>();
    final Map<String, ContestEntry> contestEntries = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> messages = new HashMap<>();
    /** The sync version up to which a chat participant has fetched a channel, by participant id and channel. */
    final Map<String, Long> lastRead = new HashMap<>();
    final Map<String, String> oauthCodes = new HashMap<>();
    final Map<String, OAuthToken> oauthTokens = new HashMap<>();
    /** The access tokens revoked at the Fitbit stand-in, in order. */
    final List<String> revokedTokens = new ArrayList<>();
    /** The request tokens that Garmin's sign-up page issued and the app has not posted yet. */
    final Set<String> garminRequestTokens = new HashSet<>();
    int syncVersion;

    private final Path dataDir;
    private final Map<String, Object> content = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    Store(Path dataDir) {
        this.dataDir = dataDir;
        Json.map(data("appkeys")).forEach((id, key) -> appKeys.put(id, String.valueOf(key)));
    }

    /** The content of data/NAME.json, read once. */
    Object data(String name) {
        return content.computeIfAbsent(name, n -> {
            Path file = dataDir.resolve(n + ".json");
            if (!Files.exists(file)) throw new IllegalStateException("Missing data file " + file);
            return relativeDates(Json.load(file));
        });
    }

    private static final java.util.regex.Pattern RELATIVE = java.util.regex.Pattern.compile("\\{today([+-]\\d+)?}");

    /**
     * Dates in the data files may be written relative to the day the server started, as
     * "{today}", "{today-7}" or "{today+30}" (UTC midnight), so that running challenges, contests
     * and feeds stay current.
     */
    @SuppressWarnings("unchecked")
    private static Object relativeDates(Object value) {
        if (value instanceof String s) {
            java.util.regex.Matcher m = RELATIVE.matcher(s);
            StringBuilder out = new StringBuilder();
            while (m.find()) {
                long days = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                String date = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(days).atStartOfDay().toInstant(java.time.ZoneOffset.UTC).toString();
                m.appendReplacement(out, date);
            }
            m.appendTail(out);
            return out.toString();
        }
        if (value instanceof Map<?, ?> m) ((Map<String, Object>) m).replaceAll((k, v) -> relativeDates(v));
        if (value instanceof List<?> l) ((List<Object>) l).replaceAll(Store::relativeDates);
        return value;
    }

    List<Object> dataList(String name) { return Json.list(data(name)); }

    Map<String, Object> dataMap(String name) { return Json.map(data(name)); }

    /** The entry of a data list whose "id" equals the given one, or a 404. */
    Map<String, Object> find(List<Object> items, String id, String what) {
        for (Object item : items) {
            if (id.equals(Json.str(Json.map(item).get("id")))) return Json.map(item);
        }
        throw new StandInServer.ApiError(404, 404, "No " + what + " " + id);
    }

    Session newSession(Participant participant) {
        Session session = new Session(UUID.randomUUID().toString(), participant.id, randomKey());
        sessions.put(session.token(), session);
        return session;
    }

    /** Ends every session of the participant: the app signed in with one is logged out. */
    void endSessions(Participant participant) {
        for (Session session : sessions.values()) {
            if (session.participantId().equals(participant.id)) endedSessions.add(session.token());
        }
        sessions.keySet().removeAll(endedSessions);
    }

    Participant participantByIdentity(String mail, String phone) {
        for (Participant p : participants.values()) {
            if (mail != null && mail.equalsIgnoreCase(p.mail)) return p;
            if (phone != null && phone.equals(p.phone)) return p;
        }
        return null;
    }

    void removeParticipant(Participant participant) {
        participants.remove(participant.id);
        sessions.values().removeIf(s -> s.participantId().equals(participant.id));
        challengeEntries.values().removeIf(e -> e.participantId.equals(participant.id));
        contestEntries.values().removeIf(e -> e.participantId.equals(participant.id));
    }

    /** A verification code that a real backend would send by mail or SMS: here it is printed. */
    void sendCode(Registration registration) {
        registration.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        registration.sentUtc = now();
        registrations.put(registration.tempAccessCode, registration);
        String to = registration.mail != null ? registration.mail : registration.phone;
        outbox.put(to, registration.code);
        System.out.println("[stand-in] verification code for " + to + ": " + registration.code);
        System.out.flush();
    }

    static String randomKey() {
        byte[] bytes = new byte[32];
        RANDOM.nextBytes(bytes);
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
