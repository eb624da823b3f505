/*
 * Stands in for the monitor/ads host (MonitorApiService.IApiMonitorService, ad.rewards.example) in
 * the replacement server (stubs/server): offer-wall jobs, walking / video / calculation-game
 * bonuses, receipts, interview monitors and fan-shop monitors. The user is named by user_id and
 * hash (= user_hash): 401 for an unknown user, 403 for a wrong hash. The bonus posts carry a
 * checksum in `hash` instead, checked against the app's formula where the app's secret is plain
 * (walking-bonus, receive/adg); the calculation-game salt is hidden in the app, so that hash is
 * accepted unchecked.
 */
package co.wellelix.android.server;

import co.wellelix.android.server.ReplacementServer.Call;
import co.wellelix.android.server.ReplacementServer.HttpError;
import co.wellelix.android.server.ReplacementServer.Router;
import co.wellelix.android.server.ServerState.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MonitorApiRoutes implements ReplacementServer.RouteGroup {

    private ServerState s;

    @Override
    public void register(Router r, ServerState state) {
        this.s = state;
        r.get("/in-app-reward-new", c -> {
            user(c);
            List<Object> jobs = new ArrayList<>();
            for (Map<String, Object> job : s.list("jobs")) if (ServerState.flag(job.get("_new"))) jobs.add(Json.pub(job));
            return jobs;
        });
        r.get("/in-app-reward-search", this::searchJobs);
        r.get("/in-app-reward-category", this::jobsByCategory);
        r.get("/in-app-reward-detail", c -> {
            user(c);
            Map<String, Object> job = ServerState.find(s.list("jobs"), "id", c.str("id"));
            if (job == null) throw new HttpError(404, "no such job");
            return Json.pub(job);
        });
        r.post("/walking-bonus", this::walkingBonus);
        r.post("/receive/adg", this::videoBonus);
        r.post("/game-bonus", this::gameBonus);
        r.get("/tentame", c -> {
            user(c);
            return Json.pubAll(s.list("receipts"));
        });
        r.get("/interview", c -> {
            User u = user(c);
            Map<String, Object> monitors = new LinkedHashMap<>();
            for (Map<String, Object> m : s.list("monitors")) {
                Map<String, Object> monitor = Json.pub(m);
                monitor.put("is_active", u.monitorActive ? 1 : 0);
                monitors.put(String.valueOf(m.get("id")), monitor);
            }
            return monitors;
        });
        r.get("/in-app-fancrew-area", c -> {
            long prefecture = c.lng("prefecture_id");
            List<Object> areas = new ArrayList<>();
            for (Map<String, Object> a : s.list("fancrew_areas")) {
                if (ServerState.num(a.get("_prefecture_id")) == prefecture) areas.add(Json.pub(a));
            }
            return areas;
        });
        r.get("/in-app-fancrew-search", this::searchShops);
        r.get("/in-app-fancrew-shop", c -> {
            user(c);
            Map<String, Object> shop = ServerState.find(s.list("fancrew_shops"), "shopId", c.str("id"));
            if (shop == null) throw new HttpError(404, "no such shop");
            return Json.pub(shop);
        });
        r.get("/in-app-fancrew-mypage", c -> {
            User u = user(c);
            String media = c.opt("media") == null ? "" : c.opt("media");
            return Json.obj("url", s.settingText("fancrew_mypage_url").replace("{media}", media).replace("{user_id}", String.valueOf(u.id)));
        });
    }

    private User user(Call c) {
        return s.userByIdAndHash(c.opt("user_id"), c.opt("hash"));
    }

    private Object searchJobs(Call c) {
        user(c);
        String q = c.str("q").toLowerCase(Locale.ROOT);
        String type = c.str("type");
        if (!type.equals("text") && !type.equals("genre")) throw new HttpError(400, "type must be text or genre");
        List<Object> jobs = new ArrayList<>();
        for (Map<String, Object> job : s.list("jobs")) {
            boolean hit;
            if (type.equals("genre")) {
                hit = ((List<?>) job.getOrDefault("_genres", new ArrayList<>())).contains(c.str("q"));
            } else {
                String text = (job.get("title") + " " + job.get("description") + " " + job.get("cv_category")).toLowerCase(Locale.ROOT);
                hit = text.contains(q);
            }
            if (hit) jobs.add(Json.pub(job));
        }
        return jobs;
    }

    /** {"<category id>": [jobs]} for each id of the comma list, at most max_results each. */
    private Object jobsByCategory(Call c) {
        user(c);
        int max = c.opt("max_results") == null ? Integer.MAX_VALUE : c.integer("max_results");
        Map<String, Object> out = new LinkedHashMap<>();
        for (String part : c.str("category_id").split(",")) {
            String id = part.trim();
            if (id.isEmpty()) continue;
            List<Object> jobs = new ArrayList<>();
            for (Map<String, Object> job : s.list("jobs")) {
                for (Object category : (List<?>) job.getOrDefault("_categories", new ArrayList<>())) {
                    if (String.valueOf(category).equals(id) && jobs.size() < max) jobs.add(Json.pub(job));
                }
            }
            out.put(id, jobs);
        }
        return out;
    }

    private User bonusUser(Call c) {
        User u;
        try {
            u = s.users.get(Long.parseLong(c.str("user_id").trim()));
        } catch (NumberFormatException e) {
            u = null;
        }
        if (u == null) throw new HttpError(401, "unknown user");
        return u;
    }

    private int points(String type, boolean special) {
        @SuppressWarnings("unchecked")
        Map<String, Object> table = (Map<String, Object>) s.settings.get("bonus_points");
        if (!table.containsKey(type)) throw new HttpError(400, "unknown bonus type " + type);
        int points = (int) ServerState.num(table.get(type));
        return special ? points * s.setting("special_bonus_multiplier") : points;
    }

    private static boolean on(String flag) {
        return "1".equals(flag) || "true".equalsIgnoreCase(flag);
    }

    /** hash = sha256("{user_id}:{unixtime}:{type}:secret"); step or distance; is_special_bonus multiplies. */
    private Object walkingBonus(Call c) {
        User u = bonusUser(c);
        String type = c.str("type");
        if (!type.equals("step") && !type.equals("distance")) throw new HttpError(400, "type must be step or distance");
        String expected = ServerState.sha256(u.id + ":" + c.lng("unixtime") + ":" + type + ":" + s.settingText("walking_secret"));
        if (!expected.equals(c.str("hash"))) throw new HttpError(403, "hash mismatch");
        int points = points(type, on(c.opt("is_special_bonus")));
        s.bonus(u, points, type.equals("step") ? "歩数ボーナス" : "移動ボーナス", type);
        return Json.obj("point", points);
    }

    /** Video reward: hash = sha256("{user_id}:{unixtime}:secret"); is_time_bonus multiplies. */
    private Object videoBonus(Call c) {
        User u = bonusUser(c);
        String expected = ServerState.sha256(u.id + ":" + c.lng("unixtime") + ":" + s.settingText("walking_secret"));
        if (!expected.equals(c.str("hash"))) throw new HttpError(403, "hash mismatch");
        int points = points("adg", on(c.opt("is_time_bonus")));
        s.bonus(u, points, "動画ボーナス", "video");
        return Json.obj("point", points);
    }

    /** Game bonus (type "calc"); the hash is required but not checked (the app hides its salt). */
    private Object gameBonus(Call c) {
        User u = bonusUser(c);
        c.str("hash");
        c.lng("unixtime");
        String type = c.str("type");
        int points = points(type, false);
        s.bonus(u, points, "計算ゲームボーナス", "game");
        return Json.obj("point", points);
    }

    /** Shops by prefecture, category and area ("" = all areas), fancrew_page_size a page. */
    private Object searchShops(Call c) {
        user(c);
        long prefecture = c.lng("prefecture_id");
        long category = c.opt("category_id") == null ? 0 : c.lng("category_id");
        String area = c.opt("area_id");
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> shop : s.list("fancrew_shops")) {
            if (ServerState.num(shop.get("_prefecture_id")) != prefecture) continue;
            if (category != 0 && ServerState.num(shop.get("_category_id")) != category) continue;
            if (area != null && !area.isEmpty() && !area.equals(shop.get("_area_id"))) continue;
            hits.add(shop);
        }
        int size = s.setting("fancrew_page_size");
        int page = Math.max(1, c.opt("page") == null ? 1 : c.integer("page"));
        int from = Math.min(hits.size(), (page - 1) * size);
        int to = Math.min(hits.size(), from + size);
        List<Object> shops = new ArrayList<>();
        for (Map<String, Object> shop : hits.subList(from, to)) {
            Map<String, Object> out = Json.pub(shop);
            out.remove("reviews");
            out.remove("description");
            out.remove("url");
            shops.add(out);
        }
        return Json.obj("shops", shops, "pageCount", (hits.size() + size - 1) / size);
    }
}
