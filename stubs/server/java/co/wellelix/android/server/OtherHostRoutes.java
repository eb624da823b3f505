/*
 * The smaller hosts of the replacement server (stubs/server), one RouteGroup each: the chat-survey
 * host (ChatApiService, api.chat-survey.example), the serverless push log (ServerLessApiService,
 * serverless.example), the public commune API (PublicApiService, public-api.example) and the
 * AppDriver reward-push ad host (AppDriverApiService).
 */
package co.wellelix.android.server;

import co.wellelix.android.server.ReplacementServer.Call;
import co.wellelix.android.server.ReplacementServer.HttpError;
import co.wellelix.android.server.ReplacementServer.Router;
import co.wellelix.android.server.ServerState.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class OtherHostRoutes {

    private OtherHostRoutes() {
    }

    /** Chat surveys open now, with this user's answered flag; 404 when none is open. */
    static final class Chat implements ReplacementServer.RouteGroup {
        @Override
        public void register(Router r, ServerState s) {
            r.get("/testee/surveys", c -> {
                User u = s.userByIdAndHash(c.opt("user_id"), c.opt("hash"));
                Map<String, Object> chat = s.map("chat");
                long now = ServerState.now() / 1000;
                List<Object> surveys = new ArrayList<>();
                for (Map<String, Object> survey : ServerState.list(chat, "surveys")) {
                    if (ServerState.num(survey.get("start_unixtime")) > now || ServerState.num(survey.get("end_unixtime")) <= now) continue;
                    Map<String, Object> out = Json.pub(survey);
                    out.put("is_answered", u.answeredChats.contains(ServerState.num(survey.get("id"))) ? 1 : 0);
                    surveys.add(out);
                }
                if (surveys.isEmpty()) throw new HttpError(404, "no chat surveys");
                return Json.obj("surveys", surveys, "campaign_banner", chat.get("campaign_banner"),
                        "campaign_url", chat.get("campaign_url"), "monitor_level", chat.get("monitor_level"));
            });
        }
    }

    /** Push-received log: JSON body {user_id, type, app}. */
    static final class ServerLess implements ReplacementServer.RouteGroup {
        @Override
        public void register(Router r, ServerState s) {
            r.post("/prod", c -> {
                Object parsed = Json.parse(c.body);
                if (!(parsed instanceof Map)) throw new HttpError(400, "JSON object expected");
                @SuppressWarnings("unchecked")
                Map<String, Object> body = (Map<String, Object>) parsed;
                Object userId = body.get("user_id");
                Object type = body.get("type");
                if (userId == null || type == null) throw new HttpError(400, "user_id and type required");
                User u;
                try {
                    u = s.users.get(Long.parseLong(String.valueOf(userId).trim()));
                } catch (NumberFormatException e) {
                    u = null;
                }
                if (u == null) throw new HttpError(404, "unknown user");
                s.log(u, "push_received", Json.obj("type", String.valueOf(type), "app", body.get("app")));
                return Json.obj();
            });
        }
    }

    /**
     * Commune points (GET reads, POST action=exchange moves them into the main balance at
     * commune_rate and returns what is left) and the commune log-in URL. The user is named by
     * user_id + hash, or by the main API's session cookie.
     */
    static final class Public implements ReplacementServer.RouteGroup {
        @Override
        public void register(Router r, ServerState s) {
            r.get("/commune-point", c -> Json.obj("commune_point", user(s, c).communePoint));
            r.post("/commune-point", c -> {
                User u = user(s, c);
                if (!"exchange".equals(c.str("action"))) throw new HttpError(400, "unknown action");
                if (u.communePoint > 0) {
                    int moved = u.communePoint * s.setting("commune_rate");
                    u.communePoint = 0;
                    s.credit(u, moved, "コミューンポイント交換", "commune", 1, null);
                }
                return Json.obj("commune_point", u.communePoint);
            });
            r.get("/me/communeLoginUrl", c -> {
                User u = user(s, c);
                String jwt = s.hex(16);
                s.log(u, "commune_login", Json.obj("app", c.opt("app"), "token", jwt));
                return Json.obj("url", s.settingText("commune_login_url").replace("{jwt}", jwt));
            });
        }

        private static User user(ServerState s, Call c) {
            User u = s.sessionUser(c.sessionToken);
            return c.opt("user_id") == null && u != null ? u : s.userByIdAndHash(c.opt("user_id"), c.opt("hash"));
        }
    }

    /**
     * Reward-push ad items. digest = sha256 of the non-empty query values (without digest, w, h
     * and count) in name order, then the app's AppDriver secret, joined with ';' (403 otherwise).
     */
    static final class AppDriver implements ReplacementServer.RouteGroup {
        @Override
        public void register(Router r, ServerState s) {
            r.get("/6/1/reward_push/v2/images/{site_id}", c -> {
                Map<String, String> signed = new TreeMap<>(c.query);
                for (String unsigned : new String[]{"digest", "w", "h", "count"}) signed.remove(unsigned);
                List<String> values = new ArrayList<>();
                for (String value : signed.values()) if (!value.isEmpty()) values.add(value);
                values.add(s.settingText("app_driver_secret"));
                if (!ServerState.sha256(String.join(";", values)).equals(c.str("digest"))) throw new HttpError(403, "digest mismatch");
                List<Map<String, Object>> items = s.list("app_driver_items");
                int count = c.opt("count") == null ? items.size() : Math.min(items.size(), c.integer("count"));
                return Json.obj("items", Json.pubAll(items.subList(0, count)));
            });
        }
    }
}
