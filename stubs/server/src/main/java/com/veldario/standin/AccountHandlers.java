// Stand-in for the app's backend, written from the app's own client code: registration and login
// (RegistrationApi, LoginApi), the participant's data, nickname and photo (ParticipantRemoteApi),
// image uploads (PhotoApi), notification tokens (NotificationApi) and analytics events (AnalyticsApi).
package com.veldario.standin;

import com.veldario.standin.StandInServer.ApiError;
import com.veldario.standin.StandInServer.Call;
import com.veldario.standin.StandInServer.Reply;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import okhttp3.MultipartReader;
import okio.Buffer;

/**
 * Each handler works on the one Store held by the server, so state created by one route is found
 * by later ones. A registration made by sendCode is looked up by its tempAccessCode in the
 * identity, token and participant routes. A session from the token route is what c.me() and
 * c.participant resolve on later calls.
 */
final class AccountHandlers {
    private AccountHandlers() {}

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("POST", "MobileAppApi/v2/auth/registrations", c -> {
            Map<String, Object> body = c.jsonObject();
            Store.Registration registration = new Store.Registration();
            // mail and phoneNumber are read independently: a body with only one of them is
            // accepted, and the 400 below fires only when both are missing.
            registration.mail = Json.str(body.get("mail"));
            registration.phone = Json.str(body.get("phoneNumber"));
            registration.clientId = Json.str(body.get("client_id"));
            if (registration.mail == null && registration.phone == null) {
                throw new ApiError(400, 400, "A mail address or phone number is required");
            }
            // sendCode is expected to set tempAccessCode, since it is read straight after. The
            // reply carries only that temporary code, never the code the participant must type.
            store.sendCode(registration);
            return Json.obj("tempAccessCode", registration.tempAccessCode);
        });

        // Not the backend's: the stand-in's outbox, where the codes that the real backend sends by
        // mail or SMS can be read (the start command's login reads them here).
        server.open("GET", "standin/outbox/{to}", c -> {
            // Looked up by the address exactly as it appears in the path; an address with no code
            // gives a 404.
            String code = store.outbox.get(c.param("to"));
            if (code == null) throw new ApiError(404, 404, "No code sent to " + c.param("to"));
            return Json.obj("to", c.param("to"), "code", code);
        });

        // Not the backend's either: ends the sessions of the participant with this mail address or
        // phone number, as the backend does when it logs a participant out; the app's next request
        // is answered with the blocked error id of an ended session.
        server.open("POST", "standin/sessions/{identity}/end", c -> {
            // The one path value is passed as both mail and phone, so either form of identity
            // finds the participant.
            Store.Participant participant = store.participantByIdentity(c.param("identity"), c.param("identity"));
            if (participant == null) throw new ApiError(404, 404, "No participant " + c.param("identity"));
            store.endSessions(participant);
            return null;
        });

        server.route("GET", "mobileAppApi/v1/auth/loginTypes/{clientId}", c -> {
            Map<String, Object> types = store.dataMap("loginTypes");
            // A client id with no entry of its own falls back to the list under default, e.g.
            // clientId "abc" with only "default" stored gets the default list.
            Object list = types.containsKey(c.param("clientId")) ? types.get(c.param("clientId")) : types.get("default");
            return Json.copy(list);
        });

        server.route("POST", "mobileAppApi/v1/auth/identity", c -> {
            Map<String, Object> body = c.jsonObject();
            // For a fresh registration (no participantId) the entry stays in the store marked
            // confirmed, so the token route below can then skip its code check. A registration for
            // an address change is applied here and removed.
            Store.Registration registration = store.registrations.get(Json.str(body.get("tempAccessCode")));
            if (registration == null) throw new ApiError(404, 404, "Unknown temporary access code");
            // Compared exactly, dashes included, unlike the token route, which strips them before
            // comparing.
            if (!registration.code.equals(Json.str(body.get("transmittedCode")))) {
                throw new ApiError(400, 400, "The code does not match");
            }
            registration.confirmed = true;
            if (registration.participantId != null) {
                // A change of mail or phone number takes effect once its code is confirmed.
                Store.Participant participant = store.participants.get(registration.participantId);
                if (participant != null) {
                    if (registration.mail != null) participant.mail = registration.mail;
                    if (registration.phone != null) participant.phone = registration.phone;
                }
                store.registrations.remove(registration.tempAccessCode);
            }
            return null;
        });

