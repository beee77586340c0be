// Backend replacement (stubs/server): sign-in endpoints (SMS code, password, one-key, QQ/WeChat) and the
// WeChat /sns/* paths the app calls on the same base URL.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Store.obj;
import static server.Store.str;

final class AuthHandler {
    private static final Random RANDOM = new Random();
    private static final Pattern ONE_KEY = Pattern.compile("(\\d{11})$");

    private AuthHandler() { }

    /** Issues a 6-digit code for a phone (readable from the log and /admin/smsCode). */
    static String sendCode(Store s, String phone) {
        if (!phone.matches("1\\d{10}")) throw new BackendServer.ApiError(400, "invalid phone number");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        s.smsCodes.put(phone, code);
        s.lastSmsPhone = phone;
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks (and uses up) the code sent to a phone. */
    static void checkCode(Store s, String phone, String code) {
        if (code.isEmpty() || !code.equals(s.smsCodes.get(phone))) throw new BackendServer.ApiError(400, "wrong verification code");
        s.smsCodes.remove(phone);
    }

    static JsonObject signIn(Store s, JsonObject u) { return s.loginView(u, s.issueToken(u)); }

    static void register(BackendServer b) {
        Store s = b.store;
        b.route("/api/auth/sendPhoneCode", r -> { sendCode(s, r.s("phone")); return true; });
        b.route("/api/auth/phoneLogin", r -> {
            checkCode(s, r.s("phone"), r.s("code"));
            JsonObject u = s.userByPhone(r.s("phone"));
            return signIn(s, u != null ? u : s.newUser(r.s("phone")));
        });
        // password sign-up and login: username is the phone number
        b.route("/user/register", r -> {
            String phone = r.s("username"), pwd = r.s("password");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.ApiError(400, "invalid phone number");
            if (pwd.isEmpty() || !pwd.equals(r.s("repassword"))) throw new BackendServer.ApiError(400, "passwords do not match");
            if (s.userByPhone(phone) != null) throw new BackendServer.ApiError(400, "phone number already registered");
            s.newUser(phone).addProperty("password", pwd);
            return true;
        });
        b.route("/user/login", r -> {
            JsonObject u = s.userByPhone(r.s("username"));
            if (u == null || str(u, "password").isEmpty() || !str(u, "password").equals(r.s("password")))
                throw new BackendServer.ApiError(400, "wrong phone number or password");
            return signIn(s, u);
        });
        // one-key login: the carrier token names the phone as its last 11 digits; any other token
        // resolves to the number configured as this machine's SIM (config.oneKeyPhone)
        b.route("/api/auth/getMobile", r -> {
            if (r.s("token").isEmpty()) throw new BackendServer.ApiError(400, "missing token");
            Matcher m = ONE_KEY.matcher(r.s("token"));
            return obj("mobile", m.find() ? m.group(1) : str(s.config, "oneKeyPhone"));
        });
        b.route("/api/auth/oneClickLogin", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw new BackendServer.ApiError(400, "invalid phone number");
            JsonObject u = s.userByPhone(phone);
            return signIn(s, u != null ? u : s.newUser(phone));
        });
        b.route("/api/auth/threeLogin", r -> {
            String type = r.s("type").equals("qq") ? "qq" : "weixin", openId = r.s("openId");
            if (openId.isEmpty()) throw new BackendServer.ApiError(400, "missing openId");
            JsonObject u = s.userByOpenId(type, openId);
            if (u == null) {
                u = s.newUser("");
                u.addProperty(type, openId);
                u.addProperty(type + "Name", u.get("name").getAsString());
                u.addProperty("sex", r.i("gender", 0));
                u.addProperty("chanel", type.equals("qq") ? "QQ" : "微信");
            }
            return signIn(s, u);
        });
        // Unlike WeChat's endpoint, this stub checks no appid, secret or grant_type, and a code is
        // never used up. The same code always maps to the same openid: "openid:abc" gives openid
        // "abc", and any other code gives "o" plus the hex of its hashCode.
        b.route("/sns/oauth2/access_token", r -> {
            String code = r.s("code");
            if (code.isEmpty()) return json(obj("errcode", 40029, "errmsg", "invalid code"));
            String openId = code.startsWith("openid:") ? code.substring(7) : "o" + Integer.toHexString(code.hashCode());
            String token = s.id() + Integer.toHexString(RANDOM.nextInt());
            s.wxTokens.put(token, openId);
            return json(obj("access_token", token, "expires_in", 7200, "refresh_token", "r" + token, "openid", openId,
                    "scope", "snsapi_userinfo", "unionid", "u" + openId));
        });
        // WeChat's reply also carries privilege and language, which this stub leaves out. With no
        // stored user, the nickname is "wx" plus characters 1 to 6 of the openid, so "oabc123ef"
        // gives "wxabc123".
        b.route("/sns/userinfo", r -> {
            String openId = s.wxTokens.get(r.s("access_token"));
            if (openId == null || !openId.equals(r.s("openid"))) return json(obj("errcode", 40001, "errmsg", "invalid access_token"));
            JsonObject u = s.userByOpenId("weixin", openId);
            return json(obj("openid", openId, "unionid", "u" + openId, "nickname", u != null ? str(u, "name") : "wx" + openId.substring(1, Math.min(7, openId.length())),
                    "sex", u != null ? Store.num(u, "sex") : 0, "headimgurl", u != null ? str(u, "headUrl") : "", "province", "", "city", "", "country", ""));
        });
    }

    static BackendServer.Raw json(JsonObject o) {
        return new BackendServer.Raw(200, "application/json;charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }
}
