// Backend replacement (stubs/server): likes, collections, follows, comments and replies (with their
// likes and removal), and sharing (share text, share sheet, share count, friends to share with).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static server.Store.num;
import static server.Store.obj;
import static server.Store.str;

final class SocialHandler {
    private SocialHandler() { }


    /** False for a repeat of the same request with the same client code (a double tap): then nothing changes. */
    static boolean fresh(Store s, BackendServer.Req r) {
        String code = r.s("code");
        return code.isEmpty() || s.usedCodes.add(String.join("|", r.meId(), r.path, r.s("id"), r.s("userId"), r.s("cancel"), r.s("follow"), code));
    }

    /** The owner of something that can be liked or collected (an item, a comment or a reply). */
    static String owner(Store s, String gk, String id) {
        if (gk.startsWith("c")) return str(s.comments.get(id), "userId");
        if (gk.startsWith("r")) return str(s.replies.get(id), "userId");
        return str(s.items.get(id), "userId");
    }

    static void checkTarget(Store s, String gk, String id) {
        boolean ok = gk.startsWith("c") ? s.comments.containsKey(id) : gk.startsWith("r") ? s.replies.containsKey(id)
                : gk.equals(Store.PRODUCT) ? s.products.containsKey(id) : gk.equals(Store.BRAND) ? s.brands.containsKey(id) : s.items.containsKey(id);
        if (!ok) throw new BackendServer.ApiError(404, "not found");
    }

    static Object toggle(Store s, BackendServer.Req r, Set<String> set, String gk, String kind) {
        String id = r.s("id");
        checkTarget(s, gk, id);
        if (!fresh(s, r)) return true;
        String k = Store.key(r.meId(), gk, id);
        if (r.i("cancel", 0) == 1) set.remove(k);
        else if (set.add(k)) s.event(kind, r.meId(), owner(s, gk, id), gk, id, "");
        return true;
    }

    static void removeComment(Store s, String id) {
        s.comments.remove(id);
        s.replies.values().removeIf(x -> id.equals(str(x, "commentId")));
    }

    static void removeItem(Store s, String id) {
        s.items.remove(id);
        s.comments.values().stream().filter(c -> id.equals(str(c, "detailId"))).map(c -> str(c, "id")).collect(Collectors.toList()).forEach(c -> removeComment(s, c));
        s.likes.removeIf(k -> k.endsWith("|" + id));
        s.collects.removeIf(k -> k.endsWith("|" + id));
        s.history.keySet().removeIf(k -> k.endsWith("|" + id));
    }

