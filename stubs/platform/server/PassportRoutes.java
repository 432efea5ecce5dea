package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): sign-in, session and user info.
 * <ul>
 * <li>GET WEB/ali_authen.html: the slider check page; POST WEB/ali_authen/verify (slider_id,
 * token) passes its check and answers the sig.</li>
 * <li>POST PLATFORM/mobile_captcha (header X-Client-Id = Base64 of a client id; mobile, slider_id,
 * sig, token, scene of a passed slider, each slider used once): "sends" a 6-digit code to the
 * mobile, 201 {"serie"}.</li>
 * <li>POST PLATFORM/oauth2/token (client_id, client_secret): grant_type mobile_login_captcha (mobile,
 * serie, captcha) answers the LoginBO fields; a wrong code answers 403 {"message", "count_time": 0},
 * and the fifth wrong code in a row locks the mobile, 403 with count_time the seconds left.
 * grant_type refresh_token (refresh_token) answers a new access token, 403 for an unknown one.</li>
 * <li>POST PLATFORM/user/info/query, signed: the user's identity record; 403 without a session.</li>
 * </ul>
 */
public class PassportRoutes {

    static final long CODE_LIFETIME = 5 * 60;
    static final int MAX_FAILURES = 5;
    static final long LOCK_TIME = 5 * 60;

    /** A code sent to a mobile, named by its serie. */
    static class Captcha {
        final String serie = PlatformServer.token();
        final String mobile;
        final String code = String.format("%06d", PlatformServer.RANDOM.nextInt(1000000));
        final long expiresAt = System.currentTimeMillis() + CODE_LIFETIME * 1000;

        Captcha(String mobile) {
            this.mobile = mobile;
        }
    }

    /** One slider check, made when its page is served. */
    static class Slider {
        final String id = PlatformServer.token();
        final String token = PlatformServer.token();
        final String sig = PlatformServer.token();
        boolean passed;

        JsonObject message() {
            JsonObject json = new JsonObject();
            json.addProperty("code", "0");
            json.addProperty("slider_id", id);
            json.addProperty("sig", sig);
            json.addProperty("token", token);
            json.addProperty("scene", "nc_login");
            return json;
        }
    }

    private final PlatformServer server;
    private final Map<String, Integer> failures = new HashMap<>();
    private final Map<String, Long> lockedUntil = new HashMap<>();

    private PassportRoutes(PlatformServer server) {
        this.server = server;
    }

    static void register(PlatformServer server) {
        PassportRoutes routes = new PassportRoutes(server);
        server.on("GET", PlatformServer.WEB, "ali_authen.html", routes::sliderPage);
        server.on("POST", PlatformServer.WEB, "ali_authen/verify", routes::sliderVerify);
        server.on("POST", PlatformServer.PLATFORM, "mobile_captcha", routes::sendCaptcha);
        server.on("POST", PlatformServer.PLATFORM, "oauth2/token", routes::token);
        server.on("POST", PlatformServer.PLATFORM, "user/info/query", routes::userInfo);
    }

    private void sliderPage(Call call) throws IOException {
        Slider slider = new Slider();
        server.sliders.put(slider.id, slider);
        call.send(200, "text/html; charset=utf-8", SLIDER_PAGE
                .replace("$SLIDER_ID", slider.id).replace("$TOKEN", slider.token));
    }

    private void sliderVerify(Call call) throws IOException {
        Map<String, String> form = call.form();
        Slider slider = server.sliders.get(form.get("slider_id"));
        if (slider == null || !slider.token.equals(form.get("token"))) {
            throw new Call.Failure(400, "验证失败，请刷新重试");
        }
        // Only the slider's id and token are checked, with no data on the drag itself, so any
        // request that names a served slider and its token passes, which a real slider check would
        // not allow.
        slider.passed = true;
        call.send(200, slider.message());
    }

