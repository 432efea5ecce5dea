package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the user's wallet, whose
 * balance, pay password and pay orders live here and nowhere else; no payment completes outside
 * it. Every path is a signed call (AppUtils.buildSignedStringParams) of a signed-in user: 403
 * without a session, return_code 40001 when the sign is wrong; answers are signed
 * ({data, sign, nonce_str, timestamp}) with return_code 0 or the app's ResultCode. Amounts are in
 * fen; passwords come Base64-encoded.
 * <ul>
 * <li>POST PLATFORM/user/identity/query: the user's real-name record and identity-photo status
 * ({"real_name", "identity_id", "cert_pic_status"}).</li>
 * <li>POST PLATFORM/user/balance/query: {"balance", "hold_balance"}.</li>
 * <li>POST PLATFORM/user/pay_password/exist: {"is_exist"}; .../setting (new_password) sets the
 * first one; .../auth_code (password) checks it and gives an "auth_code" for the next step;
 * .../update (auth_code, new_password) changes it. A wrong password answers 50008, the fifth
 * in a row 50009 (until it is reset).</li>
 * <li>POST PLATFORM/pay/pay_order/create (the order fields that order() made, signed by the
 * platform): a pay order of the session's user, {"pay_order_id", "total_fee"}; POST PLATFORM/pay
 * (pay_order_id, password): pays it from the balance (51001 when it is short), records the trade
 * and runs the order's paid action; POST PLATFORM/pay/pay_order/query (pay_order_id): the order
 * and its "status" (0 unpaid, 1 paid); an unknown id answers 51007.</li>
 * <li>POST PLATFORM/user/trade/details/query (limit, trade_section: the cursor that the last page
 * gave as "next_section"): what the wallet paid, newest first, {"trade_details", "next_section"};
 * POST PLATFORM/user/balance/details/query, the same for what came in and went out of the
 * balance, {"balance_details", "next_section"}.</li>
 * <li>POST PLATFORM/user/recharge_order/create (amount) gives an "order_id";
 * .../recharge_order/recharge (order_id, bank_card_id, password) pays it from a debit card of
 * the user's into the balance (50015 for a user without a real name); POST PLATFORM/user/withdraw
 * (amount, bank_card_id, password) sends balance to the card (51001 when it is short).</li>
 * <li>POST PLATFORM/user/pay_password/retrieve/code (identity_id: the real name's, when the user
 * has one) gives a "temp_code" and the masked mobile; .../retrieve/mobile_captcha/send (temp_code)
 * sends an SMS code ("serie_no"); .../retrieve/verify_captcha (temp_code, serie_no, captcha) gives
 * a reset "code"; POST PLATFORM/user/pay_password/reset (temp_code, code, new_password).</li>
 * <li>POST PLATFORM/user/no_password_payment/query: {"enable", "limit", "is_signed"};
 * .../setting (enable, limit, password) switches small-amount password-free pay (switching on
 * needs the small-exemption agreement, 50035 otherwise); a pay without a password within the
 * limit then goes through. POST PLATFORM/user/protocol/small_exemption/send_message sends an SMS
 * code ({"sms_send_no", "mobile"}), .../verify_code (sms_send_no, verify_code, mobile) signs the
 * agreement with it.</li>
 * <li>POST PLATFORM/deduct/deduct_contract/apply: a contract offered to the user,
 * {"params": the fields of contract(), "is_exist": whether the user has a pay password};
 * POST PLATFORM/deduct/deduct_contract/create (the fields that contract() made) gives a
 * "contract_id"; .../deduct_contract/sign (contract_id, password) signs it: the user's
 * password-free deduction contract.</li>
 * </ul>
 * Other routes sell through order() and offer deduction contracts through contract(); tests read
 * and set a user's state through wallet(user).
 */
public class WalletRoutes {

    /** The wallet's merchant, as trades name it. */
    public static final String MERCHANT_ID = "10001";
    public static final String MERCHANT_NAME = "停车服务平台";