    static void register(BackendServer b) {
        Store s = b.store;
        // an answer to a question is a comment: its like goes where the answer list reads it
        b.gated("/api/me/like", r -> toggle(s, r, s.likes, s.comments.containsKey(r.s("id")) ? "c" + str(s.comments.get(r.s("id")), "groupKey") : r.s("groupKey"), "like"));
        b.gated("/api/me/collection", r -> toggle(s, r, s.collects, r.s("groupKey"), "collect"));
        b.gated("/api/me/commentLike", r -> toggle(s, r, s.likes, "c" + str(s.comments.get(r.s("id")), "groupKey"), "like"));
        b.gated("/api/me/replyLike", r -> toggle(s, r, s.likes, "r" + str(s.replies.get(r.s("id")), "groupKey"), "like"));
        b.gated("/api/me/followMe", r -> {
            String to = r.s("userId"), me = r.meId();
            if (!s.users.containsKey(to)) throw new BackendServer.ApiError(404, "user not found");
            if (to.equals(me)) throw new BackendServer.ApiError(400, "can't follow yourself");
            if (fresh(s, r)) {
                if (r.flag("follow")) { if (s.follows.add(Store.key(me, to))) s.event("fans", me, to, Store.USER, me, ""); }
                else s.follows.remove(Store.key(me, to));
            }
            return s.relation(me, to);
        });
        b.gated("/api/me/sendComment", r -> {
            // a comment on a question's answer hangs under that answer
            JsonObject it = s.comments.containsKey(r.s("id")) ? s.comments.get(r.s("id")) : s.item(null, r.s("id"));
            if (num(it, "permitComment") == 1) throw new BackendServer.ApiError(400, "comments are closed");
            if (r.s("content").isBlank()) throw new BackendServer.ApiError(400, "empty comment");
            if (!fresh(s, r)) return true;
            JsonObject c = obj("id", s.id(), "groupKey", str(it, "groupKey"), "detailId", str(it, "id"), "userId", r.meId(),
                    "content", r.s("content"), "anonymous", r.i("anonymous", 0), "createTime", Store.now());
            s.comments.put(str(c, "id"), c);
            s.event("comment", r.meId(), str(it, "userId"), str(it, "groupKey"), str(it, "id"), r.s("content"));
            return str(c, "id");
        });
        b.gated("/api/me/saveAskAnswer", r -> {
            JsonObject it = s.item(Store.ASK, r.s("id"));
            if (r.s("content").isBlank()) throw new BackendServer.ApiError(400, "empty answer");
            if (!fresh(s, r)) return true;
            JsonObject c = obj("id", s.id(), "groupKey", Store.ASK, "detailId", str(it, "id"), "userId", r.meId(),
                    "content", r.s("content"), "anonymous", r.i("anonymous", 0), "createTime", Store.now());
            s.comments.put(str(c, "id"), c);
            s.event("comment", r.meId(), str(it, "userId"), Store.ASK, str(it, "id"), r.s("content"));
            return str(c, "id");
        });
        b.gated("/api/me/sendReply", r -> {
            JsonObject c = s.comments.get(r.s("commentId"));
            if (c == null) throw new BackendServer.ApiError(404, "comment not found");
            if (r.s("content").isBlank()) throw new BackendServer.ApiError(400, "empty reply");
            if (!fresh(s, r)) return true;
            String beUser = r.s("beUserId").isEmpty() ? str(c, "userId") : r.s("beUserId");
            JsonObject x = obj("id", s.id(), "groupKey", str(c, "groupKey"), "commentId", str(c, "id"), "detailId", str(c, "detailId"),
                    "userId", r.meId(), "beUserId", beUser, "content", r.s("content"), "createTime", Store.now());
            s.replies.put(str(x, "id"), x);
            s.event("reply", r.meId(), beUser, str(c, "groupKey"), str(c, "detailId"), r.s("content"));
            return str(x, "id");
        });
        b.gated("/api/me/removeComment", r -> {
            JsonObject c = s.comments.get(r.s("id"));
            if (c == null) throw new BackendServer.ApiError(404, "comment not found");
            if (!r.meId().equals(str(c, "userId")) && !r.meId().equals(str(s.items.get(str(c, "detailId")), "userId")))
                throw new BackendServer.ApiError(403, "not your comment");
            removeComment(s, r.s("id"));
            return true;
        });
        b.gated("/api/me/removeReply", r -> {
            JsonObject x = s.replies.get(r.s("id"));
            if (x == null) throw new BackendServer.ApiError(404, "reply not found");
            if (!r.meId().equals(str(x, "userId")) && !r.meId().equals(str(s.items.get(str(x, "detailId")), "userId")))
                throw new BackendServer.ApiError(403, "not your reply");
            s.replies.remove(r.s("id"));
            return true;
        });
        // legacy template calls with a numeric id: collect / uncollect that item
        b.prefix("/lg/collect/", r -> legacyCollect(s, r, false));
        b.prefix("/lg/uncollect_originId/", r -> legacyCollect(s, r, true));

        // ---- share
        b.route("/api/me/getShareText", r -> {
            String gk = r.s("groupKey"), id = r.s("id");
            String title = gk.equals(Store.PRODUCT) ? str(s.products.get(id), "name") : gk.equals(Store.BRAND) ? str(s.brands.get(id), "name")
                    : gk.equals(Store.USER) ? str(s.users.get(id), "name") : s.items.containsKey(id) ? str(s.items.get(id), "title") : "";
            return String.format(str(s.config, "shareText"), title, s.baseUrl + "share/" + gk + "/" + id);
        });
        b.route("/api/me/getShareModel", r -> {
            List<JsonObject> friends = r.user == null ? List.of() : s.users.keySet().stream().filter(u -> s.follows(r.meId(), u))
                    .map(u -> s.userView(u, r.meId())).collect(Collectors.toList());
            // the sheet's entries: edit and delete on one's own content, report on another's
            boolean own = r.user != null && r.meId().equals(owner(s, r.s("groupKey"), r.s("id")));
            Set<String> hide = own ? Set.of("report") : Set.of("edit", "delete");
            JsonArray models = new JsonArray();
            for (var m : s.seedList("shareModels")) if (!hide.contains(str(m.getAsJsonObject(), "code"))) models.add(m);
            return obj("shareModel", models, "messageUserPage", Store.page(friends, r.page(), r.i("pageSize", 10)));
        });
        b.gated("/api/me/addShareNum", r -> {
            JsonObject it = s.items.get(r.s("id"));
            if (it != null) it.addProperty("forwardNum", num(it, "forwardNum") + 1);
            return true;
        });
        b.gated("/api/me/getShareUserV2", r -> {
            Map<String, JsonArray> byLetter = new TreeMap<>();
            for (String u : s.users.keySet()) if (s.follows(r.meId(), u)) {
                JsonObject v = s.userView(u, r.meId());
                byLetter.computeIfAbsent(str(v, "firstName"), k -> new JsonArray()).add(v);
            }
            JsonArray groups = new JsonArray();
            byLetter.forEach((k, v) -> groups.add(obj("firstName", k, "eachUsers", v)));
            JsonArray out = new JsonArray();
            out.add(obj("title", str(s.config, "shareFriendsTitle"), "users", groups));
            return out;
        });
    }

    static Object legacyCollect(Store s, BackendServer.Req r, boolean cancel) {
        String[] parts = r.path.split("/");
        String id = parts.length > 3 ? parts[parts.length - 2] : "";
        JsonObject it = s.item(null, id);
        String k = Store.key(r.me().get("id").getAsString(), str(it, "groupKey"), id);
        if (cancel) s.collects.remove(k);
        else if (s.collects.add(k)) s.event("collect", r.meId(), str(it, "userId"), str(it, "groupKey"), id, "");
        return true;
    }
}
