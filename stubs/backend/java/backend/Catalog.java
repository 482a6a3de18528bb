// Stand-in for the SDK's backend, used by tests and the example run: the placements and offers
// read from backend/placements.json, turned into the JSON the SDK's response models read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data file holds placements (groups list offer keys) and offers (card, detail and checkpoint
 * fields in one object). A TIME_BASED checkpoint's targetValue is minutes of playtime; LEVEL
 * checkpoints use targetCount. Everything per user (progress, completion, premium unlock) is
 * computed here from the user's playtime and claims.
 */
final class Catalog {
    static final String RESOURCE = "/backend/placements.json";

    // Offer fields that go into an offer card (Offer model) and into the detail (GameDetail model).
    private static final String[] CARD_FIELDS = {
        "bundleID", "title", "subTitle", "clickUrl", "description", "action",
        "horizontalCardImageUrl", "verticalCardImageUrl", "actionButtonTitle",
        "cardBackgroundColor", "actionButtonBackgroundColor", "actionButtonTextColor",
        "cardIconImageUrl", "titleTextColor", "cardLabel", "cardLabelTextColor",
        "cardLabelBackgroundColor", "cardLabelIconUrl", "isPremiumOffer", "premiumUnlockCoinAmount"
    };
    private static final String[] DETAIL_FIELDS = {
        "title", "subTitle", "description", "bundleID", "cardIconImageUrl", "offerDetailButtonLabel",
        "mediaUrl", "videoUrl", "clickUrl", "offerSource", "action", "isPlaytimeHandledByOffer",
        "impressionURL"
    };

    static final String TIME_BASED = "TIME_BASED";
    static final String LEVEL = "LEVEL";

    private final JsonObject placements;
    private final JsonObject offers;

    private Catalog(JsonObject root) {
        this.placements = root.getAsJsonObject("placements");
        this.offers = root.getAsJsonObject("offers");
        validate();
    }

    static Catalog load() {
        try (InputStream in = Catalog.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException(RESOURCE + " is not on the classpath");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Catalog(JsonParser.parseReader(reader).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + RESOURCE, e);
        }
    }

    /** Fails fast on a data file the server could not serve consistently. */
    private void validate() {
        if (placements == null || offers == null) {
            throw new IllegalStateException(RESOURCE + " needs 'placements' and 'offers' objects");
        }
        for (Map.Entry<String, JsonElement> placement : placements.entrySet()) {
            for (JsonElement group : placement.getValue().getAsJsonObject().getAsJsonArray("offerGroups")) {
                for (JsonElement key : group.getAsJsonObject().getAsJsonArray("offers")) {
                    if (!offers.has(key.getAsString())) {
                        throw new IllegalStateException("Placement " + placement.getKey()
                            + " refers to unknown offer " + key.getAsString());
                    }
                }
            }
        }
        Set<Integer> ids = new HashSet<>();
        for (Map.Entry<String, JsonElement> offer : offers.entrySet()) {
            for (JsonElement element : checkpoints(offer.getKey())) {
                JsonObject checkpoint = element.getAsJsonObject();
                if (!ids.add(checkpoint.get("id").getAsInt())) {
                    throw new IllegalStateException("Duplicate checkpoint id " + checkpoint.get("id"));
                }
                if (TIME_BASED.equals(str(checkpoint, "checkpointType")) && thresholdSeconds(checkpoint) <= 0) {
                    throw new IllegalStateException("Checkpoint " + checkpoint.get("id") + " needs a positive targetValue");
                }
            }
        }
    }

    /** The placement with each group's offer keys expanded into offer cards, or null if unknown. */
    JsonObject placement(String placementId, UserAccount user) {
        JsonElement stored = placements.get(placementId);
        if (stored == null) {
            return null;
        }
        JsonObject placement = stored.deepCopy().getAsJsonObject();
        for (JsonElement element : placement.getAsJsonArray("offerGroups")) {
            JsonObject group = element.getAsJsonObject();
            JsonArray cards = new JsonArray();
            for (JsonElement key : group.getAsJsonArray("offers")) {
                cards.add(offerCard(key.getAsString(), user));
            }
            group.add("offers", cards);
        }
        return placement;
    }

    /** The offer's detail with its checkpoints filled in for this user, or null if unknown. */
    JsonObject offerDetail(String offerKey, UserAccount user) {
        JsonObject offer = offer(offerKey);
        if (offer == null) {
            return null;
        }
        JsonObject detail = copyFields(offer, DETAIL_FIELDS);
        JsonArray checkpoints = new JsonArray();
        for (JsonElement element : checkpoints(offerKey)) {
            checkpoints.add(checkpointFor(offer, element.getAsJsonObject(), user));
        }
        detail.add("checkpoints", checkpoints);
        return detail;
    }

