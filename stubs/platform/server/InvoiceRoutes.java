package platform.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for the app's servers (see PlatformServer): invoices of the user's payment
 * records (OrderRoutes' payments). An application names the payments and the buyer; the tax
 * office, which is not rebuilt, issues its invoice at once. The invoice titles that the user
 * used are kept for the next form.
 * <ul>
 * <li>GET PLATFORM/user/invoice_histories: the user's titles, newest first, [{"invoice_history_id",
 * "type" (1 company, 2 personal), "title", "tax_num", "address", "safemobile", "bank_account",
 * "email"}]; POST saves one, in place of an earlier one of the same type.</li>
 * <li>POST PLATFORM/user/invoice_applies ({"user_name", "taxpayer_nubmer", "user_address",
 * "user_tel", "bank_account", "user_email", "remark", "orders": [{"order_type", "order_ids"}]}):
 * applies for an invoice of those payments (set order ids), which leave the invoiceable list; 400
 * without a title, an e-mail address or a payment, 404 for a payment that is not the user's, 422
 * with {"errors": [{"resource": "'parking_fee'", "code": "not_allow"}]} for one invoiced already
 * and with "set_order", "not_invoice" for one whose refund is under way.</li>
 * <li>GET PLATFORM/user/invoice_applies (page_limit, page): the applications, newest first, each
 * with its invoices counted by status ("invoice_status": [{"status", "count"}]; 3 issued); a Link
 * header names the next page.</li>
 * <li>GET PLATFORM/user/invoice_applies/{invoice_apply_id}/invoices: the application's invoices;
 * GET PLATFORM/user/invoices/{invoice_id}: one invoice; POST PLATFORM/user/invoices/{invoice_id}/email
 * ({"email"}): sends it again, to that address (400 for one that is not an address); 404 for
 * what is not the user's.</li>
 * </ul>
 * All need a session (403 without one).
 */
public class InvoiceRoutes {

    /** A title the user invoiced to. */
    public static class Title {
        public final String id;
        public final String userId;
        public final JsonObject fields;

        Title(String id, String userId, JsonObject fields) {
            this.id = id;
            this.userId = userId;
            this.fields = fields;
        }
    }

    /** An application: its buyer (the request's fields), its payments and its invoice. */
    public static class Apply {
        public final String id;
        public final String userId;
        public final JsonObject buyer;
        public final List<OrderRoutes.Payment> payments;
        public final double createdTime = System.currentTimeMillis() / 1000.0;
        public final Invoice invoice;

        Apply(String id, String userId, JsonObject buyer, List<OrderRoutes.Payment> payments) {
            this.id = id;
            this.userId = userId;
            this.buyer = buyer;
            this.payments = payments;
            this.invoice = new Invoice("I" + id.substring(1), this);
        }

        public long amount() {
            long amount = 0;
            for (OrderRoutes.Payment payment : payments) {
                amount += payment.paid();
            }
            return amount;
        }
    }

    /** An issued invoice (status 3); sentTo lists the addresses it was sent to. */
    public static class Invoice {
        public final String id;
        public final Apply apply;
        public final int status = 3;
        public final List<String> sentTo = new ArrayList<>();

        Invoice(String id, Apply apply) {
            this.id = id;
            this.apply = apply;
            sentTo.add(text(apply.buyer, "user_email"));
        }
    }

    public final List<Title> titles = new ArrayList<>();
    public final List<Apply> applies = new ArrayList<>();

    private final PlatformServer server;

    private InvoiceRoutes(PlatformServer server) {
        this.server = server;
    }

    static InvoiceRoutes register(PlatformServer server) {
        InvoiceRoutes routes = new InvoiceRoutes(server);
        server.on("GET", PlatformServer.PLATFORM, "user/invoice_histories", routes::titles);
        server.on("POST", PlatformServer.PLATFORM, "user/invoice_histories", routes::saveTitle);
        server.on("POST", PlatformServer.PLATFORM, "user/invoice_applies", routes::apply);
        server.on("GET", PlatformServer.PLATFORM, "user/invoice_applies", routes::applies);
        server.on("GET", PlatformServer.PLATFORM, "user/invoice_applies/{invoice_apply_id}/invoices", routes::invoicesOf);
        server.on("GET", PlatformServer.PLATFORM, "user/invoices/{invoice_id}", routes::invoice);
        server.on("POST", PlatformServer.PLATFORM, "user/invoices/{invoice_id}/email", routes::resend);
        return routes;
    }

    static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static Call.Failure invalid(String resource, String code) {
        JsonObject error = new JsonObject();
        error.addProperty("resource", resource);
        error.addProperty("code", code);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = Call.message("Validation Failed");
        body.add("errors", errors);
        return new Call.Failure(422, body);
    }

    private void titles(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonArray answer = new JsonArray();
        for (int i = titles.size() - 1; i >= 0; i--) {
            if (titles.get(i).userId.equals(user.id)) {
                answer.add(titles.get(i).fields);
            }
        }
        call.send(200, answer);
    }

    private void saveTitle(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject fields = call.json();
        if (text(fields, "title").isEmpty()) {
            throw new Call.Failure(400, "请填写发票抬头");
        }
        titles.removeIf(title -> title.userId.equals(user.id) && text(title.fields, "type").equals(text(fields, "type")));
        String id = "T" + (titles.size() + applies.size() + 1);
        fields.addProperty("invoice_history_id", id);
        titles.add(new Title(id, user.id, fields));
        call.send(201, fields);
    }

