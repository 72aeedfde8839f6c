package app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Sends an exported file (mp3 or mp4) to WeChat or QQ through the system share intent.
 * BaseApplication relaxes StrictMode's VM policy, so a file:// Uri can be handed over.
 */
public final class ShareUtils {

    public static final int TARGET_WECHAT = 0;
    public static final int TARGET_MOMENTS = 1;
    public static final int TARGET_QQ = 2;

    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private ShareUtils() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, WECHAT_PACKAGE);
    }

    public static boolean isWxInstalled(Context context) {
        return isWechatInstalled(context);
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, QQ_PACKAGE);
    }

    /**
     * Shares the file at path: target 0 to a WeChat chat, 1 to WeChat moments, 2 to a QQ chat.
     * Missing file or app: a toast, nothing else.
     */
    public static void shareFile(Activity activity, String path, int target) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            ToastUtils.showToast("文件不存在，无法分享");
            return;
        }
        String pkg = target == TARGET_QQ ? QQ_PACKAGE : WECHAT_PACKAGE;
        if (!isInstalled(activity, pkg)) {
            ToastUtils.showToast(target == TARGET_QQ ? "请先安装QQ！" : "请先安装微信！");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(path.toLowerCase().endsWith(".mp4") ? "video/*" : "audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (target == TARGET_QQ) {
            intent.setComponent(new ComponentName(QQ_PACKAGE, "com.tencent.mobileqq.activity.JumpActivity"));
        } else if (target == TARGET_MOMENTS) {
            intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        } else {
            intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // The app's share page is not where we expected: let the user pick.
            intent.setComponent(null);
            intent.setPackage(pkg);
            try {
                activity.startActivity(Intent.createChooser(intent, "分享到"));
            } catch (Exception e2) {
                ToastUtils.showToast("分享失败，请稍后再试");
            }
        }
    }
}
