// Backend replacement (stubs/server): content: find feeds and details, comment/reply lists, product
// reviews/videos/articles/asks, search, publishing, drafts and the behaviour lists (publish, draft,
// like, collection, history).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Store.num;
import static server.Store.obj;
import static server.Store.page;
import static server.Store.str;

/**
 * Serves the content endpoints of the in-memory backend. register binds each path to a lambda that
 * reads request values through Req, filters and sorts the Store's items, comments, replies,
 * products, tags and behaviour sets, and returns views that Store builds. BackendServer.serve
 * holds the store's lock around each route call, so the routes that change data (publish, saveAsk,
 * hide, history updates, removals) need no locking of their own. Paths registered with gated are
 * refused before the handler runs when the token is missing or unknown. On public routes the user
 * may be null, and viewer then passes null to the views.
 */
final class ContentHandler {
    private ContentHandler() { }

    /**
     * Gives null for an anonymous caller rather than the "" that meId returns, so the views see no
     * viewer at all.
     */
    static String viewer(BackendServer.Req r) { return r.user == null ? null : r.meId(); }

    /**
     * Keeps items that pass both published and p, turns each into an itemView for the caller, and
     * hands the list to page with the requested page and 10; the order is the one s.items gives.
     */
    static JsonObject feed(Store s, BackendServer.Req r, Predicate<JsonObject> p) {
        return page(s.items(i -> Store.published(i) && p.test(i)).stream().map(i -> s.itemView(i, viewer(r))).collect(Collectors.toList()), r.page(), 10);
    }

    /** Reads one item, counts the view and records it in the viewer's history. */
    static JsonObject detail(Store s, BackendServer.Req r, String gk) {
        // Looks the item up by kind and the "id" request value.
        JsonObject it = s.item(gk, r.s("id"));
        // An unpublished item such as a draft is readable only by its author; an anonymous caller
        // has meId "", so it matches no author and gets 404.
        if (!Store.published(it) && !str(it, "userId").equals(r.meId())) throw new BackendServer.ApiError(404, "content not found");
        // The view count rises on every read, including the author's own reads and reads by
        // callers who are not signed in.
        it.addProperty("viewNum", num(it, "viewNum") + 1);
        // The key is removed before it is put back so that, in a map that keeps insertion order, a
        // re-read item moves to the end, where behavior's reversed key list shows it first; a
        // plain put would keep the first view's position.
        if (r.user != null) { s.history.remove(Store.key(r.meId(), str(it, "groupKey"), str(it, "id"))); s.history.put(Store.key(r.meId(), str(it, "groupKey"), str(it, "id")), Store.now()); }
        return s.itemView(it, viewer(r));
    }

    /**
     * Comments on one detail id: a comment whose id equals firstId goes to the top, and the rest
     * follow by createTime string, descending. The ask routes pass their commentId here to pin
     * that answer; the other comment routes pass "".
     */
    static JsonObject commentPage(Store s, BackendServer.Req r, String detailId, String firstId) {
        List<JsonObject> cs = s.comments.values().stream().filter(c -> detailId.equals(str(c, "detailId")))
                .sorted(Comparator.comparing((JsonObject c) -> str(c, "id").equals(firstId) ? 0 : 1).thenComparing(c -> str(c, "createTime"), Comparator.reverseOrder()))
                .map(c -> s.commentView(c, viewer(r))).collect(Collectors.toList());
        return page(cs, r.page(), 10);
    }

    /**
     * Replies to the comment given by "id". A reply whose id equals "replyId" goes first, and the
     * others follow by ascending createTime, the opposite order to commentPage.
     */
    static JsonObject replyPage(Store s, BackendServer.Req r) {
        String cid = r.s("id"), first = r.s("replyId");
        List<JsonObject> rs = s.replies.values().stream().filter(x -> cid.equals(str(x, "commentId")))
                .sorted(Comparator.comparing((JsonObject x) -> str(x, "id").equals(first) ? 0 : 1).thenComparing(x -> str(x, "createTime")))
                .map(x -> s.replyView(x, viewer(r))).collect(Collectors.toList());
        return page(rs, r.page(), 10);
    }