    /** Wrong pay passwords in a row that freeze paying until the password is reset. */
    public static final int PASSWORD_TRIES = 5;

    /** One user's wallet. */
    public static class Wallet {
        /** In fen. */
        public int balance;
        /** The pay password; null until it is set. */
        public String password;
        public int wrongPasswords;
        /** One entry of the trades list (user/trade/details/query), newest last. */
        public final List<JsonObject> trades = new ArrayList<>();
        /** One entry of the balance statement (user/balance/details/query), newest last. */
        public final List<JsonObject> details = new ArrayList<>();
        /** Recharge orders made and not yet paid: order id to amount in fen. */
        final Map<String, Integer> recharges = new HashMap<>();
        /** Small-amount password-free pay: on, its limit in fen, and its agreement signed. */
        public boolean noPassword;
        public int noPasswordLimit;
        public boolean smallExemptionSigned;
        /** The signed password-free deduction contracts, by contract id. */
        public final Map<String, Boolean> contracts = new LinkedHashMap<>();
    }

    /** A retrieval of a forgotten pay password, from its temp code to the reset. */
    static class Retrieval {
        final String userId;
        String serie;
        String resetCode;

        Retrieval(String userId) {
            this.userId = userId;
        }
    }

    /** An order that the wallet pays, made by pay/pay_order/create from order()'s fields. */
    public static class PayOrder {
        public final String id;
        public final String userId;
        public final String businessId;
        public final String category;
        public final int totalFee;
        public final String remark;
        final Runnable paid;
        public boolean isPaid;
        public long payTime;

        PayOrder(String id, String userId, String businessId, String category, int totalFee, String remark, Runnable paid) {
            this.id = id;
            this.userId = userId;
            this.businessId = businessId;
            this.category = category;
            this.totalFee = totalFee;
            this.remark = remark;
            this.paid = paid;
        }
    }

    final Map<String, Wallet> wallets = new HashMap<>();
    /** The orders that order() signed, by their out_trade_no, until a pay order is made of one. */
    final Map<String, PayOrder> offered = new HashMap<>();
    public final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    /** Auth codes that auth_code handed out, with the user id each belongs to. */
    final Map<String, String> authCodes = new HashMap<>();
    /** Retrievals by temp code; small-exemption SMS codes by their number. */
    final Map<String, Retrieval> retrievals = new HashMap<>();
    final Map<String, String> smallExemptionCodes = new HashMap<>();
    /** The deduction contracts that contract() offered, by the out_contract_no signed in them. */
    final Map<String, String> offeredContracts = new HashMap<>();

    final PlatformServer server;

    WalletRoutes(PlatformServer server) {
        this.server = server;
    }

    static WalletRoutes register(PlatformServer server) {
        WalletRoutes routes = new WalletRoutes(server);
        String p = PlatformServer.PLATFORM;
        server.on("POST", p, "user/identity/query", routes::identity);
        server.on("POST", p, "user/balance/query", routes::balance);
        server.on("POST", p, "user/pay_password/exist", routes::passwordExists);
        server.on("POST", p, "user/pay_password/setting", routes::setPassword);
        server.on("POST", p, "user/pay_password/auth_code", routes::authCode);
        server.on("POST", p, "user/pay_password/update", routes::updatePassword);
        server.on("POST", p, "pay/pay_order/create", routes::createPayOrder);
        server.on("POST", p, "pay", routes::pay);
        server.on("POST", p, "pay/pay_order/query", routes::queryPayOrder);
        server.on("POST", p, "user/trade/details/query", call -> routes.page(call, "trade_details", routes.wallet(routes.signedUser(call)).trades));
        server.on("POST", p, "user/balance/details/query", call -> routes.page(call, "balance_details", routes.wallet(routes.signedUser(call)).details));
        server.on("POST", p, "user/recharge_order/create", routes::createRecharge);
        server.on("POST", p, "user/recharge_order/recharge", routes::recharge);
        server.on("POST", p, "user/withdraw", routes::withdraw);
        server.on("POST", p, "user/pay_password/retrieve/code", routes::retrieveCode);
        server.on("POST", p, "user/pay_password/retrieve/mobile_captcha/send", routes::retrieveSend);
        server.on("POST", p, "user/pay_password/retrieve/verify_captcha", routes::retrieveVerify);
        server.on("POST", p, "user/pay_password/reset", routes::reset);
        server.on("POST", p, "user/no_password_payment/query", routes::noPasswordQuery);
        server.on("POST", p, "user/no_password_payment/setting", routes::noPasswordSetting);
        server.on("POST", p, "user/protocol/small_exemption/send_message", routes::smallExemptionSend);
        server.on("POST", p, "user/protocol/small_exemption/verify_code", routes::smallExemptionVerify);
        server.on("POST", p, "deduct/deduct_contract/apply", routes::applyContract);
        server.on("POST", p, "deduct/deduct_contract/create", routes::createContract);
        server.on("POST", p, "deduct/deduct_contract/sign", routes::signContract);
        return routes;
    }

