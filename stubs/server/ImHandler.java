// Stand-in for the IM service behind the Tencent IM SDK stand-in (stubs/com/tencent/imsdk): one-to-one
// messages, conversations with unread counts, read receipts, revokes and media files, kept in memory
// beside the backend's users. The SDK stand-in signs in with the userSig that the backend's login
// gives, then polls /im/poll for its events. Routes run under the store's lock; a poll waits on it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static server.Store.obj;
import static server.Store.str;

final class ImHandler {
    static final int ERR_SIG = 70001, ERR_KICKED = 6208, ERR_NOT_LOGGED_IN = 6014, ERR_PARAM = 6017, ERR_NO_MESSAGE = 10004,
            ERR_NOT_SENDER = 20016, ERR_REVOKE_TIME = 20016 + 1, ERR_BLOCKED = 20007;
    static final long REVOKE_LIMIT_SECONDS = 120;

    /** One user's side of a one-to-one conversation. */
    static final class Conv {
        final String owner, peer;
        int unread;
        boolean pinned, deleted;
        String draft = "";
        long draftTime, activity;

        Conv(String owner, String peer) { this.owner = owner; this.peer = peer; }
    }

    private final BackendServer server;
    private final Store store;
    private final Map<String, String> sessions = new HashMap<>();          // session -> user id
    private final Map<String, String> liveSession = new HashMap<>();       // user id -> newest session
    private final List<JsonObject> messages = new ArrayList<>();           // every accepted message, in seq order
    private final Map<String, JsonObject> byId = new HashMap<>();
    private final Map<String, Conv> convs = new LinkedHashMap<>();         // owner|peer
    private final Map<String, List<JsonObject>> events = new HashMap<>();  // user id -> pending events
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, JsonObject> pushConfig = new HashMap<>();
    private final java.util.Set<String> hidden = new java.util.HashSet<>();          // user|msgID deleted by that user
    private final java.util.Set<String> blocked = new java.util.LinkedHashSet<>();   // owner|blocked user
    private final Map<String, Integer> recvOpt = new HashMap<>();                    // owner|peer -> 0 receive, 1 not, 2 silently
    private long seq, eventSeq;