        server.route("POST", "MobileAppApi/v2/auth/token", c -> {
            // The app sends the temporary access code as the username and the code that was sent
            // as the password; the appCode header is the programme's app code, when one was typed.
            Map<String, Object> body = c.jsonObject();
            Store.Registration registration = store.registrations.get(Json.str(body.get("username")));
            // The appCode header is tried as a second lookup key only when the username finds no
            // registration.
            if (registration == null) registration = store.registrations.get(c.header("appCode"));
            // Registrations tied to an existing participant are address changes, confirmed only
            // through the identity route; they are refused here so they cannot be used to log in.
            if (registration == null || registration.participantId != null) throw new ApiError(404, 404, "Unknown temporary access code");
            // Dashes are stripped before comparing, so "123-456" and "123456" both match a code of
            // 123456.
            String password = String.valueOf(body.get("password")).replace("-", "");
            // A registration already confirmed through the identity route skips the code check,
            // whatever password is sent.
            if (!registration.confirmed && !registration.code.equals(password)) throw new ApiError(400, 208, "The code does not match");
            Store.Participant participant = store.participantByIdentity(registration.mail, registration.phone);
            // The app code is checked only for a participant who does not exist yet. It is checked
            // before the registration is removed, so a 202 or a refused code leaves the temporary
            // code usable for a retry.
            if (participant == null) checkAppCode(store, registration, c.header("appCode"));
            // Removed before any session is made, so a temporary code logs in at most once.
            store.registrations.remove(registration.tempAccessCode);
            if (participant == null) {
                participant = new Store.Participant();
                participant.mail = registration.mail;
                participant.phone = registration.phone;
                participant.clientId = registration.clientId;
                store.participants.put(participant.id, participant);
            }
            Store.Session session = store.newSession(participant);
            return Json.obj("access_token", session.token(), "mac_key", session.macKey());
        });

        server.route("DELETE", "MobileAppApi/v1/auth/token", c -> {
            // c.me() runs first, as in the other routes that need a signed-in caller, before
            // c.session is used. Only this session's token is removed; other sessions of the same
            // participant stay valid.
            c.me();
            store.sessions.remove(c.session.token());
            return null;
        });

        server.route("GET", "MobileAppApi/v1/auth/introspection", c -> {
            // Without a session the reply still has the same keys and the privacy version, with
            // active false and the rest null.
            if (c.participant == null) {
                return Json.obj("active", false, "errorMsg", "No participant session", "grantTypeId", null,
                        "identificationId", null, "teilnehmerId", null, "privacyAppVers", privacyVersion(store),
                        "introspectionTypeId", null, "tempAccessCode", null, "mail", null, "mailSentAtUtc", null);
            }
            Store.Participant me = c.participant;
            // An unconfirmed mail change switches introspectionTypeId from 1 to 2. It also
            // replaces mail with the pending address and fills tempAccessCode and mailSentAtUtc.
            Store.Registration pending = pendingMail(store, me);
            return Json.obj("active", true, "errorMsg", null, "grantTypeId", 1,
                    "identificationId", me.mail != null ? me.mail : me.phone, "teilnehmerId", me.id,
                    "privacyAppVers", privacyVersion(store), "introspectionTypeId", pending == null ? 1 : 2,
                    "tempAccessCode", pending == null ? null : pending.tempAccessCode,
                    "mail", pending == null ? me.mail : pending.mail, "mailSentAtUtc", pending == null ? null : pending.sentUtc);
        });

        server.route("GET", "mobileAppApi/v1/auth/confirmMail", c -> {
            Store.Participant me = c.me();
            Store.Registration pending = pendingMail(store, me);
            // With no pending change, a new registration is made for the current address; with
            // one, that same registration is passed to sendCode again.
            if (pending == null) {
                if (me.mail == null) throw new ApiError(400, 400, "No mail address to confirm");
                pending = new Store.Registration();
                pending.mail = me.mail;
                pending.participantId = me.id;
            }
            store.sendCode(pending);
            return Json.obj("tempAccessCode", pending.tempAccessCode, "mail", pending.mail, "mailSentAtUtc", pending.sentUtc);
        });