    /** The wallet of the user, made empty on first use. */
    public Wallet wallet(PlatformServer.User user) {
        return wallets.computeIfAbsent(user.id, id -> new Wallet());
    }

    /**
     * The wallet order of a platform order, to be paid with the wallet: the signed fields that the
     * app hands unchanged to pay/pay_order/create (its "orderInfo"). paid runs once, when the
     * order is paid.
     */
    public JsonObject order(PlatformServer.User user, String category, String businessId, int totalFee, String remark, Runnable paid) {
        String outTradeNo = UUID.randomUUID().toString().replace("-", "");
        offered.put(outTradeNo, new PayOrder(null, user.id, businessId, category, totalFee, remark, paid));
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", PlatformServer.UU_CLIENT);
        fields.put("mch_id", MERCHANT_ID);
        fields.put("username", user.id);
        fields.put("out_trade_no", outTradeNo);
        fields.put("business_id", businessId);
        fields.put("category", category);
        fields.put("total_fee", String.valueOf(totalFee));
        fields.put("remark", remark);
        fields.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        fields.put("sign", server.signing.sign(fields));
        JsonObject json = new JsonObject();
        fields.forEach(json::addProperty);
        return json;
    }

    /**
     * The fields of a password-free deduction contract that the platform offers the user (for the
     * car carId, or none): what the app hands unchanged to deduct/deduct_contract/create (its "params").
     */
    public JsonObject contract(PlatformServer.User user, String carId) {
        String outContractNo = UUID.randomUUID().toString().replace("-", "");
        offeredContracts.put(outContractNo, user.id);
        Map<String, String> fields = new TreeMap<>();
        fields.put("app_id", PlatformServer.UU_CLIENT);
        fields.put("mch_id", MERCHANT_ID);
        fields.put("username", user.id);
        fields.put("out_contract_no", outContractNo);
        if (carId != null) {
            fields.put("user_car_id", carId);
        }
        fields.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        fields.put("sign", server.signing.sign(fields));
        JsonObject json = new JsonObject();
        fields.forEach(json::addProperty);
        return json;
    }

    // ---- helpers of the routes

    /** The signed-in user of a signed call; 403 without a session, 40001 when the sign is wrong. */
    PlatformServer.User signedUser(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        if (!server.signing.verify(call.form())) {
            throw refuse(40001, "签名错误");
        }
        return user;
    }

    /** Ends a route with a signed error answer. */
    Call.Failure refuse(int code, String message) {
        return new Call.Failure(200, server.signing.answer(code, message, null));
    }

    void succeed(Call call, JsonObject fields) throws IOException {
        call.send(200, server.signing.answer(0, "成功", fields));
    }

