package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.bean.v2model.LoginWechatResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import log.LogUploader;
import statistics.StatisticsUtils;
import util.PermissionUtils;

/**
 * The app's shared helpers: toasts, server error codes, the cached login and membership state, and
 * a few text, time and file helpers.
 *
 * Membership is read from the "userrich" JSON that qryuserallinfo / qryuserrich cache in SpUtils:
 * viptype/viptime for VIP, sviptype/sviptime for SVIP, jb for gold. A type of "0" or nothing means
 * no membership; a membership counts only while its time ("yyyy-MM-dd HH:mm:ss") is still ahead.
 * VIP type "4" is the lifetime VIP (shown as 终身vip / 永久免费) and has no end.
 *
 * Several names below answer the same question; the callers name them differently:
 * isVip = hasVipPrivilege = hasFreePass, isSvip = isSuperVip = hasMemberPrivilege = hasMonthlyCard
 * = isTrial, isPaidUser = hasExportPrivilege = isBlocked = hasTrial (lifetime VIP),
 * isLoggedIn = hasEnoughCoins, usesCoins = isCoinPayMode, isExpired = isAudioExpired.
 */
public final class ToastUtils {

    /** A work's audio is kept on the server for one month ("音频文件只保留1个月时长"). */
    public static final long WORK_KEEP_MILLIS = 30L * 24 * 60 * 60 * 1000;

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    private static Toast toast;

    private ToastUtils() {
    }

    // ------------------------------------------------------------------ toasts

    public static void showToast(String msg) {
        showToast(BaseApplication.appContext, msg);
    }

