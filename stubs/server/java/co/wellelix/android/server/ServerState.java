/*
 * In-memory state of the replacement server (stubs/server): the catalogue read from
 * replacement-server/seed.json (jobs, rewards, help, news, messages, splits, quests, missions,
 * banners, ...), the users with their balances and histories, sessions, sent mails/SMS and the
 * logs the app posts. Route groups change it under the state's lock (ReplacementServer holds it
 * while a handler runs).
 */
package co.wellelix.android.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class ServerState {

    /** Dates the app reads: "yyyy/MM/dd HH:mm:ss" in UTC. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss").withZone(ZoneOffset.UTC);
    /** Days (login bonus, missions, ranks) follow the service's time zone. */
    static final ZoneId ZONE = ZoneId.of("Asia/Tokyo");

    /** One account. Fields are public so tests can read them in-process. */
    public static final class User {
        public final long id;
        public String accessKey, secretKey, loginHash, userHash;
        public String email, password, nickname, phoneNumber, inviteCode, inviteOwner, profileIcon, birthday;
        public Integer genderId, regionId, birth, countryId;
        public int rankId = 1, stats, didWriteReview;
        public String statsId, fcmToken, adid, adidType;
        public long registeredAt;
        public int point, accumulatedPoint, bonusCount, loginBonusCount, tickets, communePoint;
        public boolean welcomeBonusGiven, monitorActive;
        /** Days (Asia/Tokyo, ISO) on which the login was recorded. */
        public final Set<String> loginDays = new TreeSet<>();
        /** Point history, newest first: received_datetime, point, name, reward_id, genre (+ _type). */
        public final List<Map<String, Object>> history = new ArrayList<>();
        public final List<Map<String, Object>> unconfirmed = new ArrayList<>();
        public final List<Map<String, Object>> interviewAchievements = new ArrayList<>();
        /** Reward applications: reward_id, applied/sent datetimes, status, token, ... (+ _code). */
        public final List<Map<String, Object>> rewardApplications = new ArrayList<>();
        public final Set<Long> readMessages = new LinkedHashSet<>();
        public final Set<Long> answeredChats = new LinkedHashSet<>();
        public String authCode;
        public long authCodeExpiresAt;
        public String pendingPhone, smsCode;
        /** Split batch being served, its answered ids, when it opened, when the next one opens (0 = not done). */
        public int splitBatch;
        public final Set<Long> splitAnswered = new LinkedHashSet<>();
        public long splitNextAt;
        public final Map<Long, Long> questProgress = new HashMap<>();
        public final Map<Long, String> questClaimed = new HashMap<>();
        /** Mission id -> day it was last claimed. */
        public final Map<Long, String> missionClaimDay = new HashMap<>();
        public String rewardBonusDay;
        public int rewardBonusCountToday;
        /** Campaign id -> win token; the set holds campaigns whose win URL was already handed out. */
        public final Map<Long, String> campaignEntries = new LinkedHashMap<>();
        public final Set<Long> campaignWinsShown = new LinkedHashSet<>();

        User(long id) {
            this.id = id;
        }
    }

    final Map<String, Object> seed;
    final Map<String, Object> settings;
    public final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    /** Mails and SMS the server "sent": to, subject, body. */
    public final List<Map<String, Object>> outbox = new ArrayList<>();
    /** Logs the app posted (event log, push opens, opinions, ...): user_id, kind and the fields. */
    public final List<Map<String, Object>> events = new ArrayList<>();
    /** Split question id -> {A count, B count}. */
    final Map<Long, long[]> splitCounts = new HashMap<>();
    private long nextUserId;
    private final SecureRandom random = new SecureRandom();

    @SuppressWarnings("unchecked")
    private ServerState(Map<String, Object> seed) {
        this.seed = seed;
        this.settings = (Map<String, Object>) seed.get("settings");
        for (Map<String, Object> q : list("splits")) {
            splitCounts.put(num(q.get("id")), new long[]{num(q.get("_a")), num(q.get("_b"))});
        }
        long maxId = 1000;
        for (Map<String, Object> u : list("users")) {
            User user = seedUser(u);
            users.put(user.id, user);
            maxId = Math.max(maxId, user.id);
        }
        nextUserId = maxId + 1;
    }

    /** The seed's images (static.sample-app.example) are served by this server under [staticBase]. */
    static ServerState fromSeed(String staticBase) throws IOException {
        try (InputStream in = ServerState.class.getResourceAsStream("/replacement-server/seed.json")) {
            if (in == null) throw new IOException("replacement-server/seed.json is not on the class path");
            @SuppressWarnings("unchecked")
            Map<String, Object> seed = (Map<String, Object>) Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                .replace("https://static.sample-app.example/", staticBase));
            return new ServerState(seed);
        }
    }

    // ---- catalogue ----

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> list(String key) {
        Object value = seed.get(key);
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> item, String key) {
        Object value = item.get(key);
        return value == null ? new ArrayList<>() : (List<Map<String, Object>>) value;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> map(String key) {
        return (Map<String, Object>) seed.get(key);
    }

    public int setting(String name) {
        return (int) num(settings.get(name));
    }

    public String settingText(String name) {
        return (String) settings.get(name);
    }

    /** The item of the list whose `key` equals the value (compared as text), or null. */
    static Map<String, Object> find(List<Map<String, Object>> items, String key, Object value) {
        for (Map<String, Object> item : items) {
            if (String.valueOf(item.get(key)).equals(String.valueOf(value))) return item;
        }
        return null;
    }

    static long num(Object value) {
        if (value == null) return 0;
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        return Long.parseLong(value.toString());
    }

    static boolean flag(Object value) {
        return Boolean.TRUE.equals(value);
    }

    // ---- users and sessions ----

    private User seedUser(Map<String, Object> u) {
        User user = new User(num(u.get("user_id")));
        user.accessKey = (String) u.get("access_key");
        user.secretKey = (String) u.get("secret_key");
        user.loginHash = (String) u.get("login_hash");
        user.userHash = (String) u.get("user_hash");
        user.email = (String) u.get("email");
        user.password = (String) u.get("password");
        user.nickname = (String) u.get("nickname");
        user.phoneNumber = (String) u.get("phone_number");
        user.inviteCode = (String) u.get("invite_code");
        user.birthday = (String) u.get("birthday");
        user.genderId = u.containsKey("gender_id") ? (int) num(u.get("gender_id")) : null;
        user.regionId = u.containsKey("region_id") ? (int) num(u.get("region_id")) : null;
        user.birth = u.containsKey("birth") ? (int) num(u.get("birth")) : null;
        user.countryId = u.containsKey("country_id") ? (int) num(u.get("country_id")) : null;
        user.rankId = u.containsKey("rank_id") ? (int) num(u.get("rank_id")) : 1;
        user.profileIcon = settingText("default_profile_icon");
        user.registeredAt = parseDate((String) u.get("registered_datetime"));
        user.point = (int) num(u.get("point"));
        user.accumulatedPoint = (int) num(u.get("accumulated_point"));
        user.bonusCount = (int) num(u.get("bonus_count"));
        user.loginBonusCount = (int) num(u.get("login_bonus_count"));
        user.tickets = (int) num(u.get("tickets"));
        user.communePoint = (int) num(u.get("commune_point"));
        user.welcomeBonusGiven = true;
        user.history.addAll(dated(list(u, "history"), "received_datetime"));
        user.unconfirmed.addAll(dated(list(u, "unconfirmed_cv"), "received_datetime"));
        user.interviewAchievements.addAll(dated(list(u, "interview_achievement"), "received_time"));
        user.rewardApplications.addAll(dated(list(u, "reward_history"), "applied_datetime", "sent_datetime"));
        for (Object id : (List<?>) u.getOrDefault("answered_chats", new ArrayList<>())) user.answeredChats.add(num(id));
        for (Object id : (List<?>) u.getOrDefault("campaign_entries", new ArrayList<>())) user.campaignEntries.put(num(id), hex(8));
        return user;
    }

    /** Entries with _days_ago get that many days before now under the date keys. */
    private static List<Map<String, Object>> dated(List<Map<String, Object>> entries, String... dateKeys) {
        for (Map<String, Object> entry : entries) {
            if (!entry.containsKey("_days_ago")) continue;
            String date = format(now() - num(entry.get("_days_ago")) * 24 * 3600 * 1000);
            for (String key : dateKeys) entry.put(key, date);
        }
        return entries;
    }

    User newUser(String accessKey) {
        User user = new User(nextUserId++);
        user.accessKey = accessKey;
        user.secretKey = hex(16);
        user.loginHash = hex(32);
        user.userHash = hex(16);
        user.inviteCode = Long.toString(user.id, 36).toUpperCase() + hex(3).toUpperCase();
        user.profileIcon = settingText("default_profile_icon");
        user.registeredAt = now();
        users.put(user.id, user);
        return user;
    }

    void removeUser(User user) {
        users.remove(user.id);
        sessions.values().removeIf(id -> id == user.id);
    }

    String newSession(User user) {
        String token = hex(24);
        sessions.put(token, user.id);
        return token;
    }

    /** The user the session cookie belongs to, or null. */
    public User sessionUser(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : users.get(id);
    }

    User requireUser(long id) {
        User user = users.get(id);
        if (user == null) throw new IllegalArgumentException("no user " + id);
        return user;
    }

    public User userByEmail(String email) {
        for (User user : users.values()) if (email != null && email.equalsIgnoreCase(user.email)) return user;
        return null;
    }

    /** Hosts other than the main API name the user by user_id and hash (= user_hash): 401 unknown, 403 wrong hash. */
    public User userByIdAndHash(String userId, String hash) {
        User user;
        try {
            user = userId == null ? null : users.get(Long.parseLong(userId.trim()));
        } catch (NumberFormatException e) {
            user = null;
        }
        if (user == null) throw new ReplacementServer.HttpError(401, "unknown user");
        if (hash == null || !hash.equals(user.userHash)) throw new ReplacementServer.HttpError(403, "hash mismatch");
        return user;
    }

    // ---- points ----

    /** Adds points (negative to spend) and a history entry; returns the entry. */
    public Map<String, Object> credit(User user, int points, String name, String genre, int type, String rewardId) {
        user.point += points;
        if (points > 0) user.accumulatedPoint += points;
        Map<String, Object> entry = Json.obj("received_datetime", DATE.format(Instant.ofEpochMilli(now())),
                "point", points, "name", name, "reward_id", rewardId, "genre", genre, "_type", type);
        user.history.add(0, entry);
        return entry;
    }

    /** A bonus: credited and counted in bonus_count. In-app awards are rank type 1. */
    public void bonus(User user, int points, String name, String genre) {
        credit(user, points, name, genre, 1, null);
        user.bonusCount++;
    }

    public static Map<String, Object> pointInfo(User user) {
        return Json.obj("bonus_count", user.bonusCount, "login_bonus_count", user.loginBonusCount,
                "point", user.point, "accumulated_point", user.accumulatedPoint);
    }

    Map<String, Object> userInfo(User user) {
        Map<String, Object> rank = find(list("ranks"), "id", user.rankId);
        Map<String, Object> info = Json.obj("user_id", user.id, "access_key", user.accessKey,
                "login_hash", user.loginHash, "user_hash", user.userHash, "profile_icon", user.profileIcon,
                "birth", user.birth, "birthday", user.birthday, "country_id", user.countryId,
                "gender_id", user.genderId, "region_id", user.regionId, "email", user.email,
                "invite_code", user.inviteCode, "invite_owner", user.inviteOwner, "nickname", user.nickname,
                "phone_number", user.phoneNumber, "stats", user.stats, "did_write_review", user.didWriteReview,
                "rank_id", user.rankId, "rank_calc_point", pointsSince(user, now() - 90L * 24 * 3600 * 1000),
                "registered_datetime", DATE.format(Instant.ofEpochMilli(user.registeredAt)));
        if (rank != null) {
            info.put("rank_name", rank.get("name"));
            info.put("rank_image", rank.get("image"));
            info.put("rank_des", rank.get("_des"));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> bonusPoints = (Map<String, Object>) settings.get("profile_bonus_points");
        info.putAll(bonusPoints);
        info.values().removeIf(v -> v == null);
        return info;
    }

    /** Sum of points earned (exchange refunds left out) at or after the time. */
    static int pointsSince(User user, long since) {
        int sum = 0;
        for (Map<String, Object> entry : user.history) {
            int p = (int) num(entry.get("point"));
            if (p > 0 && !"exchange".equals(entry.get("genre")) && parseDate((String) entry.get("received_datetime")) >= since) sum += p;
        }
        return sum;
    }

    // ---- mail / log ----

    public void send(String to, String subject, String body) {
        outbox.add(Json.obj("to", to, "subject", subject, "body", body));
    }

    public void log(User user, String kind, Map<String, ?> fields) {
        Map<String, Object> event = Json.obj("user_id", user == null ? null : user.id, "kind", kind,
                "at", DATE.format(Instant.ofEpochMilli(now())));
        event.putAll(fields);
        events.add(event);
    }

    // ---- time, random, hashes ----

    public static long now() {
        return System.currentTimeMillis();
    }

    static String today() {
        return LocalDate.now(ZONE).toString();
    }

    public static String format(long millis) {
        return DATE.format(Instant.ofEpochMilli(millis));
    }

    static long parseDate(String text) {
        if (text == null || text.isEmpty()) return 0;
        return LocalDateTime.parse(text, DATE).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder();
            for (byte x : digest) s.append(String.format("%02x", x));
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