    static String decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Checks the user's pay password: 50009 once it was wrong PASSWORD_TRIES times in a row,
     * 50008 when wrong; a right one clears the count.
     */
    void checkPassword(Wallet wallet, String base64) {
        if (wallet.wrongPasswords >= PASSWORD_TRIES) {
            throw refuse(50009, "支付密码输入错误次数已达上限");
        }
        String password = decode(base64);
        if (wallet.password == null || !wallet.password.equals(password)) {
            wallet.wrongPasswords++;
            throw refuse(wallet.wrongPasswords >= PASSWORD_TRIES ? 50009 : 50008,
                    wallet.wrongPasswords >= PASSWORD_TRIES ? "支付密码输入错误次数已达上限" : "支付密码错误");
        }
        wallet.wrongPasswords = 0;
    }

    /** A new pay password: six digits, not all the same and not a run such as 123456. */
    static String newPassword(String base64, WalletRoutes routes) {
        String password = decode(base64);
        if (password == null || !password.matches("\\d{6}")) {
            throw routes.refuse(40010, "参数不合法");
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < 6; i++) {
            int step = password.charAt(i) - password.charAt(i - 1);
            same &= step == 0;
            up &= step == 1;
            down &= step == -1;
        }
        if (same || up || down) {
            throw routes.refuse(50019, "密码格式不正确");
        }
        return password;
    }

    /** Adds an entry to the balance statement: op "income" or "outcome", category "recharge" or "withdraw". */
    public void detail(Wallet wallet, PlatformServer.User user, String op, String category, String businessId, int totalFee, String remark) {
        JsonObject detail = new JsonObject();
        detail.addProperty("balance_detail_id", UUID.randomUUID().toString().replace("-", ""));
        detail.addProperty("username", user.id);
        detail.addProperty("op", op);
        detail.addProperty("category", category);
        detail.addProperty("business_id", businessId);
        detail.addProperty("total_fee", totalFee);
        detail.addProperty("remark", remark);
        detail.addProperty("trade_time", System.currentTimeMillis() / 1000.0);
        wallet.details.add(detail);
    }

    /** An amount in fen from the form: above zero, or 40010. */
    int amount(String text) {
        try {
            int fen = Integer.parseInt(text.trim());
            if (fen > 0) {
                return fen;
            }
        } catch (RuntimeException ignored) {
            // not an amount
        }
        throw refuse(40010, "参数不合法");
    }

    /** Adds a trade to the user's list: op "deduct" (paid) or "refund", or the balance's "recharge" and "withdraw". */
    public void trade(Wallet wallet, PlatformServer.User user, String op, String category, String businessId, int totalFee, String remark) {
        JsonObject trade = new JsonObject();
        trade.addProperty("trade_id", UUID.randomUUID().toString().replace("-", ""));
        trade.addProperty("username", user.id);
        trade.addProperty("op", op);
        trade.addProperty("category", category);
        trade.addProperty("business_id", businessId);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("mch_id", MERCHANT_ID);
        merchant.addProperty("mch_name", MERCHANT_NAME);
        merchant.addProperty("mch_short_name", MERCHANT_NAME);
        trade.add("mch", merchant);
        trade.addProperty("trade_time", System.currentTimeMillis() / 1000.0);
        trade.addProperty("remark", remark);
        trade.addProperty("total_fee", totalFee);
        wallet.trades.add(trade);
    }

    // ---- routes

    private void identity(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        JsonObject json = new JsonObject();
        json.addProperty("username", user.id);
        json.addProperty("real_name", user.realName);
        json.addProperty("identity_id", user.identityId);
        // 0: no photos yet (the wallet asks for them), 2: uploaded
        json.addProperty("cert_pic_status", user.identityPhotos ? 2 : 0);
        succeed(call, json);
    }

    private void balance(Call call) throws IOException {
        Wallet wallet = wallet(signedUser(call));
        JsonObject json = new JsonObject();
        json.addProperty("balance", wallet.balance);
        json.addProperty("hold_balance", 0);
        succeed(call, json);
    }