    private ImHandler(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static void register(BackendServer b) {
        ImHandler h = new ImHandler(b);
        b.route("/im/login", h::login);
        b.route("/im/logout", r -> { h.sessions.remove(r.s("session")); return null; });
        b.route("/im/poll", h::poll);
        b.route("/im/send", h::send);
        b.route("/im/history", h::history);
        b.route("/im/find", h::find);
        b.route("/im/revoke", h::revoke);
        b.route("/im/deleteMessages", r -> {
            String me = h.me(r);
            for (JsonElement id : r.body.getAsJsonArray("msgIDs")) h.hidden.add(me + "|" + id.getAsString());
            return null;
        });
        b.route("/im/read", h::read);
        b.route("/im/conversations", h::conversations);
        b.route("/im/conversation", r -> h.view(h.conv(h.me(r), h.peerOf(r.s("conversationID")))));
        b.route("/im/pin", r -> { Conv c = h.conv(h.me(r), h.peerOf(r.s("conversationID"))); c.pinned = r.flag("pinned"); h.changed(c); return null; });
        b.route("/im/draft", r -> {
            Conv c = h.conv(h.me(r), h.peerOf(r.s("conversationID")));
            c.draft = r.s("draftText");
            c.draftTime = c.draft.isEmpty() ? 0 : h.now();
            h.changed(c);
            return null;
        });
        b.route("/im/delete", r -> { Conv c = h.conv(h.me(r), h.peerOf(r.s("conversationID"))); c.deleted = true; c.unread = 0; h.changed(c); return null; });
        b.route("/im/users", r -> { h.me(r); JsonArray a = new JsonArray(); for (JsonElement id : r.body.getAsJsonArray("userIDs")) a.add(h.profile(id.getAsString())); return a; });
        b.route("/im/friends", h::friends);
        b.route("/im/receiveOpt", r -> {
            String me = h.me(r);
            JsonObject o = new JsonObject();
            for (JsonElement id : r.body.getAsJsonArray("userIDs")) o.addProperty(id.getAsString(), h.recvOpt.getOrDefault(me + "|" + id.getAsString(), 0));
            return o;
        });
        b.route("/im/setReceiveOpt", r -> {
            String me = h.me(r);
            int opt = r.i("opt", 0);
            if (opt < 0 || opt > 2) throw new BackendServer.ApiError(ERR_PARAM, "bad receive option");
            for (JsonElement id : r.body.getAsJsonArray("userIDs")) {
                h.recvOpt.put(me + "|" + id.getAsString(), opt);
                if (h.convs.containsKey(me + "|" + id.getAsString())) h.changed(h.convs.get(me + "|" + id.getAsString()));
            }
            return null;
        });
        b.route("/im/clearHistory", r -> {
            String me = h.me(r), peer = r.s("userID");
            for (JsonObject m : h.messages) if (between(m, me, peer)) h.hidden.add(me + "|" + str(m, "msgID"));
            Conv c = h.conv(me, peer);
            c.unread = 0;
            h.changed(c);
            return null;
        });
        b.route("/im/blacklist", r -> {
            String me = h.me(r);
            JsonArray a = new JsonArray();
            for (String k : h.blocked) if (k.startsWith(me + "|")) a.add(h.profile(k.substring(me.length() + 1)));
            return a;
        });
        b.route("/im/blacklistAdd", r -> { String me = h.me(r); for (JsonElement id : r.body.getAsJsonArray("userIDs")) h.blocked.add(me + "|" + id.getAsString()); return null; });
        b.route("/im/blacklistRemove", r -> { String me = h.me(r); for (JsonElement id : r.body.getAsJsonArray("userIDs")) h.blocked.remove(me + "|" + id.getAsString()); return null; });
        b.route("/im/pushConfig", r -> { h.pushConfig.put(h.me(r), obj("businessID", r.s("businessID"), "token", r.s("token"))); return null; });
        b.route("/admin/pushConfig", r -> h.pushConfig.get(r.s("user")));
        b.route("/im/upload", h::upload);
        b.route("/im/download", r -> {
            h.me(r);
            byte[] data = h.files.get(r.s("uuid"));
            if (data == null) throw new BackendServer.ApiError(ERR_PARAM, "no such file");
            return obj("data", Base64.getEncoder().encodeToString(data));
        });
        b.prefix("/im/file/", r -> {
            byte[] data = h.files.get(r.path.substring("/im/file/".length()));
            return data == null ? new BackendServer.Raw(404, "text/plain", new byte[0]) : new BackendServer.Raw(200, "application/octet-stream", data);
        });
    }

    long now() { return System.currentTimeMillis() / 1000; }

    // ---------------------------------------------------------------- sessions

    private Object login(BackendServer.Req r) {
        String id = r.s("userID");
        JsonObject u = store.users.get(id);
        // A userSig is accepted here only when it equals the one the backend's login view gives
        // for this user, whereas Tencent IM checks a userSig by its signature and expiry, so a sig
        // made any other way is refused here even if the real service would accept it.
        if (u == null || r.s("userSig").isEmpty() || !r.s("userSig").equals(str(store.loginView(u, ""), "userSig")))
            throw new BackendServer.ApiError(ERR_SIG, "userSig invalid or expired");
        String old = liveSession.get(id);
        if (old != null && sessions.remove(old) != null) {
            kicked.add(old);
            store.notifyAll();
        }
        String s = UUID.randomUUID().toString();
        sessions.put(s, id);
        liveSession.put(id, s);
        return obj("session", s, "serverTime", now(), "lastEvent", eventSeq);
    }

    /** The signed-in user of the request's session (a session replaced by a newer login is kicked). */
    String me(BackendServer.Req r) {
        String s = r.s("session");
        String id = sessions.get(s);
        if (id != null) return id;
        if (kicked.contains(s)) throw new BackendServer.ApiError(ERR_KICKED, "signed in on another device");
        throw new BackendServer.ApiError(ERR_NOT_LOGGED_IN, "not logged in");
    }

    private final java.util.Set<String> kicked = new java.util.HashSet<>();

    /** Waits (releasing the store's lock) until the user has events newer than "after", or the wait ends. */
    private Object poll(BackendServer.Req r) {
        String id = me(r);
        long after = Long.parseLong(r.s("after").isEmpty() ? "0" : r.s("after"));
        long until = System.currentTimeMillis() + Math.min(5000, Math.max(0, r.i("wait", 0)));
        List<JsonObject> mine = events.computeIfAbsent(id, k -> new ArrayList<>());
        mine.removeIf(e -> e.get("id").getAsLong() <= after);
        try {
            while (mine.isEmpty() && System.currentTimeMillis() < until && id.equals(sessions.get(r.s("session")))) {
                store.wait(Math.max(1, until - System.currentTimeMillis()));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();  // the server is stopping: answer with what there is
        }
        me(r);
        JsonArray out = new JsonArray();
        long last = after;
        for (JsonObject e : mine) {
            out.add(e);
            last = Math.max(last, e.get("id").getAsLong());
        }
        return obj("events", out, "last", last);
    }

    private void event(String user, JsonObject e) {
        e.addProperty("id", ++eventSeq);
        events.computeIfAbsent(user, k -> new ArrayList<>()).add(e);
        store.notifyAll();
    }

    // ---------------------------------------------------------------- messages

    private Object send(BackendServer.Req r) {
        String me = me(r);
        JsonObject m = r.body.getAsJsonObject("message");
        String to = m == null ? "" : str(m, "receiver");
        if (m == null || to.isEmpty() || !store.users.containsKey(to)) throw new BackendServer.ApiError(ERR_PARAM, "no such receiver: " + to);
        if (str(m, "msgID").isEmpty() || byId.containsKey(str(m, "msgID"))) throw new BackendServer.ApiError(ERR_PARAM, "bad message id");
        if (blocked.contains(to + "|" + me)) throw new BackendServer.ApiError(ERR_BLOCKED, "the receiver has blocked you");
        JsonObject u = store.users.get(me);
        m.addProperty("sender", me);
        m.addProperty("seq", ++seq);
        m.addProperty("timestamp", now());
        m.addProperty("status", 2);
        m.addProperty("peerRead", false);
        m.addProperty("nickName", str(u, "name"));
        m.addProperty("faceUrl", str(u, "headUrl"));
        if (r.body.has("offlinePush") && r.body.get("offlinePush").isJsonObject()) m.add("offlinePush", r.body.get("offlinePush"));
        messages.add(m);
        byId.put(str(m, "msgID"), m);

        Conv mine = conv(me, to), theirs = conv(to, me);
        boolean theirsNew = theirs.deleted || theirs.activity == 0, mineNew = mine.deleted || mine.activity == 0;
        mine.deleted = false;
        theirs.deleted = false;
        mine.activity = theirs.activity = m.get("timestamp").getAsLong() * 1000 + (seq % 1000);
        event(me, obj("type", "conversation", "new", mineNew, "conversations", arr(view(mine)), "totalUnread", totalUnread(me)));
        if (recvOpt.getOrDefault(to + "|" + me, 0) == 1) {
            hidden.add(to + "|" + str(m, "msgID"));  // the receiver chose not to receive from this user
            return m;
        }
        theirs.unread++;
        event(to, obj("type", "message", "message", m));
        event(to, obj("type", "conversation", "new", theirsNew, "conversations", arr(view(theirs)), "totalUnread", totalUnread(to)));
        return m;
    }

    /** Messages of one conversation, "older" ones newest first, else newer ones oldest first. */
    private Object history(BackendServer.Req r) {
        String me = me(r), peer = r.s("userID");
        int count = Math.max(1, r.i("count", 20));
        long anchorSeq = Long.parseLong(r.s("seq").isEmpty() ? "0" : r.s("seq"));
        long anchorTime = Long.parseLong(r.s("time").isEmpty() ? "0" : r.s("time"));
        boolean older = r.flag("older");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : messages) {
            if (!between(m, me, peer) || hidden.contains(me + "|" + str(m, "msgID"))) continue;
            long s = m.get("seq").getAsLong(), t = m.get("timestamp").getAsLong();
            boolean keep = anchorSeq > 0 ? (older ? s < anchorSeq : s > anchorSeq)
                    : anchorTime > 0 ? (older ? t < anchorTime : t > anchorTime) : true;
            if (keep) list.add(m);
        }
        list.sort(Comparator.comparingLong(m -> older ? -m.get("seq").getAsLong() : m.get("seq").getAsLong()));
        return obj("messages", arr(list.subList(0, Math.min(count, list.size()))));
    }

    private Object find(BackendServer.Req r) {
        String me = me(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : r.body.getAsJsonArray("msgIDs")) {
            JsonObject m = byId.get(id.getAsString());
            if (m != null && (me.equals(str(m, "sender")) || me.equals(str(m, "receiver")))) out.add(m);
        }
        return arr(out);
    }

    private Object revoke(BackendServer.Req r) {
        String me = me(r);
        JsonObject m = byId.get(r.s("msgID"));
        if (m == null) throw new BackendServer.ApiError(ERR_NO_MESSAGE, "no such message");
        if (!me.equals(str(m, "sender"))) throw new BackendServer.ApiError(ERR_NOT_SENDER, "only the sender can revoke");
        if (now() - m.get("timestamp").getAsLong() > REVOKE_LIMIT_SECONDS) throw new BackendServer.ApiError(ERR_REVOKE_TIME, "too late to revoke");
        m.addProperty("status", 6);
        String peer = str(m, "receiver");
        event(peer, obj("type", "revoke", "msgID", str(m, "msgID"), "operator", profile(me), "reason", ""));
        Conv theirs = conv(peer, me);
        if (!m.get("peerRead").getAsBoolean() && theirs.unread > 0) theirs.unread--;
        changed(conv(me, peer));
        changed(theirs);
        return null;
    }

    /** Clears the caller's unread count and tells the peer, whose messages up to now count as read. */
    private Object read(BackendServer.Req r) {
        String me = me(r), peer = peerOf(r.s("conversationID"));
        Conv c = conv(me, peer);
        long ts = now();
        for (JsonObject m : messages) if (peer.equals(str(m, "sender")) && me.equals(str(m, "receiver"))) m.addProperty("peerRead", true);
        boolean had = c.unread > 0;
        c.unread = 0;
        if (had) changed(c);
        event(peer, obj("type", "receipt", "userID", me, "timestamp", ts));
        return null;
    }

    // ---------------------------------------------------------------- conversations

    private Object conversations(BackendServer.Req r) {
        String me = me(r);
        int from = (int) Math.max(0, Long.parseLong(r.s("nextSeq").isEmpty() ? "0" : r.s("nextSeq")));
        int count = Math.max(1, r.i("count", 100));
        List<Conv> list = new ArrayList<>();
        for (Conv c : convs.values()) if (c.owner.equals(me) && !c.deleted && (c.activity > 0 || !c.draft.isEmpty())) list.add(c);
        list.sort(Comparator.comparing((Conv c) -> !c.pinned).thenComparing(c -> -Math.max(c.activity, c.draftTime * 1000)));
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(list.size(), from + count); i++) out.add(view(list.get(i)));
        int next = Math.min(list.size(), from + count);
        return obj("conversations", out, "nextSeq", next, "finished", next >= list.size());
    }