    /**
     * The offer a playtime event's appId belongs to: the one whose bundleID matches (the SDK sends
     * package names), else an offer key given directly; null when neither matches.
     */
    String offerKeyForApp(String appId) {
        for (Map.Entry<String, JsonElement> offer : offers.entrySet()) {
            if (appId.equals(str(offer.getValue().getAsJsonObject(), "bundleID"))) {
                return offer.getKey();
            }
        }
        return offers.has(appId) ? appId : null;
    }

    JsonObject offer(String offerKey) {
        JsonElement offer = offers.get(offerKey);
        return offer == null ? null : offer.getAsJsonObject();
    }

    /** The offer's checkpoints as stored, in data file order. */
    List<JsonObject> checkpoints(String offerKey) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject offer = offer(offerKey);
        JsonArray stored = offer == null ? null : offer.getAsJsonArray("checkpoints");
        if (stored != null) {
            stored.forEach(element -> list.add(element.getAsJsonObject()));
        }
        return list;
    }

    /** Offers flagged "ipqsRefused" stand for an IPQS refusal: their details are answered with 482. */
    boolean isIpqsRefused(String offerKey) {
        JsonObject offer = offer(offerKey);
        return offer != null && bool(offer, "ipqsRefused");
    }

    /** Playtime needed for a TIME_BASED checkpoint: targetValue minutes, in seconds. */
    static long thresholdSeconds(JsonObject checkpoint) {
        JsonElement minutes = checkpoint.get("targetValue");
        return minutes == null || minutes.isJsonNull() ? 0 : Math.round(minutes.getAsDouble() * 60);
    }

    /** Only unblocked TIME_BASED checkpoints can be earned through playtime. */
    static boolean isClaimableByPlaytime(JsonObject checkpoint) {
        return TIME_BASED.equals(str(checkpoint, "checkpointType")) && !bool(checkpoint, "isBlocked");
    }

    private JsonObject offerCard(String offerKey, UserAccount user) {
        JsonObject offer = offer(offerKey);
        JsonObject card = copyFields(offer, CARD_FIELDS);
        long played = user.playtimeSeconds(str(offer, "bundleID"));

        // Progress values describe the first time-based checkpoint still open, or the last one
        // once all are done; minutes, like targetValue.
        JsonObject closest = null;
        for (JsonObject checkpoint : checkpoints(offerKey)) {
            if (!TIME_BASED.equals(str(checkpoint, "checkpointType"))) {
                continue;
            }
            closest = checkpoint;
            if (!user.hasClaimed(checkpoint.get("id").getAsInt())) {
                break;
            }
        }
        if (closest != null) {
            card.addProperty("targetValueOfClosestToFinishCheckpoint", closest.get("targetValue").getAsDouble());
            card.addProperty("currentValueOfClosestToFinishCheckpoint", minutes(played));
        }

        // A premium offer unlocks once the user's earned coins reach its unlock amount.
        boolean premium = bool(offer, "isPremiumOffer");
        JsonElement unlock = offer.get("premiumUnlockCoinAmount");
        long unlockAmount = unlock == null || unlock.isJsonNull() ? 0 : unlock.getAsLong();
        card.addProperty("isPremiumUnlocked", premium && user.totalEarnedCoins() >= unlockAmount);
        return card;
    }

    private static JsonObject checkpointFor(JsonObject offer, JsonObject stored, UserAccount user) {
        JsonObject checkpoint = stored.deepCopy();
        int id = stored.get("id").getAsInt();
        if (TIME_BASED.equals(str(stored, "checkpointType"))) {
            long played = user.playtimeSeconds(str(offer, "bundleID"));
            long threshold = thresholdSeconds(stored);
            double target = stored.get("targetValue").getAsDouble();
            checkpoint.addProperty("targetCount", target);
            checkpoint.addProperty("currentCount", minutes(played));
            checkpoint.addProperty("isCompleted", user.hasClaimed(id));
            checkpoint.addProperty("viewProgress", (int) Math.min(100, played * 100 / threshold));
        } else {
            // No level events reach this server, so level checkpoints never advance.
            double target = stored.get("targetCount").getAsDouble();
            checkpoint.addProperty("targetValue", target);
            checkpoint.addProperty("currentCount", 0.0);
            checkpoint.addProperty("isCompleted", false);
            checkpoint.addProperty("viewProgress", 0);
        }
        return checkpoint;
    }

    /** Seconds as minutes, rounded to two decimals. */
    private static double minutes(long seconds) {
        return Math.round(seconds * 100.0 / 60) / 100.0;
    }

    private static JsonObject copyFields(JsonObject from, String[] fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            JsonElement value = from.get(field);
            if (value != null) {
                to.add(field, value.deepCopy());
            }
        }
        return to;
    }

    static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean bool(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }
}