    private void passwordExists(Call call) throws IOException {
        Wallet wallet = wallet(signedUser(call));
        JsonObject json = new JsonObject();
        json.addProperty("is_exist", wallet.password == null ? 0 : 1);
        succeed(call, json);
    }

    private void setPassword(Call call) throws IOException {
        Wallet wallet = wallet(signedUser(call));
        if (wallet.password != null) {
            throw refuse(-1, "支付密码已设置");
        }
        wallet.password = newPassword(call.form().get("new_password"), this);
        wallet.wrongPasswords = 0;
        succeed(call, null);
    }

    private void authCode(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        checkPassword(wallet(user), call.form().get("password"));
        String code = UUID.randomUUID().toString().replace("-", "");
        authCodes.put(code, user.id);
        JsonObject json = new JsonObject();
        json.addProperty("auth_code", code);
        succeed(call, json);
    }

    private void updatePassword(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Map<String, String> form = call.form();
        if (!user.id.equals(authCodes.remove(form.get("auth_code")))) {
            throw refuse(50007, "无效的支付密码授权码");
        }
        wallet(user).password = newPassword(form.get("new_password"), this);
        succeed(call, null);
    }

    private void createPayOrder(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        Map<String, String> form = call.form();
        if (!server.signing.verify(form)) {
            throw refuse(40001, "签名错误");
        }
        PayOrder offer = offered.get(form.get("out_trade_no"));
        if (offer == null || !offer.userId.equals(user.id)) {
            throw refuse(51007, "prepay_id不存在");
        }
        // one order, one pay order: asking again gives the same one
        PayOrder order = null;
        for (PayOrder made : payOrders.values()) {
            if (made.paid == offer.paid) {
                order = made;
            }
        }
        if (order == null) {
            order = new PayOrder(String.valueOf(800000 + payOrders.size() + 1), user.id, offer.businessId,
                    offer.category, offer.totalFee, offer.remark, offer.paid);
            payOrders.put(order.id, order);
        }
        JsonObject json = new JsonObject();
        json.addProperty("pay_order_id", order.id);
        json.addProperty("total_fee", order.totalFee);
        succeed(call, json);
    }

    private PayOrder payOrder(PlatformServer.User user, String id) {
        PayOrder order = id == null ? null : payOrders.get(id);
        if (order == null || !order.userId.equals(user.id)) {
            throw refuse(51007, "prepay_id不存在");
        }
        return order;
    }

    private void pay(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Map<String, String> form = call.form();
        PayOrder order = payOrder(user, form.get("pay_order_id"));
        if (order.isPaid) {
            throw refuse(51002, "支付失败");
        }
        Wallet wallet = wallet(user);
        if (form.get("password") != null || !wallet.noPassword || order.totalFee > wallet.noPasswordLimit) {
            checkPassword(wallet, form.get("password"));
        }
        if (wallet.balance < order.totalFee) {
            throw refuse(51001, "余额不足");
        }
        wallet.balance -= order.totalFee;
        order.isPaid = true;
        order.payTime = System.currentTimeMillis();
        trade(wallet, user, "deduct", order.category, order.businessId, order.totalFee, order.remark);
        if (order.paid != null) {
            order.paid.run();
        }
        JsonObject json = new JsonObject();
        json.addProperty("pay_order_id", order.id);
        succeed(call, json);
    }

    private void queryPayOrder(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        PayOrder order = payOrder(user, call.form().get("pay_order_id"));
        JsonObject json = new JsonObject();
        json.addProperty("pay_order_id", order.id);
        json.addProperty("business_id", order.businessId);
        json.addProperty("category", order.category);
        json.addProperty("total_fee", order.totalFee);
        json.addProperty("status", order.isPaid ? 1 : 0);
        json.addProperty("pay_time", order.isPaid ? order.payTime / 1000.0 : 0);
        succeed(call, json);
    }

