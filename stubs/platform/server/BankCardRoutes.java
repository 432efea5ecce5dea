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

    final PlatformServer server;

    BankCardRoutes(PlatformServer server) {
        this.server = server;
    }

    static BankCardRoutes register(PlatformServer server) {
        BankCardRoutes routes = new BankCardRoutes(server);
        server.on("POST", PlatformServer.PLATFORM, "user/bank_cards/query", routes::query);
        server.on("POST", PlatformServer.PLATFORM, "user/bank_card/query", routes::detail);
        server.on("POST", PlatformServer.PLATFORM, "user/bank_card/unbinding", routes::unbind);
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
}
