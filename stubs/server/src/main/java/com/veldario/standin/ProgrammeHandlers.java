// Stand-in for the app's backend, written from the app's own client code: the participant's goal
// participations and achievements (GoalService), reward tasks, weekly points, badges and
// redemptions (RewardService), and the health profiles and checkups built from questionnaire
// answers or from the data's examinations, opened with their keys (CheckupService).
package com.veldario.standin;

import com.veldario.standin.StandInServer.ApiError;
import com.veldario.standin.StandInServer.Reply;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ProgrammeHandlers {
    private ProgrammeHandlers() {}

    static void register(StandInServer server) {
        Store store = server.store;

        // Goal participations
        server.route("GET", "mobileAppApi/v1/goals/participations", c -> Json.copy(new ArrayList<>(c.me().goalParticipations.values())));
        server.route("POST", "mobileAppApi/v1/goals/participations/{goalId}", c -> {
            Store.Participant me = c.me();
            store.find(store.dataList("goals"), c.param("goalId"), "goal");
            Map<String, Object> body = c.jsonObject();
            if (body.get("executionDays") == null) throw new ApiError(400, 400, "executionDays is required");
            String id = UUID.randomUUID().toString();
            me.goalParticipations.put(id, Json.obj("id", id, "daysOfAchievement", new ArrayList<>(), "endDateUtc", null,
                    "executionDays", body.get("executionDays"), "goalId", c.param("goalId"),
                    "individualCustomizationId", body.get("individualCustomizationId"),
                    "individualCustomizationText", body.get("individualCustomizationText"),
                    "notificationActive", Boolean.TRUE.equals(body.get("notificationActive")),
                    "notificationLocalTime", body.get("notificationLocalTime"), "startDateUtc", Store.now(),
                    "ianaTimeZoneId", body.get("ianaTimeZoneId")));
            return Json.obj("participationId", id);
        });
        server.route("DELETE", "mobileAppApi/v1/goals/participations/{participationId}", c -> {
            Map<String, Object> participation = participation(c.me(), c.param("participationId"));
            if (participation.get("endDateUtc") == null) participation.put("endDateUtc", Store.now());
            return null;
        });
        server.route("DELETE", "mobileAppApi/v2/goals/{goalId}", c -> {
            store.find(store.dataList("goals"), c.param("goalId"), "goal");
            for (Map<String, Object> participation : c.me().goalParticipations.values()) {
                if (c.param("goalId").equals(participation.get("goalId")) && participation.get("endDateUtc") == null) {
                    participation.put("endDateUtc", Store.now());
                }
            }
            return null;
        });
        server.route("POST", "mobileAppApi/v1/goals/participations/achievements/{participationId}/{date}", c -> {
            List<Object> days = Json.list(participation(c.me(), c.param("participationId")).get("daysOfAchievement"));
            LocalDate.parse(c.param("date").substring(0, Math.min(10, c.param("date").length())));
            if (!days.contains(c.param("date"))) days.add(c.param("date"));
            return null;
        });
        server.route("DELETE", "mobileAppApi/v1/goals/participations/achievements/{participationId}/{date}", c -> {
            List<Object> days = Json.list(participation(c.me(), c.param("participationId")).get("daysOfAchievement"));
            if (!days.remove(c.param("date"))) throw new ApiError(404, 404, "No achievement on " + c.param("date"));
            return null;
        });

        // Rewards: tasks earn points, a week with enough points earns a weekly badge, badges buy rewards.
        server.route("GET", "mobileAppApi/v1/reward/tasks", c -> {
            long week = weekNumber(c.me(), Instant.now());
            List<Object> tasks = new ArrayList<>();
            for (Object task : Json.list(store.dataMap("rewards").get("tasks"))) {
                if (inWeek(Json.map(task), week)) tasks.add(Json.copy(task));
            }
            return tasks;
        });
        server.route("POST", "mobileAppApi/v1/reward/tasks", c -> {
            Store.Participant me = c.me();
            Map<String, Object> body = c.jsonObject();
            long taskId = Json.num(body.get("taskId"), -1);
            Map<String, Object> task = store.find(Json.list(store.dataMap("rewards").get("tasks")), String.valueOf(taskId), "task");
            long week = weekNumber(me, Instant.now());
            if (!inWeek(task, week)) throw new ApiError(400, 400, "Task " + taskId + " is not open this week");
            // Action type 2 completes the task for the week (the home screen's to-do removed from
            // its list): it earns the task's points. The app reports a task's progress with the
            // others (1: the count it reached, whenever it shows the task), which complete nothing.
            if (Json.num(body.get("actionTypeId"), 0) != 2) return null;
            boolean done = me.completedTasks.stream().anyMatch(t -> Json.num(t.get("taskId"), -2) == taskId && Json.num(t.get("weekNumber"), 0) == week);
            if (!done) {
                body.put("weekNumber", week);
                body.put("completedUtc", Store.now());
                body.put("points", Json.num(task.get("points"), 0));
                me.completedTasks.add(body);
            }
            return null;
        });
        server.route("GET", "mobileAppApi/v2/reward/points/{weekNumber}", c -> {
            Store.Participant me = c.me();
            List<Object> weeks = new ArrayList<>();
            long current = weekNumber(me, Instant.now());
            for (long week = Math.max(1, Json.num(c.param("weekNumber"), 1)); week <= current; week++) weeks.add(weekPoints(store, me, week));
            return weeks;
        });
        server.route("GET", "mobileAppApi/v2/reward/rewardItems", c -> Json.copy(store.dataMap("rewards").get("rewardItems")));
        server.route("GET", "mobileAppApi/v2/reward/redeemedRewardItems", c -> Json.copy(c.me().redemptions));
        server.route("POST", "mobileAppApi/v2/reward/redeemedRewardItems/{id}", c -> {
            Store.Participant me = c.me();
            Map<String, Object> reward = store.find(Json.list(store.dataMap("rewards").get("rewardItems")), c.param("id"), "reward");
            long price = Json.num(reward.get("weeklyBadgesRequired"), 0);
            long redeemed = me.redemptions.stream().filter(r -> c.param("id").equals(r.get("rewardItemId"))).count();
            if (reward.get("limitationPerUser") != null && redeemed >= Json.num(reward.get("limitationPerUser"), 0)) {
                throw new ApiError(409, 409, "The limit for this reward is reached");
            }
            if (availableBadges(store, me) < price) throw new ApiError(409, 409, "Not enough weekly badges");
            me.redemptions.add(Json.obj("id", UUID.randomUUID().toString(), "rewardItemId", reward.get("id"),
                    "countWeeklyBadges", price, "redeemedAtUtc", Store.now(), "documentAvailable", true,
                    "title", reward.get("title"), "category", reward.get("category"),
                    "shortDescription", reward.get("shortDescription"), "textAfterRedemption", reward.get("textAfterRedemption"),
                    "image", reward.get("image"), "imageCredits", reward.get("imageCredits")));
            return null;
        });
        server.route("GET", "mobileAppApi/v2/reward/confirmations/{redemptionId}", c -> {
            Store.Participant me = c.me();
            Map<String, Object> redemption = me.redemptions.stream().filter(r -> c.param("redemptionId").equals(r.get("id")))
                    .findFirst().orElseThrow(() -> new ApiError(404, 404, "No redemption " + c.param("redemptionId")));
            return Reply.bytes("application/pdf", pdf(List.of("Confirmation of redemption",
                    String.valueOf(redemption.get("title")),
                    "For " + (me.firstname == null ? "" : me.firstname) + " " + (me.lastname == null ? "" : me.lastname),
                    "Redeemed " + redemption.get("redeemedAtUtc") + " for " + redemption.get("countWeeklyBadges") + " weekly badges",
                    "Number " + redemption.get("id"))));
        });
        server.route("GET", "mobileAppApi/v2/reward/badges", c -> ChallengeContestHandlers.badges(store, c.me()));

        // Health profiles and checkups
        server.route("POST", "MobileAppApi/v1/checkup/healthProfiles", c -> {
            Store.Participant me = c.me();
            for (Object item : Json.list(c.json())) saveHealthProfile(store, me, Json.map(item));
            return null;
        });
        server.route("GET", "MobileAppApi/v1/checkup/healthProfiles/{lastSyncVersion}", c -> {
            long since = Json.num(c.param("lastSyncVersion"), 0);
            List<Object> changed = new ArrayList<>();
            for (Map<String, Object> profile : c.me().healthProfiles.values()) {
                if (Json.num(profile.get("versNr"), 0) > since) changed.add(Json.copy(profile));
            }
            return changed;
        });
        server.route("POST", "mobileAppApi/v2/checkup", c -> {
            Store.Participant me = c.me();
            Map<String, Object> profile = saveHealthProfile(store, me, c.jsonObject());
            String checkupId = UUID.randomUUID().toString();
            Map<String, Object> checkup = Json.obj("id", checkupId, "date", Store.now(), "status", 1,
                    "answers", Json.copy(profile.get("results")));
            me.checkups.put(checkupId, checkup);
            return checkupReply(store, checkup);
        });
        server.route("GET", "MobileAppApi/v1/checkups", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> checkup : checkups(store, c.me()).values()) {
                list.add(Json.obj("checkupId", checkup.get("id"), "date", checkup.get("date"), "status", checkup.get("status")));
            }
            return list;
        });
        server.route("GET", "MobileAppApi/v1/checkups/{checkupId}/decryption/{veldarioKey}", c ->
                checkupReply(store, checkup(store, c.me(), c.param("checkupId"), c.param("veldarioKey"))));
        server.route("POST", "MobileAppApi/v1/checkups/{checkupId}/decryption/{veldarioKey}", c -> {
            Map<String, Object> checkup = checkup(store, c.me(), c.param("checkupId"), c.param("veldarioKey"));
            List<Object> answers = Json.list(checkup.get("answers"));
            for (Object item : Json.list(c.jsonObject().get("results"))) {
                Object questionId = Json.map(item).get("questionId");
                answers.removeIf(a -> questionId != null && questionId.equals(Json.map(a).get("questionId")));
                answers.add(Json.copy(item));
            }
            checkup.put("date", Store.now());
            return checkupReply(store, checkup);
        });
    }

    private static Map<String, Object> participation(Store.Participant me, String id) {
        Map<String, Object> participation = me.goalParticipations.get(id);
        if (participation == null) throw new ApiError(404, 404, "No goal participation " + id);
        return participation;
    }

    /** The programme week of an instant, counted from 1 for the week (Monday on) that the participant joined in. */
    static long weekNumber(Store.Participant me, Instant at) {
        return ChronoUnit.WEEKS.between(weekStart(me), at.atOffset(ZoneOffset.UTC).toLocalDate()) + 1;
    }

    private static LocalDate weekStart(Store.Participant me) {
        return Instant.parse(me.joinedUtc).atOffset(ZoneOffset.UTC).toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    private static boolean inWeek(Map<String, Object> task, long week) {
        return (task.get("weekNumberStart") == null || Json.num(task.get("weekNumberStart"), 0) <= week)
                && (task.get("weekNumberEnd") == null || Json.num(task.get("weekNumberEnd"), 0) >= week);
    }

    private static Map<String, Object> weekPoints(Store store, Store.Participant me, long week) {
        long points = 0;
        String badgeUtc = null;
        List<Object> completed = new ArrayList<>();
        long threshold = Json.num(store.dataMap("rewards").get("weeklyBadgePoints"), Long.MAX_VALUE);
        for (Map<String, Object> task : me.completedTasks) {
            if (Json.num(task.get("weekNumber"), 0) != week) continue;
            points += Json.num(task.get("points"), 0);
            completed.add(Json.obj("id", task.get("taskId")));
            if (badgeUtc == null && points >= threshold) badgeUtc = Json.str(task.get("completedUtc"));
        }
        // A plain date: the app reads weekStart with LocalDate.parse (the reward tasks, the weekly points).
        LocalDate start = weekStart(me).plusWeeks(week - 1);
        return Json.obj("points", points, "badgeChallengeId", null, "badgeTimestampUtc", badgeUtc,
                "badgeTypeId", badgeUtc == null ? null : 1, "completedTasks", completed, "id", me.id + "-" + week,
                "joinDateUtc", me.joinedUtc, "weekStart", start.toString(),
                "weekNumber", week, "hearts", null);
    }

    private static long availableBadges(Store store, Store.Participant me) {
        long earned = 0;
        for (long week = 1; week <= weekNumber(me, Instant.now()); week++) {
            if (weekPoints(store, me, week).get("badgeTypeId") != null) earned++;
        }
        long spent = me.redemptions.stream().mapToLong(r -> Json.num(r.get("countWeeklyBadges"), 0)).sum();
        return earned - spent;
    }

    private static Map<String, Object> saveHealthProfile(Store store, Store.Participant me, Map<String, Object> item) {
        if (item.get("id") == null || item.get("results") == null) throw new ApiError(400, 400, "A health profile needs id and results");
        Map<String, Object> profile = Json.obj("finishedAt", item.get("finishedAt"), "id", item.get("id"),
                "results", Json.copy(item.get("results")), "type", Json.num(item.get("type"), 0), "versNr", ++store.syncVersion);
        me.healthProfiles.put(Json.str(item.get("id")), profile);
        return profile;
    }

    /**
     * The participant's checkups: the examinations of the data (checkup.json's "checkups", each
     * with the key that decrypts it), copied to the participant on first sight, and the checkups
     * made from the questionnaire's answers.
     */
    private static Map<String, Map<String, Object>> checkups(Store store, Store.Participant me) {
        for (Object item : Json.list(store.dataMap("checkup").get("checkups"))) {
            Map<String, Object> checkup = Json.map(item);
            me.checkups.computeIfAbsent(Json.str(checkup.get("id")), id -> Json.map(Json.copy(checkup)));
        }
        return me.checkups;
    }

    /** A checkup opened with its key; a checkup of the data opens with its own key only. */
    private static Map<String, Object> checkup(Store store, Store.Participant me, String id, String key) {
        Map<String, Object> checkup = checkups(store, me).get(id);
        if (checkup == null) throw new ApiError(404, 404, "No checkup " + id);
        if (checkup.get("key") != null && !checkup.get("key").equals(key)) throw new ApiError(400, 400, "The key does not open checkup " + id);
        return checkup;
    }

    /**
     * The checkup's result pages, evaluated from its answers against the questionnaire: one block
     * per answered question, telling the chosen option or the value with its unit, rated by
     * whether the value lies within the question's range; an answered question with a detail page
     * (checkup.json's "detailPages") adds the page's row and the page.
     */
    private static Map<String, Object> checkupReply(Store store, Map<String, Object> checkup) {
        Map<String, Object> layout = store.dataMap("checkup");
        String checkupId = Json.str(checkup.get("id"));
        String pageId = checkupId + "-result";
        List<Object> blocks = new ArrayList<>();
        List<Object> pages = new ArrayList<>();
        int position = 0;
        for (Object item : Json.list(checkup.get("answers"))) {
            Map<String, Object> answer = Json.map(item);
            Map<String, Object> question = question(store, Json.str(answer.get("questionId")));
            if (question == null) continue;
            Object value = answer.get("value");
            String text = null;
            for (Object o : Json.list(question.get("options"))) {
                Map<String, Object> option = Json.map(o);
                if (value != null && Json.dbl(option.get("value"), Double.NaN) == Json.dbl(value, Double.NaN)) text = Json.str(option.get("text"));
            }
            if (text == null) {
                text = value == null ? "-" : Json.str(value) + (question.get("unit") == null ? "" : " " + question.get("unit"));
            }
            int valuation = 0;
            if (value != null && question.get("minValue") != null && question.get("maxValue") != null) {
                double v = Json.dbl(value, 0);
                valuation = v >= Json.dbl(question.get("minValue"), 0) && v <= Json.dbl(question.get("maxValue"), 0) ? 1 : 2;
            }
            String blockId = pageId + "-" + position;
            blocks.add(block(blockId, pageId, position, layout.get("blockType"), question.get("text"), valuation, null,
                    List.of(paragraph(blockId, layout.get("paragraphType"), valuation, text, value instanceof Number ? value : null))));
            position++;
            // The question's detail page: a bold row followed by the detail block that names the
            // page (the block's id is the page's id, as the app opens the bold row's next block).
            for (Object d : Json.list(layout.get("detailPages"))) {
                Map<String, Object> detail = Json.map(d);
                if (!question.get("id").equals(detail.get("questionId"))) continue;
                String detailId = checkupId + "-" + Json.str(detail.get("id"));
                blocks.add(block(pageId + "-" + position, pageId, position++, ReportBlock.BOLD, detail.get("headline"), 0, null, List.of()));
                blocks.add(block(detailId, pageId, position++, ReportBlock.DETAIL, detail.get("headline"), 0, null, List.of()));
                pages.add(detailPage(store, detail, detailId, checkupId));
            }
        }
        Map<String, Object> page = Json.obj("id", pageId, "blocks", blocks, "designation", layout.get("designation"),
                "headline", layout.get("name"), "imageKey", null, "pageType", layout.get("pageType"), "subHeadline", null,
                "checkupId", checkupId, "untersuchungKey", null, "goalCategoryId", null);
        pages.add(0, page);
        return Json.obj("pages", pages, "recommendationsPages", null, "name", layout.get("name"),
                "description", layout.get("description"), "id", checkupId, "date", checkup.get("date"), "status", checkup.get("status"));
    }

    /** The block types of the app's report (app.report.type.ReportSectionType) that the result pages use. */
    private static final class ReportBlock {
        static final int HEADING = 2, BOLD = 3, DETAIL = 14, GOAL = 21;
    }

    private static Map<String, Object> block(String id, String pageId, int position, Object blockType, Object headline,
                                             int valuation, String pageTargetId, List<Object> paragraphs) {
        return Json.obj("id", id, "pageId", pageId, "position", position, "blockType", blockType,
                "headline1", headline, "headline2", null, "headline3", null, "historicValuation", 0,
                "imageKey", null, "videoKey", null, "valuation", valuation, "pageTargetId", pageTargetId, "paragraphs", paragraphs);
    }

    /** A block's one paragraph, with its text and, for a number, its value. */
    private static Map<String, Object> paragraph(String blockId, Object paragraphType, int valuation, Object text, Object value) {
        return Json.obj("id", blockId + "-p", "blockId", blockId, "position", 0, "historicValuation", 0, "imageKey", null,
                "paragraphType", paragraphType, "valuation", valuation, "chart", null, "text", text, "value", value,
                "pageTargetId", null, "tableRow", null);
    }

    /**
     * A question's detail page (checkup.json's "detailPages"): its texts, each a text block with
     * its paragraph, and its goal suggestions, each a goal block with the goal's name that targets
     * the goal (goals.json).
     */
    private static Map<String, Object> detailPage(Store store, Map<String, Object> detail, String pageId, String checkupId) {
        List<Object> blocks = new ArrayList<>();
        int position = 0;
        for (Object t : Json.list(detail.get("texts"))) {
            Map<String, Object> text = Json.map(t);
            String blockId = pageId + "-" + position;
            blocks.add(block(blockId, pageId, position++, ReportBlock.HEADING, text.get("headline"), 0, null,
                    List.of(paragraph(blockId, 1, 0, text.get("text"), null))));
        }
        for (Object g : Json.list(detail.get("goalIds"))) {
            Map<String, Object> goal = store.find(store.dataList("goals"), Json.str(g), "goal");
            blocks.add(block(pageId + "-" + position, pageId, position++, ReportBlock.GOAL, goal.get("name"), 0, Json.str(g), List.of()));
        }
        return Json.obj("id", pageId, "blocks", blocks, "designation", detail.get("id"), "headline", detail.get("headline"),
                "imageKey", null, "pageType", detail.get("pageType"), "subHeadline", null, "checkupId", checkupId,
                "untersuchungKey", null, "goalCategoryId", null);
    }

    private static Map<String, Object> question(Store store, String id) {
        for (Object group : Json.list(store.dataMap("questionnaire").get("groups"))) {
            for (Object question : Json.list(Json.map(group).get("questions"))) {
                if (Json.map(question).get("id").equals(id)) return Json.map(question);
            }
        }
        return null;
    }

    /** A one-page PDF with the given lines of text (Helvetica), for the redemption confirmation. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 780 Td 20 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").replaceAll("[^\\x20-\\x7e]", "?"))
                    .append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
