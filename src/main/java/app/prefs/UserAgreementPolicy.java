/*
 * Keeps the policy version the user agreed to. The constructor loads it from the
 * user_agreement_policy_cache JSON file in the app's files directory when the shared instance is
 * first built, and save writes it back.
 */
package app.prefs;

import app.account.session.ApiConfig;
import app.storage.JsonFileStore;
import app.util2.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理用户政策同意版本或者更新
 */
public class UserAgreementPolicy {
    public static UserAgreementPolicy instance;
    public String agreedVersion;


    public UserAgreementPolicy() {
        JSONObject json = JsonFileStore.of(ApiConfig.getInstance().context.getFilesDir()).read("user_agreement_policy_cache");
        // If the key is absent, agreedVersion stays null.
        if (AppUtils.hasValue(json, "agreed_version")) {
            this.agreedVersion = AppUtils.optString(json, "agreed_version", null);
        }
    }

    public synchronized static UserAgreementPolicy getInstance() {
        if (instance == null) {
            instance = new UserAgreementPolicy();
        }
        return instance;
    }

    /**
     * Overwrites the file with an object that holds only agreed_version. If put throws, the error
     * is logged and an empty object is written.
     */
    public void save() {
        JSONObject json = new JSONObject();
        try {
            json.put("agreed_version", this.agreedVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonFileStore.of(ApiConfig.getInstance().context.getFilesDir()).write("user_agreement_policy_cache", json);
    }
}