        server.route("DELETE", "mobileAppApi/v1/auth/participants/dropout", c -> {
            store.removeParticipant(c.me());
            return null;
        });

        server.route("DELETE", "mobileAppApi/v1/auth/participants/{firstname}/{lastname}", c -> {
            Store.Participant me = c.me();
            // Names are compared ignoring case. A mismatch deletes nothing and answers deleted
            // false rather than an error.
            boolean deleted = c.param("firstname").equalsIgnoreCase(String.valueOf(me.firstname))
                    && c.param("lastname").equalsIgnoreCase(String.valueOf(me.lastname));
            if (deleted) store.removeParticipant(me);
            return Json.obj("deleted", deleted);
        });

        server.route("GET", "mobileAppApi/v2/auth/participants", c -> participantData(store, c.me()));

        server.route("POST", "mobileAppApi/v1/auth/participants", c -> {
            Store.Participant me = c.me();
            Map<String, Object> body = c.jsonObject();
            if (body.get("firstname") == null || body.get("lastname") == null) throw new ApiError(400, 400, "First and last name are required");
            // The names, gender, dayOfBirth, limitedIdentification, coachingEnabledAtUtc and
            // siteId are all overwritten, set to null or false when absent. mail, phone, photo and
            // nickname change only when given.
            me.firstname = Json.str(body.get("firstname"));
            me.lastname = Json.str(body.get("lastname"));
            // The (int) cast drops any fraction, e.g. 1.0 becomes 1.
            me.gender = body.get("gender") == null ? null : (int) Json.num(body.get("gender"), 0);
            me.dayOfBirth = Json.str(body.get("dayOfBirth"));
            if (body.get("mail") != null) me.mail = Json.str(body.get("mail"));
            if (body.get("phoneNumber") != null) me.phone = Json.str(body.get("phoneNumber"));
            if (body.get("photoUrl") != null) me.photoUrl = Json.str(body.get("photoUrl"));
            // setNickname can throw after the fields above are already set on me. Those changes
            // stay, and exists below is not set.
            if (body.get("nickname") != null) setNickname(store, me, Json.str(body.get("nickname")));
            // Only a JSON true counts; a string "true" leaves the flag false.
            me.limitedIdentification = Boolean.TRUE.equals(body.get("limitedIdentification"));
            me.coachingEnabledAtUtc = Json.str(body.get("coachingEnabledAtUtc"));
            me.siteId = Json.str(body.get("siteId"));
            me.exists = true;
            return null;
        });

        server.route("PATCH", "mobileAppApi/v1/auth/participants", c -> {
            Store.Participant me = c.me();
            Map<String, Object> body = c.jsonObject();
            if (body.get("firstname") != null) me.firstname = Json.str(body.get("firstname"));
            if (body.get("lastname") != null) me.lastname = Json.str(body.get("lastname"));
            if (body.get("gender") != null) me.gender = (int) Json.num(body.get("gender"), 0);
            if (body.get("dayOfBirth") != null) me.dayOfBirth = Json.str(body.get("dayOfBirth"));
            // containsKey rather than a null check, so an explicit null clears
            // coachingEnabledAtUtc while an absent key leaves it.
            if (body.containsKey("coachingEnabledAtUtc")) me.coachingEnabledAtUtc = Json.str(body.get("coachingEnabledAtUtc"));
            if (body.get("siteId") != null) me.siteId = Json.str(body.get("siteId"));
            String mail = Json.str(body.get("mail"));
            String phone = Json.str(body.get("phoneNumber"));
            // A new mail address or phone number must be confirmed with a code first.
            Store.Registration change = null;
            String identityType = "";
            if (mail != null && !mail.equalsIgnoreCase(String.valueOf(me.mail))) {
                change = new Store.Registration();
                change.mail = mail;
                identityType = "mail";
            } else if (phone != null && !phone.equals(me.phone)) {
                change = new Store.Registration();
                change.phone = phone;
                identityType = "phone";
            }
            // A change that needs no confirmation is answered without a body, which the app reads as
            // done (UpdateParticipantUseCase then reads the participant again).
            if (change == null) return Reply.status(204);
            change.participantId = me.id;
            store.sendCode(change);
            // The key here is tmpAccessCode, where the registration and confirmMail replies use
            // tempAccessCode.
            return Json.obj("identityType", identityType, "tmpAccessCode", change.tempAccessCode);
        });

