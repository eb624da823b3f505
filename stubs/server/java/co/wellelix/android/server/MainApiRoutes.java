/*
 * Stands in for the app's main API (ApiService.IApiService, api.survey-app.example) in the
 * replacement server (stubs/server). Calls are identified by the `Cookie: session=<token>` that
 * registration and log-in hand out; without a valid one, /me... and the other user paths answer
 * 401. Registration, log-in, password reset, the push-open log before registration, the welcome
 * bonus amount, help and the choice lists need no session.
 */
package co.wellelix.android.server;

import co.wellelix.android.server.ReplacementServer.Call;
import co.wellelix.android.server.ReplacementServer.HttpError;
import co.wellelix.android.server.ReplacementServer.Reply;
import co.wellelix.android.server.ReplacementServer.Router;
import co.wellelix.android.server.ServerState.User;

import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class MainApiRoutes implements ReplacementServer.RouteGroup {

    private ServerState s;
    private String jwtSecret;
    private long nextGiftId = 10000;

    @Override
    public void register(Router r, ServerState state) {
        this.s = state;
        this.jwtSecret = state.hex(32);

        // ---- account and log-in ----
        r.post("/me", this::register);
        r.get("/me", c -> s.userInfo(me(c)));
        r.post("/login/hash", this::loginWithHash);
        r.post("/login/authcode", this::loginWithMail);
        r.put("/me/identity", this::registerIdentity);
        r.put("/me/email", this::changeEmail);
        r.put("/me/password", this::changePassword);
        r.post("/support/lost", this::lostPassword);
        r.put("/me/basic-info", this::basicInfo);
        r.get("/options/{countryId}/required", this::choices);
        r.get("/me/requiredVersion", c -> {
            me(c);
            return Json.obj("required_version", s.settingText("required_version"));
        });
        r.post("/me/registerPhoneNumber", this::registerPhone);
        r.post("/me/verifyPhoneNumber", this::verifyPhone);
        r.post("/me/invited", this::invited);
        r.get("/me/withdrawReason", c -> {
            me(c);
            return Json.obj("withdraw_reason", Json.pubAll(s.list("withdraw_reasons")));
        });
        r.post("/me/withdraw", this::withdraw);
        r.get("/me/onetimeJwt", c -> Json.obj("user_onetime_jwt", oneTimeJwt(me(c))));
        r.get("/me/rankInfo", c -> rankInfo(me(c)));
        r.get("/rank", c -> {
            me(c);
            return Json.obj("rank", Json.pubAll(s.list("ranks")));
        });

        // ---- settings and logs the app posts ----
        r.put("/me/FCM", c -> record(c, "fcm", "id"));
        r.post("/me/adid", c -> record(c, "adid", "id", "id_type"));
        r.put("/me/stats_id", c -> record(c, "stats_id", "stats_id"));
        r.put("/me/stats", c -> {
            User u = me(c);
            u.stats = 1;
            return ServerState.pointInfo(u);
        });
        r.delete("/me/stats", c -> {
            me(c).stats = 0;
            return Json.obj();
        });
        r.post("/me/firstDayOpenCount", c -> record(c, "first_day_open"));
        r.post("/me/eventLog", c -> record(c, "event", "category", "action"));
        r.post("/me/opinion", c -> record(c, "opinion", "body"));
        r.post("/me/openPushNotification", c -> record(c, "push_open", "type"));
        r.post("/me/loginLog", c -> record(c, "login"));
        r.post("/public/user/openPushNotification", this::pushOpenBeforeRegister);
        r.get("/me/adFlag", c -> {
            me(c);
            return s.map("ad_flag");
        });

        // ---- points and bonuses ----
        r.get("/me/point", c -> ServerState.pointInfo(me(c)));
        r.get("/me/pointHistory", this::pointHistory);
        r.get("/me/pointMonthlyHistory", this::pointMonthlyHistory);
        r.get("/me/unconfirmedCV", c -> Json.obj("unconfirmed_cv", Json.pubAll(me(c).unconfirmed)));
        r.post("/me/loginBonus", this::loginBonus);
        r.get("/me/welcomeBonusPt", c -> Json.obj("bonus_point", s.setting("welcome_bonus_point")));
        r.get("/me/welcomeBonus", this::welcomeBonus);

        // ---- news, messages, help ----
        r.get("/me/article", this::articles);
        r.get("/me/message", c -> {
            me(c);
            return Json.obj("message", messages());
        });
        r.get("/me/message/{messageId}", this::messageDetail);
        r.post("/me/message/{messageId}/read", c -> {
            User u = me(c);
            u.readMessages.add(num(message(c.lng("messageId")).get("id")));
            return Json.obj();
        });
        r.get("/support/help", c -> {
            boolean faq = "1".equals(c.opt("is_faq"));
            List<Object> helps = new ArrayList<>();
            for (Map<String, Object> h : s.list("help")) {
                if (!faq || ServerState.flag(h.get("_faq"))) helps.add(Json.pub(h));
            }
            return Json.obj("help", helps);
        });
        r.get("/support/help/{helpId}", c -> Json.obj("help_detail", ServerState.list(found(s.list("help"), "id", c.lng("helpId")), "_details")));
        r.get("/support/help-category", c -> Json.obj("help_category", Json.pubAll(s.list("help_categories"))));
        r.get("/support/help-category/{categoryId}", c -> {
            long id = num(found(s.list("help_categories"), "id", c.lng("categoryId")).get("id"));
            List<Object> helps = new ArrayList<>();
            for (Map<String, Object> h : s.list("help")) if (num(h.get("_category_id")) == id) helps.add(Json.pub(h));
            return Json.obj("help", helps);
        });

        // ---- two-choice questions ----
        r.get("/questions", this::splits);
        r.post("/questions/{questionId}/answer", this::answerSplit);
        r.post("/questions/{questionId}/viewWeb", c -> {
            User u = me(c);
            found(s.list("splits"), "id", c.lng("questionId"));
            s.log(u, "split_view_web", Json.obj("question_id", c.lng("questionId"), "value", c.opt("value")));
            return Json.obj();
        });
        r.get("/questions/{questionId}/result", this::splitResult);

        // ---- quests, daily missions, lottery ----
        r.get("/quest", this::quests);
        r.post("/quest/{questId}/progress", this::questProgress);
        r.post("/quest/{questId}/claim", this::questClaim);
        r.get("/me/mission", c -> {
            me(c);
            List<Map<String, Object>> missions = new ArrayList<>(s.list("missions"));
            missions.sort(Comparator.comparingLong(m -> num(m.get("sort"))));
            return Json.obj("mission_list", Json.pubAll(missions));
        });
        r.post("/me/mission/{missionId}/claim", this::missionClaim);
        r.get("/me/ticket", c -> Json.obj("ticket", me(c).tickets));
        r.post("/me/ticket/rewardBonus", this::rewardBonus);
        r.post("/me/lottery", this::lottery);

        // ---- monitors, games, campaigns ----
        r.get("/me/interviewAchievement", c -> Json.obj("interview_achievement", Json.pubAll(me(c).interviewAchievements)));
        r.post("/me/activateInterview", this::activateInterview);
        r.get("/me/games", c -> {
            me(c);
            return Json.pubAll(s.list("games"));
        });
        r.post("/me/lineCampaignEntry", this::campaignEntry);
        r.get("/me/lineCampaignWin", this::campaignWin);

        // ---- banners ----
        r.get("/me/banner", c -> banners(c, c.str("type")));
        r.get("/me/banner/{placement}", c -> {
            if (!s.map("banners").containsKey(c.str("placement"))) throw new HttpError(404, "no such placement");
            return banners(c, c.str("placement"));
        });
        r.get("/me/rewardBanner", c -> banners(c, "job"));
        r.get("/me/monitorBanner", c -> banners(c, "monitor"));
        r.get("/rewards/banner", c -> {
            String type = c.opt("type");
            if (type == null) return banners(c, "rewards");
            if (type.equals("category")) return banners(c, "rewards_category_" + c.lng("category_id"));
            return banners(c, "rewards_" + type);
        });

        // ---- point exchange ----
        r.get("/rewards/genre", c -> {
            me(c);
            return Json.obj("reward_genre", Json.pubAll(sorted(s.list("reward_genres"))));
        });
        r.get("/rewards/genre/{genreId}", c -> {
            me(c);
            Map<String, Object> genre = found(s.list("reward_genres"), "id", c.lng("genreId"));
            return Json.obj("reward_genre_detail", Json.pubAll(sorted(ServerState.list(genre, "_categories"))));
        });
        r.get("/rewards/category/{categoryId}", c -> {
            me(c);
            Map<String, Object> category = category(c.lng("categoryId"));
            if (category == null) throw new HttpError(404, "no such category");
            return Json.obj("rewards", Json.pubAll(sorted(ServerState.list(category, "_rewards"))));
        });
        r.get("/rewards/history", c -> {
            List<Object> history = new ArrayList<>();
            for (Map<String, Object> a : me(c).rewardApplications) history.add(0, Json.pub(a));
            return Json.obj("reward_history", history);
        });
        r.get("/rewards/gift", this::gift);
        r.post("/rewards/{rewardId}", c -> c.form.containsKey("direct") ? applyReward(c) : resendReward(c));
        r.delete("/rewards/{rewardId}", this::deleteReward);
    }

    // ---- helpers ----

    private User me(Call c) {
        User user = s.sessionUser(c.sessionToken);
        if (user == null) throw new HttpError(401, "no valid session");
        return user;
    }

    private static long num(Object value) {
        return ServerState.num(value);
    }

    private static Map<String, Object> found(List<Map<String, Object>> items, String key, Object value) {
        Map<String, Object> item = ServerState.find(items, key, value);
        if (item == null) throw new HttpError(404, "not found");
        return item;
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> items) {
        List<Map<String, Object>> copy = new ArrayList<>(items);
        copy.sort(Comparator.comparingLong(m -> num(m.get("sort"))));
        return copy;
    }

    /** Keeps the named fields of the call in the event log (and the user's FCM token / ad id / stats id). */
    private Object record(Call c, String kind, String... fields) {
        User u = me(c);
        Map<String, Object> values = Json.obj();
        for (String f : fields) values.put(f, c.str(f));
        switch (kind) {
            case "fcm": u.fcmToken = c.str("id"); break;
            case "adid": u.adid = c.str("id"); u.adidType = c.str("id_type"); break;
            case "stats_id": u.statsId = c.str("stats_id"); break;
            default: break;
        }
        s.log(u, kind, values);
        return Json.obj();
    }

    private Reply withSession(User user, Object body) {
        return new Reply(200, body).header("Set-Cookie", "session=" + s.newSession(user));
    }

    private Object banners(Call c, String placement) {
        me(c);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) s.map("banners").getOrDefault(placement, new ArrayList<>());
        return Json.obj("banner", Json.pubAll(list));
    }

    // ---- account and log-in ----

    /**
     * The app's access key is 32 random hex digits, each followed by the digit at the mirrored
     * position shifted up by one (f wraps to 0); anything else is refused.
     */
    static boolean checkableKey(String key) {
        if (key == null || key.length() != 64 || !key.matches("[0-9a-f]+")) return false;
        for (int i = 0; i < 32; i++) {
            int mirrored = Character.digit(key.charAt(2 * (31 - i)), 16);
            if (Character.digit(key.charAt(2 * i + 1), 16) != (mirrored + 1) % 16) return false;
        }
        return true;
    }

    private Object register(Call c) {
        String key = c.str("access_key");
        if (!checkableKey(key)) throw new HttpError(400, "access_key is not a valid key");
        for (User other : s.users.values()) {
            if (key.equals(other.accessKey)) throw new HttpError(409, "access_key already registered");
        }
        User u = s.newUser(key);
        u.countryId = c.optInt("country_id");
        u.regionId = c.optInt("region_id");
        u.genderId = c.optInt("gender_id");
        u.birth = c.optInt("birth");
        s.log(u, "register", Json.obj("android_app_version", c.opt("android_app_version")));
        return withSession(u, Json.obj("me", s.userInfo(u), "secret_key", u.secretKey));
    }

    private Object loginWithHash(Call c) {
        User found = null;
        String loginHash = c.opt("login_hash");
        String accessKey = c.opt("access_key");
        if (loginHash != null) {
            for (User u : s.users.values()) if (loginHash.equals(u.loginHash)) found = u;
        } else if (accessKey != null) {
            String secretKey = c.str("secret_key");
            for (User u : s.users.values()) {
                if (accessKey.equals(u.accessKey) && secretKey.equals(u.secretKey)) found = u;
            }
        } else {
            throw new HttpError(400, "login_hash or access_key + secret_key required");
        }
        if (found == null) throw new HttpError(401, "unknown account");
        return withSession(found, s.userInfo(found));
    }

    /** First call (mail + password) mails a code; the second (with authcode) logs in. */
    private Object loginWithMail(Call c) {
        String email = c.str("access_key");
        String password = c.str("secret_key");
        User u = s.userByEmail(email);
        if (u == null || u.password == null || !u.password.equals(password)) throw new HttpError(401, "wrong mail address or password");
        String code = c.opt("authcode");
        if (code == null) {
            u.authCode = String.format("%06d", s.randomInt(1_000_000));
            u.authCodeExpiresAt = ServerState.now() + s.setting("auth_code_minutes") * 60_000L;
            s.send(u.email, "log-in code", u.authCode);
            return Json.obj();
        }
        if (u.authCode == null || !u.authCode.equals(code.trim()) || ServerState.now() > u.authCodeExpiresAt) {
            throw new HttpError(401, "wrong code");
        }
        u.authCode = null;
        return withSession(u, s.userInfo(u));
    }

    private void checkMailFree(User u, String email) {
        if (!email.contains("@")) throw new HttpError(400, "not a mail address");
        User other = s.userByEmail(email);
        if (other != null && other != u) throw new HttpError(409, "mail address already registered");
    }

    private Object registerIdentity(Call c) {
        User u = me(c);
        String email = c.str("email");
        checkMailFree(u, email);
        u.email = email;
        u.password = c.str("password");
        s.log(u, "identity", Json.obj("source", c.opt("source")));
        return Json.obj();
    }

    private Object changeEmail(Call c) {
        User u = me(c);
        String email = c.str("email");
        checkMailFree(u, email);
        u.email = email;
        return Json.obj();
    }

    private Object changePassword(Call c) {
        User u = me(c);
        String old = c.opt("old_password");
        if (old != null && !old.equals(u.password)) throw new HttpError(403, "old password does not match");
        u.password = c.str("new_password");
        return Json.obj();
    }

    /** Mails a reset link when the address belongs to an account; answers the same either way. */
    private Object lostPassword(Call c) {
        String email = c.str("email");
        if (s.userByEmail(email) != null) s.send(email, "password reset", "https://web.sample.example/reset-password?token=" + s.hex(16));
        return Json.obj();
    }

    private Object basicInfo(Call c) {
        User u = me(c);
        int year = c.integer("birth");
        int month = c.integer("birth_month");
        int day = c.integer("birth_day");
        try {
            u.birthday = LocalDate.of(year, month, day).toString();
        } catch (DateTimeException e) {
            throw new HttpError(400, "bad birthday");
        }
        u.birth = year;
        u.regionId = c.integer("region_id");
        u.genderId = c.integer("gender_id");
        return ServerState.pointInfo(u);
    }

    private Object choices(Call c) {
        if (c.lng("countryId") != 392) throw new HttpError(404, "no choices for this country");
        return s.map("choices");
    }

    private Object registerPhone(Call c) {
        User u = me(c);
        String phone = c.str("phone_number");
        for (User other : s.users.values()) {
            if (other != u && phone.equals(other.phoneNumber)) throw new HttpError(409, "phone number already in use");
        }
        u.pendingPhone = phone;
        u.smsCode = String.format("%06d", s.randomInt(1_000_000));
        s.send(phone, "SMS", u.smsCode);
        return Json.obj();
    }

    private Object verifyPhone(Call c) {
        User u = me(c);
        String code = c.str("verification_code");
        if (u.pendingPhone == null) throw new HttpError(400, "no phone number waiting for verification");
        if (!code.trim().equals(u.smsCode)) throw new HttpError(400, "wrong code");
        u.phoneNumber = u.pendingPhone;
        u.pendingPhone = null;
        u.smsCode = null;
        return Json.obj();
    }

    private Object invited(Call c) {
        User u = me(c);
        String inviterId = c.str("user_id");
        User inviter = null;
        for (User other : s.users.values()) {
            if (String.valueOf(other.id).equals(inviterId) || inviterId.equalsIgnoreCase(other.inviteCode)) inviter = other;
        }
        if (inviter == null) throw new HttpError(404, "unknown inviter");
        if (inviter == u) throw new HttpError(400, "cannot invite oneself");
        if (u.inviteOwner != null) throw new HttpError(409, "already invited");
        u.inviteOwner = String.valueOf(inviter.id);
        return Json.obj();
    }

    private Object withdraw(Call c) {
        User u = me(c);
        found(s.list("withdraw_reasons"), "id", c.lng("reason_id"));
        s.log(u, "withdraw", Json.obj("reason_id", c.lng("reason_id"), "body", c.opt("body")));
        s.removeUser(u);
        return Json.obj();
    }

    private Object pushOpenBeforeRegister(Call c) {
        String uuid = c.str("uuid");
        User owner = null;
        for (User u : s.users.values()) if (uuid.equals(u.accessKey)) owner = u;
        s.log(owner, "push_open", Json.obj("uuid", uuid, "type", c.str("type")));
        return Json.obj();
    }

    /** HS256 token naming the user, valid for a few minutes. */
    private String oneTimeJwt(User u) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = ServerState.now() / 1000;
        String header = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(Json.write(Json.obj("sub", String.valueOf(u.id), "iat", now,
                "exp", now + s.setting("jwt_minutes") * 60L, "jti", s.hex(8))).getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String signature = b64.encodeToString(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8)));
            return header + "." + payload + "." + signature;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rank progress: login days this month, awards of rank type 1 or 3 and of type 2 this month,
     * points received in the last 90 days, months with a login among the last three; the
     * thresholds come from the seed's rank_requirements.
     */
    private Object rankInfo(User u) {
        YearMonth month = YearMonth.now(ServerState.ZONE);
        int loginDays = 0;
        int monthsWithLogin = 0;
        for (int back = 0; back < 3; back++) {
            String prefix = month.minusMonths(back).toString();
            boolean any = false;
            for (String day : u.loginDays) {
                if (day.startsWith(prefix)) {
                    any = true;
                    if (back == 0) loginDays++;
                }
            }
            if (any) monthsWithLogin++;
        }
        int type1or3 = 0;
        int type2 = 0;
        for (Map<String, Object> e : u.history) {
            long at = ServerState.parseDate((String) e.get("received_datetime"));
            if (!YearMonth.from(Instant.ofEpochMilli(at).atZone(ServerState.ZONE)).equals(month)) continue;
            long type = num(e.get("_type"));
            if (type == 1 || type == 3) type1or3++;
            if (type == 2) type2++;
        }
        boolean newUser = YearMonth.from(Instant.ofEpochMilli(u.registeredAt).atZone(ServerState.ZONE)).equals(month);
        int points = ServerState.pointsSince(u, ServerState.now() - 90L * 24 * 3600 * 1000);
        return Json.obj("is_new_user_bronze", newUser ? 1 : 0,
                "login_days_this_month", tiers("login_days_this_month", loginDays),
                "reward_type_1or3", tiers("reward_type_1or3", type1or3),
                "reward_type_2", tiers("reward_type_2", type2),
                "point_3month", tiers("point_3month", points),
                "login_check_month", tiers("login_check_month", monthsWithLogin));
    }

    private Map<String, Object> tiers(String name, int current) {
        @SuppressWarnings("unchecked")
        Map<String, Object> required = (Map<String, Object>) s.map("rank_requirements").get(name);
        Map<String, Object> out = Json.obj("current", current);
        out.putAll(required);
        return out;
    }

    // ---- points and bonuses ----

    private Object pointHistory(Call c) {
        User u = me(c);
        int page = Math.max(1, c.opt("page") == null ? 1 : c.integer("page"));
        int size = s.setting("point_history_page_size");
        int from = (page - 1) * size;
        // No entries on the page: 404, which the app reads as an empty list.
        if (from >= u.history.size()) throw new HttpError(404, "no history on this page");
        int to = Math.min(u.history.size(), from + size);
        return Json.obj("point_history", Json.pubAll(u.history.subList(from, to)),
                "next_page", to < u.history.size() ? page + 1 : null);
    }

    private Object pointMonthlyHistory(Call c) {
        User u = me(c);
        YearMonth month;
        try {
            month = YearMonth.of(c.integer("year"), c.integer("month"));
        } catch (DateTimeException e) {
            throw new HttpError(400, "bad month");
        }
        List<Object> entries = new ArrayList<>();
        for (Map<String, Object> e : u.history) {
            long at = ServerState.parseDate((String) e.get("received_datetime"));
            if (YearMonth.from(Instant.ofEpochMilli(at).atZone(ServerState.ZONE)).equals(month)) entries.add(Json.pub(e));
        }
        return Json.obj("point_history", entries);
    }

    /** Records today's log-in once a day (403 after that); points only when without_bonus is not 1. */
    private Object loginBonus(Call c) {
        User u = me(c);
        String today = ServerState.today();
        if (u.loginDays.contains(today)) throw new HttpError(403, "login already recorded today");
        u.loginDays.add(today);
        u.loginBonusCount++;
        if (!"1".equals(c.opt("without_bonus"))) s.bonus(u, s.setting("login_bonus_point"), "ログインボーナス", "login");
        return ServerState.pointInfo(u);
    }

    private Object welcomeBonus(Call c) {
        User u = me(c);
        if (u.welcomeBonusGiven) throw new HttpError(403, "welcome bonus already given");
        u.welcomeBonusGiven = true;
        int points = s.setting("welcome_bonus_point");
        s.bonus(u, points, "ウェルカムボーナス", "welcome");
        return Json.obj("bonus_point", points);
    }

    // ---- news, messages ----

    private Object articles(Call c) {
        me(c);
        List<Map<String, Object>> all = s.list("articles");
        int page = Math.max(1, c.opt("page") == null ? 1 : c.integer("page"));
        int size = s.setting("article_page_size");
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return Json.obj("article", Json.pubAll(all.subList(from, to)), "next_page", to < all.size() ? page + 1 : null);
    }

    private List<Object> messages() {
        List<Map<String, Object>> all = new ArrayList<>(s.list("messages"));
        all.sort(Comparator.comparingLong((Map<String, Object> m) -> num(m.get("posted_datetime"))).reversed());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> m : all) out.add(summary(m));
        return out;
    }

    private static Map<String, Object> summary(Map<String, Object> m) {
        return Json.obj("id", m.get("id"), "posted_datetime", m.get("posted_datetime"), "title", m.get("title"),
                "subtitle", m.get("subtitle"), "banner", m.get("banner"), "category_id", m.get("category_id"));
    }

    private Map<String, Object> message(long id) {
        return found(s.list("messages"), "id", id);
    }

    private Object messageDetail(Call c) {
        me(c);
        Map<String, Object> m = message(c.lng("messageId"));
        Map<String, Object> detail = Json.pub(m);
        detail.remove("category_id");
        List<Object> list = new ArrayList<>();
        list.add(detail);
        return Json.obj("message", list);
    }

    // ---- two-choice questions ----

    /** The questions of the user's current batch (batches of split_batch_size, round the seed list). */
    private List<Map<String, Object>> batch(User u) {
        List<Map<String, Object>> pool = s.list("splits");
        int size = Math.min(s.setting("split_batch_size"), pool.size());
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < size; i++) out.add(pool.get((u.splitBatch * size + i) % pool.size()));
        return out;
    }

    private boolean batchDone(User u) {
        for (Map<String, Object> q : batch(u)) if (!u.splitAnswered.contains(num(q.get("id")))) return false;
        return true;
    }

    /**
     * Unanswered questions of the current batch; `unlock` is when the next batch opens,
     * split_unlock_minutes after this one opened (the app keeps it while the batch lasts and counts
     * down to it once all is answered). The next batch is served once this one is answered and that
     * time has come.
     */
    private Object splits(Call c) {
        User u = me(c);
        long unlockMillis = s.setting("split_unlock_minutes") * 60_000L;
        if (u.splitNextAt == 0) u.splitNextAt = ServerState.now() + unlockMillis;
        if (batchDone(u) && ServerState.now() >= u.splitNextAt) {
            u.splitBatch++;
            u.splitAnswered.clear();
            u.splitNextAt = ServerState.now() + unlockMillis;
        }
        List<Object> questions = new ArrayList<>();
        for (Map<String, Object> q : batch(u)) {
            long id = num(q.get("id"));
            if (u.splitAnswered.contains(id)) continue;
            Map<String, Object> out = Json.pub(q);
            long[] counts = s.splitCounts.get(id);
            out.put("answer_count", counts[0] + counts[1]);
            questions.add(out);
        }
        return Json.obj("unlock", ServerState.format(u.splitNextAt), "questions", questions);
    }

    private Object answerSplit(Call c) {
        User u = me(c);
        Map<String, Object> q = found(s.list("splits"), "id", c.lng("questionId"));
        long id = num(q.get("id"));
        boolean inBatch = false;
        for (Map<String, Object> b : batch(u)) if (num(b.get("id")) == id) inBatch = true;
        if (!inBatch) throw new HttpError(403, "question is not open");
        if (u.splitAnswered.contains(id)) throw new HttpError(409, "already answered");
        int value = c.integer("value");
        if (value != 1 && value != 2) throw new HttpError(400, "value must be 1 or 2");
        s.splitCounts.get(id)[value - 1]++;
        u.splitAnswered.add(id);
        s.credit(u, (int) num(q.get("answer_point")), (String) q.get("title"), "split", 1, null);
        return ServerState.pointInfo(u);
    }

    private Object splitResult(Call c) {
        me(c);
        Map<String, Object> q = found(s.list("splits"), "id", c.lng("questionId"));
        long[] counts = s.splitCounts.get(num(q.get("id")));
        long total = counts[0] + counts[1];
        long ap = total == 0 ? 0 : Math.round(100.0 * counts[0] / total);
        return Json.obj("ap", ap, "bp", total == 0 ? 0 : 100 - ap, "a", counts[0], "b", counts[1]);
    }

    // ---- quests, missions, lottery ----

    private Object quests(Call c) {
        User u = me(c);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> q : s.list("quests")) {
            Map<String, Object> quest = Json.pub(q);
            long id = num(q.get("id"));
            quest.put("progress", u.questProgress.getOrDefault(id, 0L));
            quest.put("claimed_datetime", u.questClaimed.get(id));
            out.add(quest);
        }
        return Json.obj("quest_list", out);
    }

    private Object questProgress(Call c) {
        User u = me(c);
        Map<String, Object> q = found(s.list("quests"), "id", c.lng("questId"));
        long id = num(q.get("id"));
        long progress = u.questProgress.getOrDefault(id, 0L);
        if (progress >= num(q.get("requirement"))) throw new HttpError(409, "quest already complete");
        u.questProgress.put(id, progress + 1);
        return Json.obj();
    }

    private Object questClaim(Call c) {
        User u = me(c);
        Map<String, Object> q = found(s.list("quests"), "id", c.lng("questId"));
        long id = num(q.get("id"));
        if (u.questClaimed.containsKey(id)) throw new HttpError(409, "quest already claimed");
        if (u.questProgress.getOrDefault(id, 0L) < num(q.get("requirement"))) throw new HttpError(403, "quest not complete");
        u.questClaimed.put(id, ServerState.format(ServerState.now()));
        s.bonus(u, (int) num(q.get("point")), (String) q.get("name"), "quest");
        return Json.obj();
    }

    private Object missionClaim(Call c) {
        User u = me(c);
        Map<String, Object> m = found(s.list("missions"), "id", c.lng("missionId"));
        long id = num(m.get("id"));
        String today = ServerState.today();
        if (today.equals(u.missionClaimDay.get(id))) throw new HttpError(409, "mission already claimed today");
        u.missionClaimDay.put(id, today);
        u.tickets += (int) num(m.get("ticket"));
        return Json.obj("ticket", u.tickets);
    }

    private int rewardBonusesToday(User u) {
        return ServerState.today().equals(u.rewardBonusDay) ? u.rewardBonusCountToday : 0;
    }

    /** Tickets for a watched video, up to reward_bonus_daily_max times a day (403 after that). */
    private Object rewardBonus(Call c) {
        User u = me(c);
        int done = rewardBonusesToday(u);
        if (done >= s.setting("reward_bonus_daily_max")) throw new HttpError(403, "no more ticket bonuses today");
        u.rewardBonusDay = ServerState.today();
        u.rewardBonusCountToday = done + 1;
        u.tickets += s.setting("reward_bonus_ticket");
        return Json.obj("ticket", u.tickets);
    }

    /** Spends lottery_ticket_cost tickets (403 when too few) and credits a random prize. */
    private Object lottery(Call c) {
        User u = me(c);
        int cost = s.setting("lottery_ticket_cost");
        if (u.tickets < cost) throw new HttpError(403, "not enough tickets");
        u.tickets -= cost;
        @SuppressWarnings("unchecked")
        List<Object> prizes = (List<Object>) s.settings.get("lottery_prizes");
        int win = (int) num(prizes.get(s.randomInt(prizes.size())));
        s.bonus(u, win, "ポイントくじ", "lottery");
        boolean video = rewardBonusesToday(u) < s.setting("reward_bonus_daily_max");
        return Json.obj("win_point", win, "button", video ? "video" : "none");
    }

    // ---- monitors, campaigns ----

    private Object activateInterview(Call c) {
        User u = me(c);
        if (c.opt("gender") != null) u.genderId = c.optInt("gender");
        if (c.opt("region_id") != null) u.regionId = c.optInt("region_id");
        if (c.opt("birth") != null && c.opt("birth_month") != null && c.opt("birth_day") != null) {
            try {
                u.birthday = LocalDate.of(c.integer("birth"), c.integer("birth_month"), c.integer("birth_day")).toString();
            } catch (DateTimeException e) {
                throw new HttpError(400, "bad birthday");
            }
            u.birth = c.integer("birth");
        }
        u.monitorActive = true;
        return Json.obj();
    }

    private Object campaignEntry(Call c) {
        User u = me(c);
        Map<String, Object> campaign = found(s.list("campaigns"), "id", c.lng("campaign_id"));
        long id = num(campaign.get("id"));
        if (ServerState.flag(campaign.get("maintenance"))) throw new HttpError(503, "campaign under maintenance");
        if (ServerState.flag(campaign.get("drawn"))) throw new HttpError(400, "entry closed");
        if (u.campaignEntries.containsKey(id)) throw new HttpError(409, "already entered");
        u.campaignEntries.put(id, s.hex(8));
        return Json.obj("message", campaign.get("entry_message"));
    }

    /**
     * 503 under maintenance, 400 before the draw, 403 without an entry, 404 for a losing entry,
     * 409 when the win URL was already handed out; else the win URL.
     */
    private Object campaignWin(Call c) {
        User u = me(c);
        Map<String, Object> campaign = found(s.list("campaigns"), "id", c.lng("campaign_id"));
        long id = num(campaign.get("id"));
        if (ServerState.flag(campaign.get("maintenance"))) throw new HttpError(503, "campaign under maintenance");
        if (!ServerState.flag(campaign.get("drawn"))) throw new HttpError(400, "not drawn yet");
        String token = u.campaignEntries.get(id);
        if (token == null) throw new HttpError(403, "no entry");
        if (!"all".equals(campaign.get("winners"))) throw new HttpError(404, "not a winner");
        if (!u.campaignWinsShown.add(id)) throw new HttpError(409, "already received");
        return Json.obj("url", ((String) campaign.get("win_url")).replace("{token}", token));
    }

    // ---- point exchange ----

    private Map<String, Object> category(long id) {
        for (Map<String, Object> genre : s.list("reward_genres")) {
            Map<String, Object> category = ServerState.find(ServerState.list(genre, "_categories"), "id", id);
            if (category != null) return category;
        }
        return null;
    }

    private Map<String, Object> reward(long id) {
        for (Map<String, Object> genre : s.list("reward_genres")) {
            for (Map<String, Object> category : ServerState.list(genre, "_categories")) {
                Map<String, Object> reward = ServerState.find(ServerState.list(category, "_rewards"), "id", id);
                if (reward != null) return reward;
            }
        }
        throw new HttpError(404, "no such reward");
    }

    private static Map<String, Object> pending(User u, long rewardId) {
        for (Map<String, Object> a : u.rewardApplications) {
            if (num(a.get("reward_id")) == rewardId && num(a.get("status")) == 0) return a;
        }
        return null;
    }

    /**
     * Deducts the reward's points (403 when too few, or no mail address / phone number as the app
     * requires) and files the application; instant rewards are sent at once with a gift code,
     * others wait (status 0) for the mailed confirmation. With a nonce, hash = sha256(nonce + key).
     */
    private Object applyReward(Call c) {
        User u = me(c);
        Map<String, Object> reward = reward(c.lng("rewardId"));
        long id = num(reward.get("id"));
        int cost = (int) num(reward.get("point"));
        if (u.point < cost) throw new HttpError(403, "not enough points");
        if (u.email == null) throw new HttpError(403, "mail address not registered");
        if (u.phoneNumber == null && !ServerState.flag(reward.get("_phone_free"))) throw new HttpError(403, "phone number not verified");
        if (pending(u, id) != null) throw new HttpError(409, "an application for this reward is pending");
        String token = s.hex(16);
        String name = (String) reward.get("name");
        s.credit(u, -cost, name, "exchange", 0, String.valueOf(id));
        Map<String, Object> application = Json.obj("reward_id", id, "applied_datetime", ServerState.format(ServerState.now()),
                "status", 0, "token", token, "name", name, "_point", cost);
        if (ServerState.flag(reward.get("_instant"))) {
            application.put("status", 2);
            application.put("sent_datetime", ServerState.format(ServerState.now()));
            application.put("sent_gift_id", nextGiftId++);
            application.put("_code", s.hex(8).toUpperCase());
            application.put("_expiration_date", LocalDate.now(ServerState.ZONE).plusDays(180).toString().replace('-', '/'));
        } else {
            s.send(u.email, "confirm your exchange", name + " " + token);
        }
        u.rewardApplications.add(application);
        Map<String, Object> out = ServerState.pointInfo(u);
        out.put("url", s.settingText("reward_apply_url").replace("{token}", token));
        out.put("token", token);
        String nonce = c.opt("nonce");
        if (nonce != null && !nonce.isEmpty()) out.put("hash", ServerState.sha256(nonce + s.settingText("reward_nonce_key")));
        return out;
    }

    private Object resendReward(Call c) {
        User u = me(c);
        Map<String, Object> application = pending(u, c.lng("rewardId"));
        if (application == null) throw new HttpError(404, "no pending application");
        s.send(u.email, "confirm your exchange", application.get("name") + " " + application.get("token"));
        return ServerState.pointInfo(u);
    }

    /** Cancels a pending application and refunds its points. */
    private Object deleteReward(Call c) {
        User u = me(c);
        Map<String, Object> application = pending(u, c.lng("rewardId"));
        if (application == null) throw new HttpError(404, "no pending application");
        u.rewardApplications.remove(application);
        int refund = (int) num(application.get("_point"));
        s.credit(u, refund, (String) application.get("name"), "exchange", 0, String.valueOf(application.get("reward_id")));
        u.accumulatedPoint -= refund;
        return ServerState.pointInfo(u);
    }

    private Object gift(Call c) {
        User u = me(c);
        long rewardId = c.lng("reward_id");
        String token = c.str("token");
        for (Map<String, Object> a : u.rewardApplications) {
            if (num(a.get("reward_id")) == rewardId && token.equals(a.get("token")) && num(a.get("status")) == 2) {
                return Json.obj("name", a.get("name"), "code", a.get("_code"), "expiration_date", a.get("_expiration_date"),
                        "info_url", s.settingText("gift_info_url").replace("{reward_id}", String.valueOf(rewardId)));
            }
        }
        throw new HttpError(404, "no sent gift");
    }
}
