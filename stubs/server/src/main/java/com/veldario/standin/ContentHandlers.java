// Stand-in for the app's backend, written from the app's own client code: the content that the
// app reads (GoalService's goals, OffersApi, FeedService, FaqService, TextService,
// ExplanationService, MediaBundleApi and the custom media of MediaUrlResolver, TrackingService,
// the questionnaire and the services), all read from the JSON files in data/.
package com.veldario.standin;

import com.veldario.standin.StandInServer.ApiError;
import com.veldario.standin.StandInServer.Call;
import com.veldario.standin.StandInServer.Reply;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class ContentHandlers {
    private ContentHandlers() {}

    static void register(StandInServer server) {
        Store store = server.store;

        server.route("GET", "mobileAppApi/v2/goals", c -> Json.copy(store.data("goals")));
        server.route("POST", "mobileAppApi/v2/goals", c -> personalise(store.dataList("goals"), c));

        server.route("GET", "mobileAppApi/v1/offerCategories", c -> offerCategories(store, store.dataList("offerCategories")));
        server.route("POST", "mobileAppApi/v1/offerCategories", c -> offerCategories(store, personalise(store.dataList("offerCategories"), c)));
        server.route("GET", "mobileAppApi/v1/offerGroups/{groupId}", c -> {
            Map<String, Object> group = Json.map(Json.copy(store.find(store.dataList("offerGroups"), c.param("groupId"), "offer group")));
            List<Object> infos = new ArrayList<>();
            for (Object offer : Json.list(group.get("offers"))) {
                infos.add(Json.pick(Json.map(offer), "duration", "durationUnit", "filterTag", "id", "imageMediaBundleName",
                        "name", "offerTypeId", "position", "level"));
            }
            group.put("offers", infos);
            return group;
        });
        server.route("GET", "mobileAppApi/v1/offerGroups/{groupId}/offers/{offerId}", c -> {
            Map<String, Object> group = store.find(store.dataList("offerGroups"), c.param("groupId"), "offer group");
            return Json.copy(store.find(Json.list(group.get("offers")), c.param("offerId"), "offer"));
        });
        server.route("GET", "mobileAppApi/v1/offers/{offerId}", c -> {
            for (Object item : store.dataList("offerGroups")) {
                Map<String, Object> group = Json.map(item);
                for (Object offer : Json.list(group.get("offers"))) {
                    if (c.param("offerId").equals(Json.map(offer).get("id"))) {
                        Map<String, Object> reply = Json.map(Json.copy(group));
                        reply.put("offers", List.of(Json.copy(offer)));
                        return reply;
                    }
                }
            }
            throw new ApiError(404, 404, "No offer " + c.param("offerId"));
        });

        server.route("GET", "mobileAppApi/v2/feeds/numberOfItems/{numberOfItems}", c ->
                feedPage(store, 1, (int) Json.num(c.param("numberOfItems"), 10)));
        server.route("GET", "mobileAppApi/v2/feeds/startNumber/{startNumber}/numberOfItems/{numberOfItems}", c ->
                feedPage(store, (int) Json.num(c.param("startNumber"), 1), (int) Json.num(c.param("numberOfItems"), 10)));
        server.route("GET", "mobileAppApi/v2/feeds/lastModifications/{versionNumber}", c -> {
            long since = Json.num(c.param("versionNumber"), 0);
            List<Map<String, Object>> visible = visibleFeeds(store);
            List<Object> added = new ArrayList<>();
            List<Object> deleted = new ArrayList<>();
            for (Object item : store.dataList("feeds")) {
                Map<String, Object> feed = Json.map(item);
                if (Json.num(feed.get("versionNumber"), 0) <= since) continue;
                if (visible.contains(feed)) added.add(listItem(feed, visible.indexOf(feed) + 1));
                else deleted.add(listItem(feed, 0));
            }
            return Json.obj("latestVersionNumber", latestFeedVersion(store), "maxNumberOfItemsReached", false,
                    "latestSequentialNumber", visible.size(), "new", added, "modified", List.of(), "deleted", deleted);
        });
        server.route("GET", "mobileAppApi/v2/feeds/{feedId}", c -> Json.copy(store.find(store.dataList("feeds"), c.param("feedId"), "feed")));

        server.route("GET", "mobileAppApi/v1/faqs", c -> Json.copy(store.data("faqs")));

        server.route("GET", "mobileAppApi/v2/text/{key}", c -> {
            Object text = store.dataMap("texts").get(c.param("key"));
            if (text == null) throw new ApiError(404, 404, "No text " + c.param("key"));
            return Json.copy(text);
        });

        server.route("GET", "mobileAppApi/v2/explanations", c -> Json.copy(store.data("explanations")));

        server.route("GET", "mobileAppApi/v3/mediaBundles/{versionNumber}", c -> {
            Map<String, Object> media = store.dataMap("media");
            long latest = Json.num(media.get("latestVersionNumber"), 0);
            // Only a client holding an older version gets the bundles again.
            List<Object> bundles = Json.num(c.param("versionNumber"), 0) < latest
                    ? Json.list(Json.copy(media.get("mediaBundles"))) : List.of();
            return Json.obj("latestVersionNumber", latest, "mediaBundles", bundles);
        });
        // The custom media that MediaUrlResolver builds URLs for: a plain one-colour placeholder.
        server.open("GET", "MobileAppApi/v2/media/custom/{mediaCode}", c -> Reply.bytes("image/png", placeholder(c.param("mediaCode"))));
        // The documents that the feeds' references link to (the app's PDF screen downloads them
        // without the backend's signature): a one-page PDF with the lines of data/documents.json.
        server.open("GET", "documents/{name}", c -> {
            Object lines = store.dataMap("documents").get(c.param("name"));
            if (lines == null) throw new ApiError(404, 404, "No document " + c.param("name"));
            return Reply.bytes("application/pdf", ProgrammeHandlers.pdf(Json.list(lines).stream().map(String::valueOf).toList()));
        });

        server.route("GET", "mobileAppApi/v1/tracking/trackers", c -> Json.copy(store.data("trackers")));

        // Assumed paths: QuestionnaireService and ServicesService are not in the first commit; their
        // callers fetch one questionnaire (QuestionnaireResponse) and the services page for a
        // version number (ServicesResponse), like the media bundles.
        server.route("GET", "mobileAppApi/v1/questionnaire", c -> Json.copy(store.data("questionnaire")));
        server.route("GET", "mobileAppApi/v1/services/{versionNumber}", c -> {
            Map<String, Object> services = store.dataMap("services");
            long latest = Json.num(services.get("latestVersionNumber"), 0);
            Object data = Json.num(c.param("versionNumber"), 0) < latest ? Json.copy(services.get("serviceData")) : null;
            return Json.obj("latestVersionNumber", latest, "serviceData", data);
        });
    }

    /**
     * Orders items by how well their tags fit the participant's lifestyle values: the sum of the
     * values whose names are among the item's tags, highest first; ties keep the data order.
     */
    static List<Object> personalise(List<Object> items, Call c) {
        Map<String, Double> values = new HashMap<>();
        for (Object item : Json.list(c.jsonObject().get("items"))) {
            Map<String, Object> pair = Json.map(item);
            values.merge(String.valueOf(pair.get("name")).toLowerCase(), Json.dbl(pair.get("value"), 0), Double::sum);
        }
        List<Object> sorted = new ArrayList<>(Json.list(Json.copy(items)));
        sorted.sort(Comparator.comparingDouble((Object item) -> {
            String tags = Json.str(Json.map(item).get("tags"));
            if (tags == null) return 0.0;
            return -Arrays.stream(tags.toLowerCase().split("[,;\\s]+")).mapToDouble(t -> values.getOrDefault(t, 0.0)).sum();
        }));
        return sorted;
    }

    private static List<Object> offerCategories(Store store, List<Object> categories) {
        List<Object> reply = new ArrayList<>();
        for (Object item : categories) {
            Map<String, Object> category = Json.map(Json.copy(item));
            List<Object> groups = new ArrayList<>();
            for (Object groupId : Json.list(category.get("groups"))) {
                Map<String, Object> group = store.find(store.dataList("offerGroups"), String.valueOf(groupId), "offer group");
                groups.add(Json.pick(group, "description", "executionTypeId", "id", "imageMediaBundleName", "name",
                        "position", "supplier", "supplierAppLink", "supplierImageHeightTypeId"));
            }
            category.put("groups", groups);
            reply.add(category);
        }
        return reply;
    }

    /** The feeds shown now (between availableFromUtc and availableUntilUtc), by position. */
    private static List<Map<String, Object>> visibleFeeds(Store store) {
        Instant now = Instant.now();
        List<Map<String, Object>> visible = new ArrayList<>();
        for (Object item : store.dataList("feeds")) {
            Map<String, Object> feed = Json.map(item);
            String from = Json.str(feed.get("availableFromUtc"));
            String until = Json.str(feed.get("availableUntilUtc"));
            if (from != null && Instant.parse(from).isAfter(now)) continue;
            if (until != null && Instant.parse(until).isBefore(now)) continue;
            visible.add(feed);
        }
        visible.sort(Comparator.comparingLong(f -> Json.num(f.get("position"), 0)));
        return visible;
    }

    private static long latestFeedVersion(Store store) {
        return store.dataList("feeds").stream().mapToLong(f -> Json.num(Json.map(f).get("versionNumber"), 0)).max().orElse(0);
    }

    private static Map<String, Object> listItem(Map<String, Object> feed, int sequentialNumber) {
        Map<String, Object> item = Json.pick(feed, "id", "availableFromUtc", "availableUntilUtc", "classification",
                "classificationFeed", "formatTypeId", "imageFeedBundleName", "itemTypeId", "position", "title",
                "titleFeed", "teaser", "symbol", "active", "pictureCredits");
        if (item.get("active") == null) item.put("active", true);
        item.put("sequentialNumber", sequentialNumber);
        return item;
    }

    /** A window of the visible feeds, numbered from 1 in their order. */
    private static Map<String, Object> feedPage(Store store, int start, int count) {
        List<Map<String, Object>> visible = visibleFeeds(store);
        List<Object> items = new ArrayList<>();
        int first = Math.max(start, 1);
        for (int n = first; n < first + count && n <= visible.size(); n++) items.add(listItem(visible.get(n - 1), n));
        int next = first + count;
        String nextUrl = next <= visible.size() ? "mobileAppApi/v2/feeds/startNumber/" + next + "/numberOfItems/" + count : null;
        return Json.obj("feedItems", items, "nextRequestUrl", nextUrl, "paramCurrentSequentialNumber", visible.size(),
                "paramNumberOfItems", count, "paramStartNumber", first, "latestVersionNumber", latestFeedVersion(store));
    }

    /** A copy of a reply with "{base}" in its strings replaced by this server's address, as the app reached it. */
    static Object withBase(Object value, Call c) {
        if (value instanceof String s) return s.replace("{base}", c.base());
        if (value instanceof Map<?, ?> m) {
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            m.forEach((k, v) -> map.put(String.valueOf(k), withBase(v, c)));
            return map;
        }
        if (value instanceof List<?> l) {
            List<Object> list = new ArrayList<>();
            l.forEach(v -> list.add(withBase(v, c)));
            return list;
        }
        return value;
    }

    private static byte[] placeholder(String code) throws Exception {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((code.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
