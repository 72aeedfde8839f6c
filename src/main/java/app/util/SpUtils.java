/*
 * Reads and writes small settings in one private SharedPreferences file named "sharePreference"
 * and builds typed settings on top of it: counters, the pay and content-check configs, the channel
 * code and the cached user. JSON values are parsed with StringHelpers.fromJson, and each config
 * reader falls back to a built-in default when nothing usable is stored. Many public methods are
 * extra names that forward to another method.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.PayConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.SensitiveConfigBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;

public final class SpUtils {
    /**
     * Reads, adds one and writes back; a missing key reads as 0, so the first call stores 1.
     */
    public static void countInstall() {
        Context context = BaseApplication.appContext;
        int num = getInt2(context, "collection_install_num");
        num++;
        putInt2(context, "collection_install_num", num);
    }

    /**
     * Works like countInstall on its own key.
     */
    public static void countSystemOpen() {
        Context context = BaseApplication.appContext;
        int num = getInt2(context, "collection_system_num");
        num++;
        putInt2(context, "collection_system_num", num);
    }

    /**
     * Missing keys read as false for booleans and 0 for ints; string reads return the caller's
     * default.
     */
    public static boolean getBoolean2(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharePreference", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    public static int getInt2(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharePreference", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public static String getString2(Context context, String key, String defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharePreference", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * commit() writes before returning, but its success result is not passed back to the caller;
     * the other two writers do the same.
     */
    public static void putBoolean2(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharePreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value).commit();
    }

    public static void putInt2(Context context, String key, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharePreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value).commit();
    }

    public static void putString2(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sharePreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value).commit();
    }

    // Callers also use these names for the same preferences.
    public static boolean getBoolean(Context context, String key) {
        return getBoolean2(context, key);
    }

    public static int getInt(Context context, String key) {
        return getInt2(context, key);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString2(context, key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        putInt2(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        putString2(context, key, value);
    }

    /**
     * Parsed from the JSON under "pay_config". A missing or empty value, or one that parses to
     * null, gives a new default bean ("1", "0", "1").
     */
    public static PayConfigBean getPayConfig(Context context) {
        String payConfig = getString2(context, "pay_config", "");
        if (!TextUtils.isEmpty(payConfig)) {
            PayConfigBean payConfigBean = (PayConfigBean) androidx.activity.result.StringHelpers.fromJson(payConfig, PayConfigBean.class);
            return payConfigBean != null ? payConfigBean : new PayConfigBean("1", "0", "1");
        }
        return new PayConfigBean("1", "0", "1");
    }

    /**
     * Returns the stored "qd" string, or the built-in default code when none is stored.
     */
    public static String getChannelCode(Context context) {
        return getString2(context, "qd", "112410");
    }

    /**
     * A missing flag reads as "0".
     */
    public static String getSensitiveCheckFlag(Context context) {
        return getString2(context, "is_sensitive_check", "0");
    }

    /**
     * The default applies when nothing is stored or the stored text parses to null; otherwise a
     * stored config is used as parsed.
     */
    public static SensitiveConfigBean.SensitiveCheckBean getTtsSensitiveCheck(Context context) {
        String sensitiveConfig = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(sensitiveConfig)) {
            SensitiveConfigBean sensitiveConfigBean = (SensitiveConfigBean) androidx.activity.result.StringHelpers.fromJson(sensitiveConfig, SensitiveConfigBean.class);
            return sensitiveConfigBean != null ? sensitiveConfigBean.getTtscheck() : new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    /**
     * Same lookup over "sensitive_config" as getTtsSensitiveCheck, but returns the piccheck part;
     * the default bean is (10, "1", "1", "1").
     */
    public static SensitiveConfigBean.SensitiveCheckBean getPicSensitiveCheck(Context context) {
        String sensitiveConfig = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(sensitiveConfig)) {
            SensitiveConfigBean sensitiveConfigBean = (SensitiveConfigBean) androidx.activity.result.StringHelpers.fromJson(sensitiveConfig, SensitiveConfigBean.class);
            return sensitiveConfigBean != null ? sensitiveConfigBean.getPiccheck() : new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    /**
     * Same lookup again, returning the writecheck part.
     */
    public static SensitiveConfigBean.SensitiveCheckBean getWriteSensitiveCheck(Context context) {
        String sensitiveConfig = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(sensitiveConfig)) {
            SensitiveConfigBean sensitiveConfigBean = (SensitiveConfigBean) androidx.activity.result.StringHelpers.fromJson(sensitiveConfig, SensitiveConfigBean.class);
            return sensitiveConfigBean != null ? sensitiveConfigBean.getWritecheck() : new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    /**
     * Only the exact string "1" turns this on; a missing key reads as "" and gives false.
     */
    public static boolean isCustomerServiceEnabled(Context context) {
        return "1".equals(getString2(context, "customer_service_config", ""));
    }

    /**
     * True only when the stored user info parses and has a non-empty uid.
     */
    public static boolean isLoggedIn(Context context) {
        LoginWechatResponse.UserinfoBean userInfo = getUserInfo(context);
        String uid = userInfo != null ? userInfo.getUid() : "";
        return !TextUtils.isEmpty(uid);
    }

    /**
     * Parses the JSON under "userinfo"; returns null when nothing is stored or parsing yields
     * null.
     */
    public static LoginWechatResponse.UserinfoBean getUserInfo(Context context) {
        String userinfo = getString2(context, "userinfo", "");
        if (!TextUtils.isEmpty(userinfo)) {
            LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) androidx.activity.result.StringHelpers.fromJson(userinfo, LoginWechatResponse.UserinfoBean.class);
            return userinfoBean != null ? userinfoBean : null;
        }
        return null;
    }

    /**
     * Never returns null: no stored user or an empty phone gives "".
     */
    public static String getPhone(Context context) {
        LoginWechatResponse.UserinfoBean userInfo = getUserInfo(context);
        String phone = userInfo != null ? userInfo.getPhone() : "";
        return !TextUtils.isEmpty(phone) ? phone : "";
    }

    // Names other callers use for the readers above.
    public static String getExamineFlag(Context context) {
        // getExamineFlag and getSensitiveType both return the same flag as getSensitiveCheckFlag.
        return getSensitiveCheckFlag(context);
    }

    public static String getSensitiveType(Context context) {
        return getSensitiveCheckFlag(context);
    }

    /** The text check (the same one the speech text goes through). */
    public static SensitiveConfigBean.SensitiveCheckBean getSensitiveCheckBean(Context context) {
        return getTtsSensitiveCheck(context);
    }

    /** The picture check, for screens that upload photos. */
    public static SensitiveConfigBean.SensitiveCheckBean getSensitiveCheck(Context context) {
        return getPicSensitiveCheck(context);
    }

    /** The check for text the user writes. */
    public static SensitiveConfigBean.SensitiveCheckBean getTextCheck(Context context) {
        return getWriteSensitiveCheck(context);
    }

    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }

    /** The cached membership state ("userrich"); an empty one when nothing is cached. */
    public static LoginWechatResponse.UserrichBean getUserrich(Context context) {
        // The bean comes from ToastUtils.getUserrich, not from these preferences.
        LoginWechatResponse.UserrichBean bean = ToastUtils.getUserrich();
        return bean != null ? bean : new LoginWechatResponse.UserrichBean();
    }

    /** Records that the app is leaving for an outside page (a system picker), so the return is not a fresh start. */
    public static void markOpenExternalPage() {
        // Written with commit under "isOpenExternalPage".
        putBoolean2(BaseApplication.appContext, "isOpenExternalPage", true);
    }
}
