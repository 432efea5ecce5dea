package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): the bank cards bound to the
 * users' wallets, as far as the wallet's recharge and withdraw use them; the bank-card screens
 * (binding, unbinding, card details) add their paths here. Signed calls, as in WalletRoutes.
 * <ul>
 * <li>POST PLATFORM/user/bank_cards/query (certify_status: a comma list, order_by
 * "-created_time"): the user's cards, {"bank_cards": [{"bank_card_id", "card_id" (the number,
 * masked but its last four digits), "bank_code", "card_type" (1 debit, 2 credit), "is_default",
 * "certify_status" (2 verified), ...}]}.</li>
 * <li>POST PLATFORM/user/bank_card/query (bank_card_id): one card of the user's, its fields as
 * above; a card the user hasn't (or no longer has) answers 50005.</li>
 * <li>POST PLATFORM/user/bank_card/unbinding (auth_code: what the pay password earned from
 * WalletRoutes' .../auth_code, bank_card_id): the card is gone from the user's cards; a wrong or
 * used auth code answers 50007.</li>
 * <li>POST PLATFORM/bank_card/judge (card_id): the card's bank and type from its first digits
 * (the BINS below), {"bank_code", "card_type"}; a number of no bank known here answers 50027.</li>
 * <li>POST PLATFORM/user/bank_card/binding (card_id, real_name, identity_id, mobile: the bank's
 * phone, sms_type: 10 for a user whose real name is known, who must give that one, 5 to open the
 * e-account of a user without, whose real name it records, half-opened until the card is bound;
 * cvn2, expired for a credit card): the bank sends an SMS code to the mobile,
 * {"bank_card_id", "serie_no"}; the card is not bound yet. A card bound already
 * answers 50003, a name or number other than the user's 50037, a phone that is none 50014.</li>
 * <li>POST PLATFORM/bank_card/mobile_captcha/send (bank_card_id): a new code,
 * {"bank_card_id", "serie_no"}; .../verify (bank_card_id, serie_no, captcha): the right code binds
 * the card; a wrong one answers 50006. An identity number that another user's real name holds
 * already: the bank opens no e-account, 50022, and the real name stays half-opened.</li>
 * </ul>
 * Tests and other routes give a user a card with giveCard().
 */
public class BankCardRoutes {

    /** A card bound to a user's wallet. */
    public static class Card {
        public final String id;
        public final String userId;
        public final String number;
        public final String bankCode;
        public final int cardType;
        public boolean isDefault;
        public int certifyStatus = 2;
        public final long createdTime = System.currentTimeMillis();

        Card(String id, String userId, String number, String bankCode, int cardType) {
            this.id = id;
            this.userId = userId;
            this.number = number;
            this.bankCode = bankCode;
            this.cardType = cardType;
        }
    }

    /** The cards of each user, by user id, in the order they were bound. */
    public final Map<String, List<Card>> cards = new HashMap<>();

    /** The first digits of the numbers of the banks known here: bank code and card type. */
    static final String[][] BINS = {
            {"621700", "CCB", "1"}, {"436742", "CCB", "2"}, {"622848", "ABC", "1"}, {"622202", "ICBC", "1"},
            {"621661", "BOC", "1"}, {"622622", "CMBC", "2"}, {"621483", "CMSB", "1"}, {"625908", "SJB", "1"}};

    /** A card whose binding waits for the SMS code that the bank sent to its phone. */
    static class Binding {
        final Card card;
        final String identityId;
        final String mobile;
        final boolean opensAccount;
        String serie;

        Binding(Card card, String identityId, String mobile, boolean opensAccount) {
            this.card = card;
            this.identityId = identityId;
            this.mobile = mobile;
            this.opensAccount = opensAccount;
        }
    }

    /** The bindings waiting for their code, by the card's id. */
    final Map<String, Binding> bindings = new HashMap<>();

    final PlatformServer server;

    BankCardRoutes(PlatformServer server) {
        this.server = server;
    }

    static BankCardRoutes register(PlatformServer server) {
        BankCardRoutes routes = new BankCardRoutes(server);
        server.on("POST", PlatformServer.PLATFORM, "user/bank_cards/query", routes::query);
        server.on("POST", PlatformServer.PLATFORM, "user/bank_card/query", routes::detail);
        server.on("POST", PlatformServer.PLATFORM, "user/bank_card/unbinding", routes::unbind);
        server.on("POST", PlatformServer.PLATFORM, "bank_card/judge", routes::judge);
        server.on("POST", PlatformServer.PLATFORM, "user/bank_card/binding", routes::bind);
        server.on("POST", PlatformServer.PLATFORM, "bank_card/mobile_captcha/send", routes::sendCode);
        server.on("POST", PlatformServer.PLATFORM, "bank_card/mobile_captcha/verify", routes::verifyCode);
        return routes;
    }

    public List<Card> cardsOf(PlatformServer.User user) {
        return cards.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** Binds a card (cardType 1 debit, 2 credit) to the user's wallet; the first one is the default. */
    public Card giveCard(PlatformServer.User user, String number, String bankCode, int cardType) {
        List<Card> list = cardsOf(user);
        Card card = new Card(String.valueOf(700000 + cards.values().stream().mapToInt(List::size).sum() + 1),
                user.id, number, bankCode, cardType);
        card.isDefault = list.isEmpty();
        list.add(card);
        return card;
    }

    /** The user's card with this id, or the signed answer 50005. */
    public Card card(PlatformServer.User user, String id) {
        for (Card card : cardsOf(user)) {
            if (card.id.equals(id)) {
                return card;
            }
        }
        throw server.wallet.refuse(50005, "银行卡ID不存在");
    }

    static JsonObject json(Card card, PlatformServer.User user) {
        JsonObject json = new JsonObject();
        json.addProperty("bank_card_id", card.id);
        json.addProperty("username", user.id);
        String n = card.number;
        json.addProperty("card_id", n.substring(0, 4) + "*".repeat(Math.max(0, n.length() - 8)) + n.substring(n.length() - 4));
        json.addProperty("real_name", user.realName);
        json.addProperty("identity_id", user.identityId);
        json.addProperty("mobile", user.mobile);
        json.addProperty("card_type", card.cardType);
        json.addProperty("bank_code", card.bankCode);
        json.addProperty("certify_status", card.certifyStatus);
        json.addProperty("is_certified", card.certifyStatus == 2 ? 1 : 0);
        json.addProperty("is_default", card.isDefault ? 1 : 0);
        json.addProperty("created_time", card.createdTime / 1000.0);
        json.addProperty("updated_time", card.createdTime / 1000.0);
        return json;
    }

    private void query(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        String status = call.form().get("certify_status");
        List<String> statuses = status == null || status.isEmpty() ? null : Arrays.asList(status.split(","));
        List<Card> list = new ArrayList<>(cardsOf(user));
        if ("-created_time".equals(call.form().get("order_by"))) {
            list.sort((a, b) -> Long.compare(b.createdTime, a.createdTime));
        }
        JsonArray answer = new JsonArray();
        for (Card card : list) {
            if (statuses == null || statuses.contains(String.valueOf(card.certifyStatus))) {
                answer.add(json(card, user));
            }
        }
        JsonObject json = new JsonObject();
        json.add("bank_cards", answer);
        server.wallet.succeed(call, json);
    }

    private void detail(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        server.wallet.succeed(call, json(card(user, call.form().get("bank_card_id")), user));
    }

    private void unbind(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        Map<String, String> form = call.form();
        Card card = card(user, form.get("bank_card_id"));
        if (!user.id.equals(server.wallet.authCodes.remove(form.get("auth_code")))) {
            throw server.wallet.refuse(50007, "无效的支付密码授权码");
        }
        List<Card> list = cardsOf(user);
        list.remove(card);
        if (card.isDefault && !list.isEmpty()) {
            list.get(0).isDefault = true;
        }
        server.wallet.succeed(call, null);
    }

    /** The bank code and card type of a card number, or the answer 50017. */
    String[] bin(String number) {
        for (String[] bin : BINS) {
            if (number != null && number.matches("\\d{16,19}") && number.startsWith(bin[0])) {
                return bin;
            }
        }
        throw server.wallet.refuse(50027, "银行卡校验失败");
    }

    private void judge(Call call) throws IOException {
        server.wallet.signedUser(call);
        String[] bin = bin(call.form().get("card_id"));
        JsonObject json = new JsonObject();
        json.addProperty("bank_code", bin[1]);
        json.addProperty("card_type", Integer.parseInt(bin[2]));
        server.wallet.succeed(call, json);
    }

    private void bind(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        Map<String, String> form = call.form();
        String number = form.get("card_id");
        String[] bin = bin(number);
        for (Card card : cardsOf(user)) {
            if (card.number.equals(number)) {
                throw server.wallet.refuse(50003, "银行卡已绑定");
            }
        }
        boolean opensAccount = "5".equals(form.get("sms_type"));
        String realName = form.get("real_name");
        String identityId = form.get("identity_id");
        if (opensAccount ? user.realName != null || realName == null || identityId == null
                : !realName.equals(user.realName) || !identityId.equals(user.identityId)) {
            throw server.wallet.refuse(50037, "姓名或身份证号有误");
        }
        String mobile = form.get("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw server.wallet.refuse(50014, "预留手机号校验失败");
        }
        Card card = new Card(PlatformServer.token(), user.id, number, bin[1], Integer.parseInt(bin[2]));
        Binding binding = new Binding(card, identityId, mobile, opensAccount);
        bindings.put(card.id, binding);
        if (opensAccount) {
            user.realName = realName;
            user.identityId = identityId;
        }
        sendCode(call, binding);
    }

    private Binding binding(PlatformServer.User user, String id) {
        Binding binding = bindings.get(id);
        if (binding == null || !binding.card.userId.equals(user.id)) {
            throw server.wallet.refuse(50005, "银行卡ID不存在");
        }
        return binding;
    }

    private void sendCode(Call call) throws IOException {
        sendCode(call, binding(server.wallet.signedUser(call), call.form().get("bank_card_id")));
    }

    private void sendCode(Call call, Binding binding) throws IOException {
        PassportRoutes.Captcha captcha = new PassportRoutes.Captcha(binding.mobile);
        server.captchas.put(captcha.serie, captcha);
        binding.serie = captcha.serie;
        JsonObject json = new JsonObject();
        json.addProperty("bank_card_id", binding.card.id);
        json.addProperty("serie_no", captcha.serie);
        server.wallet.succeed(call, json);
    }

    private void verifyCode(Call call) throws IOException {
        PlatformServer.User user = server.wallet.signedUser(call);
        Map<String, String> form = call.form();
        Binding binding = binding(user, form.get("bank_card_id"));
        PassportRoutes.Captcha captcha = server.captchas.get(String.valueOf(form.get("serie_no")));
        if (captcha == null || !captcha.serie.equals(binding.serie) || !captcha.code.equals(form.get("captcha"))) {
            throw server.wallet.refuse(50006, "验证码不正确");
        }
        server.captchas.remove(captcha.serie);
        if (binding.opensAccount) {
            for (PlatformServer.User other : server.users.values()) {
                if (other != user && binding.identityId.equals(other.identityId)) {
                    throw server.wallet.refuse(50022, "你已经在其他账号上开通过钱包");
                }
            }
        }
        bindings.remove(binding.card.id);
        List<Card> list = cardsOf(user);
        binding.card.isDefault = list.isEmpty();
        list.add(binding.card);
        server.wallet.succeed(call, null);
    }
}