    Conv conv(String owner, String peer) {
        if (peer.isEmpty() || !store.users.containsKey(peer)) throw new BackendServer.ApiError(ERR_PARAM, "no such conversation");
        return convs.computeIfAbsent(owner + "|" + peer, k -> new Conv(owner, peer));
    }

    String peerOf(String conversationID) { return conversationID.startsWith("c2c_") ? conversationID.substring(4) : ""; }

    JsonObject view(Conv c) {
        JsonObject last = null;
        for (int i = messages.size() - 1; i >= 0 && last == null; i--)
            if (between(messages.get(i), c.owner, c.peer) && !hidden.contains(c.owner + "|" + str(messages.get(i), "msgID"))) last = messages.get(i);
        JsonObject u = store.users.get(c.peer);
        return obj("conversationID", "c2c_" + c.peer, "type", 1, "userID", c.peer, "showName", str(u, "name"), "faceUrl", str(u, "headUrl"),
                "unreadCount", c.unread, "pinned", c.pinned, "draftText", c.draft, "draftTimestamp", c.draftTime,
                "recvOpt", recvOpt.getOrDefault(c.owner + "|" + c.peer, 0),
                "orderKey", (c.pinned ? 1L << 50 : 0) + Math.max(c.activity, c.draftTime * 1000), "lastMessage", last);
    }

