/*
 * Fetches a remote authorization config and applies each JSON section it finds to the static flags
 * below, shared preferences, TTS settings, library downloads and update checks. The
 * fetch-and-apply block runs only while SdkConfig.authLoaded is false, so the static fields keep
 * their values between calls. The sections handled by their own inner try blocks fail on their
 * own, but a throw from the rest ends the whole block. On every call that gets past that block, a
 * final step loads or downloads offline voice based on the flags it set.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.common.ReflectionHelper;

import com.amap.api.navi.NaviSetting;

import org.json.JSONObject;

/**
 * All state lives in static fields, so every caller in the process reads the values set by the
 * most recent load.
 */
public final class AuthConfigLoader {
  public static boolean ttsCustomForce = true;
  public static boolean networkLocateAble;
  public static boolean carHailingAble = true;
  public static boolean ttsCustomAble = true;
  public static boolean offlineTtsAble;
  public static boolean offlineTtsReady;
  public static boolean offlineVoiceEnabled;
  public static boolean offlineTtsOn;

  /**
   * If the remote block throws, the method returns early, so the offline voice step at the end is
   * skipped for that call.
   */
  public static void loadAuthConfig2(Context context) {
    try {
      // The remote config is only fetched once; the offline voice step below still runs
      if (!SdkConfig.authLoaded) {
        SdkInfo config = SdkConfig.getSdkInfo();

        // The section codes requested here are the same keys read from response.config below.
        AuthClient.AuthResult response = AuthClient.requestConfig(context, config, "11K;001;14P;14Q;158;15F;15Q;168;16V;165;17K;17R", null);

        AuthClient.AuthResult.StatusInfo statusInfo = response.statusInfo;
        if (statusInfo != null) {
          // The status is stored as 1 or 0 and left unchanged when the response has no status
          // info.
          config.authStatus = statusInfo.enabled ? 1 : 0;
        }

        AuthClient.AuthResult.DownloadInfo tokenInfo = response.downloadInfo;
        if (tokenInfo != null) {
          String str1 = tokenInfo.md5;
          String str2 = tokenInfo.url;
          String str3 = tokenInfo.version;
          // The version is only checked for being non-empty; just the url and md5 go into the
          // DownloadEntry.
          if (!TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str1)) {
            ReflectionHelper.load(context, new DownloadEntry(str2, str1, false, false), config);
          }
        }

        JSONObject jSONObject1 = response.config;
        if (jSONObject1 != null && jSONObject1.has("15F")) {
          JSONObject jSONObject = jSONObject1.getJSONObject("15F");
          if (jSONObject.has("able")) {
            String str = jSONObject.getString("able");
            // The current field value is passed as the default, so a value that does not parse
            // leaves the earlier flag in place before it is persisted.
            carHailingAble = AuthClient.parseBoolean(str, carHailingAble);
            ReflectionHelper.putBoolean(context, "online_car_hailing_able", carHailingAble);
          }
        }
        if (jSONObject1 != null) {
          // The 14P and 14Q sections share one try, so an exception while reading 14P (for example
          // a missing "bc") skips 14Q as well.
          try {
            if (jSONObject1.has("14P")) {
              JSONObject jSONObject2 = jSONObject1.getJSONObject("14P");
              int bc = jSONObject2.getInt("bc");
              boolean able = jSONObject2.getBoolean("able");
              // The rate goes to the "tts_config" preferences file, while the able flag is written
              // through ReflectionHelper; both are also mirrored into TtsConfig for in-memory use.
              SharedPreferences sharedPreferences = context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
              SharedPreferences.Editor editor = sharedPreferences.edit();
              editor.putInt("tts_statistics_rate", bc);
              editor.apply();
              ReflectionHelper.putBoolean(context, "tts_statistics_able", able);
              TtsConfig.statisticsRate = bc;
              TtsConfig.statisticsAble = able;
            }
            if (jSONObject1.has("14Q")) {
              JSONObject jSONObject = jSONObject1.getJSONObject("14Q");
              String sc = jSONObject.getString("sc");
              String ky = jSONObject.getString("ky");
              boolean able = jSONObject.getBoolean("able");
              // The key pair is stored only when both parts are present, so a half-filled section
              // leaves the earlier key, secret and able flag untouched.
              if (!TextUtils.isEmpty(ky) && !TextUtils.isEmpty(sc)) {
                ky = CommonUtil.decode(ky);
                sc = CommonUtil.decode(sc);
                TtsConfig.aliKey = ky;
                TtsConfig.aliSecret = sc;
                ReflectionHelper.putString(context, "t_a_i", ky);
                ReflectionHelper.putString(context, "t_a_s", sc);
                ReflectionHelper.putBoolean(context, "tts_ali_able", able);
              }
            }
          } catch (Throwable throwable) {
            throwable.printStackTrace();
            ErrorReporter.report(throwable, "AuthUtils", "loadOnlineTtsConfig(Context context, JSONObject jsonObject)");
          }
        }
        try {
          if (jSONObject1 != null && jSONObject1.has("15Q")) {
            JSONObject jSONObject = jSONObject1.getJSONObject("15Q");
            String abled = jSONObject.getString("able");
            String str1 = jSONObject.getString("force");
            ttsCustomAble = AuthClient.parseBoolean(abled, ttsCustomAble);
            ttsCustomForce = AuthClient.parseBoolean(str1, ttsCustomForce);
          }
        } catch (Throwable throwable) {
          throwable.printStackTrace();
          ErrorReporter.report(throwable, "AuthUtils", "loadCustomTtsConfig(Context context, JSONObject jsonObject)");
        }

        // This flag is only ever set to true here, never reset, so once voice is ready it stays
        // enabled for the process.
        if (OfflineVoiceManager.getInstance(context).isVoiceReady()) {
          offlineVoiceEnabled = true;
        }
        boolean isCustomOfflineVoice = NaviSetting.isUseOfflineVoice;
        // The offline TTS section is read only when the navigation setting asks for offline voice.
        if (isCustomOfflineVoice) {
          // The enabled flag is captured before the section is parsed, and that copy decides
          // between the download branch and the removal branch.
          boolean offlineVoiceEnableds = offlineVoiceEnabled;
          boolean custom_offline = response.customOffline;
          try {
            if (jSONObject1 != null && jSONObject1.has("158")) {
              JSONObject jSONObject = jSONObject1.getJSONObject("158");
              String str1 = jSONObject.getString("u");
              String str2 = jSONObject.getString("v");
              String str3 = jSONObject.getString("m");
              String able = jSONObject.getString("able");
              String on = jSONObject.getString("on");

              offlineTtsAble = AuthClient.parseBoolean(able, offlineTtsAble);
              offlineTtsOn = AuthClient.parseBoolean(on, offlineTtsOn);
              SdkInfo config_offtts = SdkConfig.createSdkInfo("offtts", "1.0.0");
              // For example, able true with voice not yet enabled tries the download; able false,
              // or voice already enabled, removes the "offtts" entry and clears the unzip flag.
              if (offlineTtsAble && !offlineVoiceEnableds) {
                if (!TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3)) {
                  DownloadEntry zj_offtts = new DownloadEntry(str1, str3, NaviSetting.isIgnoreWifi, custom_offline);
                  offlineTtsReady = ReflectionHelper.isReady(context, zj_offtts, config_offtts);
                  SharedPreferences b =
                      context.getSharedPreferences("tts_config", Context.MODE_PRIVATE);
                  boolean inner = b.getBoolean("use_inner_voice", false);
                  // The library is loaded only when it is ready and the "use_inner_voice"
                  // preference (default false) is on.
                  if (offlineTtsReady && inner) {
                    ReflectionHelper.load(context, zj_offtts, config_offtts);
                    ReflectionHelper.putBoolean(context, "tts_so_unzip", false);
                  }
                }
              } else {
                ReflectionHelper.remove(context, "offtts");
                ReflectionHelper.putBoolean(context, "tts_so_unzip", false);
              }
            }
          } catch (Throwable throwable) {
            throwable.printStackTrace();
            ErrorReporter.report(throwable, "AuthUtils", "loadOfflineTtsConfig(Context context, JSONObject jsonObject)");
          }
        }
        try {
          if (jSONObject1 != null) {
            JSONObject optJSONObject = jSONObject1.optJSONObject("168");
            String str1 = optJSONObject.optString("url", "");
            String str2 = optJSONObject.optString("md5", "");
            String str3 = optJSONObject.optString("able", "");
            String str4 = optJSONObject.optString("on", "");
            String str5 = optJSONObject.optString("mobileable", "");
            // The "di" flag limits the update to matching devices; when it is false the update
            // applies to every device.
            boolean bool7 = AuthClient.parseBoolean(optJSONObject.optString("di", ""), false);
            boolean bool8 = AuthClient.parseBoolean(optJSONObject.optString("ig", ""), false);
            boolean bool9 = AuthClient.parseBoolean(str3, false);
            boolean bool10 = AuthClient.parseBoolean(str4, false);
            boolean bool11 = AuthClient.parseBoolean(str5, false);
            String dis = optJSONObject.optString("dis", "");
            // With di false the check passes at once; with di true it passes only if matchesDevice
            // accepts the "dis" value.
            if (!bool7 || CommonUtil.matchesDevice(dis)) {
              String cg = optJSONObject.optString("cg");

              UpdateRequest request = UpdateRequest.create(config, str1, str2, bool9, bool10, bool11, cg);
              UpdateManager.getInstance(config).checkUpdate(context, request, response.customOffline, bool8);
            }
          }
        } catch (Throwable throwable) {
          // Failures in this block and the next are only printed, not sent to ErrorReporter.
          throwable.printStackTrace();
        }
        try {
          if (jSONObject1 != null) {
            JSONObject optJSONObject = jSONObject1.optJSONObject("16V");
            boolean bool10 = AuthClient.parseBoolean(optJSONObject.optString("di", ""), false);
            String str1 = optJSONObject.optString("dis", "");
            boolean bool11 = AuthClient.parseBoolean(optJSONObject.optString("able", ""), false);
            // Unlike the other flags, a missing "isFilter" defaults to true.
            boolean bool12 = AuthClient.parseBoolean(optJSONObject.optString("isFilter", ""), true);
            if (!bool10 || CommonUtil.matchesDevice(str1)) {
              UpdateManager.getInstance(config).setConfig(context, bool11, bool12);
            }
          }
        } catch (Throwable throwable) {
          throwable.printStackTrace();
        }
        // The error reporter is registered only after the sections above have run, and only when
        // none of the uncaught steps has thrown.
        ErrorReporter.register(context, config);

        if (jSONObject1 != null && jSONObject1.has("165")) {
          JSONObject jSONObject = jSONObject1.getJSONObject("165");
          if (jSONObject.has("able")) {
            String str = jSONObject.getString("able");
            networkLocateAble = AuthClient.parseBoolean(str, networkLocateAble);
            ReflectionHelper.putBoolean(context, "car_network_locate_able", networkLocateAble);
          }
        }
        if (null != jSONObject1 && jSONObject1.has("17K")) {
          JSONObject jsonObject2 = jSONObject1.getJSONObject("17K");
          if (jsonObject2.has("able")) {
            // A present but unparseable "able" value is written as true, since true is the default
            // here.
            ReflectionHelper.putBoolean(context, "tts_new_able", AuthClient.parseBoolean(jsonObject2.getString("able"), true));
          }
        }
        if (null != jSONObject1 && jSONObject1.has("17R")) {
          JSONObject jsonObject3 = jSONObject1.getJSONObject("17R");
          if (jsonObject3.has("able")) {
            ReflectionHelper.putBoolean(context, "eyrie_view_able", AuthClient.parseBoolean(jsonObject3.getString("able"), true));
          }
        }
        // The flag is set only at the end, so a throw anywhere above leaves it false and the next
        // call fetches again.
        SdkConfig.authLoaded = true;
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      ErrorReporter.report(throwable, "AuthUtils", "loadAuthConfig(Context context)");
      return;
    }

    try {
      // Ready voice is loaded first; otherwise a download starts only when offline TTS is both
      // allowed and switched on but not yet ready.
      if (offlineVoiceEnabled) {
        OfflineVoiceManager.getInstance(context).loadVoice(context);
      } else if (offlineTtsAble && offlineTtsOn && !offlineTtsReady) {
        OfflineVoiceManager.getInstance(context).download();
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      ErrorReporter.report(throwable, "AuthUtils", "loadAuthConfig(Context context)");
    }
  }
}
