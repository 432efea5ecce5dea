/*
 * Shared in-memory user settings with defaults; save writes them as JSON under userSetting in the
 * app's files directory.
 */
package app.prefs;

import app.account.session.ApiConfig;
import app.storage.JsonFileStore;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettings {
    public static UserSettings instance;
    public int network = 1;
    public int mediaVolume = 1;//媒体音量
    public int routeStrategy = 4;
    public int showBootPic = 1;
    public int recommendVacancy = 1;

    /**
     * Reads nothing back, so a new instance starts from the field defaults.
     */
    public UserSettings() {
    }

    public synchronized static UserSettings getInstance() {
        if (instance == null) instance = new UserSettings();
        return instance;
    }

    /**
     * Not written by save, so it lives only in memory.
     */
    public List<NaviLatLng> routePoints;


    public void save() {
        JSONObject json = new JSONObject();
        try {
            json.put("network", this.network);
            json.put("mediaVolume", this.mediaVolume);
            json.put("routeStrategy", this.routeStrategy);
            // Two keys differ from the field names: recommendVacancy is stored as recomendVacancy
            // and showBootPic as isShowBootPic, so any reader must use these keys.
            json.put("recomendVacancy", this.recommendVacancy);
            json.put("isShowBootPic", this.showBootPic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonFileStore.of(ApiConfig.getInstance().context.getFilesDir()).write("userSetting", json);
    }


}