        server.route("PATCH", "mobileAppApi/v1/auth/participants/nickname", c -> {
            setNickname(store, c.me(), Json.str(c.jsonObject().get("nickname")));
            return null;
        });

        server.route("PATCH", "mobileAppApi/v1/auth/participants/photo", c -> {
            Store.Participant me = c.me();
            // Each upload gets a new random id; the previous photo stays in store.images under its
            // own id.
            String imageId = UUID.randomUUID().toString();
            store.images.put(imageId, upload(c, me));
            me.photoUrl = imageUrl(c, imageId);
            return null;
        });

        server.route("POST", "mobileAppApi/v2/media/images/{imageId}", c -> {
            Store.Participant me = c.me();
            Store.Image existing = store.images.get(c.param("imageId"));
            // The id is chosen by the client: a new id is claimed by whoever uploads first, and
            // only that owner may overwrite it later.
            if (existing != null && !existing.ownerId().equals(me.id)) throw new ApiError(403, 403, "The image belongs to someone else");
            store.images.put(c.param("imageId"), upload(c, me));
            return null;
        });

        // Where the photo URLs handed out above point; the app's image loader reads them unsigned.
        server.open("GET", "mobileAppApi/v2/media/images/{imageId}", c -> {
            Store.Image image = store.images.get(c.param("imageId"));
            // No owner check: any stored image is returned to any caller that knows its id.
            if (image == null) throw new ApiError(404, 404, "No image " + c.param("imageId"));
            return Reply.bytes(image.contentType(), image.bytes());
        });

        server.route("POST", "mobileAppApi/v1/notification", c -> {
            Map<String, Object> body = c.jsonObject();
            if (body.get("token") == null) throw new ApiError(400, 400, "A token is required");
            // Tokens are keyed by their value, so posting the same token again replaces its stored
            // body. The DELETE below removes every token of the participant at once.
            c.me().notificationTokens.put(Json.str(body.get("token")), body);
            return null;
        });

        server.route("DELETE", "mobileAppApi/v1/notification", c -> {
            c.me().notificationTokens.clear();
            return null;
        });

