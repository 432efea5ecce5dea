package app.parking.config;

import java.util.ArrayList;
import java.util.List;

import app.parking.enums.CityCode;
import app.parking.model.HomeMenuKeys;
import app.parking.model2.CityConfig;

/**
 * The cities the app serves, each with its home-screen and feature switches, and the city the
 * user has chosen. The list is built here, one entry per CityCode; the first is chosen at start.
 */
public class ConfigManager {

    public static ConfigManager instance;

    public List<CityConfig> cityList = new ArrayList<>();
    /** The chosen city; cityConfig and currentCity always hold the same entry. */
    public CityConfig cityConfig;
    public CityConfig currentCity;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public ConfigManager() {
        // Shenyang's in-road parking sells its own month cards (card products).
        String[] menus = {HomeMenuKeys.arrearagePayKey, HomeMenuKeys.monthServiceKey,
                HomeMenuKeys.inroadPayCardKey, HomeMenuKeys.inroadMonthCardKey, HomeMenuKeys.newsKey};
        // The other cities' in-road parking (its name is the parking's id) sells roadside month cards.
        String[] roadsideMenus = {HomeMenuKeys.arrearagePayKey, HomeMenuKeys.monthServiceKey,
                HomeMenuKeys.inroadPayCardKey, HomeMenuKeys.apolloInroadMonthCardKey, HomeMenuKeys.newsKey};
        addCity(CityCode.SHENYANG, "辽A", menus, false);
        addCity(CityCode.ANSHAN, "辽C", roadsideMenus, true);
        addCity(CityCode.BENXI, "辽E", roadsideMenus, true);
        addCity(CityCode.DANDONG, "辽F", roadsideMenus, true);
        setCityConfig(cityList.get(0));
    }

    private void addCity(CityCode city, String carNumPrefix, String[] menus, boolean inRoadParking) {
        cityList.add(new CityConfig(city.name, city.code, true, menus, true, true, true, true, true,
                carNumPrefix, true, true, true, true, inRoadParking ? new CityConfig.LocalizedNames("RP" + city.code,
                "RP" + city.code, city.name + "市路内停车泊位", null, city.name + "路内停车") : null));
    }

    public void setCityConfig(CityConfig config) {
        cityConfig = config;
        currentCity = config;
    }

    /**
     * The city with the given region code, or null when the app does not serve it.
     */
    public CityConfig findCity(String regionCode) {
        for (CityConfig config : cityList) {
            if (config.getRegionCode().equals(regionCode)) {
                return config;
            }
        }
        return null;
    }

    public CityConfig getCityConfig(String regionCode) {
        return findCity(regionCode);
    }

    public CityConfig getCity(String regionCode) {
        return findCity(regionCode);
    }
}
