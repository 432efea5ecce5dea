package app.main.config.url;

import app.account.session.ApiConfig;

/**
 * Addresses of the static pages that WebViewActivity shows (help, common questions, the bank list,
 * the invoice note and the payment agreements), on the web host of the environment that
 * ApiConfig.envSuffix names, as ServerUrls builds the other hosts.
 */
public class UrlConstants {
    public static final String webHost = String.format("https://%s%s.platform.example", "mobile-static",
            ApiConfig.getInstance().envSuffix);

    public static String bankCardListUrl = webHost + "/bank_card_list.html";
    public static String commonQuestionUrl = webHost + "/common_question.html";
    public static String helpUrl = webHost + "/help.html";
    public static String invoiceInstructionUrl = webHost + "/invoice_instruction.html";
    public static String smallPaymentAgreementUrl = webHost + "/small_payment_agreement.html";
    public static String bankAccountAgreementUrl = webHost + "/bank_account_agreement.html";

    public static final UrlConstants instance = new UrlConstants();

    /** The city announcement page that the Home tab's announcement bar opens. */
    public String url = webHost + "/announcement.html";
}
