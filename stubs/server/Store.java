// Stand-in backend state (part of the backend replacement in stubs/server): everything the server
// knows, loaded from seed.json at start and changed by the requests; plus the views that turn it
// into the JSON shapes the app's beans read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    // groupKeys the app uses: 1 review, 2 evaluation video, 3 article, 4 dynamic, 5 product, 6 ask,
    // 7 official product media, 8 brand/product news, 9 user, 26 brand
    public static final String REVIEW = "1", VIDEO = "2", ARTICLE = "3", DYNAMIC = "4", PRODUCT = "5", ASK = "6", MEDIA = "7", NEWS = "8", USER = "9", BRAND = "26";

    public JsonObject config;
    public String baseUrl = "";
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();        // token -> user id (all ever issued)
    final Map<String, String> liveToken = new HashMap<>();     // user id -> newest token
    public final Map<String, String> smsCodes = new HashMap<>();
    public String lastSmsPhone = "";
    public final List<JsonObject> categories = new ArrayList<>();
    public final Map<String, JsonObject> brands = new LinkedHashMap<>();
    public final Map<String, JsonObject> products = new LinkedHashMap<>();
    public final Map<String, JsonObject> sources = new LinkedHashMap<>();
    public final Map<String, JsonObject> portraitTypes = new LinkedHashMap<>();
    public final Map<String, JsonObject> items = new LinkedHashMap<>();     // all published content, any groupKey
    public final Map<String, JsonObject> comments = new LinkedHashMap<>();
    public final Map<String, JsonObject> replies = new LinkedHashMap<>();
    public final Map<String, JsonObject> tags = new LinkedHashMap<>();
    public final Set<String> likes = new HashSet<>(), collects = new HashSet<>(), follows = new HashSet<>(), hidden = new HashSet<>();
    public final List<JsonObject> events = new ArrayList<>();
    public final List<JsonObject> reports = new ArrayList<>(), feedback = new ArrayList<>();
    public final Map<String, Integer> sent = new HashMap<>();
    public final Map<String, String> history = new LinkedHashMap<>();   // "userId|groupKey|id" -> time viewed
    final Set<String> usedCodes = new HashSet<>(), verifiedPhones = new HashSet<>(), uploadTokens = new HashSet<>();
    final Map<String, String> wxTokens = new HashMap<>();                  // WeChat access_token -> openid
    final Map<String, java.util.TreeMap<Integer, byte[]>> uploads = new HashMap<>();   // multipart upload id -> parts
    public final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 10000;

    // ---------------------------------------------------------------- loading

    /** Reads the seed: system property backend.seed, else stubs/server/seed.json under the working
     *  directory (or a parent), else seed.json on the class path. */
    static Store load() throws IOException {
        String prop = System.getProperty("backend.seed");
        Path p = prop != null ? Paths.get(prop) : null;
        for (Path d = Paths.get("").toAbsolutePath(); p == null && d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/seed.json");
            if (Files.exists(c)) p = c;
        }
        JsonObject seed;
        if (p != null) seed = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
        else try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not found (set -Dbackend.seed=PATH)");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Store s = new Store();
        s.config = seed.getAsJsonObject("config");
        for (JsonObject u : list(seed, "users")) s.users.put(str(u, "id"), u);
        for (JsonElement f : seed.getAsJsonArray("follows")) s.follows.add(f.getAsJsonArray().get(0).getAsString() + "|" + f.getAsJsonArray().get(1).getAsString());
        s.categories.addAll(list(seed, "categories"));
        for (JsonObject b : list(seed, "brands")) s.brands.put(str(b, "id"), b);
        for (JsonObject p2 : list(seed, "products")) s.products.put(str(p2, "id"), p2);
        for (JsonObject t : list(seed, "sources")) s.sources.put(str(t, "id"), t);
        for (JsonObject t : list(seed, "portraitTypes")) s.portraitTypes.put(str(t, "id"), t);
        for (JsonObject t : list(seed, "tags")) s.tags.put(str(t, "id"), t);
        for (JsonObject it : list(seed, "items")) { if (!it.has("status")) it.addProperty("status", 1); s.items.put(str(it, "id"), it); }
        for (JsonObject c : list(seed, "comments")) s.comments.put(str(c, "id"), c);
        for (JsonObject r : list(seed, "replies")) s.replies.put(str(r, "id"), r);
        for (JsonElement l : seed.getAsJsonArray("likes")) s.likes.add(l.getAsString());
        return s;
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = o.getAsJsonArray(key);
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonArray seedList(String key) { return config.has(key) ? config.getAsJsonArray(key) : new JsonArray(); }

    // ---------------------------------------------------------------- tokens and users

    public String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(user, "id"));
        liveToken.put(str(user, "id"), t);
        return t;
    }

    public synchronized JsonObject userForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String uid = tokens.get(token);
        if (uid == null || !token.equals(liveToken.get(uid)) || !users.containsKey(uid)) return null;
        return users.get(uid);
    }

    synchronized boolean isSuperseded(String token) {
        String uid = tokens.get(token);
        return uid != null && !token.equals(liveToken.get(uid));
    }

    public JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(str(u, "phone"))) return u;
        return null;
    }

    public JsonObject userByOpenId(String type, String openId) {
        for (JsonObject u : users.values()) if (!openId.isEmpty() && openId.equals(str(u, type))) return u;
        return null;
    }

    public JsonObject newUser(String phone) {
        String id = id();
        JsonObject u = obj("id", id, "name", "user" + id, "account", "u" + id, "phone", phone, "headUrl", baseUrl + "avatar.png", "brief", "",
                "ipLocation", str(config, "ipLocation"), "sex", 0, "birthday", "", "job", "", "address", "", "backgroundUrl", "",
                "weixin", "", "qq", "", "createTime", now());
        users.put(id, u);
        return u;
    }

    // ---------------------------------------------------------------- helpers

    public synchronized String id() { return String.valueOf(nextId++); }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    public static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String k) {
        try { String s = str(o, k); return s.isEmpty() ? 0 : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    public static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, null);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Collection) o.add(k, arr((Collection<?>) v));
        else o.addProperty(k, v.toString());
    }

    public static JsonArray arr(Collection<?> c) {
        JsonArray a = new JsonArray();
        for (Object v : c) a.add(v instanceof JsonElement ? (JsonElement) v : BackendServer.GSON.toJsonTree(v));
        return a;
    }

    public static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }

    /** A page {currentPage,pageSize,total,totalPage,list}; pages count from 1. */
    public static JsonObject page(List<?> all, int page, int size) {
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * size), to = Math.min(all.size(), from + size);
        return obj("currentPage", Math.max(1, page), "pageSize", size, "total", all.size(),
                "totalPage", (all.size() + size - 1) / size, "list", new ArrayList<>(all.subList(from, to)));
    }

    public static boolean matches(String text, String kw) { return kw == null || kw.isEmpty() || text.toLowerCase().contains(kw.toLowerCase()); }

    static String key(String... parts) { return String.join("|", parts); }

    // ---------------------------------------------------------------- relations

    public boolean follows(String from, String to) { return follows.contains(key(from, to)); }
    /** The follow state the app shows: 0 self, 1 none, 2 following, 3 followed by, 4 mutual. */
    public int relation(String viewer, String uid) {
        if (viewer == null || viewer.isEmpty()) return 1;
        if (viewer.equals(uid)) return 0;
        boolean a = follows(viewer, uid), b = follows(uid, viewer);
        return a && b ? 4 : a ? 2 : b ? 3 : 1;
    }
    public int fansOf(String uid) { return (int) follows.stream().filter(f -> f.endsWith("|" + uid)).count(); }
    public int followingOf(String uid) { return (int) follows.stream().filter(f -> f.startsWith(uid + "|")).count(); }
    public int likeCount(String gk, String id) { return (int) likes.stream().filter(l -> l.endsWith("|" + gk + "|" + id)).count(); }
    public int collectCount(String gk, String id) { return (int) collects.stream().filter(l -> l.endsWith("|" + gk + "|" + id)).count(); }
    public boolean liked(String uid, String gk, String id) { return likes.contains(key(uid, gk, id)); }
    public boolean collected(String uid, String gk, String id) { return collects.contains(key(uid, gk, id)); }

    /** A message event for the messages tab ("like", "collect", "comment", "reply", "fans"). */
    public void event(String kind, String from, String to, String gk, String targetId, String content) {
        if (to == null || to.isEmpty() || to.equals(from)) return;
        events.add(0, obj("id", id(), "kind", kind, "from", from, "to", to, "groupKey", gk, "targetId", targetId,
                "content", content == null ? "" : content, "time", now(), "read", false));
    }

    // ---------------------------------------------------------------- content

    public List<JsonObject> items(Predicate<JsonObject> p) {
        return items.values().stream().filter(p).sorted(Comparator.comparing((JsonObject o) -> str(o, "publishTime")).reversed()).collect(Collectors.toList());
    }

    public static boolean published(JsonObject it) { return num(it, "status") == 1; }

    public JsonObject item(String gk, String id) {
        JsonObject it = items.get(id);
        if (it == null || (gk != null && !gk.isEmpty() && !gk.equals(str(it, "groupKey")))) throw new BackendServer.ApiError(404, "content not found");
        return it;
    }

    public int commentCount(String gk, String id) {
        int n = 0;
        for (JsonObject c : comments.values()) if (gk.equals(str(c, "groupKey")) && id.equals(str(c, "detailId"))) n += 1 + replyCount(str(c, "id"));
        return n;
    }

    public int replyCount(String commentId) { return (int) replies.values().stream().filter(r -> commentId.equals(str(r, "commentId"))).count(); }

    // ---------------------------------------------------------------- views

    /** FansGzBean / UserBean / RoleBean shape. */
    public JsonObject userView(String uid, String viewer) {
        JsonObject u = users.get(uid);
        if (u == null) return obj("id", uid, "name", "deleted user", "headUrl", "", "account", "");
        String name = str(u, "name");
        return obj("id", uid, "name", name, "account", str(u, "account"), "headUrl", str(u, "headUrl"), "brief", str(u, "brief"),
                "fans", relation(viewer, uid), "fansNum", fansOf(uid), "isGz", viewer != null && follows(viewer, uid), "demo", 0,
                "permitDelete", 0, "publishTime", str(u, "createTime"), "updateTime", str(u, "createTime"),
                "firstName", name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(), "age", "", "ipLocation", str(u, "ipLocation"));
    }

    /** The data.bean.User shape a login answers with. */
    public JsonObject loginView(JsonObject u, String token) {
        String id = str(u, "id");
        return obj("id", id, "name", str(u, "name"), "nickname", str(u, "name"), "username", str(u, "account"), "account", str(u, "account"),
                "phone", str(u, "phone"), "headUrl", str(u, "headUrl"), "icon", str(u, "headUrl"), "brief", str(u, "brief"),
                "ipLocation", str(u, "ipLocation"), "backgroundUrl", str(u, "backgroundUrl"), "email", "", "type", "user",
                "token", token, "userSig", "sig-" + id, "userLink", baseUrl + "link/h5/personal?userId=" + id, "permitDelete", 0, "admin", false);
    }

    public static JsonObject media(String url) {
        boolean video = url.endsWith(".mp4");
        return obj("jpgUrl", video ? "" : url, "pngUrl", video ? "" : url, "videoUrls", video ? url : "", "videoUrl", video ? url : "", "time", "", "width", "720", "height", "720");
    }

    public JsonArray medias(JsonObject o) {
        JsonArray a = new JsonArray();
        for (String u : strings(o, "medias")) a.add(media(u));
        return a;
    }

    public JsonArray tagViews(JsonObject o) {
        JsonArray a = new JsonArray();
        for (String t : strings(o, "tags")) {
            JsonObject tag = tags.get(t);
            if (tag != null) a.add(obj("id", t, "content", str(tag, "content"), "tagNum", tagUse(t)));
        }
        return a;
    }

    public int tagUse(String tagId) { return (int) items.values().stream().filter(i -> strings(i, "tags").contains(tagId)).count(); }

    public JsonObject sourceView(String id) {
        JsonObject s = sources.get(id);
        return s == null ? obj("id", "", "name", "", "logoUrl", "") : s.deepCopy();
    }

    /** Product score: mean of its portrait scores (reviews move them). */
    public double score(JsonObject p) {
        Map<String, Double> ps = portraitScores(p);
        return ps.isEmpty() ? 0 : Math.round(ps.values().stream().mapToDouble(d -> d).average().orElse(0) * 10) / 10.0;
    }

    /** Per portrait: the seeded base score (0-10) averaged with every published review's stars for it, on the same scale. */
    public Map<String, Double> portraitScores(JsonObject p) {
        Map<String, Double> out = new LinkedHashMap<>();
        JsonObject base = p.getAsJsonObject("portraits");
        if (base == null) return out;
        String pid = str(p, "id");
        for (String k : base.keySet()) {
            double sum = base.get(k).getAsDouble(); int n = 1;
            for (JsonObject r : items.values()) {
                if (!REVIEW.equals(str(r, "groupKey")) || !pid.equals(str(r, "productId")) || !published(r)) continue;
                JsonObject rp = r.getAsJsonObject("portrait");
                if (rp != null && rp.has(k)) { sum += rp.get(k).getAsDouble() * 2; n++; } // a review gives 1-5 stars
            }
            out.put(k, Math.round(sum / n * 10) / 10.0);
        }
        return out;
    }

    public int reviewCount(String productId) {
        return (int) items.values().stream().filter(r -> REVIEW.equals(str(r, "groupKey")) && productId.equals(str(r, "productId")) && published(r)).count();
    }

    public String cname(String cid) {
        for (JsonObject c : categories) if (cid.equals(str(c, "id"))) return str(c, "name");
        return "";
    }

    /** HomeProductBean / Product / ProduLevel / Productse shape. */
    public JsonObject productView(JsonObject p) {
        if (p == null) return null;
        String id = str(p, "id");
        JsonObject sku = firstSku(p);
        return obj("id", id, "name", str(p, "name"), "brandId", str(p, "brandId"), "cid", str(p, "cid"), "cname", cname(str(p, "cid")),
                "description", str(p, "description"), "imageUrl", str(p, "imageUrl"), "reviewNum", reviewCount(id), "score", score(p),
                "specData", sku == null ? "" : str(sku, "specData"), "contrast", new ArrayList<>(), "check", false);
    }

    public JsonObject firstSku(JsonObject p) {
        JsonArray a = p.getAsJsonArray("skus");
        return a == null || a.size() == 0 ? null : a.get(0).getAsJsonObject();
    }

    public JsonObject sku(JsonObject p, String specData) {
        JsonArray a = p.getAsJsonArray("skus");
        if (a != null) for (JsonElement e : a) if (specData != null && specData.equals(str(e.getAsJsonObject(), "specData"))) return e.getAsJsonObject();
        return firstSku(p);
    }

    /** Latest price of a sku (prices are [month, price, sourceId] rows, oldest first). */
    public static double latestPrice(JsonObject sku) {
        JsonArray rows = sku == null ? null : sku.getAsJsonArray("prices");
        return rows == null || rows.size() == 0 ? 0 : rows.get(rows.size() - 1).getAsJsonArray().get(1).getAsDouble();
    }

    /** ProductSkuBean shape; priceUpDown compares the last two monthly prices. */
    public JsonObject skuView(JsonObject p, JsonObject sku) {
        if (sku == null) return obj("id", "", "productId", str(p, "id"), "publishPrice", "", "priceUpDown", "0", "specData", "", "type", "");
        JsonArray rows = sku.getAsJsonArray("prices");
        String updown = "0";
        if (rows != null && rows.size() > 1) {
            double a = rows.get(rows.size() - 2).getAsJsonArray().get(1).getAsDouble(), b = latestPrice(sku);
            updown = b > a ? "1" : b < a ? "-1" : "0";
        }
        return obj("id", str(sku, "id"), "productId", str(p, "id"), "publishPrice", fmt(latestPrice(sku)), "priceUpDown", updown,
                "specData", str(sku, "specData"), "type", "", "skuClass", null);
    }

    static String fmt(double d) { return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d); }

    public JsonObject brandView(String brandId) {
        JsonObject b = brands.get(brandId);
        if (b == null) return obj("id", brandId, "name", "");
        long nProducts = products.values().stream().filter(p -> brandId.equals(str(p, "brandId"))).count();
        long nNews = items.values().stream().filter(i -> NEWS.equals(str(i, "groupKey")) && brandId.equals(str(i, "brandId"))).count();
        String logo = str(b, "logoUrl");
        return obj("id", brandId, "name", str(b, "name"), "firstName", str(b, "firstName"), "logoUrl", logo, "brandStory", str(b, "brandStory"),
                "fans", collectCount(BRAND, brandId), "productNum", nProducts, "dynamicNum", nNews,
                "logo", obj("jpgUrl", logo, "pngUrl", logo, "time", "", "videoUrl", ""));
    }

    /** The superset of FindListBean / BehaviorBean / ProductReviewBean / ProductVideoBean / ZanFavorBean. */
    public JsonObject itemView(JsonObject it, String viewer) {
        String id = str(it, "id"), gk = str(it, "groupKey"), uid = str(it, "userId");
        boolean anon = num(it, "anonymous") == 1;
        JsonObject p = products.get(str(it, "productId"));
        JsonObject o = obj("id", id, "groupKey", gk, "title", str(it, "title"), "content", str(it, "content"),
                "contentHtml", it.has("richText") ? str(it, "richText") : str(it, "content"), "richText", str(it, "richText"),
                "coverImage", medias(it), "tags", tagViews(it), "userId", uid,
                "user", anon ? obj("id", "", "name", "anonymous", "headUrl", "") : userView(uid, viewer),
                "likeNum", likeCount(gk, id), "commentNum", commentCount(gk, id), "collectionNum", collectCount(gk, id),
                "forwardNum", num(it, "forwardNum"), "viewNum", num(it, "viewNum"),
                "publishTime", str(it, "publishTime"), "updateTime", str(it, "publishTime"), "time", str(it, "publishTime"),
                "ipLocation", str(users.get(uid), "ipLocation"), "status", published(it) ? 9 : num(it, "status"), // 9: what the details screens act on
                "userLike", viewer != null && liked(viewer, gk, id), "collection", viewer != null && collected(viewer, gk, id),
                "self", uid.equals(viewer), "anonymous", num(it, "anonymous"),
                "permitMine", num(it, "permitMine"), "permitForward", num(it, "permitForward"), "permitComment", num(it, "permitComment"),
                "jumpUrl", baseUrl + "h5/" + gk + "/" + id, "jumpH5Url", baseUrl + "h5/" + gk + "/" + id,
                "productId", str(it, "productId"), "product", productView(p),
                "threeId", str(it, "threeId"), "threeSource", sourceView(str(it, "threeId")), "threeSourceName", str(sourceView(str(it, "threeId")), "name"),
                "schedule", str(it, "schedule"), "scheduleTime", str(it, "schedule"), "activityName", "", "activityEdit", false,
                "reason", "", "itemType", 0, "type", gk, "sysSource", 0);
        // The app reads an item's dates from its nested user (ReviewChildAdapter, HistoryAdapter, AllSearchAdapter, ...).
        o.getAsJsonObject("user").addProperty("publishTime", str(it, "publishTime"));
        o.getAsJsonObject("user").addProperty("updateTime", str(it, "publishTime"));
        JsonObject sku = p == null ? null : sku(p, str(it, "specData"));
        o.addProperty("specParamId", sku == null ? "" : str(sku, "id"));
        o.addProperty("specParamName", sku == null ? "" : str(sku, "specData"));
        JsonArray portraits = new JsonArray();
        JsonObject rp = it.getAsJsonObject("portrait");
        if (rp != null) for (String k : rp.keySet()) portraits.add(obj("portraitId", k, "portraitName", str(portraitTypes.get(k), "name"),
                "name", str(portraitTypes.get(k), "name"), "score", rp.get(k).getAsString(), "review", str(it.getAsJsonObject("portraitReview"), k), "explain", str(portraitTypes.get(k), "explain")));
        o.add("portrait", portraits);
        if (it.has("brandId")) o.add("brand", brandView(str(it, "brandId")));
        return o;
    }

    /** CommentBean shape (first two replies inline). */
    public JsonObject commentView(JsonObject c, String viewer) {
        String id = str(c, "id");
        List<JsonObject> rs = replies.values().stream().filter(r -> id.equals(str(r, "commentId"))).collect(Collectors.toList());
        JsonArray first = new JsonArray();
        for (int i = 0; i < Math.min(2, rs.size()); i++) first.add(replyView(rs.get(i), viewer));
        boolean anon = num(c, "anonymous") == 1;
        return obj("id", id, "detailId", str(c, "detailId"), "userId", str(c, "userId"), "content", str(c, "content"),
                "ipLocation", str(users.get(str(c, "userId")), "ipLocation"), "likeNum", likeCount("c" + str(c, "groupKey"), id),
                "replyNum", rs.size(), "replyId", "", "createTime", str(c, "createTime"),
                "user", anon ? obj("id", "", "name", "anonymous", "headUrl", "") : userView(str(c, "userId"), viewer), "reply", first,
                "userLike", viewer != null && liked(viewer, "c" + str(c, "groupKey"), id), "groupKey", str(c, "groupKey"),
                "anonymous", num(c, "anonymous"), "isOpenType", 0, "replyNo", rs.size());
    }

    public JsonObject replyView(JsonObject r, String viewer) {
        String id = str(r, "id");
        return obj("id", id, "commentId", str(r, "commentId"), "userId", str(r, "userId"), "user", userView(str(r, "userId"), viewer),
                "beUserId", str(r, "beUserId"), "beUser", userView(str(r, "beUserId"), viewer), "content", str(r, "content"),
                "ipLocation", str(users.get(str(r, "userId")), "ipLocation"), "likeNum", likeCount("r" + str(r, "groupKey"), id),
                "createTime", str(r, "createTime"), "userLike", viewer != null && liked(viewer, "r" + str(r, "groupKey"), id),
                "groupKey", str(r, "groupKey"));
    }
}
