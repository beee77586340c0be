// Backend replacement (stubs/server): start config, categories, banners, products (details, SKUs,
// specs, portraits, media, rankings, PK, price trend), brands and brand/product news.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import static server.Store.num;
import static server.Store.obj;
import static server.Store.page;
import static server.Store.str;

final class ProductHandler {
    private ProductHandler() { }

    static JsonObject product(Store s, String id) {
        JsonObject p = s.products.get(id);
        if (p == null) throw new BackendServer.ApiError(404, "product not found");
        return p;
    }

    /** True when category cid is id or lies under it. */
    static boolean under(Store s, String cid, String id) {
        for (int guard = 0; guard < 5 && !cid.isEmpty() && !cid.equals("0"); guard++) {
            if (cid.equals(id)) return true;
            String parent = "";
            for (JsonObject c : s.categories) if (cid.equals(str(c, "id"))) parent = str(c, "parentId");
            cid = parent;
        }
        return false;
    }

    static List<JsonObject> children(Store s, String parentId) {
        return s.categories.stream().filter(c -> parentId.equals(str(c, "parentId"))).collect(Collectors.toList());
    }

    static JsonObject level(Store s, JsonObject c) {
        JsonArray third = new JsonArray();
        for (JsonObject t : children(s, str(c, "id"))) third.add(obj("id", str(t, "id"), "name", str(t, "name"), "classifyName", str(c, "name"), "isSelected", false));
        return obj("id", str(c, "id"), "name", str(c, "name"), "classifyName", s.cname(str(c, "parentId")), "ischeck", false, "thirdLevels", third);
    }

    static JsonObject multiInfo(Store s, JsonObject p) {
        String pid = str(p, "id");
        int good = 0, mid = 0, bad = 0;
        for (JsonObject r : s.items.values()) {
            if (!Store.REVIEW.equals(str(r, "groupKey")) || !pid.equals(str(r, "productId")) || !Store.published(r)) continue;
            JsonObject rp = r.getAsJsonObject("portrait");
            double avg = rp == null || rp.size() == 0 ? 0 : rp.entrySet().stream().mapToDouble(e -> e.getValue().getAsDouble()).average().orElse(0);
            if (avg >= 4) good++; else if (avg >= 2.5) mid++; else bad++; // avg of 1-5 stars: 8 and 5 on the 10-point scale
        }
        int n = Math.max(1, good + mid + bad);
        double score = s.score(p);
        List<JsonObject> same = s.products.values().stream().filter(o -> str(o, "cid").equals(str(p, "cid")))
                .sorted(Comparator.comparingDouble(o -> -s.score(o))).collect(Collectors.toList());
        return obj("id", pid, "productId", pid, "score", score, "scoreName", score >= 8 ? "excellent" : score >= 6 ? "good" : "fair",
                "goodRatio", good / (float) n, "midRatio", mid / (float) n, "badRatio", bad / (float) n, "goodRatioName", "positive",
                "review", review(s, pid, null), "sort", String.valueOf(same.indexOf(p) + 1), "sortName", s.cname(str(p, "cid")));
    }

    /** PortraitBean list: score, rank within the category and the category's best product per portrait. */
    static JsonArray portraits(Store s, JsonObject p) {
        JsonArray out = new JsonArray();
        Map<String, Double> mine = s.portraitScores(p);
        List<JsonObject> same = s.products.values().stream().filter(o -> str(o, "cid").equals(str(p, "cid"))).collect(Collectors.toList());
        for (Map.Entry<String, Double> e : mine.entrySet()) {
            JsonObject type = s.portraitTypes.get(e.getKey());
            JsonObject top = p; double topScore = e.getValue(); int rank = 1;
            for (JsonObject o : same) {
                Double v = s.portraitScores(o).get(e.getKey());
                if (v == null) continue;
                if (v > e.getValue()) rank++;
                if (v > topScore) { topScore = v; top = o; }
            }
            out.add(obj("portraitId", e.getKey(), "portraitName", str(type, "name"), "name", str(type, "name"), "logoUrl", str(type, "logoUrl"),
                    "explain", str(type, "explain"), "score", e.getValue(), "review", review(s, str(p, "id"), e.getKey()), "rank", rank,
                    "topProductId", str(top, "id"), "topProductName", str(top, "name"), "topScore", topScore, "weight", "1"));
        }
        return out;
    }