    /** One page of a list, newest first, from the cursor trade_section (an index). */
    private void page(Call call, String key, List<JsonObject> list) throws IOException {
        Map<String, String> form = call.form();
        int limit = form.get("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(form.get("limit"));
        String section = form.get("trade_section");
        int from = section == null || section.isEmpty() ? 0 : Integer.parseInt(section);
        JsonArray page = new JsonArray();
        int i = from;
        for (; i < list.size() && page.size() < limit; i++) {
            page.add(list.get(list.size() - 1 - i));
        }
        JsonObject json = new JsonObject();
        json.add(key, page);
        json.addProperty("next_section", i < list.size() ? String.valueOf(i) : "");
        succeed(call, json);
    }

    private void createRecharge(Call call) throws IOException {
        Wallet wallet = wallet(signedUser(call));
        String id = "R" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        wallet.recharges.put(id, amount(call.form().get("amount")));
        JsonObject json = new JsonObject();
        json.addProperty("order_id", id);
        succeed(call, json);
    }

    private void recharge(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Map<String, String> form = call.form();
        Wallet wallet = wallet(user);
        Integer amount = wallet.recharges.get(form.get("order_id"));
        if (amount == null) {
            throw refuse(51004, "订单不存在");
        }
        if (user.realName == null) {
            throw refuse(50015, "用户无实名信息");
        }
        BankCardRoutes.Card card = server.bankCards.card(user, form.get("bank_card_id"));
        if (card.cardType != 1) {
            throw refuse(50027, "银行卡校验失败");
        }
        checkPassword(wallet, form.get("password"));
        wallet.recharges.remove(form.get("order_id"));
        wallet.balance += amount;
        detail(wallet, user, "income", "recharge", form.get("order_id"), amount, "银行卡充值");
        succeed(call, null);
    }

    private void withdraw(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Map<String, String> form = call.form();
        Wallet wallet = wallet(user);
        int amount = amount(form.get("amount"));
        BankCardRoutes.Card card = server.bankCards.card(user, form.get("bank_card_id"));
        checkPassword(wallet, form.get("password"));
        if (wallet.balance < amount) {
            throw refuse(51001, "余额不足");
        }
        wallet.balance -= amount;
        detail(wallet, user, "outcome", "withdraw", card.id, amount, "提现至银行卡");
        succeed(call, null);
    }

    private void retrieveCode(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        if (user.identityId != null && !user.identityId.equalsIgnoreCase(String.valueOf(call.form().get("identity_id")))) {
            throw refuse(50016, "身份证号不正确");
        }
        String tempCode = PlatformServer.token();
        retrievals.put(tempCode, new Retrieval(user.id));
        JsonObject json = new JsonObject();
        json.addProperty("temp_code", tempCode);
        json.addProperty("mobile", user.mobile.substring(0, 3) + "****" + user.mobile.substring(7));
        succeed(call, json);
    }

    private Retrieval retrieval(PlatformServer.User user, String tempCode) {
        Retrieval retrieval = tempCode == null ? null : retrievals.get(tempCode);
        if (retrieval == null || !retrieval.userId.equals(user.id)) {
            throw refuse(50017, "找回密码临时码无效");
        }
        return retrieval;
    }

    /** An SMS code to the user's mobile, as sign-in sends them (PlatformServer.smsCode reads it). */
    PassportRoutes.Captcha sms(PlatformServer.User user) {
        PassportRoutes.Captcha captcha = new PassportRoutes.Captcha(user.mobile);
        server.captchas.put(captcha.serie, captcha);
        return captcha;
    }

    private void retrieveSend(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Retrieval retrieval = retrieval(user, call.form().get("temp_code"));
        retrieval.serie = sms(user).serie;
        JsonObject json = new JsonObject();
        json.addProperty("serie_no", retrieval.serie);
        succeed(call, json);
    }

    private void retrieveVerify(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Map<String, String> form = call.form();
        Retrieval retrieval = retrieval(user, form.get("temp_code"));
        PassportRoutes.Captcha captcha = server.captchas.get(String.valueOf(form.get("serie_no")));
        if (captcha == null || !captcha.serie.equals(retrieval.serie) || !captcha.code.equals(form.get("captcha"))) {
            throw refuse(50018, "验证码不正确");
        }
        server.captchas.remove(captcha.serie);
        retrieval.resetCode = PlatformServer.token();
        JsonObject json = new JsonObject();
        json.addProperty("serie_no", retrieval.serie);
        json.addProperty("code", retrieval.resetCode);
        succeed(call, json);
    }

    private void reset(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Map<String, String> form = call.form();
        Retrieval retrieval = retrieval(user, form.get("temp_code"));
        if (retrieval.resetCode == null || !retrieval.resetCode.equals(form.get("code"))) {
            throw refuse(50017, "找回密码临时码无效");
        }
        Wallet wallet = wallet(user);
        wallet.password = newPassword(form.get("new_password"), this);
        wallet.wrongPasswords = 0;
        retrievals.remove(form.get("temp_code"));
        succeed(call, null);
    }

    private void noPasswordQuery(Call call) throws IOException {
        Wallet wallet = wallet(signedUser(call));
        JsonObject json = new JsonObject();
        json.addProperty("enable", wallet.noPassword ? 1 : 0);
        json.addProperty("limit", wallet.noPasswordLimit);
        json.addProperty("is_signed", wallet.smallExemptionSigned ? 1 : 0);
        succeed(call, json);
    }

    private void noPasswordSetting(Call call) throws IOException {
        Wallet wallet = wallet(signedUser(call));
        Map<String, String> form = call.form();
        boolean enable = "1".equals(form.get("enable"));
        checkPassword(wallet, form.get("password"));
        if (enable && !wallet.smallExemptionSigned) {
            throw refuse(50035, "小额免密协议不是创建状态");
        }
        wallet.noPassword = enable;
        wallet.noPasswordLimit = amount(form.get("limit"));
        succeed(call, null);
    }

    private void smallExemptionSend(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        PassportRoutes.Captcha captcha = sms(user);
        smallExemptionCodes.put(captcha.serie, user.id);
        JsonObject json = new JsonObject();
        json.addProperty("sms_send_no", captcha.serie);
        json.addProperty("mobile", user.mobile);
        succeed(call, json);
    }

    private void smallExemptionVerify(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Map<String, String> form = call.form();
        PassportRoutes.Captcha captcha = server.captchas.get(String.valueOf(form.get("sms_send_no")));
        if (captcha == null || !user.id.equals(smallExemptionCodes.get(captcha.serie))
                || !captcha.code.equals(form.get("verify_code"))) {
            throw refuse(50042, "小额免密协议签约失败");
        }
        server.captchas.remove(captcha.serie);
        wallet(user).smallExemptionSigned = true;
        succeed(call, null);
    }

    private void applyContract(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        JsonObject json = new JsonObject();
        json.add("params", contract(user, null));
        json.addProperty("is_exist", wallet(user).password == null ? 0 : 1);
        succeed(call, json);
    }

    private void createContract(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        Map<String, String> form = call.form();
        if (!server.signing.verify(form)) {
            throw refuse(40001, "签名错误");
        }
        if (!user.id.equals(offeredContracts.remove(String.valueOf(form.get("out_contract_no"))))) {
            throw refuse(40010, "参数不合法");
        }
        String id = "C" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        wallet(user).contracts.put(id, false);
        JsonObject json = new JsonObject();
        json.addProperty("contract_id", id);
        succeed(call, json);
    }

    private void signContract(Call call) throws IOException {
        PlatformServer.User user = signedUser(call);
        Map<String, String> form = call.form();
        Wallet wallet = wallet(user);
        if (!wallet.contracts.containsKey(String.valueOf(form.get("contract_id")))) {
            throw refuse(40010, "参数不合法");
        }
        checkPassword(wallet, form.get("password"));
        wallet.contracts.put(form.get("contract_id"), true);
        succeed(call, null);
    }
}
