// Stand-in for the SDK's backend, used by tests and the example run: serves the endpoints of
// api.ApiService on 127.0.0.1 with in-memory state and the data in backend/placements.json.
package backend;

import app.util.AesEncryptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Every response is JSON {code, message, data}; errors use the same code as the HTTP status (400,
 * 401, 404, 405, 482, 500), which ApiErrorInterceptor maps to NotAuthorizedException (401),
 * UserNotAuthorizedForIpqsScoreException (482: the details of an offer flagged "ipqsRefused" in
 * the data file) or CommonException. Guests are identified by deviceInfo.deviceHwId. Tokens stay
 * valid for the server's lifetime, including after a refresh. Playtime arrives in seconds; a
 * TIME_BASED checkpoint's targetValue in the data file is minutes.
 */
public final class BackendServer {
    private static final String PREFIX = "/v1/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Catalog catalog;
    private final SecureRandom random = new SecureRandom();

    // State, guarded by lock.
    private final Object lock = new Object();
    private final Map<String, UserAccount> usersByDevice = new HashMap<>();
    private final Map<String, UserAccount> usersByToken = new HashMap<>();
    private int nextUserId = 1;
    private int nextClaimId = 1;
    private long lastTick;

    private BackendServer(HttpServer server, ExecutorService executor, Catalog catalog) {
        this.server = server;
        this.executor = executor;
        this.catalog = catalog;
    }