    /** AskEveryoneBean / ProductAskBean / MeAskBean shape; the first answer is shown inline. */
    static JsonObject askView(Store s, JsonObject ask, String viewer) {
        JsonObject o = s.itemView(ask, viewer);
        // Answers are the comments whose detailId is the ask's id, taken in the map's own order
        // without sorting, so the "first" answer is whichever one the map yields first.
        List<JsonObject> answers = s.comments.values().stream().filter(c -> str(ask, "id").equals(str(c, "detailId"))).collect(Collectors.toList());
        JsonObject first = answers.isEmpty() ? null : answers.get(0);
        o.addProperty("answer", first == null ? "" : str(first, "content"));
        o.addProperty("askCommentId", first == null ? "" : str(first, "id"));
        o.addProperty("askCommentNum", answers.size());
        // askComment is JSON null when the ask has no answers; commentId repeats the answer's own
        // id.
        o.add("askComment", first == null ? null : obj("id", str(first, "id"), "askId", str(ask, "id"), "commentId", str(first, "id"), "content", str(first, "content"),
                "userId", str(first, "userId"), "user", s.userView(str(first, "userId"), viewer), "anonymous", num(first, "anonymous")));
        return o;
    }

    /**
     * threeId and specParamId narrow the result only when they are sent; productId is always
     * compared, so a missing productId matches only reviews whose productId is also empty.
     */
    static List<JsonObject> reviews(Store s, BackendServer.Req r) {
        String pid = r.s("productId"), three = r.s("threeId"), sku = r.s("specParamId");
        List<JsonObject> out = s.items(i -> Store.REVIEW.equals(str(i, "groupKey")) && Store.published(i) && pid.equals(str(i, "productId"))
                && (three.isEmpty() || three.equals(str(i, "threeId"))) && (sku.isEmpty() || sku.equals(str(i, "skuId"))));
        // sortType 0: most liked first; 1: newest first (items() already gives them newest first).
        if (r.s("sortType").equals("0")) out.sort(Comparator.comparingInt(i -> -s.likeCount(Store.REVIEW, str(i, "id"))));
        return out;
    }

