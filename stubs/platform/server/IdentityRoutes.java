package platform.server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the user's real-name record
 * (PlatformServer.User's realName, identityId and identityPhotos) and the end of a wallet account,
 * whose balance and password WalletRoutes holds and whose cards BankCardRoutes holds. Signed calls,
 * as in WalletRoutes.
 * <ul>
 * <li>POST PLATFORM/user/identity/pic/upload (front, back: Base64 JPEG): the identity card's photos,
 * the user's last ones; 40010 when one is missing or empty.</li>
 * <li>POST PLATFORM/user/identity/confirm (real_name, identity_id, start_date, end_date) with the
 * photos uploaded: the real-name record, its photos done (cert_pic_status 2); 40011 without the
 * photos, 50012 for a number not of 18 characters, 50037 when the user's record names another
 * person or number.</li>
 * <li>POST PLATFORM/user/real_name/close: closes a real-name record that has no bound card (the
 * wallet opened half-way): the record is gone; 50015 without one, 50030 while a card is bound.</li>
 * <li>POST PLATFORM/user/wallet/cancel/mobile_captcha/send (password: the pay password) sends an
 * SMS code, {"trade_no", "sms_send_no", "mobile"}; a wrong password answers as a pay does.</li>
 * <li>POST PLATFORM/user/wallet/cancel (trade_no, sms_send_no, captcha): the wallet account ends:
 * its wallet, its cards and the real-name record are gone; 50006 for a wrong code.</li>
 * </ul>
 */
public class IdentityRoutes {

    /** The identity card photos last uploaded, by user id: front and back. */
    public final Map<String, byte[][]> photos = new HashMap<>();

    /** The cancel-account requests by trade number, with the user id each belongs to. */
    final Map<String, String> cancels = new HashMap<>();

    final PlatformServer server;

    IdentityRoutes(PlatformServer server) {
        this.server = server;
    }

    static IdentityRoutes register(PlatformServer server) {
        IdentityRoutes routes = new IdentityRoutes(server);
        String p = PlatformServer.PLATFORM;
        server.on("POST", p, "user/identity/pic/upload", routes::uploadPhotos);
        server.on("POST", p, "user/identity/confirm", routes::confirm);
        server.on("POST", p, "user/real_name/close", routes::closeRealName);
        server.on("POST", p, "user/wallet/cancel/mobile_captcha/send", routes::cancelSend);
        server.on("POST", p, "user/wallet/cancel", routes::cancel);
        return routes;
    }

    private void forgetRealName(PlatformServer.User user) {
        user.realName = null;
        user.identityId = null;
        user.identityPhotos = false;
    }

    private void uploadPhotos(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        byte[] front = Base64.getDecoder().decode(String.valueOf(call.form().getOrDefault("front", "")));
        byte[] back = Base64.getDecoder().decode(String.valueOf(call.form().getOrDefault("back", "")));
        if (front.length == 0 || back.length == 0) {
            throw server.wallet.refuse(40010, "参数不合法");
        }
        photos.put(user.id, new byte[][] {front, back});
        server.wallet.succeed(call, null);
    }

    private void confirm(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        Map<String, String> form = call.form();
        String name = form.get("real_name");
        String id = String.valueOf(form.get("identity_id"));
        if (!photos.containsKey(user.id)) {
            throw server.wallet.refuse(40011, "参数缺失");
        }
        if (!id.matches("\\d{17}[0-9Xx]")) {
            throw server.wallet.refuse(50012, "身份证号校验失败");
        }
        if (user.realName != null && (!user.realName.equals(name) || !user.identityId.equalsIgnoreCase(id))) {
            throw server.wallet.refuse(50037, "姓名或身份证号有误");
        }
        user.realName = name;
        user.identityId = id;
        user.identityPhotos = true;
        server.wallet.succeed(call, null);
    }

    private void closeRealName(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        if (user.realName == null) {
            throw server.wallet.refuse(50015, "用户无实名信息");
        }
        if (!server.bankCards.cardsOf(user).isEmpty()) {
            throw server.wallet.refuse(50030, "存在已受理的银行卡,不能注销");
        }
        forgetRealName(user);
        server.wallet.succeed(call, null);
    }

    private void cancelSend(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        server.wallet.checkPassword(server.wallet.wallet(user), call.form().get("password"));
        String tradeNo = PlatformServer.token();
        cancels.put(tradeNo, user.id);
        JsonObject json = new JsonObject();
        json.addProperty("trade_no", tradeNo);
        json.addProperty("sms_send_no", server.wallet.sms(user).serie);
        json.addProperty("mobile", user.mobile);
        server.wallet.succeed(call, json);
    }

    private void cancel(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        Map<String, String> form = call.form();
        PassportRoutes.Captcha captcha = server.captchas.get(String.valueOf(form.get("sms_send_no")));
        if (!user.id.equals(cancels.get(form.get("trade_no"))) || captcha == null
                || !captcha.mobile.equals(user.mobile) || !captcha.code.equals(form.get("captcha"))) {
            throw server.wallet.refuse(50006, "验证码不正确");
        }
        cancels.remove(form.get("trade_no"));
        server.captchas.remove(captcha.serie);
        server.wallet.wallets.remove(user.id);
        server.bankCards.cards.remove(user.id);
        forgetRealName(user);
        server.wallet.succeed(call, null);
    }
}