    /**
     * Shows a short toast; one toast at a time, a new text replaces the one showing. Calls from a
     * background thread are posted to the main thread. Empty text shows nothing.
     */
    public static void showToast(final Context context, final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Context ctx = context != null ? context.getApplicationContext() : BaseApplication.appContext;
        if (ctx == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showToast(ctx, msg);
                }
            });
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ctx, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(String msg) {
        showToast(BaseApplication.appContext, msg);
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showContextToast(Context context, String msg) {
        showToast(context, msg);
    }

    // ------------------------------------------------------------------ server error codes

    /**
     * The text for an rc other than 0 when the caller has no rd to show.
     */
    public static String errorText(int rc) {
        switch (rc) {
            case -1:
                return "网络异常，请检查网络后再试";
            case 1001:
                return "用户不存在，请重新登录";
            default:
                return "服务异常，请稍后再试(" + rc + ")";
        }
    }

    public static void showErrorCode(Context context, int rc) {
        if (rc == 0) {
            return;
        }
        showToast(context, errorText(rc));
    }

    public static void handleErrorCode(Context context, int rc) {
        showErrorCode(context, rc);
    }

    public static void showError(Context context, int rc) {
        showErrorCode(context, rc);
    }

    public static void handleResultCode(Context context, int rc) {
        showErrorCode(context, rc);
    }

    // ------------------------------------------------------------------ login

    /** Logged in means a stored userId (what qryuserallinfo and the logins cache). */
    public static boolean isLoggedIn() {
        Context context = BaseApplication.appContext;
        return context != null && !TextUtils.isEmpty(SpUtils.getString2(context, "userId", ""));
    }

    public static boolean isLoggedIn(Context context) {
        Context ctx = context != null ? context : BaseApplication.appContext;
        return ctx != null && !TextUtils.isEmpty(SpUtils.getString2(ctx, "userId", ""));
    }

    /** The export pages send a user for whom this fails to log in first. */
    public static boolean hasEnoughCoins() {
        return isLoggedIn();
    }

    /**
     * Forgets the signed-in account: user id, user info, membership and gold, phone and the login
     * source. The device id (did) stays, it belongs to the device.
     */
    public static void clearLoginInfo() {
        Context context = BaseApplication.appContext;
        if (context == null) {
            return;
        }
        SpUtils.putString2(context, "userId", "");
        SpUtils.putString2(context, "userinfo", "");
        SpUtils.putString2(context, "userrich", "");
        SpUtils.putString2(context, "userPhone", "");
        SpUtils.putString2(context, "jb", "");
        SpUtils.putString2(context, "loginSourceType", "");
    }

    public static void logout() {
        clearLoginInfo();
    }

    /** Leaving the bind-phone page without binding; recorded as an event. */
    public static void onBindSkipped() {
        StatisticsUtils.onEvent("bind_phone_skip");
    }

    // ------------------------------------------------------------------ membership

    public static LoginWechatResponse.UserrichBean getUserrich() {
        Context context = BaseApplication.appContext;
        if (context == null) {
            return null;
        }
        String json = SpUtils.getString2(context, "userrich", "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return (LoginWechatResponse.UserrichBean) androidx.activity.result.StringHelpers.fromJson(json, LoginWechatResponse.UserrichBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** A type of "0", empty or missing means no membership of that kind. */
    private static boolean hasType(String type) {
        return !TextUtils.isEmpty(type) && !"0".equals(type);
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") end time is still ahead of now. */
    public static boolean isBeforeEnd(String endTime) {
        long end = parseTime(endTime);
        return end > 0 && end > System.currentTimeMillis();
    }

    /** VIP: a VIP type, and either lifetime ("4") or a viptime still ahead. */
    public static boolean isVip() {
        LoginWechatResponse.UserrichBean rich = getUserrich();
        if (rich == null || !hasType(rich.getViptype())) {
            return false;
        }
        return "4".equals(rich.getViptype()) || isBeforeEnd(rich.getViptime());
    }

    /** SVIP: an SVIP type and an sviptime still ahead. */
    public static boolean isSvip() {
        LoginWechatResponse.UserrichBean rich = getUserrich();
        if (rich == null || !hasType(rich.getSviptype())) {
            return false;
        }
        return isBeforeEnd(rich.getSviptime());
    }

    public static boolean isSuperVip() {
        return isSvip();
    }

    /** Lifetime VIP (viptype "4", "永久免费"). */
    public static boolean isPaidUser() {
        LoginWechatResponse.UserrichBean rich = getUserrich();
        return rich != null && "4".equals(rich.getViptype());
    }

    public static boolean hasVipPrivilege() {
        return isVip();
    }

    public static boolean hasMemberPrivilege() {
        return isSvip();
    }

    public static boolean hasExportPrivilege() {
        return isPaidUser();
    }

    public static boolean hasFreePass() {
        return isVip();
    }

    public static boolean hasMonthlyCard() {
        return isSvip();
    }

    public static boolean hasTrial() {
        return isPaidUser();
    }

    public static boolean isTrial() {
        return isSvip();
    }

    public static boolean isBlocked() {
        return isPaidUser();
    }

    /**
     * Gold pay mode, switched by the server's bootup "isatwill" ("1" on). In gold mode a non-member
     * needs a login and at least 10 gold before the pay page, else is sent to buy VIP; otherwise
     * the pay page opens directly.
     */
    public static boolean usesCoins() {
        Context context = BaseApplication.appContext;
        return context != null && "1".equals(SpUtils.getString2(context, "isatwill", "0"));
    }

    public static boolean isCoinPayMode() {
        return usesCoins();
    }

    // ------------------------------------------------------------------ a work's expiry

    /**
     * Whether a work's audio (updated at updateTime, epoch millis) is past the one-month keep time.
     * A time of 0 or less is unknown and not counted as expired.
     */
    public static boolean isExpired(long updateTime) {
        if (updateTime <= 0) {
            return false;
        }
        return System.currentTimeMillis() - updateTime > WORK_KEEP_MILLIS;
    }

    /** The same for the list's audioutime text: epoch millis or "yyyy-MM-dd HH:mm:ss". */
    public static boolean isExpired(String updateTime) {
        if (TextUtils.isEmpty(updateTime)) {
            return false;
        }
        String s = updateTime.trim();
        long time;
        if (s.matches("\\d+")) {
            try {
                time = Long.parseLong(s);
            } catch (NumberFormatException e) {
                return false;
            }
            // Seconds rather than millis.
            if (time < 100000000000L) {
                time = time * 1000;
            }
        } else {
            time = parseTime(s);
        }
        return isExpired(time);
    }

    public static boolean isAudioExpired(long updateTime) {
        return isExpired(updateTime);
    }

    public static boolean isAudioExpired(String updateTime) {
        return isExpired(updateTime);
    }

    // ------------------------------------------------------------------ storage permission

    public static boolean hasStoragePermission(Context context) {
        return PermissionUtils.hasStoragePermission(context != null ? context : BaseApplication.appContext);
    }

    public static boolean canDeleteFiles(Context context) {
        return hasStoragePermission(context);
    }

    public static boolean checkStorageAccess(Context context) {
        return hasStoragePermission(context);
    }

    // ------------------------------------------------------------------ time

    /** Epoch millis of a "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" text; 0 when it doesn't parse. */
    public static long parseTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String s = time.trim();
        String pattern = s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
            return date != null ? date.getTime() : 0;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A point in time (epoch millis) as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** A server time text (epoch millis or seconds, or already a date text) as formatTime(long). */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String s = time.trim();
        if (!s.matches("\\d+")) {
            return s;
        }
        try {
            long t = Long.parseLong(s);
            return formatTime(t < 100000000000L ? t * 1000 : t);
        } catch (NumberFormatException e) {
            return s;
        }
    }

    /** A player position or length in ms as "mm:ss" (65,000 gives "01:05"). */
    public static String formatTime(int millis) {
        int total = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", total / 60, total % 60);
    }

    /** A length in ms as "HH:mm:ss", the form FFmpeg's -t takes (23,000 gives "00:00:23"). */
    public static String formatDuration(long millis) {
        long total = Math.max(0, millis) / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", total / 3600, (total % 3600) / 60, total % 60);
    }

    /** The "t" field of a request: the current time as LogUploader formats it. */
    public static String getTimestamp() {
        return LogUploader.formatTime(System.currentTimeMillis());
    }

    public static String getRequestId() {
        return getTimestamp();
    }

    public static String getDeviceId() {
        return getTimestamp();
    }

    public static String getOmid() {
        return getTimestamp();
    }

    // ------------------------------------------------------------------ media and files

    /** The length of an audio file or URL in ms; 0 when it can't be read. */
    public static long getDuration(String path) {
        if (TextUtils.isEmpty(path) || !path.startsWith("http") && !new File(path).exists()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path.startsWith("http")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static long getAudioDuration(String path) {
        return getDuration(path);
    }

    /** Writes a download to path, making its folder; true when the whole stream was written. */
    public static Boolean writeToFile(InputStream in, String path) {
        if (in == null || TextUtils.isEmpty(path)) {
            return Boolean.FALSE;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return Boolean.TRUE;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return Boolean.FALSE;
        } finally {
            try {
                in.close();
            } catch (Exception ignored) {
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static Boolean readStream(InputStream in, String savePath) {
        return writeToFile(in, savePath);
    }

    // ------------------------------------------------------------------ text

    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean containsChinese(String text) {
        return !TextUtils.isEmpty(text) && CHINESE.matcher(text).find();
    }

    /** null as "", otherwise the text without white space and line breaks. */
    public static String safeString(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }

    public static String cleanText(String text) {
        return safeString(text);
    }

    public static String filterText(String text) {
        return safeString(text);
    }

    /** A work's character count for display; "0" when missing. */
    public static String formatCount(String count) {
        return TextUtils.isEmpty(count) ? "0" : count.trim();
    }

    /** The items joined with ",": [a, b] gives "a,b". */
    public static String join(List list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : list) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(o);
        }
        return sb.toString();
    }

    public static String joinList(List list) {
        return join(list);
    }

    public static boolean copyToClipboard(Context context, String text) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm == null) {
                return false;
            }
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ keyboard

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Before the play event: the keyboard is put away so the player is in view. */
    public static void preparePlay(Activity activity) {
        hideSoftInput(activity);
    }
}