    private void apply(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        JsonObject buyer = call.json();
        if (text(buyer, "user_name").isEmpty()) {
            throw new Call.Failure(400, "请填写发票抬头");
        }
        if (!text(buyer, "user_email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Call.Failure(400, "请填写正确的邮箱");
        }
        List<OrderRoutes.Payment> payments = new ArrayList<>();
        JsonArray orders = buyer.has("orders") ? buyer.getAsJsonArray("orders") : new JsonArray();
        for (JsonElement group : orders) {
            for (JsonElement id : group.getAsJsonObject().getAsJsonArray("order_ids")) {
                OrderRoutes.Payment payment = null;
                for (OrderRoutes.Payment candidate : server.orders.payments) {
                    if (candidate.userId.equals(user.id) && candidate.setOrderId.equals(id.getAsString())) {
                        payment = candidate;
                    }
                }
                if (payment == null) {
                    throw new Call.Failure(404, "订单不存在");
                }
                if (payment.invoiceStatus != 1) {
                    throw invalid("'parking_fee'", "not_allow");
                }
                for (OrderRoutes.Refund refund : payment.refunds) {
                    if (refund.status == 0) {
                        throw invalid("set_order", "not_invoice");
                    }
                }
                payments.add(payment);
            }
        }
        if (payments.isEmpty()) {
            throw new Call.Failure(400, "请选择要开票的订单");
        }
        Apply apply = apply(user, buyer, payments);
        JsonObject answer = new JsonObject();
        answer.addProperty("invoice_apply_id", apply.id);
        call.send(201, answer);
    }

    /**
     * Files an application of the user for the payments, with the buyer's fields ("user_name",
     * "user_email", ...), and issues its invoice, as the app's form and the tax office do.
     */
    public Apply apply(PlatformServer.User user, JsonObject buyer, List<OrderRoutes.Payment> payments) {
        synchronized (server) {
            Apply apply = new Apply("A" + (10001 + applies.size()), user.id, buyer, payments);
            applies.add(apply);
            for (OrderRoutes.Payment payment : payments) {
                payment.invoiceStatus = 3;
                payment.invoiceId = apply.invoice.id;
            }
            return apply;
        }
    }

    private void applies(Call call) throws IOException {
        PlatformServer.User user = server.requireUser(call);
        List<JsonObject> items = new ArrayList<>();
        for (int i = applies.size() - 1; i >= 0; i--) {
            Apply apply = applies.get(i);
            if (apply.userId.equals(user.id)) {
                JsonObject json = new JsonObject();
                json.addProperty("invoice_apply_id", apply.id);
                json.addProperty("user_id", apply.userId);
                json.addProperty("amount", OrderRoutes.yuan(apply.amount()));
                json.addProperty("created_time", apply.createdTime);
                JsonObject count = new JsonObject();
                count.addProperty("status", apply.invoice.status);
                count.addProperty("count", 1);
                JsonArray counts = new JsonArray();
                counts.add(count);
                json.add("invoice_status", counts);
                items.add(json);
            }
        }
        CommunityRoutes.sendPage(call, items);
    }

    private Apply applyOf(Call call, String id) {
        PlatformServer.User user = server.requireUser(call);
        for (Apply apply : applies) {
            if (apply.userId.equals(user.id) && (apply.id.equals(id) || apply.invoice.id.equals(id))) {
                return apply;
            }
        }
        throw new Call.Failure(404, "发票不存在");
    }

    static JsonObject json(Invoice invoice) {
        Apply apply = invoice.apply;
        JsonObject json = new JsonObject();
        json.addProperty("invoice_id", invoice.id);
        json.addProperty("invoice_apply_id", apply.id);
        json.addProperty("user_id", apply.userId);
        json.addProperty("status", invoice.status);
        json.addProperty("amount", OrderRoutes.yuan(apply.amount()));
        json.addProperty("created_time", apply.createdTime);
        json.addProperty("invoice_type", "增值税电子普通发票");
        json.addProperty("invoice_content", "*经营租赁*停车费");
        json.addProperty("invoice_number", String.format("%08d", Integer.parseInt(invoice.id.substring(1))));
        json.addProperty("invoice_code", "021001900111");
        JsonObject user = new JsonObject();
        for (String name : new String[]{"user_name", "taxpayer_nubmer", "bank_account", "user_address", "user_tel", "user_email"}) {
            user.addProperty(name, text(apply.buyer, name));
        }
        json.add("user", user);
        return json;
    }

    private void invoicesOf(Call call) throws IOException {
        Apply apply = applyOf(call, call.pathParams.get("invoice_apply_id"));
        JsonArray answer = new JsonArray();
        answer.add(json(apply.invoice));
        call.send(200, answer);
    }

    private void invoice(Call call) throws IOException {
        String id = call.pathParams.get("invoice_id");
        Apply apply = applyOf(call, id);
        if (!apply.invoice.id.equals(id)) {
            throw new Call.Failure(404, "发票不存在");
        }
        call.send(200, json(apply.invoice));
    }

    private void resend(Call call) throws IOException {
        String id = call.pathParams.get("invoice_id");
        Apply apply = applyOf(call, id);
        String email = text(call.json(), "email");
        if (!apply.invoice.id.equals(id)) {
            throw new Call.Failure(404, "发票不存在");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Call.Failure(400, "请填写正确的邮箱");
        }
        apply.invoice.sentTo.add(email);
        call.send(201, new JsonObject());
    }
}
