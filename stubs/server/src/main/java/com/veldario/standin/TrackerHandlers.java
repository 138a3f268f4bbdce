// Stand-in for the outside tracker services, written from the app's own client code: the backend's
// Garmin endpoints (ActivityService, GarminService) with Garmin's sign-up page (it hands the app an
// OAuth request token, oauth_token, which the app posts as its Garmin token and reads its data
// with), a plain OAuth sign-in stand-in (authorize
// page and token endpoint, as the app's tracker connection uses them) and the Fitbit web API
// stand-in for the endpoints that FitbitApi names, at the same paths as Fitbit's (FitbitApi's paths
// begin with "/", so they resolve from the host root whatever path its base URL has; none of them
// meets a path of the backend). Their daily values come from data/activity.json (one value a day,
// repeating by the day's number).
package com.veldario.standin;

import com.veldario.standin.StandInServer.ApiError;
import com.veldario.standin.StandInServer.Call;
import com.veldario.standin.StandInServer.Reply;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import okhttp3.HttpUrl;

/**
 * Implements the tracker endpoints against the Store's shared state. Garmin's page adds a request
 * token to garminRequestTokens; the app must post it to the backend, which moves it into the
 * participant's garminTokens before backfill or getData accept it. The authorize page's code goes
 * into oauthCodes; the shared token handler redeems it for an entry in oauthTokens, and every
 * Fitbit call must present that access token as its bearer. The daily helper computes all values
 * from data/activity.json, so a given day reads the same on every endpoint.
 */
final class TrackerHandlers {
    private TrackerHandlers() {}

    static void register(StandInServer server) {
        Store store = server.store;

        // Garmin through the backend
        server.route("GET", "MobileAppApi/v1/garmin/signupUrl", c -> {
            c.me();
            return Json.obj("value", c.base() + "/garmin/oauthConfirm");
        });
        // Garmin's sign-up page: signs in at once and returns a request token and its verifier.
        server.open("GET", "garmin/oauthConfirm", c -> {
            String redirect = c.query("redirect_uri");
            if (redirect == null) throw new ApiError(400, 400, "redirect_uri is required");
            String token = UUID.randomUUID().toString();
            store.garminRequestTokens.add(token);
            HttpUrl.Builder target = HttpUrl.get("http://placeholder/").newBuilder()
                    .addQueryParameter("oauth_token", token).addQueryParameter("oauth_verifier", UUID.randomUUID().toString());
            if (c.query("state") != null) target.addQueryParameter("state", c.query("state"));
            return Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + target.build().encodedQuery());
        });
        server.route("POST", "mobileAppApi/v1/garmin/garminAuthenticationToken", c -> {
            String token = Json.str(c.jsonObject().get("token"));
            if (token == null) throw new ApiError(400, 400, "A token is required");
            if (!store.garminRequestTokens.remove(token)) throw new ApiError(401, 401, "Unknown Garmin token");
            c.me().garminTokens.put(token, Store.now());
            return null;
        });
        server.route("GET", "mobileAppApi/v1/garmin/backfill/{userAccessToken}/{days}", c -> {
            garminToken(c);
            if (Json.num(c.param("days"), -1) < 0) throw new ApiError(400, 400, "days must not be negative");
            return null;
        });
        server.route("GET", "mobileAppApi/v1/garmin/getData/{userAccessToken}/{capabilities}/{startDate}/{endDate}", c -> {
            garminToken(c);
            int capability = (int) Json.num(c.param("capabilities"), 0);
            List<Object> items = new ArrayList<>();
            for (LocalDate day : days(date(c.param("startDate")), date(c.param("endDate")))) {
                items.add(Json.obj("bike", capability == 3 ? daily(store, "bikeMeters", day) : null, "calendarDate", day.toString(),
                        "floors", capability == 2 ? daily(store, "floors", day) : null,
                        "moderateIntensityDurationInSeconds", capability == 4 ? daily(store, "moderateMinutes", day) * 60 : null,
                        "steps", capability == 1 ? daily(store, "steps", day) : null,
                        "vigorousIntensityDurationInSeconds", capability == 4 ? daily(store, "vigorousMinutes", day) * 60 : null));
            }
            return items;
        });

