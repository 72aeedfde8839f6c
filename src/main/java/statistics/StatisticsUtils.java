package statistics;

import android.content.Context;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.util.SpUtils;
import okhttp3.ResponseBody;

/**
 * UMeng event reporting (MobclickAgent) and two small readers used next to it.
 *
 * Events go out only after the user accepted the privacy agreement (the stored "isEntry" flag that
 * BaseApplication.initUmeng also waits for); before that every call does nothing. A failing SDK
 * call never reaches the caller.
 */
public final class StatisticsUtils {

    /** Set by BaseApplication once UMeng is initialised. */
    public static Context application;
    /** The context events are sent with (the application context). */
    public static Context context = BaseApplication.appContext;
    public static Context appContext = BaseApplication.appContext;

    private StatisticsUtils() {
    }

    private static Context ctx() {
        Context c = application != null ? application : BaseApplication.appContext;
        if (c != null) {
            context = c;
            appContext = c;
        }
        return c;
    }

    private static boolean allowed(Context c) {
        return c != null && SpUtils.getBoolean2(c, "isEntry");
    }

    /** Passes the user's answer to the privacy agreement to UMeng. */
    public static void setPrivacyAgreed(boolean agreed) {
        Context c = ctx();
        if (c == null) {
            return;
        }
        try {
            UMConfigure.submitPolicyGrantResult(c, agreed);
        } catch (Throwable ignored) {
        }
    }

    // ------------------------------------------------------------------ plain and keyed events

    public static void onEvent(String eventId) {
        Context c = ctx();
        if (!allowed(c) || eventId == null) {
            return;
        }
        try {
            MobclickAgent.onEvent(c, eventId);
        } catch (Throwable ignored) {
        }
    }

    /** An event with named values: keysAndValues is key, value, key, value, ... */
    public static void event(String eventId, Object... keysAndValues) {
        Context c = ctx();
        if (!allowed(c) || eventId == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            Object value = keysAndValues[i + 1];
            map.put(String.valueOf(keysAndValues[i]), value == null ? "" : String.valueOf(value));
        }
        try {
            MobclickAgent.onEventObject(c, eventId, map);
        } catch (Throwable ignored) {
        }
    }

    public static void onEvent(String eventId, Object name) {
        event(eventId, "name", name);
    }

    /** An export, share or play event of a work: the action with its speaker and bg music. */
    public static void onEvent(String eventId, Object speaker, Object bgMusic) {
        event(eventId, "speaker", speaker, "bgmusic", bgMusic);
    }

    public static void logEventWithName(String eventId, Object name) {
        onEvent(eventId, name);
    }

    public static void logClick(String button) {
        event("button_click", "name", button);
    }

    /** A sample text's export or share: the action with its text and speaker head. */
    public static void recordEvent(String eventId, Object text, Object head) {
        event(eventId, "text", text, "head", head);
    }

    public static void logEvent(String eventId, Object text, Object head) {
        recordEvent(eventId, text, head);
    }

    public static void logExport(String eventId, Object speaker, Object bgMusic) {
        onEvent(eventId, speaker, bgMusic);
    }

    public static void trackExportFormat(String format) {
        event("export_format", "format", format);
    }

    // ------------------------------------------------------------------ audio tools

    /** A tool was opened ("音频变声", "格式转换", ...). */
    public static void recordEvent(String tool) {
        event("tool_use", "name", tool);
    }

    public static void recordPlay(String tool) {
        event("tool_play", "name", tool);
    }

    public static void recordExport(String tool) {
        event("tool_export", "name", tool);
    }

    /** A work played from a list: its name and file. */
    public static void recordPlay(Object worksName, Object path) {
        event("works_play", "name", worksName, "path", path);
    }

    // ------------------------------------------------------------------ synthesis and loop play

    public static void onSynthesizeSpeaker(String speakerCode) {
        event("synthesize_speaker", "speaker", speakerCode);
    }

    /** "success", "failed" or "cancel". */
    public static void onSynthesizeResult(String result) {
        event("synthesize_result", "result", result);
    }

    public static void recordLoopEvent(Object content, Object speaker, Object bgMusic) {
        event("loop_play", "content", shorten(content), "speaker", speaker, "bgmusic", bgMusic);
    }

    public static void reportLoopPlay(Object content, Object speaker, Object bgMusic) {
        recordLoopEvent(content, speaker, bgMusic);
    }

    public static void logLoopPlay(Object content, Object speaker, Object bgMusic) {
        recordLoopEvent(content, speaker, bgMusic);
    }

    public static void recordPayEvent(Object content, Object speaker, Object bgMusic) {
        event("works_pay", "content", shorten(content), "speaker", speaker, "bgmusic", bgMusic);
    }

    // ------------------------------------------------------------------ pay and coupons

    /** A coupon dialog button: the button, the coupon and both together. */
    public static void reportEvent(Object action, Object coupon, Object label) {
        event("coupon_dialog", "action", action, "coupon", coupon, "label", label);
    }

    public static void reportPaySuccess(Object viptype, Object payType, Object sourcePage) {
        event("vip_pay_success", "viptype", viptype, "paytype", payType, "source", sourcePage);
    }

    public static void recordOrder(Object speakerName, Object speakerId, Object money, Object payType) {
        event("live_pay_success", "speaker", speakerName, "speakerid", speakerId, "money", money, "paytype", payType);
    }

    public static void onLivePaySuccess(Object speakerName, Object speakerId, Object money, Object payType) {
        recordOrder(speakerName, speakerId, money, payType);
    }

    public static void trackLiveSound(Object speakerName, Object speakerId, Object soundName, Object soundUrl) {
        event("live_sound_select", "speaker", speakerName, "speakerid", speakerId, "sound", soundName, "url", soundUrl);
    }

    public static void reportLiveFlowEvent(Object speakerName, Object speakerId, Object workId, Object workTitle) {
        event("live_flow", "speaker", speakerName, "speakerid", speakerId, "wkid", workId, "title", workTitle);
    }

    private static String shorten(Object text) {
        String s = text == null ? "" : String.valueOf(text);
        return s.length() > 50 ? s.substring(0, 50) : s;
    }

    // ------------------------------------------------------------------ readers

    /** The body as text; "" when it can't be read. The body is consumed. */
    public static String bodyToString(ResponseBody body) {
        if (body == null) {
            return "";
        }
        try {
            return body.string();
        } catch (Exception e) {
            return "";
        } finally {
            body.close();
        }
    }

    /** The UTF-8 text of dir/name; "" when the file is missing or unreadable. */
    public static String readFile(String dir, String name) {
        File file = new File(dir, name);
        if (!file.isFile()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } catch (Exception e) {
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
