/*
 * Builds broadcast action strings by appending ".login", ".logout" or ".identity" to the ApiConfig
 * singleton's packageName. The package name is read once, when this class is first initialized.
 */
package app.parking.model;

import app.account.session.ApiConfig;

public class BroadcastActions {
    public static final String loginAction = new StringBuilder().append(ApiConfig.getInstance().packageName).append(".login").toString();
    public static final String logoutAction = new StringBuilder().append(ApiConfig.getInstance().packageName).append(".logout").toString();
    public static final String identityAction = new StringBuilder().append(ApiConfig.getInstance().packageName).append(".identity").toString();
}