        // OAuth sign-in stand-in: the authorize page signs in at once and returns a code to the app.
        server.open("GET", "oauth2/authorize", c -> {
            String redirect = c.query("redirect_uri");
            if (redirect == null) throw new ApiError(400, 400, "redirect_uri is required");
            String code = UUID.randomUUID().toString();
            store.oauthCodes.put(code, Json.str(c.query("client_id")));
            HttpUrl.Builder target = HttpUrl.get("http://placeholder/").newBuilder().addQueryParameter("code", code);
            if (c.query("state") != null) target.addQueryParameter("state", c.query("state"));
            return Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + target.build().encodedQuery());
        });
        // Any code this handler issued is accepted once: unlike OAuth 2.0 (RFC 6749), it does not
        // authenticate the client and does not check that the client_id stored at authorize, or
        // the redirect_uri, matches.
        StandInServer.Handler token = c -> {
            Map<String, String> form = form(c);
            String grant = form.get("grant_type");
            if ("authorization_code".equals(grant)) {
                if (store.oauthCodes.remove(String.valueOf(form.get("code"))) == null) return oauthError("invalid_grant");
            } else if ("refresh_token".equals(grant)) {
                String refresh = form.get("refresh_token");
                if (!store.oauthTokens.entrySet().removeIf(e -> e.getValue().refreshToken().equals(refresh))) return oauthError("invalid_grant");
            } else {
                return oauthError("unsupported_grant_type");
            }
            String access = UUID.randomUUID().toString().replace("-", "");
            String refresh = UUID.randomUUID().toString().replace("-", "");
            store.oauthTokens.put(access, new Store.OAuthToken(refresh));
            // The scope is fixed whatever was asked for, and user_id is cut from the new access
            // token, so it changes with every grant or refresh, unlike Fitbit's user id, which
            // stays the same for the user.
            return Json.obj("access_token", access, "token_type", "Bearer", "expires_in", 28800, "refresh_token", refresh,
                    "scope", "activity heartrate profile sleep weight", "user_id", access.substring(0, 6).toUpperCase());
        };
        server.open("POST", "MobileAppApi/v1/oauth2/token", token);
        server.open("POST", "oauth2/token", token);

        // Fitbit web API stand-in
        server.open("POST", "oauth2/revoke", c -> {
            String bearer = bearer(store, c);
            store.oauthTokens.remove(bearer);
            store.revokedTokens.add(bearer);
            return null;
        });
        // Not Fitbit's: the tokens revoked so far, in order.
        server.open("GET", "standin/revoked", c -> new ArrayList<Object>(store.revokedTokens));
        server.open("GET", "1/user/-/profile.json", c -> {
            bearer(store, c);
            // Only fullName is given, where Fitbit's profile carries many more fields.
            return Json.obj("user", Json.obj("fullName", store.dataMap("activity").get("fullName")));
        });
        for (String[] series : new String[][]{{"steps", "steps"}, {"minutesFairlyActive", "moderateMinutes"},
                {"minutesVeryActive", "vigorousMinutes"}, {"floors", "floors"}}) {
            server.open("GET", "1/user/-/activities/" + series[0] + "/date/{startDate}/{range}.json", c -> {
                bearer(store, c);
                List<Object> values = new ArrayList<>();
                for (LocalDate day : period(c.param("startDate"), c.param("range"))) {
                    values.add(Json.obj("dateTime", day.toString(), "value", String.valueOf(daily(store, series[1], day))));
                }
                return Json.obj("activities-" + series[0], values);
            });
        }
        server.open("GET", "1/user/-/activities/heart/date/today/{range}.json", c -> {
            bearer(store, c);
            List<Object> values = new ArrayList<>();
            for (LocalDate day : period("today", c.param("range"))) {
                long resting = daily(store, "restingHeartRate", day);
                long moderate = daily(store, "moderateMinutes", day);
                long vigorous = daily(store, "vigorousMinutes", day);
                // Zone bounds and the Out of Range calories are fixed here, where Fitbit derives
                // them for each user and day.
                List<Object> zones = List.of(
                        Json.obj("max", 97, "min", 30, "name", "Out of Range", "minutes", 1440 - moderate - vigorous, "caloriesOut", 1500.0),
                        Json.obj("max", 135, "min", 97, "name", "Fat Burn", "minutes", moderate, "caloriesOut", moderate * 7.0),
                        Json.obj("max", 164, "min", 135, "name", "Cardio", "minutes", vigorous, "caloriesOut", vigorous * 11.0),
                        Json.obj("max", 220, "min", 164, "name", "Peak", "minutes", 0, "caloriesOut", 0.0));
                values.add(Json.obj("dateTime", day.toString(), "value", Json.obj("heartRateZones", zones, "restingHeartRate", resting)));
            }
            return Json.obj("activities-heart", values);
        });
        server.open("GET", "1/user/-/body/weight/date/today/{range}.json", c -> {
            bearer(store, c);
            List<Object> values = new ArrayList<>();
            for (LocalDate day : period("today", c.param("range"))) {
                values.add(Json.obj("dateTime", day.toString(), "value", String.valueOf(daily(store, "weightDecagrams", day) / 100.0)));
            }
            return Json.obj("body-weight", values);
        });
        server.open("GET", "1/user/-/body/fat/date/today/{range}.json", c -> {
            bearer(store, c);
            List<Object> values = new ArrayList<>();
            for (LocalDate day : period("today", c.param("range"))) {
                values.add(Json.obj("value", String.valueOf(daily(store, "fatPerMille", day) / 10.0), "dateTime", day.toString()));
            }
            return Json.obj("body-fat", values);
        });
        server.open("GET", "1/user/-/activities/list.json", c -> {
            bearer(store, c);
            int limit = (int) Math.min(100, Json.num(c.query("limit"), 20));
            LocalDate before = date(c.query("beforeDate") == null ? "today" : c.query("beforeDate"));
            List<Object> activities = new ArrayList<>();
            for (LocalDate day = before.minusDays(1); activities.size() < limit && day.isAfter(before.minusDays(366)); day = day.minusDays(1)) {
                long meters = daily(store, "bikeMeters", day);
                if (meters <= 0) continue;
                long minutes = Math.max(1, meters / 250);
                activities.add(Json.obj("activityName", "Bike", "activityTypeId", 90001, "distance", meters / 1000.0,
                        "distanceUnit", "Kilometer", "duration", minutes * 60_000, "originalStartTime", day + "T17:30:00.000+00:00",
                        "activeZoneMinutes", Json.obj("totalMinutes", minutes)));
            }
            return Json.obj("activities", activities);
        });
        server.open("GET", "1.2/user/-/sleep/list.json", c -> {
            bearer(store, c);
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            int limit = (int) Math.min(100, Json.num(c.query("limit"), 100));
            List<Object> sleep = new ArrayList<>();
            // The beforeDate query is only echoed in the pagination: the logs always count back
            // from today and stop at 14, where Fitbit picks logs by the date.
            for (int i = 1; i <= Math.min(limit, 14); i++) {
                LocalDate day = today.minusDays(i);
                long asleep = daily(store, "sleepMinutes", day);
                long awake = asleep / 12;
                long deep = asleep / 5, rem = asleep / 5, light = asleep - deep - rem;
                String start = day.minusDays(1) + "T23:00:00.000";
                sleep.add(Json.obj("dateOfSleep", day.toString(), "duration", (asleep + awake) * 60_000, "efficiency", 100 * asleep / (asleep + awake),
                        "levels", Json.obj("data", List.of(Json.obj("datetime", start, "level", "light", "seconds", (asleep + awake) * 60)),
                                "shortData", List.of(),
                                "summary", Json.obj("deep", cycle(deep), "light", cycle(light), "rem", cycle(rem), "wake", cycle(awake))),
                        "logId", String.valueOf(day.toEpochDay()), "minutesAfterWakeup", 0, "minutesAsleep", asleep,
                        "minutesAwake", awake, "minutesToFallAsleep", 0, "startTime", start, "timeInBed", asleep + awake, "type", "stages"));
            }
            return Json.obj("pagination", Json.obj("beforeDate", c.query("beforeDate") == null ? "today" : c.query("beforeDate"),
                    "limit", limit, "next", "", "offset", 0, "previous", "", "sort", "desc"), "sleep", sleep);
        });
    }

    private static Map<String, Object> cycle(long minutes) {
        return Json.obj("count", minutes > 0 ? 1 + minutes / 90 : 0, "minutes", (double) minutes, "thirtyDayAvgMinutes", minutes);
    }

    /** The day's value of a series in data/activity.json: the series repeats, indexed by the day's number. */
    private static long daily(Store store, String series, LocalDate day) {
        List<Object> values = Json.list(store.dataMap("activity").get(series));
        if (values.isEmpty()) return 0;
        return Json.num(values.get((int) Math.floorMod(day.toEpochDay(), (long) values.size())), 0);
    }

    private static LocalDate date(String text) {
        if (text == null || text.equals("today")) return LocalDate.now(ZoneOffset.UTC);
        return LocalDate.parse(text.substring(0, 10));
    }

    private static List<LocalDate> days(LocalDate first, LocalDate last) {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last) && days.size() < 1100; day = day.plusDays(1)) days.add(day);
        return days;
    }

    /** Fitbit's date and period: the period ends at the date; a second date makes a range from the first. */
    private static List<LocalDate> period(String date, String range) {
        LocalDate end = date(date);
        if (range.matches("\\d{4}-\\d{2}-\\d{2}")) return days(end, LocalDate.parse(range));
        Map<String, Integer> units = new HashMap<>(Map.of("d", 1, "w", 7, "m", 30, "y", 365));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)([dwmy])").matcher(range);
        if (!m.matches()) throw new ApiError(400, 400, "Invalid period " + range);
        int count = Integer.parseInt(m.group(1)) * units.get(m.group(2));
        return days(end.minusDays(count - 1L), end);
    }

    /** The participant's Garmin token of a Garmin call: one that the app posted as the participant's. */
    private static void garminToken(Call c) {
        if (!c.me().garminTokens.containsKey(c.param("userAccessToken"))) throw new ApiError(401, 401, "Unknown user access token");
    }

    /** The bearer token of a Fitbit request, which the sign-in stand-in must have issued. */
    private static String bearer(Store store, Call c) {
        String header = c.header("Authorization");
        String token = header == null ? null : header.replaceFirst("(?i)^Bearer\\s+", "").trim();
        if (token == null || !store.oauthTokens.containsKey(token)) {
            throw new ApiError(401, 401, "invalid_token: Access token invalid");
        }
        return token;
    }

    private static Map<String, String> form(Call c) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(c.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static Object oauthError(String error) {
        return new com.veldario.standin.StandInServer.Reply(400, "application/json", Json.write(Json.obj("error", error)).getBytes(StandardCharsets.UTF_8), null);
    }
}