    /** The newest published review's words on the product: its content, or with a portrait id its words on that portrait ("" when none). */
    static String review(Store s, String pid, String portraitId) {
        for (JsonObject r : s.items(i -> Store.REVIEW.equals(str(i, "groupKey")) && pid.equals(str(i, "productId")) && Store.published(i))) {
            String t = portraitId == null ? str(r, "content") : str(r.getAsJsonObject("portraitReview"), portraitId);
            if (!t.isEmpty()) return t;
        }
        return "";
    }

    static JsonArray specParams(JsonObject group) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : group.getAsJsonArray("params")) {
            JsonObject x = e.getAsJsonObject();
            out.add(obj("id", String.valueOf(++i), "name", str(x, "name"), "value", str(x, "value"), "logoUrl", "", "remark", ""));
        }
        return out;
    }

    static JsonObject dynamicView(Store s, JsonObject it) {
        JsonObject src = s.sourceView(str(it, "threeId"));
        return obj("id", str(it, "id"), "title", str(it, "title"), "content", str(it, "content"), "mediasDatas", s.medias(it),
                "originalUrl", str(it, "originalUrl"), "jumpUrl", s.baseUrl + "h5/8/" + str(it, "id"), "publishTime", str(it, "publishTime"),
                "time", str(it, "publishTime"), "thirdSource", str(src, "name"), "threeSource", src, "threeSourceId", str(it, "threeId"), "permitMine", "0");
    }

    /** DyListBean: a page of news items, grouped by day. */
    static JsonObject dynamics(Store s, BackendServer.Req r) {
        List<JsonObject> all = s.items(i -> Store.NEWS.equals(str(i, "groupKey")) && Store.published(i)
                && (r.s("brandId").isEmpty() || r.s("brandId").equals(str(i, "brandId")))
                && (r.s("productId").isEmpty() || r.s("productId").equals(str(i, "productId")))
                && str(i, "publishTime").startsWith(r.s("publishTime")));
        JsonObject pg = page(all, r.page(), 10);
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (JsonElement e : pg.getAsJsonArray("list")) {
            String day = str(e.getAsJsonObject(), "publishTime").split(" ")[0];
            byDay.computeIfAbsent(day, k -> new JsonArray()).add(dynamicView(s, e.getAsJsonObject()));
        }
        JsonArray groups = new JsonArray();
        byDay.forEach((day, list) -> groups.add(obj("publishTime", day, "ms", day, "itemType", 0, "dynamics", list)));
        pg.add("list", groups);
        return pg;
    }

    static void register(BackendServer b) {
        Store s = b.store;
        b.route("/api/index/getInitConfig", r -> obj("upgrade", s.config.getAsJsonObject("version")));
        b.route("/api/index/getAllIndex", r -> {
            JsonArray classify = new JsonArray();
            if (r.s("key").equals("index")) classify.add(obj("id", "0", "name", str(s.config, "recommendTab"), "score", false, "parentId", ""));
            for (JsonObject c : children(s, "0")) classify.add(obj("id", str(c, "id"), "name", str(c, "name"), "score", c.has("score") && c.get("score").getAsBoolean(), "parentId", "0"));
            JsonArray banner = new JsonArray();
            for (JsonElement e : s.seedList("banners")) if (r.s("key").equals(str(e.getAsJsonObject(), "position")))
                banner.add(obj("id", num(e.getAsJsonObject(), "id"), "photoUrl", str(e.getAsJsonObject(), "imageUrl"), "jumpUrl", str(e.getAsJsonObject(), "jumpUrl")));
            return obj("classify", classify, "banner", banner);
        });
        b.route("/api/index/getProductPage", r -> {
            String id = r.s("id");
            List<JsonObject> list = s.products.values().stream().filter(p -> id.isEmpty() || id.equals("0") || under(s, str(p, "cid"), id))
                    .map(s::productView).collect(Collectors.toList());
            if (!r.s("score").isEmpty()) list.sort(Comparator.comparingDouble(o -> -o.get("score").getAsDouble()));
            return page(list, r.page(), 10);
        });
        b.route("/api/index/getBanner", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seedList("banners")) if (r.s("position").equals(str(e.getAsJsonObject(), "position"))) out.add(e);
            return out;
        });
        b.route("/api/index/getBannerJumpUrl", r -> {
            for (JsonElement e : s.seedList("banners")) if (r.s("id").equals(str(e.getAsJsonObject(), "id"))) return str(e.getAsJsonObject(), "jumpUrl");
            throw new BackendServer.ApiError(404, "banner not found");
        });
        b.route("/api/index/getSecondLevel", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : children(s, r.s("fId"))) {
                if (r.s("name").isEmpty()) out.add(level(s, c));
                // a search (SearchTypeAty) lists the third levels whose name matches, each under its second level's name
                else for (JsonObject t : children(s, str(c, "id"))) if (Store.matches(str(t, "name"), r.s("name")))
                    out.add(obj("id", str(t, "id"), "name", str(t, "name"), "classifyName", str(c, "name"), "ischeck", false, "thirdLevels", new JsonArray()));
            }
            return out;
        });
        b.route("/api/index/getSecondById", r -> {
            for (JsonObject c : s.categories) if (r.s("sid").equals(str(c, "id"))) return level(s, c);
            throw new BackendServer.ApiError(404, "category not found");
        });
        b.route("/api/index/getProductByLevel", r -> {
            String id = r.s("id"), brand = r.s("brandId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : s.products.values()) {
                if (!id.isEmpty() && !id.equals("0") && !under(s, str(p, "cid"), id)) continue;
                if (!brand.isEmpty() && !brand.equals(str(p, "brandId"))) continue;
                if (!Store.matches(str(p, "name") + " " + str(s.brands.get(str(p, "brandId")), "name"), r.s("name"))) continue;
                // productId is the product a PK starts from (PkAty, PkSearchAty): it is no candidate of its own
                if (str(p, "id").equals(r.s("productId"))) continue;
                JsonObject v = s.productView(p);
                v.addProperty("check", false);
                list.add(v);
            }
            if (!r.s("score").isEmpty() || r.flag("hasScore")) list.sort(Comparator.comparingDouble(o -> -o.get("score").getAsDouble()));
            return page(list, r.page(), 10);
        });
        b.route("/api/index/getProductSku", r -> {
            JsonObject p = product(s, r.s("productId"));
            JsonArray specData = new JsonArray(), skuArr = new JsonArray();
            JsonObject skuList = new JsonObject();
            int i = 0;
            for (JsonElement e : p.getAsJsonArray("skuSpecs")) {
                JsonObject sp = e.getAsJsonObject();
                JsonArray values = new JsonArray();
                for (JsonElement v : sp.getAsJsonArray("values")) values.add(obj("value", v.getAsString(), "url", "", "urls", new JsonArray()));
                specData.add(obj("specParamId", String.valueOf(++i), "specParamName", str(sp, "name"), "specParamValue", sp.getAsJsonArray("values"), "specParamValues", values));
            }
            for (JsonElement e : p.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                JsonArray imgs = new JsonArray(); imgs.add(str(p, "imageUrl"));
                JsonObject v = obj("id", str(sku, "id"), "specData", str(sku, "specData"), "publishPrice", Store.fmt(Store.latestPrice(sku)), "imageUrl", imgs, "imageUrlDefault", str(p, "imageUrl"));
                skuList.add(str(sku, "specData"), v);
                skuArr.add(v);
            }
            return obj("sku", skuArr, "skuList", skuList, "specData", specData);
        });
        b.route("/api/product/getProductDetail", r -> {
            JsonObject p = product(s, r.s("productId"));
            if (r.user != null) { String k = Store.key(r.meId(), Store.PRODUCT, str(p, "id")); s.history.remove(k); s.history.put(k, Store.now()); }
            JsonObject v = s.productView(p);
            v.add("brand", s.brandView(str(p, "brandId")));
            v.addProperty("collection", r.user != null && s.collected(r.meId(), Store.PRODUCT, str(p, "id")));
            v.addProperty("isNew", num(p, "isNew"));
            v.addProperty("publishYear", str(p, "publishYear"));
            v.addProperty("videoUrl", str(p, "videoUrl"));
            v.addProperty("jumpH5Url", s.baseUrl + "h5/5/" + str(p, "id"));
            JsonArray md = new JsonArray();
            md.add(Store.media(str(p, "imageUrl")));
            for (JsonObject m : s.items(i -> Store.MEDIA.equals(str(i, "groupKey")) && str(p, "id").equals(str(i, "productId")))) md.addAll(s.medias(m));
            v.add("mediasData", md);
            v.add("multiInfo", multiInfo(s, p));
            v.add("portraits", portraits(s, p));
            v.add("productSku", s.skuView(p, s.sku(p, r.s("specData"))));
            JsonArray spu = new JsonArray();
            for (JsonElement g : p.getAsJsonArray("specs")) for (JsonElement x : specParams(g.getAsJsonObject()))
                spu.add(obj("specId", str(x.getAsJsonObject(), "id"), "specName", str(x.getAsJsonObject(), "name"), "specValue", str(x.getAsJsonObject(), "value"), "logoUrl", ""));
            v.add("spuParamData", spu);
            return v;
        });
        b.route("/api/product/getProductSpec", r -> {
            JsonObject p = product(s, r.s("productId"));
            JsonArray spec = new JsonArray();
            int i = 0;
            for (JsonElement g : p.getAsJsonArray("specs"))
                spec.add(obj("specGroup", obj("id", String.valueOf(++i), "name", str(g.getAsJsonObject(), "group"), "logoUrl", "", "remark", "", "value", ""), "specParam", specParams(g.getAsJsonObject())));
            return obj("spec", spec, "groupKey", Store.PRODUCT, "jumpH5Url", s.baseUrl + "h5/5/" + str(p, "id"), "product", s.productView(p));
        });
        b.route("/api/product/getProductInfo", r -> {
            JsonObject p = product(s, r.s("productId"));
            JsonArray md = new JsonArray(); md.add(Store.media(str(p, "imageUrl")));
            return obj("id", str(p, "id"), "name", str(p, "name"), "description", str(p, "description"), "imageUrl", str(p, "imageUrl"),
                    "mediasData", md, "productSku", s.skuView(p, s.firstSku(p)));
        });
        b.route("/api/product/getProductPortrait", r -> {
            JsonObject p = product(s, r.s("productId"));
            JsonArray groups = new JsonArray();
            for (String k : s.portraitScores(p).keySet()) groups.add(obj("portraitId", k, "portraitName", str(s.portraitTypes.get(k), "name")));
            return obj("multiInfo", multiInfo(s, p), "portraitGroups", groups, "portraits", portraits(s, p), "groupKey", Store.PRODUCT,
                    "jumpH5Url", s.baseUrl + "h5/5/" + str(p, "id"), "product", s.productView(p));
        });
        b.route("/api/product/getCompareProductV2", r -> {
            JsonObject l = product(s, r.s("leftId")), rt = product(s, r.s("rightId"));
            JsonArray portrait = new JsonArray(), prods = new JsonArray(), infos = new JsonArray(), groups = new JsonArray();
            JsonObject[] both = {l, rt};
            // one [left, right] pair per portrait of either side; a side without it has score 0 and no review
            Map<String, JsonObject[]> byId = new LinkedHashMap<>();
            for (int i = 0; i < 2; i++) {
                prods.add(s.productView(both[i])); infos.add(multiInfo(s, both[i]));
                for (JsonElement e : portraits(s, both[i])) byId.computeIfAbsent(str(e.getAsJsonObject(), "portraitId"), k -> new JsonObject[2])[i] = e.getAsJsonObject();
            }
            for (JsonObject[] pair : byId.values()) {
                JsonArray two = new JsonArray();
                for (JsonObject o : pair) {
                    if (o == null) { o = (pair[0] != null ? pair[0] : pair[1]).deepCopy(); o.addProperty("score", 0); o.addProperty("review", ""); o.addProperty("rank", 0); }
                    two.add(o);
                }
                portrait.add(two);
            }
            // spec groups by name, one [left, right] pair per parameter; a side without the group or parameter has an empty value
            TreeSet<String> names = new TreeSet<>();
            for (JsonObject p : both) for (JsonElement g : p.getAsJsonArray("specs")) names.add(str(g.getAsJsonObject(), "group"));
            for (String name : names) {
                JsonArray pairs = new JsonArray();
                List<String> params = new ArrayList<>();
                for (JsonObject p : both) for (JsonElement g : p.getAsJsonArray("specs")) if (name.equals(str(g.getAsJsonObject(), "group")))
                    for (JsonElement x : g.getAsJsonObject().getAsJsonArray("params")) if (!params.contains(str(x.getAsJsonObject(), "name"))) params.add(str(x.getAsJsonObject(), "name"));
                for (String pn : params) {
                    JsonArray pair = new JsonArray();
                    for (JsonObject p : both) {
                        String val = "";
                        for (JsonElement g : p.getAsJsonArray("specs")) if (name.equals(str(g.getAsJsonObject(), "group")))
                            for (JsonElement x : g.getAsJsonObject().getAsJsonArray("params")) if (pn.equals(str(x.getAsJsonObject(), "name"))) val = str(x.getAsJsonObject(), "value");
                        pair.add(obj("id", pn, "name", pn, "value", val, "logoUrl", "", "remark", ""));
                    }
                    pairs.add(pair);
                }
                groups.add(obj("specGroup", obj("id", name, "name", name, "logoUrl", "", "remark", "", "value", ""), "specParam", pairs));
            }
            return obj("portrait", portrait, "product", prods, "productInfo", infos, "specGroup", groups, "groupKey", Store.PRODUCT,
                    "jumpH5Url", s.baseUrl + "h5/5/" + str(l, "id"), "jumpH5Url2", s.baseUrl + "h5/5/" + str(rt, "id"));
        });
        b.route("/api/index/getTrendInfo", r -> {
            JsonObject p = product(s, r.s("productId"));
            JsonObject sku = s.sku(p, r.s("specData"));
            JsonArray rows = sku == null ? new JsonArray() : sku.getAsJsonArray("prices");
            JsonArray list = new JsonArray(), months = new JsonArray(), prices = new JsonArray();
            Map<String, Double> monthly = new LinkedHashMap<>();
            for (JsonElement e : rows) monthly.merge(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsDouble(), Math::min);
            double max = monthly.values().stream().mapToDouble(d -> d).max().orElse(0), min = monthly.values().stream().mapToDouble(d -> d).min().orElse(0);
            // the month axis is sent as yyyy-MM-dd, the form PriceTrendActivity.formatDate parses
            monthly.forEach((m, v) -> { list.add(obj("month", m, "money", v)); months.add(m + "-01"); });
            for (int i = 0; i <= 4; i++) prices.add((float) (min + (max - min) * i / 4));
            JsonObject range = new JsonObject();
            monthly.forEach((m, v) -> range.addProperty(m, v.floatValue()));
            JsonArray shop = new JsonArray();
            // latest price per source
            Map<String, Double> bySource = new LinkedHashMap<>();
            for (JsonElement e : rows) bySource.put(e.getAsJsonArray().get(2).getAsString(), e.getAsJsonArray().get(1).getAsDouble());
            bySource.forEach((src, price) -> shop.add(obj("id", src + "-" + str(sku, "id"), "linkurl", str(s.sources.get(src), "url"), "price", price,
                    "productId", str(p, "id"), "skuId", str(sku, "id"), "thirdSource", s.sourceView(src))));
            String first = months.size() > 0 ? months.get(0).getAsString() : "", last = months.size() > 0 ? months.get(months.size() - 1).getAsString() : "";
            JsonArray imgs = new JsonArray(); imgs.add(str(p, "imageUrl"));
            JsonObject prod = s.productView(p);
            prod.add("images", imgs);
            prod.add("specData", new JsonArray());
            return obj("price", obj("maxPrice", max, "minPrice", min, "priceList", list, "priceRange", range,
                            "priceX", obj("minMonth", first, "maxMonth", last, "rangeMonth", months), "priceY", obj("maxPrice", (float) max, "minPrice", (float) min, "rangePrice", prices)),
                    "product", prod, "productPrice", shop, "productSku", s.skuView(p, sku),
                    "tip", obj("title", str(s.config, "trendTipTitle"), "content", String.format(str(s.config, "trendTip"), Store.fmt(min), Store.fmt(max))));
        });
        b.route("/api/product/getProductRank", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : children(s, r.s("fId"))) {
                List<JsonObject> ps = s.products.values().stream().filter(p -> under(s, str(p, "cid"), str(c, "id")))
                        .sorted(Comparator.comparingDouble(p -> -s.score(p))).limit(10).map(s::productView).collect(Collectors.toList());
                if (!ps.isEmpty()) out.add(obj("id", str(c, "id"), "name", str(c, "name"), "levels", level(s, c).get("thirdLevels"), "products", ps));
            }
            return out;
        });
        b.route("/api/product/getProductMedias", r -> mediaPage(s, r, r.s("productId"), r.i("type", 0)));
        b.route("/api/product/getProductClassMedias", r -> mediaPage(s, r, r.s("productId"), r.i("type", 3)));
        b.route("/api/product/setProductMediasReview", r -> {
            JsonObject it = s.item(null, r.s("id"));
            it.addProperty("viewNum", num(it, "viewNum") + 1);
            return true;
        });
        b.route("/api/find/getMediasCommentNum", r -> String.valueOf(s.commentCount(Store.MEDIA, r.s("id"))));

        // ---- brands and news
        b.route("/api/index/getBrandPage", r -> page(s.brands.values().stream()
                .filter(x -> (r.s("firstName").isEmpty() || r.s("firstName").equalsIgnoreCase(str(x, "firstName"))) && Store.matches(str(x, "name"), r.s("name")))
                .map(x -> s.brandView(str(x, "id"))).collect(Collectors.toList()), r.page(), 10));
        b.route("/api/index/getBrandList", r -> {
            Map<String, JsonArray> byLetter = new java.util.TreeMap<>();
            for (JsonObject x : s.brands.values()) if (Store.matches(str(x, "name"), r.s("name")))
                byLetter.computeIfAbsent(str(x, "firstName").toUpperCase(), k -> new JsonArray()).add(s.brandView(str(x, "id")));
            JsonArray out = new JsonArray();
            byLetter.forEach((k, v) -> out.add(obj("firstName", k, "brands", v)));
            return out;
        });
        b.route("/api/brand/getBrandInfo", r -> {
            String id = r.s("brandId");
            if (!s.brands.containsKey(id)) throw new BackendServer.ApiError(404, "brand not found");
            JsonObject brand = s.brandView(id);
            brand.addProperty("collection", r.user != null && s.collected(r.meId(), Store.BRAND, id));
            // BrandHomeFg reads fans as the follow flag: 1 shows the follow button, 0 "已关注".
            brand.addProperty("fans", brand.get("collection").getAsBoolean() ? 0 : 1);
            JsonArray urls = new JsonArray();
            for (JsonObject n : s.items(i -> Store.NEWS.equals(str(i, "groupKey")) && id.equals(str(i, "brandId")))) {
                List<String> m = Store.strings(n, "medias");
                if (m.isEmpty()) continue;
                urls.add(obj("id", str(n, "id"), "title", str(n, "title"), "time", str(n, "publishTime"), "jumpUrl", s.baseUrl + "h5/8/" + str(n, "id"),
                        "brandLogo", obj("jpgUrl", m.get(0), "pngUrl", m.get(0), "type", 1, "videoUrl", "")));
            }
            JsonArray links = new JsonArray();
            for (JsonElement e : s.brands.get(id).getAsJsonArray("links"))
                links.add(obj("brandId", id, "linkName", str(e.getAsJsonObject(), "linkName"), "linkUrl", str(e.getAsJsonObject(), "linkUrl"), "threeSourceId", "", "threeSourceUrl", ""));
            List<JsonObject> ps = s.products.values().stream().filter(p -> id.equals(str(p, "brandId"))).sorted(Comparator.comparingDouble(p -> -s.score(p)))
                    .map(s::productView).collect(Collectors.toList());
            return obj("brand", brand, "brandUrl", urls, "links", links, "products", ps, "jumpH5Url", s.baseUrl + "h5/26/" + id, "groupKey", Store.BRAND);
        });
        b.route("/api/brand/getClassificationLevel", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.categories) {
                if (children(s, str(c, "id")).isEmpty() || str(c, "parentId").equals("0")) continue;
                boolean has = s.products.values().stream().anyMatch(p -> r.s("brandId").equals(str(p, "brandId")) && under(s, str(p, "cid"), str(c, "id")));
                if (has) out.add(level(s, c));
            }
            return out;
        });
        b.route("/api/product/getDynamic", r -> dynamics(s, r));
        b.route("/api/product/getProductDynamic", r -> dynamics(s, r));
        b.route("/api/product/getDynamicYear", r -> {
            TreeSet<String> years = new TreeSet<>(Comparator.reverseOrder());
            for (JsonObject i : s.items.values()) if (Store.NEWS.equals(str(i, "groupKey"))
                    && (r.s("brandId").isEmpty() || r.s("brandId").equals(str(i, "brandId"))) && (r.s("productId").isEmpty() || r.s("productId").equals(str(i, "productId"))))
                years.add(str(i, "publishTime").substring(0, 4));
            return new ArrayList<>(years);
        });
        b.route("/api/product/getDynamicDetail", r -> {
            JsonObject it = s.item(Store.NEWS, r.s("id"));
            it.addProperty("viewNum", num(it, "viewNum") + 1);
            return s.itemView(it, r.user == null ? null : r.meId());
        });
    }

    /** MediasBean page: type 0 official photos, 1 user photos, 2 official videos, 3 user videos. */
    static JsonObject mediaPage(Store s, BackendServer.Req r, String productId, int type) {
        boolean official = type == 0 || type == 2, video = type >= 2;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : s.items(i -> productId.equals(str(i, "productId")) && Store.published(i))) {
            if (official != Store.MEDIA.equals(str(it, "groupKey"))) continue;
            JsonArray ms = new JsonArray();
            for (String u : Store.strings(it, "medias")) if (u.endsWith(".mp4") == video) ms.add(Store.media(u));
            if (ms.size() == 0) continue;
            out.add(obj("id", str(it, "id"), "medias", ms, "mediasName", str(it, "title"), "mediasType", video ? 2 : 1, "publishTime", str(it, "publishTime"),
                    "title", str(it, "title"), "videoTime", str(it, "videoTime"), "viewNum", String.valueOf(num(it, "viewNum")),
                    "user", s.userView(str(it, "userId"), r.user == null ? null : r.meId()), "commentNum", String.valueOf(s.commentCount(str(it, "groupKey"), str(it, "id")))));
        }
        return page(out, r.page(), 10);
    }
}