        server.route("POST", "MobileAppApi/v2/eventTracking", c -> {
            List<Object> events = Json.list(c.json());
            List<Map<String, Object>> accepted = new ArrayList<>();
            // All events are checked before any is stored, so one invalid event rejects the whole
            // batch and stores none of it.
            for (Object item : events) {
                Map<String, Object> event = Json.map(item);
                if (event.get("id") == null || event.get("createdUtc") == null || event.get("osType") == null) {
                    throw new ApiError(400, 400, "Each event needs id, createdUtc and osType");
                }
                accepted.add(event);
            }
            for (Map<String, Object> event : accepted) {
                // Stored events always have a non-null id, because of the check above. Ids are
                // matched with equals, so a second event with the same id in one batch is skipped,
                // as the first was already added.
                boolean known = store.analyticsEvents.stream().anyMatch(e -> e.get("id").equals(event.get("id")));
                if (!known) {
                    // c.participant may be null here, so events without a session are stored with
                    // a null participantId.
                    event.put("participantId", c.participant == null ? null : c.participant.id);
                    event.put("receivedUtc", Store.now());
                    store.analyticsEvents.add(event);
                }
            }
            return null;
        });
    }

    static Map<String, Object> participantData(Store store, Store.Participant me) {
        // tenantId, assignmentId, companyId and availableSites come from the programme data shared
        // by all participants. limitedIdentification fills both limitedIdentification keys.
        return Json.obj("dayOfBirth", me.dayOfBirth, "id", me.id, "firstname", me.firstname, "gender", me.gender,
                "lastname", me.lastname, "mail", me.mail, "nickname", me.nickname, "phoneNumber", me.phone,
                "photoUrl", me.photoUrl, "siteId", me.siteId, "tenantId", store.dataMap("programme").get("tenantId"),
                "assignmentId", store.dataMap("programme").get("assignmentId"),
                "companyId", store.dataMap("programme").get("companyId"), "coachingEnabledAtUtc", me.coachingEnabledAtUtc,
                "participantExists", me.exists, "limitedIdentificationOperation", me.limitedIdentification,
                "limitedIdentificationParticipant", me.limitedIdentification,
                "availableSites", Json.copy(store.dataMap("programme").get("sites")));
    }

    private static void setNickname(Store store, Store.Participant me, String nickname) {
        // A null, empty or whitespace-only nickname is refused with 400.
        if (nickname == null || nickname.isBlank()) throw new ApiError(400, 400, "A nickname is required");
        for (Store.Participant other : store.participants.values()) {
            // Uniqueness ignores case and skips the caller, so a participant may re-set their own
            // nickname, e.g. from "Anna" to "anna", while another's "ANNA" gives 409 with error id
            // 554.
            if (other != me && nickname.equalsIgnoreCase(other.nickname)) throw new ApiError(409, 554, "The nickname is already taken");
        }
        me.nickname = nickname;
    }

    /**
     * A new participant whose address the programme's data lists under appCodeAddresses joins only
     * with the programme's app code (appCode, compared without its separators): without one the
     * backend asks for it (error 202), a wrong one is refused.
     */
    private static void checkAppCode(Store store, Store.Registration registration, String appCode) {
        Map<String, Object> programme = store.dataMap("programme");
        List<Object> addresses = Json.list(programme.get("appCodeAddresses"));
        // Mail is used when the registration has both; addresses are matched ignoring case.
        String address = registration.mail != null ? registration.mail : registration.phone;
        if (addresses.stream().noneMatch(a -> String.valueOf(a).equalsIgnoreCase(address))) return;
        if (appCode == null) throw new ApiError(400, 202, "An app code is required");
        String expected = String.valueOf(programme.get("appCode")).replace("-", "");
        // Dashes are stripped from both sides and case is ignored, e.g. a programme code "AB-12"
        // accepts "ab12" and "AB-12".
        if (!appCode.replace("-", "").equalsIgnoreCase(expected)) throw new ApiError(400, 400, "The app code is not valid");
    }

    private static Object privacyVersion(Store store) {
        // Reads versNr from the privacy text's entry in the texts data.
        Map<String, Object> privacy = Json.map(store.dataMap("texts").get("privacy-app-veldario"));
        return privacy.get("versNr");
    }

    private static Store.Registration pendingMail(Store store, Store.Participant me) {
        for (Store.Registration r : store.registrations.values()) {
            // Phone-only changes and confirmed registrations are not counted. When several match,
            // the first in the map's iteration order is returned.
            if (me.id.equals(r.participantId) && r.mail != null && !r.confirmed) return r;
        }
        return null;
    }

    static String imageUrl(Call c, String imageId) {
        // Points at the open GET route above, under the base address the request was made to.
        return c.base() + "/mobileAppApi/v2/media/images/" + imageId;
    }

    /** The file part of a multipart upload (the body itself when it is not multipart). */
    static Store.Image upload(Call c, Store.Participant owner) throws Exception {
        String type = c.header("Content-Type");
        // A body that is not multipart is stored whole, under the Content-Type header as sent.
        if (type == null || !type.startsWith("multipart/")) return new Store.Image(owner.id, type, c.body);
        // Takes the boundary with or without quotes and stops at a semicolon. E.g.
        // multipart/form-data; boundary="xyz" gives xyz, and boundary=abc; charset=utf-8 gives
        // abc.
        String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        try (MultipartReader reader = new MultipartReader(new Buffer().write(c.body), boundary)) {
            // Only the first part is stored; any further parts are ignored.
            MultipartReader.Part part = reader.nextPart();
            if (part == null) throw new ApiError(400, 400, "The upload has no part");
            String partType = part.headers().get("Content-Type");
            return new Store.Image(owner.id, partType == null ? "application/octet-stream" : partType, part.body().readByteArray());
        }
    }
}