    /** Hot products for the publish pickers: most content of one kind first. */
    static List<JsonObject> hot(Store s, String gk) {
        // Every product starts at 0, so products without content can still fill the ten places;
        // items of the kind whose product is unknown are skipped, and drafts count too.
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonObject p : s.products.values()) n.put(str(p, "id"), 0);
        for (JsonObject i : s.items.values()) if (gk.equals(str(i, "groupKey")) && n.containsKey(str(i, "productId"))) n.merge(str(i, "productId"), 1, Integer::sum);
        // Sorted by count, highest first, and cut to 10. The sort is stable, so ties keep the
        // products' map order. For example, counts {p1:0, p2:3, p3:3} give p2, p3, p1.
        return n.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10).map(e -> s.productView(s.products.get(e.getKey()))).collect(Collectors.toList());
    }

    /** Products the user recently wrote about (reviews or asks), newest first, minus removed ones. */
    static List<JsonObject> recent(Store s, String uid, String gk) {
        // The LinkedHashSet keeps each product once, in the order of its first item in s.items.
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject i : s.items(i -> gk.equals(str(i, "groupKey")) && uid.equals(str(i, "userId")))) ids.add(str(i, "productId"));
        // Products that no longer exist, and products the user has hidden for this kind through
        // hide, are dropped.
        return ids.stream().filter(id -> s.products.containsKey(id) && !s.hidden.contains(Store.key(uid, gk, id))).map(id -> s.productView(s.products.get(id))).collect(Collectors.toList());
    }

    static void hide(Store s, BackendServer.Req r, String gk) {
        // Product ids are read from a JSON array first and then from a comma-separated
        // "productIds" string; when neither is given, every product now in the user's recent list
        // for this kind is hidden, which clears that list.
        List<String> ids = Store.strings(r.body, "productIds");
        if (ids.isEmpty() && !r.s("productIds").isEmpty()) ids = List.of(r.s("productIds").split(","));
        if (ids.isEmpty()) for (JsonObject p : recent(s, r.meId(), gk)) ids.add(str(p, "id"));
        for (String id : ids) s.hidden.add(Store.key(r.meId(), gk, id));
    }

    /** Turns a publish body into an item (new or the user's own existing one). */
    static JsonObject publish(Store s, BackendServer.Req r) {
        String gk = r.s("groupKey");
        // Only these five kinds can be published; any other groupKey, including an empty one, is
        // refused with 400.
        if (!List.of(Store.REVIEW, Store.VIDEO, Store.ARTICLE, Store.DYNAMIC, Store.ASK).contains(gk)) throw new BackendServer.ApiError(400, "unknown groupKey");
        JsonObject it = r.s("id").isEmpty() ? null : s.items.get(r.s("id"));
        if (it != null && !str(it, "userId").equals(r.meId())) throw new BackendServer.ApiError(403, "not your content");
        if (it == null) { it = obj("id", s.id(), "userId", r.meId()); s.items.put(str(it, "id"), it); }
        // A review must name an existing product; the other kinds may have no product at all.
        if (gk.equals(Store.REVIEW) && s.products.get(r.s("productId")) == null) throw new BackendServer.ApiError(400, "pick a product");
        it.addProperty("groupKey", gk);
        // Fields are copied only when the body has them, so a re-save of an existing item keeps
        // the values of fields it leaves out. r.s reads the query before the body.
        for (String k : new String[]{"title", "content", "richText", "productId", "cid", "schedule"}) if (r.body.has(k)) it.addProperty(k, r.s(k));
        // Numeric flags go through r.i, so a value that is not a number is stored as 0.
        for (String k : new String[]{"permitMine", "permitForward", "permitComment", "anonymous", "activityId"}) if (r.body.has(k)) it.addProperty(k, r.i(k, 0));
        if (r.body.has("skuIds")) it.addProperty("skuId", r.s("skuIds"));
        JsonObject p = s.products.get(r.s("productId"));
        // specData is copied from the product's sku whose id equals skuIds; when no sku matches,
        // the item keeps any specData it already had.
        if (p != null && r.body.has("skuIds")) for (JsonElement e : p.getAsJsonArray("skus"))
            if (r.s("skuIds").equals(str(e.getAsJsonObject(), "id"))) it.addProperty("specData", str(e.getAsJsonObject(), "specData"));
        // Each media entry is stored as one URL. A string is kept as it is; an object gives
        // videoUrl, else videoUrls, else jpgUrl, else pngUrl. For example, {"jpgUrl":"a.jpg"} is
        // stored as "a.jpg".
        if (r.body.has("medias") && r.body.get("medias").isJsonArray()) {
            JsonArray urls = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray("medias")) {
                if (e.isJsonPrimitive()) { urls.add(e.getAsString()); continue; }
                JsonObject m = e.getAsJsonObject();
                String v = str(m, "videoUrl").isEmpty() ? str(m, "videoUrls") : str(m, "videoUrl");
                urls.add(!v.isEmpty() ? v : !str(m, "jpgUrl").isEmpty() ? str(m, "jpgUrl") : str(m, "pngUrl"));
            }
            it.add("medias", urls);
        }
        if (r.body.has("tags") && r.body.get("tags").isJsonArray()) {
            JsonArray ids = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray("tags")) {
                // A plain string entry is taken as a tag id; an object may carry an id, a content,
                // or both.
                JsonObject t = e.isJsonObject() ? e.getAsJsonObject() : obj("id", e.getAsString());
                String id = str(t, "id");
                // An id that is missing or unknown falls back to a match on content: the first tag
                // with the same content is reused, otherwise a new tag is created. Sending "#sale"
                // twice therefore yields the same tag id both times.
                if (id.isEmpty() || !s.tags.containsKey(id)) {
                    JsonObject known = s.tags.values().stream().filter(x -> str(x, "content").equals(str(t, "content"))).findFirst().orElse(null);
                    if (known == null) { known = obj("id", s.id(), "content", str(t, "content")); s.tags.put(str(known, "id"), known); }
                    id = str(known, "id");
                }
                ids.add(id);
            }
            it.add("tags", ids);
        }
        // Each portrait entry adds its score and its review text under the same portraitId, in two
        // separate objects.
        if (r.body.has("portrait") && r.body.get("portrait").isJsonArray()) {
            JsonObject map = new JsonObject(), reviews = new JsonObject();
            for (JsonElement e : r.body.getAsJsonArray("portrait")) {
                map.addProperty(str(e.getAsJsonObject(), "portraitId"), num(e.getAsJsonObject(), "score"));
                reviews.addProperty(str(e.getAsJsonObject(), "portraitId"), str(e.getAsJsonObject(), "review"));
            }
            it.add("portrait", map);
            it.add("portraitReview", reviews);
        }
        // Without "status" the item is published (1); a draft save sends status 0, which is the
        // value behavior looks for on drafts.
        it.addProperty("status", r.body.has("status") ? r.i("status", 1) : 1);
        // publishTime is stamped again on every save, drafts included.
        it.addProperty("publishTime", Store.now());
        return it;
    }

    /** BehaviorBean rows of getBehavior: type publish / draft / like / collection / history. */
    static List<JsonObject> behavior(Store s, BackendServer.Req r) {
        String type = r.s("type"), gk = r.s("groupKey"), kw = r.s("keyword"), me = r.meId();
        // A "userId" value lets a caller list someone else's published content; without one, the
        // list is the caller's own.
        String uid = r.s("userId").isEmpty() ? me : r.s("userId");
        List<JsonObject> rows = new ArrayList<>();
        if (type.equals("publish") || type.equals("draft")) {
            // No target user means the caller is anonymous and gave no userId. Drafts are only
            // ever listed for their author.
            if (uid.isEmpty() || (type.equals("draft") && !uid.equals(me))) throw new BackendServer.ApiError(BackendServer.NOT_LOGGED_IN, "please log in");
            int status = type.equals("draft") ? 0 : 1;
            // MEDIA items are never listed here, and another user's anonymous items are hidden
            // from the list.
            for (JsonObject i : s.items(i -> uid.equals(str(i, "userId")) && num(i, "status") == status && !Store.MEDIA.equals(str(i, "groupKey"))
                    && (!uid.equals(me) ? num(i, "anonymous") == 0 : true))) rows.add(s.itemView(i, viewer(r)));
        } else {
            // Called only for its check: like, collection and history need a signed-in user. Any
            // type other than like, history, publish or draft reads the collection set.
            r.me();
            List<String> keys = new ArrayList<>();
            // The key list is reversed so that the most recent history entry comes first.
            if (type.equals("history")) { keys.addAll(s.history.keySet()); java.util.Collections.reverse(keys); }
            else for (String k : type.equals("like") ? s.likes : s.collects) keys.add(k);
            for (String k : keys) {
                // Keys have three "|"-separated parts, and the first part is the user; keys of
                // other users, and keys in any other shape, are skipped.
                String[] p = k.split("\\|");
                if (p.length != 3 || !p[0].equals(me)) continue;
                // The row count before this key tells whether a row was added for it, so
                // historyTime goes only onto a row that this key produced.
                int before = rows.size();
                // Product and brand entries become wrapper rows. An item entry yields a row only
                // while the item still exists and is published; otherwise the key is silently
                // skipped.
                if (p[1].equals(Store.PRODUCT) && s.products.containsKey(p[2]))
                    rows.add(obj("id", p[2], "groupKey", Store.PRODUCT, "title", str(s.products.get(p[2]), "name"), "product", s.productView(s.products.get(p[2])), "userId", ""));
                else if (p[1].equals(Store.BRAND) && s.brands.containsKey(p[2])) {
                    JsonObject b = s.brandView(p[2]);
                    b.addProperty("isGz", true); b.addProperty("collection", true);
                    rows.add(obj("id", p[2], "groupKey", Store.BRAND, "title", str(b, "name"), "brand", b, "userId", ""));
                } else if (s.items.containsKey(p[2]) && Store.published(s.items.get(p[2]))) rows.add(s.itemView(s.items.get(p[2]), me));
                // a history row carries the day it was viewed, which heads its group in the list
                if (type.equals("history") && rows.size() > before) rows.get(before).addProperty("historyTime", s.history.get(k).substring(0, 10));
            }
        }
        // The kind and keyword filters run after the rows are built, so they apply to product and
        // brand rows too. The keyword is matched against title, content, name and the nested
        // product's name.
        return rows.stream().filter(o -> gk.isEmpty() || gk.equals(str(o, "groupKey")))
                .filter(o -> Store.matches(str(o, "title") + " " + str(o, "content") + " " + str(o, "name") + " " + (o.get("product") instanceof JsonObject ? str(o.getAsJsonObject("product"), "name") : ""), kw))
                .collect(Collectors.toList());
    }

    /** Search: groupKey "" = all content, 5 = products, 6 = users, otherwise that content kind. */
    static JsonObject search(Store s, BackendServer.Req r) {
        String kw = r.s("keyword"), gk = r.s("groupKey"), cls = r.s("classification"), brand = r.s("brand");
        // A product matches on its name, description, brand name or category name; these products
        // feed both the facets and the product rows.
        List<JsonObject> products = s.products.values().stream().filter(p -> Store.matches(str(p, "name") + " " + str(p, "description") + " "
                + str(s.brands.get(str(p, "brandId")), "name") + " " + s.cname(str(p, "cid")), kw)).collect(Collectors.toList());
        JsonArray brands = new JsonArray(), classes = new JsonArray();
        // The "b" and "c" prefixes keep a brand id and a category id with the same value from
        // hiding each other in the one set.
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject p : products) {
            // The brand and category facets come from every matching product, before the
            // classification and brand filters below are applied.
            if (seen.add("b" + str(p, "brandId"))) brands.add(s.brandView(str(p, "brandId")));
            if (seen.add("c" + str(p, "cid"))) classes.add(obj("id", str(p, "cid"), "name", s.cname(str(p, "cid")), "parentId", "", "brandId", 0, "logoUrl", "", "score", ""));
        }
        List<JsonObject> rows = new ArrayList<>();
        if (gk.equals(Store.PRODUCT) || gk.isEmpty()) for (JsonObject p : products) {
            // the result page's filters send the category's and the brand's names
            if ((!cls.isEmpty() && !cls.equals(s.cname(str(p, "cid")))) || (!brand.isEmpty() && !brand.equals(str(s.brands.get(str(p, "brandId")), "name")))) continue;
            rows.add(obj("id", str(p, "id"), "groupKey", Store.PRODUCT, "title", str(p, "name"), "product", s.productView(p), "productId", str(p, "id")));
        }
        // Users are searched only for groupKey "6", matching on name or account.
        if (gk.equals("6")) for (JsonObject u : s.users.values()) {
            if (Store.matches(str(u, "name") + " " + str(u, "account"), kw))
                rows.add(obj("id", str(u, "id"), "userId", str(u, "id"), "groupKey", Store.USER, "title", str(u, "name"), "user", s.userView(str(u, "id"), viewer(r))));
        }
        // Items are searched for every groupKey except products and users; an empty groupKey means
        // kinds "1" to "4". An item also matches on its product's name.
        if (!gk.equals(Store.PRODUCT) && !gk.equals("6")) for (JsonObject i : s.items(i -> Store.published(i) && (gk.isEmpty() ? List.of("1", "2", "3", "4").contains(str(i, "groupKey")) : gk.equals(str(i, "groupKey")))
                && Store.matches(str(i, "title") + " " + str(i, "content") + " " + str(s.products.get(str(i, "productId")), "name"), kw))) rows.add(s.itemView(i, viewer(r)));
        // sort "2" orders rows by likeNum, highest first; any other value keeps the build order:
        // products, then users, then items.
        if (r.s("sort").equals("2")) rows.sort(Comparator.comparingInt(o -> -num(o, "likeNum")));
        // The facets are returned in full, and only the rows are paged.
        return obj("brand", brands, "classification", classes, "data", page(rows, r.page(), 10));
    }

    static void register(BackendServer b) {
        Store s = b.store;
        // Each route below is one endpoint that the app calls; requests to unknown paths get 404
        // from serve.
        b.route("/api/find/getArticlePage", r -> feed(s, r, i -> Store.ARTICLE.equals(str(i, "groupKey"))));
        b.route("/api/find/getDynamicPage", r -> feed(s, r, i -> Store.DYNAMIC.equals(str(i, "groupKey"))));
        b.route("/api/find/getVideoPage", r -> feed(s, r, i -> Store.VIDEO.equals(str(i, "groupKey"))));
        b.route("/api/find/getArticle", r -> detail(s, r, Store.ARTICLE));
        b.route("/api/find/getDynamic", r -> detail(s, r, Store.DYNAMIC));
        b.route("/api/find/getVideo", r -> detail(s, r, Store.VIDEO));
        b.route("/api/product/getProductReviewDetail", r -> detail(s, r, Store.REVIEW));
        // Recommends the other published videos that share the video's product or at least one of
        // its tags.
        b.route("/api/find/getVideoRecommend", r -> {
            JsonObject v = s.item(Store.VIDEO, r.s("id"));
            return feed(s, r, i -> Store.VIDEO.equals(str(i, "groupKey")) && !str(i, "id").equals(str(v, "id"))
                    && (str(i, "productId").equals(str(v, "productId")) || Store.strings(i, "tags").stream().anyMatch(Store.strings(v, "tags")::contains)));
        });
        // These comment routes differ only in their path; each one reads the detail id from "id"
        // and pins nothing.
        for (String p : new String[]{"/api/find/getArticleComment", "/api/find/getDynamicComment", "/api/find/getVideoComment", "/api/find/getMediasComment",
                "/api/find/getBrandDynamicComment", "/api/product/getReviewCommentPage"})
            b.route(p, r -> commentPage(s, r, r.s("id"), ""));
        // These reply routes all go through replyPage, which reads "id" and "replyId".
        for (String p : new String[]{"/api/find/getArticleReply", "/api/find/getDynamicReply", "/api/find/getVideoReply", "/api/find/getMediasReply",
                "/api/find/getBrandDynamicReply", "/api/product/getReviewReplyPage", "/api/product/getAskCommentReply"})
            b.route(p, r -> replyPage(s, r));

        // ---- product content
        b.route("/api/product/getProductReview", r -> page(reviews(s, r).stream().map(i -> s.itemView(i, viewer(r))).collect(Collectors.toList()), r.page(), 10));
        // Answers exactly as getProductReview does.
        b.route("/api/product/getProductReviewPage", r -> page(reviews(s, r).stream().map(i -> s.itemView(i, viewer(r))).collect(Collectors.toList()), r.page(), 10));
        // Distinct threeIds of the product's reviews, drafts included, in item order, each turned
        // into a sourceView.
        b.route("/api/product/getProductReviewThree", r -> {
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject i : s.items.values()) if (Store.REVIEW.equals(str(i, "groupKey")) && r.s("productId").equals(str(i, "productId")) && !str(i, "threeId").isEmpty()) ids.add(str(i, "threeId"));
            JsonArray out = new JsonArray();
            for (String id : ids) out.add(s.sourceView(id));
            return out;
        });
        // The Page variants of the video and article routes answer exactly as the plain ones do.
        b.route("/api/product/getProductVideo", r -> feed(s, r, i -> Store.VIDEO.equals(str(i, "groupKey")) && r.s("productId").equals(str(i, "productId"))));
        b.route("/api/product/getProductVideoPage", r -> feed(s, r, i -> Store.VIDEO.equals(str(i, "groupKey")) && r.s("productId").equals(str(i, "productId"))));
        b.route("/api/product/getProductArticle", r -> feed(s, r, i -> Store.ARTICLE.equals(str(i, "groupKey")) && r.s("productId").equals(str(i, "productId"))));
        b.route("/api/product/getProductArticlePage", r -> feed(s, r, i -> Store.ARTICLE.equals(str(i, "groupKey")) && r.s("productId").equals(str(i, "productId"))));
        b.route("/api/product/getProductAsk", r -> page(s.items(i -> Store.ASK.equals(str(i, "groupKey")) && Store.published(i) && r.s("productId").equals(str(i, "productId")))
                .stream().map(i -> askView(s, i, viewer(r))).collect(Collectors.toList()), r.page(), 10));
        // productId is optional here, and the "content" value is a keyword matched against the
        // ask's text.
        b.route("/api/product/getProductAskPage", r -> page(s.items(i -> Store.ASK.equals(str(i, "groupKey")) && Store.published(i)
                        && (r.s("productId").isEmpty() || r.s("productId").equals(str(i, "productId"))) && Store.matches(str(i, "content"), r.s("content")))
                .stream().map(i -> askView(s, i, viewer(r))).collect(Collectors.toList()), r.page(), 10));
        // detail is called only for its effects (the 404 check, the view count and the history
        // entry); the ask is then looked up again to build the ask view.
        b.route("/api/product/getAskDetail", r -> { detail(s, r, Store.ASK); return askView(s, s.item(Store.ASK, r.s("id")), viewer(r)); });
        // Passes commentId so that the answer the app opened is shown first.
        b.route("/api/product/getAskCommentPage", r -> commentPage(s, r, r.s("askId"), r.s("commentId")));
        b.route("/api/product/getAskAnswerPage", r -> commentPage(s, r, r.s("askId"), r.s("commentId")));
        b.route("/api/product/getAskHot", r -> hot(s, Store.ASK));
        b.route("/api/product/getProductReviewHot", r -> hot(s, Store.REVIEW));
        // Returns one row per portrait type that portraitScores gives for the product, with score
        // 0 and an empty review, as a blank form; the computed score values are not used.
        b.route("/api/product/getProductReviewPortrait", r -> {
            JsonObject p = ProductHandler.product(s, r.s("productId"));
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Double> e : s.portraitScores(p).entrySet()) {
                JsonObject t = s.portraitTypes.get(e.getKey());
                out.add(obj("portraitId", e.getKey(), "portraitName", str(t, "name"), "productId", str(p, "id"), "explain", str(t, "explain"), "review", "", "score", 0));
            }
            return out;
        });
        // The caller's own asks, with no published check, so drafts are listed too.
        b.gated("/api/me/getMeAsk", r -> page(s.items(i -> Store.ASK.equals(str(i, "groupKey")) && r.meId().equals(str(i, "userId")))
                .stream().map(i -> askView(s, i, r.meId())).collect(Collectors.toList()), r.page(), 10));
        // Answers the caller wrote on asks that still exist, each with its ask attached; commentId
        // is always 0.
        b.gated("/api/me/getMeAskComment", r -> page(s.comments.values().stream()
                .filter(c -> Store.ASK.equals(str(c, "groupKey")) && r.meId().equals(str(c, "userId")) && s.items.containsKey(str(c, "detailId")))
                .map(c -> obj("id", str(c, "id"), "askId", str(c, "detailId"), "commentId", 0, "content", str(c, "content"), "userId", r.meId(),
                        "user", s.userView(r.meId(), r.meId()), "anonymous", num(c, "anonymous"), "ask", askView(s, s.items.get(str(c, "detailId")), r.meId())))
                .collect(Collectors.toList()), r.page(), 10));
        // Creates a published ask at once, with no draft step.
        b.gated("/api/me/saveAsk", r -> {
            if (s.products.get(r.s("productId")) == null) throw new BackendServer.ApiError(400, "pick a product");
            if (r.s("content").isBlank()) throw new BackendServer.ApiError(400, "empty question");
            JsonObject it = obj("id", s.id(), "groupKey", Store.ASK, "userId", r.meId(), "productId", r.s("productId"), "content", r.s("content"),
                    "anonymous", r.i("anonymous", 0), "status", 1, "publishTime", Store.now());
            s.items.put(str(it, "id"), it);
            // Asking about a product again brings it back into the recent-ask list if it had been
            // hidden.
            s.hidden.remove(Store.key(r.meId(), Store.ASK, r.s("productId")));
            return true;
        });
        b.gated("/api/me/getRecentAsk", r -> recent(s, r.meId(), Store.ASK));
        // removeRecentAsk and removeReview only hide products from the recent lists; they remove
        // no content.
        b.gated("/api/me/removeRecentAsk", r -> { hide(s, r, Store.ASK); return true; });
        b.gated("/api/me/getRecentReview", r -> recent(s, r.meId(), Store.REVIEW));
        b.gated("/api/me/removeReview", r -> { hide(s, r, Store.REVIEW); return true; });

        // ---- search
        b.route("/api/search/searchQuery", r -> search(s, r));
        // Up to 10 suggestions: product names, then brand names, then titles of published items.
        // An empty keyword gives an empty array.
        b.route("/api/search/searchHighlight", r -> {
            JsonArray out = new JsonArray();
            String kw = r.s("keyword");
            if (kw.isEmpty()) return out;
            for (JsonObject p : s.products.values()) if (out.size() < 10 && Store.matches(str(p, "name"), kw)) out.add(obj("key", str(p, "name"), "groupKey", Store.PRODUCT));
            for (JsonObject x : s.brands.values()) if (out.size() < 10 && Store.matches(str(x, "name"), kw)) out.add(obj("key", str(x, "name"), "groupKey", Store.BRAND));
            for (JsonObject i : s.items(Store::published)) if (out.size() < 10 && Store.matches(str(i, "title"), kw)) out.add(obj("key", str(i, "title"), "groupKey", str(i, "groupKey")));
            return out;
        });
        // Products are ranked by the views of their items plus 1 per item, so unseen items still
        // count. For example, two items with viewNum 3 and 0 score 3+1 + 0+1 = 5.
        b.route("/api/search/searchHot", r -> {
            JsonArray words = new JsonArray(), tagWords = new JsonArray();
            int rank = 0;
            for (JsonObject p : s.products.values().stream().sorted(Comparator.comparingInt(p -> -s.items.values().stream()
                    .filter(i -> str(p, "id").equals(str(i, "productId"))).mapToInt(i -> num(i, "viewNum") + 1).sum())).limit(10).collect(Collectors.toList()))
                words.add(obj("id", str(p, "id"), "name", str(p, "name"), "rank", ++rank));
            rank = 0;
            // Tags are ranked by tagUse, highest first; both lists are cut to 10 and ranked from
            // 1.
            for (JsonObject t : s.tags.values().stream().sorted(Comparator.comparingInt(t -> -s.tagUse(str(t, "id")))).limit(10).collect(Collectors.toList()))
                tagWords.add(obj("id", str(t, "id"), "name", str(t, "content"), "rank", ++rank));
            JsonArray out = new JsonArray();
            out.add(obj("name", str(s.config, "hotProductsTitle"), "word", words));
            out.add(obj("name", str(s.config, "hotTagsTitle"), "word", tagWords));
            return out;
        });
        b.route("/hotkey/json", r -> {
            JsonArray out = new JsonArray();
            int order = 0;
            // Lists every tag in map order, with order counting up from 1; the id is read with num
            // rather than str.
            for (JsonObject t : s.tags.values()) out.add(obj("id", num(t, "id"), "name", str(t, "content"), "link", "", "order", ++order, "visible", 1));
            return out;
        });

        // ---- publishing, drafts and behaviour lists
        b.gated("/api/me/getPublishTip", r -> s.config.get("publishTip"));
        // getTag and getHashtagPage both sort by tagUse; searchTag keeps map order.
        b.gated("/api/me/getTag", r -> s.tags.values().stream().sorted(Comparator.comparingInt(t -> -s.tagUse(str(t, "id"))))
                .map(t -> obj("id", str(t, "id"), "content", str(t, "content"), "tagNum", s.tagUse(str(t, "id")))).collect(Collectors.toList()));
        b.gated("/api/me/searchTag", r -> s.tags.values().stream().filter(t -> Store.matches(str(t, "content"), r.s("tag")))
                .map(t -> obj("id", str(t, "id"), "content", str(t, "content"), "tagNum", s.tagUse(str(t, "id")))).collect(Collectors.toList()));
        b.route("/api/find/getHashtagPage", r -> page(s.tags.values().stream().sorted(Comparator.comparingInt(t -> -s.tagUse(str(t, "id"))))
                .map(t -> obj("id", str(t, "id"), "content", str(t, "content"), "tagNum", s.tagUse(str(t, "id")), "viewNum", "0", "imageUrl", "")).collect(Collectors.toList()), r.page(), 10));
        // Returns only true; publishBehaviorV2 returns the saved item's id instead.
        b.gated("/api/me/publishBehavior", r -> { publish(s, r); return true; });
        // ArticlePushBean: the article's id (sent back with the next save) and a page to open, none here
        b.gated("/api/me/publishBehaviorV2", r -> obj("id", str(publish(s, r), "id"), "jumpUrl", ""));
        // Only the author may open an item for editing. thirdLevel lists each comma-separated
        // category id with its name and its parent's name.
        b.gated("/api/me/getPublishDetail", r -> {
            JsonObject it = s.item(r.s("groupKey"), r.s("id"));
            if (!str(it, "userId").equals(r.meId())) throw new BackendServer.ApiError(403, "not your content");
            JsonObject o = s.itemView(it, r.meId());
            JsonArray third = new JsonArray();
            for (String cid : str(it, "cid").split(",")) if (!cid.isEmpty()) third.add(obj("id", cid, "name", s.cname(cid),
                    "classifyName", s.cname(s.categories.stream().filter(c -> cid.equals(str(c, "id"))).map(c -> str(c, "parentId")).findFirst().orElse("")), "isSelected", true));
            o.add("thirdLevel", third);
            o.add("user", s.userView(r.meId(), r.meId()));
            o.addProperty("historyType", 0);
            return o;
        });
        // Moves the caller's draft to published and stamps a new publishTime.
        b.gated("/api/me/draftPublish", r -> {
            JsonObject it = s.item(r.s("groupKey"), r.s("id"));
            if (!str(it, "userId").equals(r.meId())) throw new BackendServer.ApiError(403, "not your content");
            it.addProperty("status", 1);
            it.addProperty("publishTime", Store.now());
            return true;
        });
        b.gated("/api/me/removePublish", r -> {
            // Takes a "behavior" array of {id, groupKey}, or else a single "id". An empty list
            // with no id does nothing and still returns true.
            JsonArray list = r.body.has("behavior") && r.body.get("behavior").isJsonArray() ? r.body.getAsJsonArray("behavior") : new JsonArray();
            if (list.size() == 0 && !r.s("id").isEmpty()) list.add(obj("id", r.s("id"), "groupKey", r.s("groupKey")));
            for (JsonElement e : list) {
                JsonObject it = s.items.get(str(e.getAsJsonObject(), "id"));
                // Entries are checked and removed one at a time, so items before an entry that
                // fails with 403 stay removed.
                if (it == null || !str(it, "userId").equals(r.meId())) throw new BackendServer.ApiError(403, "not your content");
                SocialHandler.removeItem(s, str(it, "id"));
            }
            return true;
        });
        b.gated("/api/me/removeHistory", r -> {
            JsonArray list = r.body.has("behavior") && r.body.get("behavior").isJsonArray() ? r.body.getAsJsonArray("behavior") : null;
            // Without a "behavior" array, all of the caller's history is cleared by the "id|" key
            // prefix; with one, only the listed entries are removed.
            if (list == null) s.history.keySet().removeIf(k -> k.startsWith(r.meId() + "|"));
            else for (JsonElement e : list) s.history.remove(Store.key(r.meId(), str(e.getAsJsonObject(), "groupKey"), str(e.getAsJsonObject(), "id")));
            return true;
        });
        // A public route, because behavior itself allows published lists of any user and demands
        // login for the other types.
        b.route("/api/me/getBehavior", r -> page(behavior(s, r), r.page(), 10));
    }
}
