// Stand-in for the app's backend, written from the app's own client code: challenges (ChallengeApi)
// and contests (ContestRemoteService) with their participations, groups, rankings, tracking data
// and chats, and the websocket message channel (/MobileAppApi/v1/message) that pushes new chat
// messages as {"challengeMessage":[...]} or {"contestMessage":[...]} once the app has sent
// "Start receive".
package com.veldario.standin;

import com.veldario.standin.StandInServer.ApiError;
import com.veldario.standin.StandInServer.Call;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class ChallengeContestHandlers {
    private ChallengeContestHandlers() {}

    /** An open message channel of one participant. */
    private static final class Socket {
        final String participantId;
        volatile WebSocket webSocket;
        volatile boolean receiving;

        Socket(String participantId) { this.participantId = participantId; }
    }

    private static final List<Socket> SOCKETS = new CopyOnWriteArrayList<>();

    /**
     * The app posts its participants' texts and pictures with type 1; the chats read them back as
     * participant messages: type 5 in a challenge's chat, GROUP_CHAT_MESSAGE (11) in a contest's.
     * The other types are the backend's own notices (start, badges, way points ...).
     */
    private static final int PARTICIPANT_MESSAGE = 5;
    private static final int GROUP_CHAT_MESSAGE = 11;

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("GET", "MobileAppApi/v1/message", c -> {
            Socket socket = new Socket(c.me().id);
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override public void onOpen(WebSocket webSocket, Response response) {
                    socket.webSocket = webSocket;
                    SOCKETS.add(socket);
                }

                @Override public void onMessage(WebSocket webSocket, String text) {
                    if ("Start receive".equals(text)) socket.receiving = true;
                }

                @Override public void onClosing(WebSocket webSocket, int code, String reason) {
                    SOCKETS.remove(socket);
                    webSocket.close(1000, null);
                }

                @Override public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    SOCKETS.remove(socket);
                }
            });
        });

        // Challenges
        server.route("GET", "mobileAppApi/v1/challenges", c -> challengeList(store, c.me(), false));
        server.route("GET", "mobileAppApi/v1/challenges/history", c -> challengeList(store, c.me(), true));
        server.route("GET", "mobileAppApi/v1/challenges/{challengeId}", c -> {
            Store.Participant me = c.me();
            Map<String, Object> challenge = Json.map(Json.copy(store.find(store.dataList("challenges"), c.param("challengeId"), "challenge")));
            List<Object> participants = new ArrayList<>();
            for (Store.ChallengeEntry entry : ranked(challengeEntries(store, c.param("challengeId")), e -> challengeSum(challenge, e))) {
                participants.add(challengeParticipant(store, challenge, entry, false));
            }
            Store.ChallengeEntry mine = challengeEntry(store, c.param("challengeId"), me);
            challenge.put("participants", participants);
            challenge.put("userJoinedWithParticipantId", mine == null ? null : mine.id);
            challenge.put("chatBadgeCount", unread(store, "challenge:" + c.param("challengeId"), mine == null ? null : mine.id));
            return challenge;
        });
        server.route("POST", "mobileAppApi/v1/challenges/{challengeId}/participants", c -> {
            Store.Participant me = c.me();
            Map<String, Object> challenge = store.find(store.dataList("challenges"), c.param("challengeId"), "challenge");
            if (end(challenge).isBefore(Instant.now())) throw new ApiError(400, 400, "The challenge is over");
            Store.ChallengeEntry entry = challengeEntry(store, c.param("challengeId"), me);
            if (entry == null) {
                entry = new Store.ChallengeEntry();
                entry.challengeId = c.param("challengeId");
                entry.participantId = me.id;
                store.challengeEntries.put(entry.id, entry);
            }
            entry.trackerId = Json.str(c.jsonObject().get("trackerId"));
            return Json.obj("participantId", entry.id);
        });
        server.route("GET", "mobileAppApi/v2/challenges/{challengeId}/participants/{participantId}", c -> {
            c.me();
            Map<String, Object> challenge = store.find(store.dataList("challenges"), c.param("challengeId"), "challenge");
            Store.ChallengeEntry entry = store.challengeEntries.get(c.param("participantId"));
            if (entry == null || !entry.challengeId.equals(c.param("challengeId"))) throw new ApiError(404, 404, "No such challenge participant");
            return challengeParticipant(store, challenge, entry, true);
        });
        server.route("GET", "mobileAppApi/v2/challenges/{challengeId}/messages/{lastSyncVersion}", c -> {
            Store.ChallengeEntry mine = challengeEntry(store, c.param("challengeId"), c.me());
            store.find(store.dataList("challenges"), c.param("challengeId"), "challenge");
            return messagesSince(store, "challenge:" + c.param("challengeId"), Json.num(c.param("lastSyncVersion"), 0), mine == null ? null : mine.id, null, null);
        });
        server.route("POST", "mobileAppApi/v1/challenges/{challengeId}/messages", c -> {
            Store.ChallengeEntry mine = challengeEntry(store, c.param("challengeId"), c.me());
            if (mine == null) throw new ApiError(403, 403, "Only participants of the challenge can write");
            Map<String, Object> body = c.jsonObject();
            if (body.get("id") == null || body.get("message") == null) throw new ApiError(400, 400, "A message needs id and message");
            Map<String, Object> message = Json.obj("challengeId", c.param("challengeId"), "createdUtc", Store.now(),
                    "id", body.get("id"), "message", body.get("message"), "messageHeader", null,
                    "messageTypeId", PARTICIPANT_MESSAGE, "participantId", mine.id,
                    "syncOperation", "I", "syncVersion", 0, "targetParticipantId", body.get("targetParticipantId"));
            store(store, "challenge:" + c.param("challengeId"), message);
            for (Socket socket : SOCKETS) {
                if (socket.receiving && challengeEntry(store, c.param("challengeId"), store.participants.get(socket.participantId)) != null) {
                    socket.webSocket.send(Json.write(Json.obj("challengeMessage", List.of(message))));
                    if (StandInServer.LOG) System.out.println("[stand-in] websocket: challengeMessage " + message.get("id") + " pushed");
                }
            }
            return null;
        });
        server.route("POST", "MobileAppApi/v1/challenges/{challengeId}/participants/{participantId}/trackingData", c -> {
            Store.ChallengeEntry entry = ownEntry(store.challengeEntries.get(c.param("participantId")), c.me());
            if (!entry.challengeId.equals(c.param("challengeId"))) throw new ApiError(404, 404, "No such challenge participant");
            for (Object item : Json.list(c.json())) {
                Map<String, Object> day = Json.map(item);
                entry.days.put(LocalDate.parse(Json.str(day.get("challengeDay")).substring(0, 10)).toString(), Json.num(day.get("value"), 0));
            }
            entry.lastSyncUtc = Store.now();
            return null;
        });

        // Contests
        server.route("GET", "MobileAppApi/v1/contests", c -> contestList(store, c.me(), false));
        server.route("GET", "MobileAppApi/v1/contests/history", c -> contestList(store, c.me(), true));
        server.route("GET", "MobileAppApi/v1/contests/{contestId}/infos", c -> {
            Store.Participant me = c.me();
            Map<String, Object> contest = contest(store, c.param("contestId"));
            Store.ContestEntry mine = contestEntry(store, c.param("contestId"), me);
            Map<String, Object> info = Json.pick(contest, "allowConversionActivity", "allowConversionCycling", "allowManualTracking",
                    "id", "name", "startDate", "stateId", "timeLimit", "trackId", "typeId", "invitationMail",
                    "userJoinedWithParticipantId", "ianaTimeZoneId", "allowCrossGroupChat", "mediaBundleName", "chatBadgeCount");
            info.put("trackId", Json.map(contest.get("track")).get("id"));
            info.put("stateId", Instant.parse(Json.str(contest.get("startDate"))).isAfter(Instant.now()) ? 1 : end(contest).isBefore(Instant.now()) ? 3 : 2);
            info.put("userJoinedWithParticipantId", mine == null ? null : mine.id);
            info.put("chatBadgeCount", mine == null ? 0 : unread(store, "contest:" + contest.get("id"), mine.id));
            List<Object> groups = new ArrayList<>();
            for (Object group : Json.list(contest.get("groups"))) groups.add(group(store, contest, Json.str(Json.map(group).get("id")), me));
            List<Object> participants = new ArrayList<>();
            for (Store.ContestEntry entry : contestEntries(store, c.param("contestId"), null)) participants.add(contestParticipant(store, contest, entry));
            return Json.obj("contest", info, "groups", groups, "participants", participants,
                    "track", Json.copy(contest.get("track")), "waypoints", Json.copy(contest.get("waypoints")));
        });
        server.route("GET", "MobileAppApi/v1/contests/{contestId}/groups/{groupId}", c ->
                group(store, contest(store, c.param("contestId")), c.param("groupId"), c.me()));
        server.route("GET", "MobileAppApi/v1/contests/{contestId}/groups/{groupId}/participants/{participantId}", c -> {
            c.me();
            Map<String, Object> contest = contest(store, c.param("contestId"));
            Store.ContestEntry entry = store.contestEntries.get(c.param("participantId"));
            if (entry == null || !entry.contestId.equals(c.param("contestId")) || !entry.groupId.equals(c.param("groupId"))) {
                throw new ApiError(404, 404, "No such contest participant");
            }
            return contestParticipant(store, contest, entry);
        });
        server.route("POST", "MobileAppApi/v2/contests/{contestId}/groups/{groupId}/participants", c -> {
            Store.Participant me = c.me();
            Map<String, Object> contest = contest(store, c.param("contestId"));
            store.find(Json.list(contest.get("groups")), c.param("groupId"), "group");
            if (end(contest).isBefore(Instant.now())) throw new ApiError(400, 400, "The contest is over");
            Map<String, Object> body = c.jsonObject();
            String nickname = Json.str(body.get("nickname"));
            if (nickname == null || nickname.isBlank()) throw new ApiError(400, 400, "A nickname is required");
            for (Store.ContestEntry other : contestEntries(store, c.param("contestId"), null)) {
                if (!other.participantId.equals(me.id) && nickname.equalsIgnoreCase(other.nickname)) {
                    throw new ApiError(409, 554, "The nickname is already taken in this contest");
                }
            }
            Store.ContestEntry entry = contestEntry(store, c.param("contestId"), me);
            if (entry == null) {
                entry = new Store.ContestEntry();
                entry.contestId = c.param("contestId");
                entry.participantId = me.id;
                entry.photoUrl = me.photoUrl;
                store.contestEntries.put(entry.id, entry);
            }
            entry.groupId = c.param("groupId");
            entry.nickname = nickname;
            entry.trackerId = Json.str(body.get("trackerId"));
            return Json.obj("participantId", entry.id, "trackingId", entry.trackingId, "groupId", entry.groupId);
        });
        server.route("POST", "MobileAppApi/v1/contests/{contestId}/participants/{participantId}/photo", c -> {
            Store.Participant me = c.me();
            Store.ContestEntry entry = ownEntry(store.contestEntries.get(c.param("participantId")), me);
            String imageId = "contest-" + entry.id;
            store.images.put(imageId, AccountHandlers.upload(c, me));
            entry.photoUrl = AccountHandlers.imageUrl(c, imageId);
            return null;
        });
        server.route("POST", "MobileAppApi/v1/contests/{contestId}/participants/{participantId}/trackingData", c -> {
            Store.ContestEntry entry = ownEntry(store.contestEntries.get(c.param("participantId")), c.me());
            Map<String, Object> body = c.jsonObject();
            if (!entry.contestId.equals(c.param("contestId"))) throw new ApiError(404, 404, "No such contest participant");
            if (body.get("trackingId") != null && !entry.trackingId.equals(body.get("trackingId")) && !body.get("trackingId").equals(entry.trackerId)) {
                throw new ApiError(400, 400, "The tracking id does not belong to this participation");
            }
            for (Object item : Json.list(body.get("trackingData"))) {
                Map<String, Object> day = Json.map(item);
                entry.steps.put(LocalDate.parse(Json.str(day.get("challengeDay")).substring(0, 10)).toString(), Json.num(day.get("count"), 0));
            }
            entry.lastSyncUtc = Store.now();
            return null;
        });
        server.route("GET", "MobileAppApi/v1/contests/{contestId}/groups/{groupId}/messages/{lastSyncVersion}", c -> {
            Map<String, Object> contest = contest(store, c.param("contestId"));
            Store.ContestEntry mine = contestEntry(store, c.param("contestId"), c.me());
            String group = Boolean.TRUE.equals(contest.get("allowCrossGroupChat")) ? null : c.param("groupId");
            return messagesSince(store, "contest:" + c.param("contestId"), Json.num(c.param("lastSyncVersion"), 0),
                    mine == null ? null : mine.id, group, mine);
        });
        server.route("POST", "MobileAppApi/v1/contests/{contestId}/groups/{groupId}/messages", c -> {
            Map<String, Object> contest = contest(store, c.param("contestId"));
            Store.ContestEntry mine = contestEntry(store, c.param("contestId"), c.me());
            if (mine == null || (!mine.groupId.equals(c.param("groupId")) && !Boolean.TRUE.equals(contest.get("allowCrossGroupChat")))) {
                throw new ApiError(403, 403, "Only members of the group can write");
            }
            Map<String, Object> body = c.jsonObject();
            if (body.get("id") == null || body.get("message") == null) throw new ApiError(400, 400, "A message needs id and message");
            Map<String, Object> message = Json.obj("contestId", c.param("contestId"), "createdTSUtc", Store.now(),
                    "message", body.get("message"), "id", body.get("id"), "nickname", mine.nickname, "participantId", mine.id,
                    "syncOperation", "I", "syncVersion", 0, "messageTypeId", GROUP_CHAT_MESSAGE, "participantImageUrl", mine.photoUrl,
                    "imageBundleName", null, "messageHeader", null, "isMessageOwner", null, "groupId", c.param("groupId"));
            store(store, "contest:" + c.param("contestId"), message);
            for (Socket socket : SOCKETS) {
                Store.ContestEntry entry = contestEntry(store, c.param("contestId"), store.participants.get(socket.participantId));
                if (!socket.receiving || entry == null) continue;
                if (!entry.groupId.equals(c.param("groupId")) && !Boolean.TRUE.equals(contest.get("allowCrossGroupChat"))) continue;
                Map<String, Object> copy = Json.map(Json.copy(message));
                copy.put("isMessageOwner", entry.id.equals(mine.id));
                socket.webSocket.send(Json.write(Json.obj("contestMessage", List.of(copy))));
            }
            return null;
        });
    }

    // ---- shared pieces

    private static Instant end(Map<String, Object> item) {
        String start = Json.str(item.containsKey("startDateUtc") ? item.get("startDateUtc") : item.get("startDate"));
        long days = Json.num(item.containsKey("duration") ? item.get("duration") : item.get("timeLimit"), 0);
        return Instant.parse(start).plus(Duration.ofDays(days));
    }

    private static <T extends Object> T ownEntry(T entry, Store.Participant me) {
        if (entry == null) throw new ApiError(404, 404, "No such participation");
        String owner = entry instanceof Store.ChallengeEntry ce ? ce.participantId : ((Store.ContestEntry) entry).participantId;
        if (!owner.equals(me.id)) throw new ApiError(403, 403, "The participation belongs to someone else");
        return entry;
    }

    /** Stores a chat message under the next sync version; a repeated client id updates the message. */
    private static void store(Store store, String channel, Map<String, Object> message) {
        List<Map<String, Object>> messages = store.messages.computeIfAbsent(channel, k -> new ArrayList<>());
        boolean update = messages.removeIf(m -> m.get("id").equals(message.get("id")));
        message.put("syncOperation", update ? "U" : "I");
        message.put("syncVersion", ++store.syncVersion);
        messages.add(message);
    }

    private static List<Object> messagesSince(Store store, String channel, long since, String readerId, String groupId, Store.ContestEntry contestReader) {
        List<Object> reply = new ArrayList<>();
        for (Map<String, Object> message : store.messages.getOrDefault(channel, List.of())) {
            if (Json.num(message.get("syncVersion"), 0) <= since) continue;
            if (groupId != null && !groupId.equals(message.get("groupId"))) continue;
            Map<String, Object> copy = Json.map(Json.copy(message));
            if (contestReader != null) copy.put("isMessageOwner", contestReader.id.equals(message.get("participantId")));
            reply.add(copy);
        }
        if (readerId != null) store.lastRead.put(readerId + channel, (long) store.syncVersion);
        return reply;
    }

    /** Messages of others that arrived after the reader last fetched the channel. */
    private static int unread(Store store, String channel, String readerId) {
        if (readerId == null) return 0;
        long seen = store.lastRead.getOrDefault(readerId + channel, 0L);
        int count = 0;
        for (Map<String, Object> message : store.messages.getOrDefault(channel, List.of())) {
            if (Json.num(message.get("syncVersion"), 0) > seen && !readerId.equals(message.get("participantId"))) count++;
        }
        return count;
    }

    private static <T> List<T> ranked(List<T> entries, java.util.function.ToLongFunction<T> value) {
        List<T> sorted = new ArrayList<>(entries);
        sorted.sort(Comparator.comparingLong(value).reversed());
        return sorted;
    }

    private static <T> int rank(List<T> entries, T entry, java.util.function.ToLongFunction<T> value) {
        long mine = value.applyAsLong(entry);
        int better = 0;
        for (T other : entries) if (value.applyAsLong(other) > mine) better++;
        return better + 1;
    }

    private static String trackerName(Store store, String trackerId) {
        for (Object tracker : store.dataList("trackers")) {
            if (Json.map(tracker).get("id").equals(trackerId)) return Json.str(Json.map(tracker).get("name"));
        }
        return null;
    }

    // ---- challenges

    private static List<Store.ChallengeEntry> challengeEntries(Store store, String challengeId) {
        return store.challengeEntries.values().stream().filter(e -> e.challengeId.equals(challengeId)).toList();
    }

    private static Store.ChallengeEntry challengeEntry(Store store, String challengeId, Store.Participant me) {
        if (me == null) return null;
        return challengeEntries(store, challengeId).stream().filter(e -> e.participantId.equals(me.id)).findFirst().orElse(null);
    }

    /** The days of an entry that fall within the challenge's period. */
    private static TreeMap<String, Long> challengeDays(Map<String, Object> challenge, Store.ChallengeEntry entry) {
        LocalDate first = Instant.parse(Json.str(challenge.get("startDateUtc"))).atOffset(ZoneOffset.UTC).toLocalDate();
        LocalDate last = first.plusDays(Json.num(challenge.get("duration"), 0) - 1);
        TreeMap<String, Long> days = new TreeMap<>();
        entry.days.forEach((date, value) -> {
            LocalDate day = LocalDate.parse(date);
            if (!day.isBefore(first) && !day.isAfter(last)) days.put(date, value);
        });
        return days;
    }

    private static long challengeSum(Map<String, Object> challenge, Store.ChallengeEntry entry) {
        return challengeDays(challenge, entry).values().stream().mapToLong(Long::longValue).sum();
    }

    private static Map<String, Object> challengeParticipant(Store store, Map<String, Object> challenge, Store.ChallengeEntry entry, boolean full) {
        Store.Participant participant = store.participants.get(entry.participantId);
        TreeMap<String, Long> days = challengeDays(challenge, entry);
        long sum = challengeSum(challenge, entry);
        Map<String, Object> reply = Json.obj("id", entry.id, "lastSyncUtc", entry.lastSyncUtc,
                "nickname", participant == null || participant.nickname == null ? "" : participant.nickname,
                "photoUrl", participant == null ? null : participant.photoUrl,
                "rank", rank(challengeEntries(store, entry.challengeId), entry, e -> challengeSum(challenge, e)),
                "calculatedValue", sum, "currentValue", days.get(LocalDate.now(ZoneOffset.UTC).toString()),
                "averageValue", days.isEmpty() ? null : sum / days.size(), "trackerName", trackerName(store, entry.trackerId));
        if (full) {
            List<Object> list = new ArrayList<>();
            days.forEach((date, value) -> list.add(Json.obj("date", date, "value", value)));
            reply.put("days", list);
            reply.put("points", null);
        }
        return reply;
    }

    private static List<Object> challengeList(Store store, Store.Participant me, boolean history) {
        List<Object> list = new ArrayList<>();
        for (Object item : store.dataList("challenges")) {
            Map<String, Object> challenge = Json.map(item);
            if (end(challenge).isBefore(Instant.now()) != history) continue;
            Store.ChallengeEntry mine = challengeEntry(store, Json.str(challenge.get("id")), me);
            if (history && mine == null) continue;
            Map<String, Object> listItem = Json.pick(challenge, "chatBadgeCount", "duration", "ianaTimeZoneId", "id", "image",
                    "imageFeed1", "imageFeed2", "name", "startDateUtc", "userJoinedWithParticipantId");
            listItem.put("chatBadgeCount", unread(store, "challenge:" + challenge.get("id"), mine == null ? null : mine.id));
            listItem.put("userJoinedWithParticipantId", mine == null ? null : mine.id);
            list.add(listItem);
        }
        return list;
    }

    // ---- contests

    private static Map<String, Object> contest(Store store, String id) {
        return store.find(store.dataList("contests"), id, "contest");
    }

    private static List<Store.ContestEntry> contestEntries(Store store, String contestId, String groupId) {
        return store.contestEntries.values().stream()
                .filter(e -> e.contestId.equals(contestId) && (groupId == null || e.groupId.equals(groupId))).toList();
    }

    private static Store.ContestEntry contestEntry(Store store, String contestId, Store.Participant me) {
        if (me == null) return null;
        return contestEntries(store, contestId, null).stream().filter(e -> e.participantId.equals(me.id)).findFirst().orElse(null);
    }

    /** Track length per step, from the track's length and step count. */
    private static double lengthPerStep(Map<String, Object> contest) {
        Map<String, Object> track = Json.map(contest.get("track"));
        return Json.dbl(track.get("length"), 0) / Math.max(1, Json.dbl(track.get("steps"), 1));
    }

    private static long stepsSum(Store.ContestEntry entry) {
        return entry.steps.values().stream().mapToLong(Long::longValue).sum();
    }

    private static List<Object> days(Map<String, Object> contest, List<Store.ContestEntry> entries) {
        TreeMap<String, Long> steps = new TreeMap<>();
        for (Store.ContestEntry entry : entries) entry.steps.forEach((date, count) -> steps.merge(date, count, Long::sum));
        List<Object> days = new ArrayList<>();
        steps.forEach((date, count) -> days.add(Json.obj("date", date + "T00:00:00Z", "length", Math.round(count * lengthPerStep(contest)), "steps", count)));
        return days;
    }

    private static long groupSteps(Store store, Map<String, Object> contest, String groupId) {
        return contestEntries(store, Json.str(contest.get("id")), groupId).stream().mapToLong(ChallengeContestHandlers::stepsSum).sum();
    }

    private static Map<String, Object> group(Store store, Map<String, Object> contest, String groupId, Store.Participant me) {
        Map<String, Object> group = store.find(Json.list(contest.get("groups")), groupId, "group");
        List<Store.ContestEntry> members = contestEntries(store, Json.str(contest.get("id")), groupId);
        long steps = groupSteps(store, contest, groupId);
        long length = Math.round(steps * lengthPerStep(contest));
        List<Object> groupIds = Json.list(contest.get("groups")).stream().map(g -> Json.map(g).get("id")).toList();
        Store.ContestEntry mine = members.stream().filter(e -> me != null && e.participantId.equals(me.id)).findFirst().orElse(null);
        return Json.obj("color", group.get("color"), "days", days(contest, members), "id", groupId, "lengthSum", length,
                "name", group.get("name"), "stepsSum", steps, "userJoinedWithParticipantId", mine == null ? null : mine.id,
                "rank", rank(groupIds, groupId, g -> groupSteps(store, contest, String.valueOf(g))),
                "timeToGoal", timeToGoal(contest, length));
    }

    /** The time the group still needs to the end of the track at its pace so far, or null without a pace. */
    private static Map<String, Object> timeToGoal(Map<String, Object> contest, long length) {
        long trackLength = Json.num(Json.map(contest.get("track")).get("length"), 0);
        if (length >= trackLength) return Json.obj("days", 0, "hours", 0, "minutes", 0);
        long elapsed = Duration.between(Instant.parse(Json.str(contest.get("startDate"))), Instant.now()).toMinutes();
        if (length <= 0 || elapsed <= 0) return null;
        long minutes = (long) ((trackLength - length) / (length / (double) elapsed));
        return Json.obj("days", minutes / 1440, "hours", minutes / 60 % 24, "minutes", minutes % 60);
    }

    private static Map<String, Object> contestParticipant(Store store, Map<String, Object> contest, Store.ContestEntry entry) {
        Map<String, Object> group = store.find(Json.list(contest.get("groups")), entry.groupId, "group");
        long steps = stepsSum(entry);
        return Json.obj("id", entry.id, "lengthSum", Math.round(steps * lengthPerStep(contest)), "nickname", entry.nickname,
                "photoUrl", entry.photoUrl, "rank", rank(contestEntries(store, entry.contestId, null), entry, ChallengeContestHandlers::stepsSum),
                "points", null, "stepsSum", steps, "days", days(contest, List.of(entry)), "color", group.get("color"),
                "groupId", entry.groupId, "groupName", group.get("name"), "lastSyncTSUtc", entry.lastSyncUtc,
                "trackerName", trackerName(store, entry.trackerId), "contestId", entry.contestId);
    }

    private static List<Object> contestList(Store store, Store.Participant me, boolean history) {
        List<Object> list = new ArrayList<>();
        for (Object item : store.dataList("contests")) {
            Map<String, Object> contest = Json.map(item);
            if (end(contest).isBefore(Instant.now()) != history) continue;
            Store.ContestEntry mine = contestEntry(store, Json.str(contest.get("id")), me);
            if (history && mine == null) continue;
            Map<String, Object> track = Json.map(contest.get("track"));
            list.add(Json.obj("contestName", contest.get("name"), "id", contest.get("id"), "length", track.get("length"),
                    "startDateUtc", contest.get("startDate"), "steps", track.get("steps"), "timeLimit", contest.get("timeLimit"),
                    "trackDescription", track.get("description"), "trackName", track.get("name"),
                    "ianaTimeZoneId", contest.get("ianaTimeZoneId"), "userJoinedWithParticipantId", mine == null ? null : mine.id,
                    "mediaBundleName", contest.get("mediaBundleName"),
                    "chatBadgeCount", mine == null ? 0 : unread(store, "contest:" + contest.get("id"), mine.id)));
        }
        return list;
    }

    /** Badges of finished challenges (by their gold, silver and bronze values) and contests (by the group's rank). */
    static Map<String, Object> badges(Store store, Store.Participant me) {
        long[] challenge = new long[4];
        long[] contest = new long[4];
        for (Object item : store.dataList("challenges")) {
            Map<String, Object> c = Json.map(item);
            Store.ChallengeEntry entry = challengeEntry(store, Json.str(c.get("id")), me);
            if (entry == null || end(c).isAfter(Instant.now())) continue;
            long value = challengeSum(c, entry);
            int badge = c.get("gold") != null && value >= Json.num(c.get("gold"), 0) ? 0
                    : c.get("silver") != null && value >= Json.num(c.get("silver"), 0) ? 1
                    : c.get("bronze") != null && value >= Json.num(c.get("bronze"), 0) ? 2 : 3;
            challenge[badge]++;
        }
        for (Object item : store.dataList("contests")) {
            Map<String, Object> c = Json.map(item);
            Store.ContestEntry entry = contestEntry(store, Json.str(c.get("id")), me);
            if (entry == null || end(c).isAfter(Instant.now())) continue;
            int rank = (int) Json.num(group(store, c, entry.groupId, me).get("rank"), 4);
            contest[Math.min(rank, 4) - 1]++;
        }
        return Json.obj("challengeBronze", challenge[2], "challengeGold", challenge[0], "challengeNoBadges", challenge[3],
                "challengeSilver", challenge[1], "contestBronze", contest[2], "contestGold", contest[0],
                "contestNoBadges", contest[3], "contestSilver", contest[1], "participantId", me.id);
    }
}
