// Backend replacement (stubs/server): the signed-in user's account: profile, counts, editing,
// area/job pickers, account security (phone, QQ/WeChat binding, cancelling the account).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import static server.Store.num;
import static server.Store.obj;
import static server.Store.str;

final class UserHandler {
    private UserHandler() { }

    /** The placeholder avatar: a plain grey square, 64 px, as PNG. */
    static final byte[] AVATAR;
    static {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x9E9E9E);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", out); } catch (java.io.IOException e) { throw new ExceptionInInitializerError(e); }
        AVATAR = out.toByteArray();
    }


    static void register(BackendServer b) {
        Store s = b.store;
        // users without a picture of their own get the placeholder avatar served here
        for (JsonObject u : s.users.values()) if (str(u, "headUrl").isEmpty()) u.addProperty("headUrl", s.baseUrl + "avatar.png");
        b.route("/avatar.png", r -> new BackendServer.Raw(200, "image/png", AVATAR));
        b.gated("/api/user/getUserInfo", r -> s.loginView(r.me(), r.header("token")));
        b.route("/api/user/userDynamicNum", r -> {
            String uid = r.s("userId").isEmpty() ? r.meId() : r.s("userId");
            long published = s.items.values().stream().filter(i -> uid.equals(str(i, "userId")) && Store.published(i)).count();
            int received = 0;
            for (JsonObject i : s.items.values()) if (uid.equals(str(i, "userId"))) received += s.likeCount(str(i, "groupKey"), str(i, "id")) + s.collectCount(str(i, "groupKey"), str(i, "id"));
            return obj("fans", s.fansOf(uid), "follow", s.followingOf(uid), "likeAndCollectionNum", received, "publishNum", published);
        });
        b.route("/api/me/getUserDetail", r -> {
            String uid = r.s("userId").isEmpty() ? r.me().get("id").getAsString() : r.s("userId");
            JsonObject u = s.users.get(uid);
            if (u == null) throw new BackendServer.ApiError(404, "user not found");
            JsonObject o = s.userView(uid, r.user == null ? null : r.meId());
            for (String k : new String[]{"address", "birthday", "job", "backgroundUrl"}) o.addProperty(k, str(u, k));
            o.addProperty("sex", num(u, "sex"));
            o.addProperty("each", s.relation(r.meId(), uid) == 4);
            o.add("jobDetail", jobDetail(s, str(u, "job")));
            o.addProperty("age", age(str(u, "birthday")));
            o.addProperty("nameDay", 0); o.addProperty("nameChangeDay", 0); o.addProperty("accountDay", 0); o.addProperty("accountChangeDay", 0);
            return o;
        });
        b.gated("/api/me/setUserDetail", r -> {
            JsonObject u = r.me();
            for (String k : new String[]{"headUrl", "backgroundUrl", "address", "birthday", "sex", "job", "name", "account"}) {
                if (!r.body.has(k) || r.s(k).isEmpty()) continue;
                if (k.equals("account")) for (JsonObject o : s.users.values())
                    if (o != u && r.s(k).equals(str(o, "account"))) throw new BackendServer.ApiError(400, "account already taken");
                u.addProperty(k, r.s(k));
            }
            return true;
        });
        b.gated("/api/me/setUserBrief", r -> { r.me().addProperty("brief", r.s("brief")); return true; });
        b.route("/api/user/getArea", r -> {
            String pid = r.s("pid").isEmpty() ? "0" : r.s("pid");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seedList("areas")) if (pid.equals(str(e.getAsJsonObject(), "pid"))) out.add(e);
            return out;
        });
        b.route("/api/me/getJob", r -> {
            // the signed-in user's jobs come marked as selected, as the job picker starts from them
            java.util.List<String> mine = r.user == null ? java.util.List.of() : java.util.List.of(str(r.me(), "job").split(","));
            JsonArray out = s.seedList("jobs").deepCopy();
            for (JsonElement e : out) for (JsonElement c : e.getAsJsonObject().getAsJsonArray("thirdLevels"))
                c.getAsJsonObject().addProperty("isSelected", mine.contains(str(c.getAsJsonObject(), "id")));
            return out;
        });
        b.route("/api/me/getJobByName", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.seedList("jobs")) for (JsonElement c : e.getAsJsonObject().getAsJsonArray("thirdLevels")) {
                JsonObject j = c.getAsJsonObject();
                if (Store.matches(str(j, "name"), r.s("name")))
                    out.add(obj("id", str(j, "id"), "name", str(j, "name"), "parentId", str(e.getAsJsonObject(), "id"), "brandId", 0, "productId", 0, "hasScore", "", "logoUrl", "", "score", ""));
            }
            return out;
        });

        // ---- account security
        b.gated("/api/me/getUserSafe", r -> {
            JsonObject u = r.me();
            return obj("phone", str(u, "phone"), "pwd", false, "apple", false, "appleName", "",
                    "qq", !str(u, "qq").isEmpty(), "qqName", str(u, "qqName"), "weixin", !str(u, "weixin").isEmpty(), "wechatName", str(u, "weixinName"));
        });
        b.gated("/api/me/unBind", r -> {
            String type = r.s("type").equals("qq") ? "qq" : "weixin";
            JsonObject u = r.me();
            if (str(u, "phone").isEmpty() && str(u, type.equals("qq") ? "weixin" : "qq").isEmpty())
                throw new BackendServer.ApiError(400, "the only sign-in method can't be unbound");
            u.addProperty(type, ""); u.addProperty(type + "Name", "");
            return true;
        });
        b.gated("/api/me/setOpenBind", r -> {
            String type = r.s("type").equals("qq") ? "qq" : "weixin";
            JsonObject other = s.userByOpenId(type, r.s("openId"));
            if (other != null && other != r.me()) throw new BackendServer.ApiError(502, "already bound to another account");
            r.me().addProperty(type, r.s("openId"));
            r.me().addProperty(type + "Name", r.s("nickName"));
            return true;
        });
        b.gated("/api/me/getBindInfo", r -> {
            String type = r.s("type").equals("qq") ? "qq" : "weixin";
            JsonArray others = new JsonArray();
            JsonObject other = s.userByOpenId(type, r.s("openId"));
            if (other != null && other != r.me()) others.add(bindView(other, type));
            return obj("bingInfo", others, "currentInfo", bindView(r.me(), type));
        });
        b.gated("/api/me/changeBind", r -> {
            String type = r.s("type").equals("qq") ? "qq" : "weixin";
            JsonObject other = s.users.get(r.s("changeId"));
            if (other == null || str(other, type).isEmpty()) throw new BackendServer.ApiError(400, "nothing to move");
            r.me().addProperty(type, str(other, type)); r.me().addProperty(type + "Name", str(other, type + "Name"));
            other.addProperty(type, ""); other.addProperty(type + "Name", "");
            return true;
        });
        b.gated("/api/user/sendOldPhone", r -> {
            if (!r.s("phone").equals(str(r.me(), "phone"))) throw new BackendServer.ApiError(400, "not your phone number");
            AuthHandler.sendCode(s, r.s("phone"));
            return true;
        });
        b.gated("/api/user/checkOldPhoneCode", r -> {
            if (!r.s("phone").equals(str(r.me(), "phone"))) throw new BackendServer.ApiError(400, "not your phone number");
            AuthHandler.checkCode(s, r.s("phone"), r.s("code"));
            s.verifiedPhones.add(r.meId() + "|" + r.s("phone"));
            return true;
        });
        b.gated("/api/user/sendNewPhone", r -> {
            JsonObject other = s.userByPhone(r.s("phone"));
            if (other != null) throw new BackendServer.ApiError(502, "phone number already bound");
            AuthHandler.sendCode(s, r.s("phone"));
            return true;
        });
        b.gated("/api/user/checkNewPhoneCode", r -> {
            AuthHandler.checkCode(s, r.s("phone"), r.s("code"));
            s.verifiedPhones.add(r.meId() + "|" + r.s("phone"));
            return true;
        });
        b.gated("/api/user/changePhone", r -> {
            String me = r.meId();
            if (!r.s("oldPhone").equals(str(r.me(), "phone")) || !s.verifiedPhones.contains(me + "|" + r.s("oldPhone")) || !s.verifiedPhones.contains(me + "|" + r.s("newPhone")))
                throw new BackendServer.ApiError(400, "verify both phone numbers first");
            if (s.userByPhone(r.s("newPhone")) != null) throw new BackendServer.ApiError(502, "phone number already bound");
            r.me().addProperty("phone", r.s("newPhone"));
            s.verifiedPhones.remove(me + "|" + r.s("oldPhone")); s.verifiedPhones.remove(me + "|" + r.s("newPhone"));
            return true;
        });
        b.gated("/api/user/bindPhone", r -> {
            JsonObject other = s.userByPhone(r.s("phone"));
            if (other != null && other != r.me()) throw new BackendServer.ApiError(502, "phone number already bound");
            AuthHandler.checkCode(s, r.s("phone"), r.s("code"));
            r.me().addProperty("phone", r.s("phone"));
            return s.loginView(r.me(), r.header("token"));
        });
        b.gated("/api/user/sendCancelCode", r -> {
            String phone = str(r.me(), "phone");
            if (phone.isEmpty()) throw new BackendServer.ApiError(400, "no phone number bound");
            AuthHandler.sendCode(s, phone);
            return true;
        });
        b.gated("/api/user/cancelAccount", r -> {
            JsonObject u = r.me();
            if (!str(u, "phone").isEmpty()) AuthHandler.checkCode(s, str(u, "phone"), r.s("code"));
            String id = r.meId();
            s.users.remove(id);
            s.liveToken.remove(id);
            s.follows.removeIf(f -> f.startsWith(id + "|") || f.endsWith("|" + id));
            return true;
        });
    }

    static JsonObject bindView(JsonObject u, String type) {
        return obj("id", str(u, "id"), "name", str(u, "name"), "headUrl", str(u, "headUrl"), "phone", str(u, "phone"), "createTime", str(u, "createTime"),
                "qqName", str(u, "qqName"), "wechatName", str(u, "weixinName"), "appleName", "", "chanel", str(u, "chanel").isEmpty() ? "手机号" : str(u, "chanel"));
    }

    /** The user's jobs (their ids joined by commas, as the job picker saves them) in that order. */
    static JsonArray jobDetail(Store s, String jobIds) {
        JsonArray out = new JsonArray();
        for (String jobId : jobIds.split(","))
            for (JsonElement e : s.seedList("jobs")) for (JsonElement c : e.getAsJsonObject().getAsJsonArray("thirdLevels"))
                if (jobId.equals(str(c.getAsJsonObject(), "id"))) out.add(obj("id", jobId, "name", str(c.getAsJsonObject(), "name")));
        return out;
    }

    /** Whole years since a yyyy-MM-dd birthday, "" without one. */
    static String age(String birthday) {
        if (birthday.isEmpty()) return "";
        return String.valueOf(java.time.Period.between(java.time.LocalDate.parse(birthday), java.time.LocalDate.now()).getYears());
    }
}