    /** Starts a server on a free loopback port with fresh state. */
    public static BackendServer start() {
        Catalog catalog = Catalog.load();
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot bind the stand-in backend", e);
        }
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-backend");
            thread.setDaemon(true);
            return thread;
        });
        BackendServer backend = new BackendServer(http, executor, catalog);
        http.createContext("/", backend::handle);
        http.setExecutor(executor);
        http.start();
        return backend;
    }

    /** "http://127.0.0.1:PORT/v1/", the base URL the SDK's Retrofit client expects. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** The external user id stored for the device's guest user, or null. */
    public String extUserIdOf(String deviceHwId) {
        synchronized (lock) {
            UserAccount user = usersByDevice.get(deviceHwId);
            return user == null ? null : user.extUserId;
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private record Reply(int status, String message, JsonElement data) {
        static Reply ok(JsonElement data) {
            return new Reply(200, "OK", data);
        }

        static Reply error(int status, String message) {
            return new Reply(status, message, JsonNull.INSTANCE);
        }
    }

    private void handle(HttpExchange exchange) {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (lock) {
                reply = dispatch(exchange, body);
            }
        } catch (BadRequest e) {
            reply = Reply.error(400, e.getMessage());
        } catch (Exception e) {
            reply = Reply.error(500, "Internal error: " + e);
        }
        try {
            send(exchange, reply);
        } catch (IOException ignored) {
            // The client went away; nothing left to do.
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(HttpExchange exchange, byte[] body) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path == null || !path.startsWith(PREFIX)) {
            return Reply.error(404, "Unknown endpoint " + path);
        }
        String route = path.substring(PREFIX.length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());

        if (route.equals("login/guest")) {
            return method.equals("POST") ? guestLogin(body) : wrongMethod(method, route);
        }

        String expected = expectedMethod(route);
        if (expected == null) {
            return Reply.error(404, "Unknown endpoint " + path);
        }
        if (!expected.equals(method)) {
            return wrongMethod(method, route);
        }
        UserAccount user = authenticate(exchange.getRequestHeaders());
        if (user == null) {
            return Reply.error(401, "Missing or unknown bearer token");
        }

        if (route.equals("login/refreshToken")) {
            return loginReply(user);
        } else if (route.equals("dev/getSystemTime")) {
            return Reply.ok(new JsonPrimitive(tick()));
        } else if (route.equals("userInfo/updateExtUserId")) {
            return updateExtUserId(user, query.get("extUserId"));
        } else if (route.equals("encPlaytimeEvents")) {
            return playtimeEvents(user, body);
        } else if (route.equals("offer/claims/history/byDate")) {
            return claimsHistory(user, query.get("date"));
        } else if (route.startsWith("offer/placementDetails/")) {
            String placementId = route.substring("offer/placementDetails/".length());
            JsonObject placement = catalog.placement(placementId, user);
            return placement == null ? Reply.error(404, "Unknown placement " + placementId) : Reply.ok(placement);
        } else {
            String offerKey = route.substring("offer/details/".length());
            if (catalog.isIpqsRefused(offerKey)) {
                return Reply.error(482, "User not authorized for the offer's IPQS score");
            }
            // offerGroupTitle only says which group the tap came from; the detail is the same.
            JsonObject detail = catalog.offerDetail(offerKey, user);
            if (detail == null) {
                return Reply.error(404, "Unknown offer " + offerKey);
            }
            detail.addProperty("clickId", UUID.randomUUID().toString());
            return Reply.ok(detail);
        }
    }

    /** The method a known route takes, or null when the route is unknown. */
    private static String expectedMethod(String route) {
        switch (route) {
            case "login/refreshToken":
            case "encPlaytimeEvents":
                return "POST";
            case "dev/getSystemTime":
            case "offer/claims/history/byDate":
                return "GET";
            case "userInfo/updateExtUserId":
                return "PUT";
            default:
                break;
        }
        if (isSingleSegmentUnder(route, "offer/placementDetails/") || isSingleSegmentUnder(route, "offer/details/")) {
            return "GET";
        }
        return null;
    }

    private static boolean isSingleSegmentUnder(String route, String prefix) {
        return route.startsWith(prefix) && route.length() > prefix.length()
            && route.indexOf('/', prefix.length()) < 0;
    }

    private static Reply wrongMethod(String method, String route) {
        return Reply.error(405, method + " is not supported on " + route);
    }

    // --- login ---

    private Reply guestLogin(byte[] body) {
        JsonObject request = parseObject(new String(body, StandardCharsets.UTF_8));
        JsonElement deviceElement = request.get("deviceInfo");
        if (deviceElement == null || !deviceElement.isJsonObject()) {
            throw new BadRequest("deviceInfo is required");
        }
        JsonObject deviceInfo = deviceElement.getAsJsonObject();
        String deviceHwId = Catalog.str(deviceInfo, "deviceHwId");
        if (deviceHwId == null || deviceHwId.isBlank()) {
            throw new BadRequest("deviceInfo.deviceHwId is required");
        }
        UserAccount user = usersByDevice.computeIfAbsent(deviceHwId,
            id -> new UserAccount(nextUserId++, UUID.randomUUID().toString(), id));
        String country = Catalog.str(deviceInfo, "countryCode");
        if (country != null && !country.isBlank()) {
            user.countryCode = country;
        }
        return loginReply(user);
    }

    /** Issues a fresh token for the user; earlier tokens keep working. */
    private Reply loginReply(UserAccount user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        usersByToken.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", profile(user));
        return Reply.ok(data);
    }

    /** ProfileData for a guest; coins and totalEarnedCoins are the sum of the user's claims. */
    private static JsonObject profile(UserAccount user) {
        long earned = user.totalEarnedCoins();
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.id);
        profile.add("invitedUserKeyId", JsonNull.INSTANCE);
        profile.addProperty("userKeyId", user.userKeyId);
        profile.add("email", JsonNull.INSTANCE);
        profile.addProperty("username", "guest" + user.id);
        profile.add("age", JsonNull.INSTANCE);
        profile.add("sex", JsonNull.INSTANCE);
        profile.add("avatarUrl", JsonNull.INSTANCE);
        profile.addProperty("isEmailVerified", false);
        profile.addProperty("isGuest", true);
        profile.addProperty("isActive", true);
        profile.addProperty("isAutoOptimizationRewardAvailable", false);
        profile.addProperty("isCompleteProfileRewardAvailable", false);
        profile.addProperty("dailyRewardAvailable", false);
        profile.addProperty("coins", (int) Math.min(Integer.MAX_VALUE, earned));
        profile.addProperty("consecutiveDailyRewardDays", 0);
        profile.addProperty("hasPassword", false);
        profile.addProperty("isDailyRewardClaimed", false);
        profile.addProperty("passwordAvailable", false);
        profile.addProperty("numSpins", 0);
        profile.addProperty("numRewardedSpins", 0);
        profile.addProperty("countryCode", user.countryCode);
        profile.add("cid", JsonNull.INSTANCE);
        profile.addProperty("totalEarnedCoins", earned);
        profile.addProperty("isEnforcedVerificationPassed", true);
        return profile;
    }

    /** The user for a known "Bearer TOKEN" Authorization value; the SDK may send more than one. */
    private UserAccount authenticate(Headers headers) {
        List<String> values = headers.get("Authorization");
        if (values == null) {
            return null;
        }
        for (String value : values) {
            if (value.regionMatches(true, 0, "Bearer ", 0, 7)) {
                UserAccount user = usersByToken.get(value.substring(7).trim());
                if (user != null) {
                    return user;
                }
            }
        }
        return null;
    }

    // --- user info ---

    private static Reply updateExtUserId(UserAccount user, String extUserId) {
        if (extUserId == null || extUserId.isBlank()) {
            throw new BadRequest("extUserId is required");
        }
        user.extUserId = extUserId;
        return Reply.ok(JsonNull.INSTANCE);
    }

    // --- playtime and claims ---

    /** One playtime event as sent in PlayTimeEventsRequest. */
    private record PlaytimeEvent(long seconds, String appId, String eventValidationId) {
    }

    /**
     * Decrypts the body, adds each event's seconds to the user's total for its app, and records a
     * claim for every unblocked time-based checkpoint of that app's offer the total now reaches,
     * once per checkpoint. Replies with the last claim recorded by this call, or null. Events
     * without positive playTime or appId, or with an eventValidationId already seen, are skipped.
     */
    private Reply playtimeEvents(UserAccount user, byte[] body) {
        JsonObject request = parseObject(decrypt(new String(body, StandardCharsets.UTF_8).trim()));
        // Everything is parsed before anything is applied, so a bad request changes no state.
        List<PlaytimeEvent> events = new ArrayList<>();
        JsonElement list = request.get("playTimeEvents");
        if (list != null && !list.isJsonNull()) {
            if (!list.isJsonArray()) {
                throw new BadRequest("playTimeEvents must be a list");
            }
            for (JsonElement element : list.getAsJsonArray()) {
                events.add(parseEvent(element));
            }
        }
        JsonObject lastClaim = null;
        for (PlaytimeEvent event : events) {
            JsonObject claim = applyEvent(user, event);
            if (claim != null) {
                lastClaim = claim;
            }
        }
        return Reply.ok(lastClaim == null ? JsonNull.INSTANCE : lastClaim);
    }

    private static PlaytimeEvent parseEvent(JsonElement element) {
        try {
            JsonObject event = element.getAsJsonObject();
            JsonElement playTime = event.get("playTime");
            long seconds = playTime == null || playTime.isJsonNull() ? 0 : playTime.getAsLong();
            return new PlaytimeEvent(seconds, Catalog.str(event, "appId"), Catalog.str(event, "eventValidationId"));
        } catch (RuntimeException e) {
            throw new BadRequest("Malformed playtime event: " + element);
        }
    }

    /** Returns the last claim the event caused, or null. */
    private JsonObject applyEvent(UserAccount user, PlaytimeEvent event) {
        String appId = event.appId();
        if (event.seconds() <= 0 || appId == null
            || (event.eventValidationId() != null && !user.markEventSeen(event.eventValidationId()))) {
            return null;
        }
        long total = user.addPlaytime(appId, event.seconds());

        String offerKey = catalog.offerKeyForApp(appId);
        if (offerKey == null) {
            return null;
        }
        JsonObject offer = catalog.offer(offerKey);
        JsonObject lastClaim = null;
        for (JsonObject checkpoint : catalog.checkpoints(offerKey)) {
            int checkpointId = checkpoint.get("id").getAsInt();
            if (!Catalog.isClaimableByPlaytime(checkpoint) || user.hasClaimed(checkpointId)
                || total < Catalog.thresholdSeconds(checkpoint)) {
                continue;
            }
            JsonElement coins = checkpoint.get("coinRewardAmount");
            UserAccount.ClaimRecord claim = new UserAccount.ClaimRecord(
                nextClaimId++,
                checkpointId,
                Catalog.str(checkpoint, "title"),
                Catalog.str(offer, "cardIconImageUrl"),
                coins == null || coins.isJsonNull() ? 0 : coins.getAsLong(),
                Catalog.str(offer, "title") + ": " + Catalog.str(checkpoint, "title"),
                Catalog.TIME_BASED,
                tick()
            );
            user.addClaim(claim);
            lastClaim = claimJson(claim);
        }
        return lastClaim;
    }

    /** Claims recorded strictly after date (millis on this server's clock); all without a date. */
    private static Reply claimsHistory(UserAccount user, String date) {
        long after = Long.MIN_VALUE;
        if (date != null && !date.isBlank()) {
            try {
                after = Long.parseLong(date.trim());
            } catch (NumberFormatException e) {
                throw new BadRequest("date must be milliseconds since the epoch");
            }
        }
        JsonArray claims = new JsonArray();
        for (UserAccount.ClaimRecord claim : user.claims()) {
            if (claim.createdAtMillis() > after) {
                claims.add(claimJson(claim));
            }
        }
        return Reply.ok(claims);
    }

    /** A claim in the shape of the SDK's Claim model. */
    private static JsonObject claimJson(UserAccount.ClaimRecord claim) {
        JsonObject json = new JsonObject();
        json.addProperty("id", claim.id());
        json.addProperty("title", claim.title());
        json.addProperty("iconUrl", claim.iconUrl());
        json.addProperty("coinRewardAmount", claim.coinRewardAmount());
        json.addProperty("description", claim.description());
        json.addProperty("type", claim.type());
        return json;
    }

    /**
     * The server clock: System.currentTimeMillis(), nudged forward so each reading is later than
     * the one before. A claim recorded after a getSystemTime reply is then always "after" it.
     */
    private long tick() {
        lastTick = Math.max(System.currentTimeMillis(), lastTick + 1);
        return lastTick;
    }

    /** Reverses AesEncryptor.encrypt: Base64 of a 16-byte IV followed by AES/CBC ciphertext. */
    private static String decrypt(String text) {
        byte[] raw;
        try {
            raw = Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new BadRequest("Body is not Base64");
        }
        if (raw.length < 32 || raw.length % 16 != 0) {
            throw new BadRequest("Body is not an encrypted payload");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(
                Cipher.DECRYPT_MODE,
                new SecretKeySpec(AesEncryptor.keyPrimary.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(raw, 0, 16))
            );
            byte[] plain = cipher.doFinal(raw, 16, raw.length - 16);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new BadRequest("Body does not decrypt with the shared key");
        }
    }

    // --- plumbing ---

    private static JsonObject parseObject(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // Reported below.
        }
        throw new BadRequest("Body must be a JSON object");
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                query.putIfAbsent(
                    URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8)
                );
            } catch (IllegalArgumentException e) {
                throw new BadRequest("Malformed query string");
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("code", reply.status());
        json.addProperty("message", reply.message());
        json.add("data", reply.data());
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A request the server cannot use; answered with HTTP 400 and code 400. */
    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }
}
