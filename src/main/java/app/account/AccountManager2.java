/*
 * Lazily creates one shared instance that picks the login credential from the shared config. It
 * returns the stored token when valid, else the formatted phone number, else an empty string.
 */
package app.account;

import app.login.session.ConfigManager;
import app.util.view.NameUtils;
import app.util2.AppUtils;

public class AccountManager2 {
    public static AccountManager2 instance;

    public static AccountManager2 getInstance() {
        if (instance == null) {
            synchronized (AccountManager2.class) {
                if (instance == null) {
                    instance = new AccountManager2();
                }
            }
        }
        return instance;
    }

    public String getLoginToken() {
        String token = ConfigManager.getInstance().loginToken;
        String account = ConfigManager.getInstance().phoneNumber;
        // A token that passes isValidText wins even when a phone number is also set, so the phone
        // number is only a fallback.
        if (AppUtils.isValidText(token))
            return token;
        else if (AppUtils.isValidText(account)) {
            return NameUtils.formatNumberText(account);
        } else return "";
    }
    public String getKeyPrefix(){
        return "PK";
    }


}
