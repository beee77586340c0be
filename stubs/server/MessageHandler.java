// Backend replacement (stubs/server): the messages tab (unread counts, likes/collects, comments,
// fans, assistant, recommended users), follow lists, chat permissions, activities, reports, feedback.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static server.Store.obj;
import static server.Store.page;
import static server.Store.str;

final class MessageHandler {
    private MessageHandler() { }

    /** Message types of changeRead: 1 likes and collects, 2 fans, 3 comments and replies. */
    static int typeOf(JsonObject e) {
        switch (str(e, "kind")) {
            case "like": case "collect": return 1;
            case "fans": return 2;
            default: return 3;
        }
    }

    static List<JsonObject> events(Store s, String uid, int type) {
        return s.events.stream().filter(e -> uid.equals(str(e, "to")) && typeOf(e) == type).collect(Collectors.toList());
    }

    /** ZanFavorBean row: the content acted on (comments/replies resolve to their item). */
    static JsonObject eventView(Store s, JsonObject e) {
        String gk = str(e, "groupKey"), id = str(e, "targetId");
        if (gk.startsWith("c")) { id = str(s.comments.get(id), "detailId"); gk = gk.substring(1); }
        else if (gk.startsWith("r")) { id = str(s.replies.get(id), "detailId"); gk = gk.substring(1); }
        JsonObject it = s.items.get(id);
        JsonObject o = it != null ? s.itemView(it, str(e, "to")) : obj("id", id, "groupKey", gk, "title", "", "content", "");
        o.add("user", s.userView(str(e, "from"), str(e, "to")));
        o.addProperty("userId", str(e, "from"));
        o.addProperty("publishTime", str(e, "time"));
        o.addProperty("type", str(e, "kind").equals("collect") ? "collection" : str(e, "kind"));
        o.addProperty("sourceType", str(e, "kind").equals("reply") ? "replay" : str(e, "kind"));
        o.addProperty("replyContent", str(e, "content"));
        o.addProperty("subTitle", str(e, "content"));
        return o;
    }

    static List<JsonObject> userList(Store s, BackendServer.Req r, boolean fans) {
        String me = r.meId();
        List<JsonObject> out = new ArrayList<>();
        for (String f : s.follows) {
            String[] p = f.split("\\|");
            String other = fans ? p[0] : p[1];
            if ((fans ? p[1] : p[0]).equals(me) && s.users.containsKey(other) && Store.matches(str(s.users.get(other), "name"), r.s("name")))
                out.add(s.userView(other, me));
        }
        return out;
    }

    static int activityStatus(JsonObject a) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Date now = new Date();
            if (now.before(f.parse(str(a, "startTime")))) return 0;
            return now.after(new Date(f.parse(str(a, "endTime")).getTime() + 86_400_000L)) ? 2 : 1;
        } catch (ParseException e) {
            return 1;
        }
    }

    static void register(BackendServer b) {
        Store s = b.store;
        b.gated("/api/me/getUnReadNum", r -> {
            int[] n = new int[4];
            for (JsonObject e : s.events) if (r.meId().equals(str(e, "to")) && !e.get("read").getAsBoolean()) n[typeOf(e)]++;
            return obj("likeNum", String.valueOf(n[1]), "fansNum", String.valueOf(n[2]), "commentNum", String.valueOf(n[3]));
        });
        b.gated("/api/me/changeRead", r -> {
            int type = r.i("type", 0);
            for (JsonObject e : s.events) if (r.meId().equals(str(e, "to")) && (type == 0 || typeOf(e) == type)) e.addProperty("read", true);
            return true;
        });
        b.gated("/api/me/getAuthorBehavior", r -> page(events(s, r.meId(), 1).stream().map(e -> eventView(s, e)).collect(Collectors.toList()), r.page(), 10));
        b.gated("/api/me/getAuthorComment", r -> page(events(s, r.meId(), 3).stream().map(e -> eventView(s, e)).collect(Collectors.toList()), r.page(), 10));
        b.gated("/api/me/getAllFansPage", r -> page(events(s, r.meId(), 2).stream().filter(e -> s.users.containsKey(str(e, "from")) && s.follows(str(e, "from"), r.meId()))
                .map(e -> { JsonObject u = s.userView(str(e, "from"), r.meId()); u.addProperty("publishTime", str(e, "time")); return u; })
                .collect(Collectors.toList()), r.page(), 10));
        b.gated("/api/me/getAssistant", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("assistant")) out.add(e.getAsJsonObject());
            return page(out, r.page(), 10);
        });
        b.gated("/api/me/getFansPage", r -> page(userList(s, r, true), r.page(), 10));
        b.gated("/api/me/getFollow", r -> page(userList(s, r, false), r.page(), 10));
        b.gated("/api/me/getRecommendFans", r -> s.users.keySet().stream().filter(u -> !u.equals(r.meId()) && !s.follows(r.meId(), u))
                .sorted(Comparator.comparingInt(u -> -s.fansOf(u))).limit(10).map(u -> s.userView(u, r.meId())).collect(Collectors.toList()));
        b.gated("/api/me/getMessageUserPage", r -> page(userList(s, r, false), r.page(), 10));

        // chat permission: without a follow-back a user may send 3 messages (-1 = no limit)
        b.gated("/api/me/toImAccount", r -> {
            if (!s.users.containsKey(r.s("userId"))) throw new BackendServer.ApiError(404, "user not found");
            return true;
        });
        b.gated("/api/me/getSurplusMessageNum", r -> surplus(s, r.meId(), r.s("userId")));
        b.gated("/api/me/getSuccessSurplusNum", r -> {
            s.sent.merge(r.meId() + "|" + r.s("userId"), 1, Integer::sum);
            return surplus(s, r.meId(), r.s("userId"));
        });

        b.route("/api/activity/getActivityPage", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("activities")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("status", activityStatus(a));
                a.addProperty("activityTime", str(a, "startTime") + " - " + str(a, "endTime"));
                out.add(a);
            }
            return page(out, r.page(), 10);
        });
        b.route("/api/me/getIllegal", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seedList("reportReasons")) if (r.s("type").equals(str(e.getAsJsonObject(), "type"))) out.add(e.getAsJsonObject());
            return out;
        });
        b.gated("/api/me/saveUserReport", r -> {
            if (r.s("sourceId").isEmpty() || r.s("illegalId").isEmpty()) throw new BackendServer.ApiError(400, "pick a reason");
            JsonObject rep = r.body.deepCopy();
            rep.addProperty("userId", r.meId()); rep.addProperty("time", Store.now());
            s.reports.add(rep);
            return true;
        });
        b.gated("/api/me/saveFeedback", r -> {
            if (r.s("content").isBlank()) throw new BackendServer.ApiError(400, "empty feedback");
            JsonObject f = r.body.deepCopy();
            f.addProperty("userId", r.meId()); f.addProperty("time", Store.now());
            s.feedback.add(f);
            return true;
        });
    }

    static int surplus(Store s, String me, String other) {
        if (!s.users.containsKey(other)) throw new BackendServer.ApiError(404, "user not found");
        if (s.follows(other, me)) return -1;
        return Math.max(0, 3 - s.sent.getOrDefault(me + "|" + other, 0));
    }
}