    /** Tells the conversation's owner about its new state and total unread count. */
    void changed(Conv c) {
        event(c.owner, obj("type", "conversation", "new", false, "conversations", arr(view(c)), "totalUnread", totalUnread(c.owner)));
    }

    long totalUnread(String user) {
        long n = 0;
        for (Conv c : convs.values()) if (c.owner.equals(user) && !c.deleted) n += c.unread;
        return n;
    }

    static boolean between(JsonObject m, String a, String b) {
        String s = str(m, "sender"), t = str(m, "receiver");
        return (a.equals(s) && b.equals(t)) || (a.equals(t) && b.equals(s));
    }

    // ---------------------------------------------------------------- users and files

    JsonObject profile(String id) {
        JsonObject u = store.users.get(id);
        return obj("userID", id, "nickName", u == null ? "" : str(u, "name"), "faceUrl", u == null ? "" : str(u, "headUrl"));
    }

    /** Friends are the users the caller follows. */
    private Object friends(BackendServer.Req r) {
        String me = me(r);
        JsonArray a = new JsonArray();
        for (String id : store.users.keySet()) if (store.follows(me, id)) a.add(profile(id));
        return a;
    }

    private Object upload(BackendServer.Req r) {
        me(r);
        byte[] data;
        try {
            data = Base64.getDecoder().decode(r.s("data"));
        } catch (IllegalArgumentException e) {
            throw new BackendServer.ApiError(ERR_PARAM, "bad file data");
        }
        String uuid = UUID.randomUUID().toString().replace("-", "");
        files.put(uuid, data);
        return obj("uuid", uuid, "url", server.baseUrl() + "im/file/" + uuid, "size", data.length);
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add((JsonElement) o);
        return a;
    }

    static JsonArray arr(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }
}