    private void sendCaptcha(Call call) throws IOException {
        String client = call.header("X-Client-Id");
        String clientId = null;
        try {
            clientId = client == null ? null : new String(Base64.getDecoder().decode(client), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            // not Base64: an unknown client
        }
        if (!server.clients.containsKey(clientId)) {
            throw new Call.Failure(401, "无效的客户端");
        }
        Map<String, String> form = call.form();
        String mobile = form.get("mobile");
        if (mobile == null || !mobile.matches("[1-9][0-9]{10}")) {
            throw new Call.Failure(422, invalid("mobile_captcha", "mobile", "手机号格式有误"));
        }
        Slider slider = server.sliders.get(form.get("slider_id"));
        if (slider == null || !slider.passed || !slider.token.equals(form.get("token"))
                || !slider.sig.equals(form.get("sig"))) {
            throw new Call.Failure(400, "滑动验证未通过，请重新验证");
        }
        server.sliders.remove(slider.id);
        // No message goes out here: the code is only stored in the server's captchas under its
        // serie, so a test must read it from there, whereas the real endpoint texts it to the
        // mobile.
        Captcha captcha = new Captcha(mobile);
        server.captchas.put(captcha.serie, captcha);
        JsonObject json = new JsonObject();
        json.addProperty("serie", captcha.serie);
        call.send(201, json);
    }

    private void token(Call call) throws IOException {
        Map<String, String> form = call.form();
        String secret = server.clients.get(form.get("client_id"));
        if (secret == null || !secret.equals(form.get("client_secret"))) {
            throw new Call.Failure(401, "无效的客户端");
        }
        String grant = String.valueOf(form.get("grant_type"));
        if (grant.equals("mobile_login_captcha")) {
            loginByCaptcha(call, form);
        } else if (grant.equals("refresh_token")) {
            refresh(call, form.get("refresh_token"));
        } else {
            throw new Call.Failure(400, "不支持的授权方式");
        }
    }

    private void loginByCaptcha(Call call, Map<String, String> form) throws IOException {
        String mobile = String.valueOf(form.get("mobile"));
        long now = System.currentTimeMillis();
        Long locked = lockedUntil.get(mobile);
        if (locked != null && locked > now) {
            throw new Call.Failure(403, wrongCode((locked - now + 999) / 1000));
        }
        Captcha captcha = server.captchas.get(form.get("serie"));
        if (captcha == null || !captcha.mobile.equals(mobile) || captcha.expiresAt < now
                || !captcha.code.equals(form.get("captcha"))) {
            int count = failures.merge(mobile, 1, Integer::sum);
            if (count < MAX_FAILURES) {
                throw new Call.Failure(403, wrongCode(0));
            }
            failures.remove(mobile);
            lockedUntil.put(mobile, now + LOCK_TIME * 1000);
            throw new Call.Failure(403, wrongCode(LOCK_TIME));
        }
        server.captchas.remove(captcha.serie);
        failures.remove(mobile);
        PlatformServer.User user = server.userByMobile(mobile);
        PlatformServer.Session session = server.login(user);
        JsonObject json = tokens(session);
        json.addProperty("mobile", user.mobile);
        json.addProperty("sex", user.sex);
        json.addProperty("nickname", user.nickname);
        json.addProperty("gravatar", user.gravatar);
        call.send(200, json);
    }

    private void refresh(Call call, String refreshToken) throws IOException {
        for (PlatformServer.Session session : server.sessions) {
            if (session.refreshToken.equals(refreshToken)) {
                session.renew();
                call.send(200, tokens(session));
                return;
            }
        }
        throw new Call.Failure(403, "登录已失效，请重新登录");
    }

    private void userInfo(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        if (!server.signing.verify(call.form())) {
            call.send(200, server.signing.answer(40001, "签名错误", null));
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("identity_id", user.identityId);
        json.addProperty("real_name", user.realName);
        // a verified user whose identity photos are missing is reminded to upload them
        json.addProperty("status", user.realName != null && !user.identityPhotos);
        call.send(200, server.signing.answer(0, "成功", json));
    }

    private static JsonObject tokens(PlatformServer.Session session) {
        JsonObject json = new JsonObject();
        json.addProperty("userid", session.user.id);
        json.addProperty("access_token", session.accessToken);
        json.addProperty("refresh_token", session.refreshToken);
        json.addProperty("expires_in", PlatformServer.TOKEN_LIFETIME);
        return json;
    }

    private static JsonObject wrongCode(long countTime) {
        JsonObject json = Call.message(countTime == 0 ? "验证码不正确" : "尝试次数过多");
        json.addProperty("count_time", countTime);
        return json;
    }

    /** A 422 body: the message and one error {resource, field, code}. */
    static JsonObject invalid(String resource, String field, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("resource", resource);
        error.addProperty("field", field);
        error.addProperty("code", "invalid");
        JsonObject json = Call.message(message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        json.add("errors", errors);
        return json;
    }

    /**
     * The slider check: dragging the knob to the end of the track passes the check here and hands
     * the result to the app's bridge (window.zaltelin.exec); the page reports that it has loaded.
     */
    static final String SLIDER_PAGE = "<!DOCTYPE html>\n"
            + "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>滑动验证</title>\n"
            + "<style>#track{position:relative;height:40px;background:#e8e8e8;border-radius:4px;"
            + "text-align:center;line-height:40px;color:#666;font-size:14px}"
            + "#knob{position:absolute;left:0;top:0;width:48px;height:40px;background:#1e88e5;color:#fff;"
            + "border-radius:4px}</style></head>\n"
            + "<body><div id=\"track\"><div id=\"knob\">&gt;&gt;</div><span id=\"hint\">请按住滑块，拖动到最右边</span></div>\n"
            + "<script>\n"
            + "var slider = {slider_id: \"$SLIDER_ID\", token: \"$TOKEN\"};\n"
            + "function bridge(cmd, data) { if (window.zaltelin) window.zaltelin.exec(cmd, JSON.stringify(data)); }\n"
            + "var track = document.getElementById('track'), knob = document.getElementById('knob');\n"
            + "var startX = null, done = false;\n"
            + "function x(e) { return e.touches ? e.touches[0].clientX : e.clientX; }\n"
            + "function down(e) { if (!done) startX = x(e); }\n"
            + "function move(e) {\n"
            + "  if (startX === null) return;\n"
            + "  var max = track.clientWidth - knob.clientWidth;\n"
            + "  var left = Math.max(0, Math.min(max, x(e) - startX));\n"
            + "  knob.style.left = left + 'px';\n"
            + "  if (left >= max) { startX = null; done = true; verify(); }\n"
            + "}\n"
            + "function up() { if (startX !== null) { startX = null; knob.style.left = '0px'; } }\n"
            + "function verify() {\n"
            + "  var request = new XMLHttpRequest();\n"
            + "  request.open('POST', 'ali_authen/verify');\n"
            + "  request.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
            + "  request.onload = function () {\n"
            + "    if (request.status == 200) {\n"
            + "      document.getElementById('hint').textContent = '验证通过';\n"
            + "      bridge('onAliAuthenResult', JSON.parse(request.responseText));\n"
            + "    } else {\n"
            + "      done = false; knob.style.left = '0px';\n"
            + "      bridge('onAliAuthenResult', {code: '1'});\n"
            + "    }\n"
            + "  };\n"
            + "  request.send('slider_id=' + slider.slider_id + '&token=' + slider.token);\n"
            + "}\n"
            + "knob.addEventListener('touchstart', down); knob.addEventListener('mousedown', down);\n"
            + "document.addEventListener('touchmove', move); document.addEventListener('mousemove', move);\n"
            + "document.addEventListener('touchend', up); document.addEventListener('mouseup', up);\n"
            + "bridge('onAliSliderLoadResult', {code: '2'});\n"
            + "</script></body></html>\n";
}
