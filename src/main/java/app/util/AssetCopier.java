/*
 * Recursively copies an asset path into the app's private files folder and records the outcome in
 * copySucceeded and errorMessage for the caller to read afterwards. A path whose asset listing is
 * empty is copied as one file. Otherwise a folder is made and each entry is copied by a recursive
 * call. One shared instance is kept in the static instance field.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class AssetCopier {
    public static AssetCopier instance;
    public String errorMessage;
    /**
     * Every call overwrites this, nested calls included, so it means the whole copy only right
     * after the outermost call returns; it is volatile so AssetCopyTask's thread reads the latest
     * value.
     */
    public volatile boolean copySucceeded;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    public Context context;

    public AssetCopier(Context context) {
        this.context = context;
    }

    public final void copyAssetDir(Context context, String assetDir, String targetDir) {
        try {
            String[] files = context.getAssets().list(assetDir);
            boolean allCopied = true;
            if (files.length <= 0) {
                File file = new File(BaseApplication.appContext.getFilesDir(), targetDir);
                try (InputStream is = context.getAssets().open(assetDir);
                     FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int count;
                    while ((count = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                    fos.flush();
                }
            } else {
                File file2 = new File(BaseApplication.appContext.getFilesDir(), targetDir);
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                for (String str : files) {
                    if (!assetDir.equals("")) {
                        copyAssetDir(context, assetDir + File.separator + str, targetDir + File.separator + str);
                    } else {
                        copyAssetDir(context, str, targetDir + File.separator + str);
                    }
                    // Read straight after each child call, before the next call overwrites it; one
                    // failed entry makes the whole folder report false.
                    allCopied &= copySucceeded;
                }
            }
            copySucceeded = allCopied;
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            copySucceeded = false;
        }
    }
}
