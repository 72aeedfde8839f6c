/*
 * Builds the app's fixed folder paths once, at class load, from the public Downloads folder and
 * the app's private files folder. It also offers small existence checks, copying and deletion on
 * top of java.io.File. ensureWhiteMusic checks for eleven bundled tracks and, if any is missing,
 * starts a background AssetCopier run to restore them. Several methods and fields are extra names
 * for the same checks and paths.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.android.yl.audio.wzzyypyrj.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    public static final String pyrjDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/pyrj";
    public static final String mp3Dir;
    public static final String mp4Dir;
    public static final String zhenrenFileDir;
    public static final String bgMusicDir;
    public static final String dubbingDir;
    public static final String whiteMusicDir;
    public static final String tempDir;

    static {
        String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        String filesDir = BaseApplication.appContext.getFilesDir().getPath();
        mp3Dir = androidx.activity.result.StringHelpers.concat(downloadDir, "/0_pyrj_mp3");
        mp4Dir = androidx.activity.result.StringHelpers.concat(downloadDir, "/0_pyrj_mp4");
        zhenrenFileDir = androidx.activity.result.StringHelpers.concat(downloadDir, "/0_zhenren_file");
        bgMusicDir = androidx.activity.result.StringHelpers.concat(pyrjDir, "/bgmusic");
        dubbingDir = androidx.activity.result.StringHelpers.concat(filesDir, "/dubbing");
        whiteMusicDir = androidx.activity.result.StringHelpers.concat(filesDir, "/white_music");
        tempDir = androidx.activity.result.StringHelpers.concat(filesDir, "/temp");
    }

    /**
     * Returns at once either way; when files are missing, the copy finishes later on its own
     * thread and reports through the copier's handler.
     */
    public static void ensureWhiteMusic() {
        String musicDir = whiteMusicDir;
        if (!fileExists(musicDir)) {
            makeDirs(musicDir);
        }

        String musicFile = androidx.activity.result.StringHelpers.concat(musicDir, "/whiteMusic.mp3");
        String musicFile1 = androidx.activity.result.StringHelpers.concat(musicDir, "/white1.mp3");
        String musicFile2 = androidx.activity.result.StringHelpers.concat(musicDir, "/white2.mp3");
        String musicFile3 = androidx.activity.result.StringHelpers.concat(musicDir, "/white3.mp3");
        String musicFile4 = androidx.activity.result.StringHelpers.concat(musicDir, "/white4.mp3");
        String musicFile5 = androidx.activity.result.StringHelpers.concat(musicDir, "/white5.mp3");
        String musicFile6 = androidx.activity.result.StringHelpers.concat(musicDir, "/white6.mp3");
        String musicFile7 = androidx.activity.result.StringHelpers.concat(musicDir, "/white7.mp3");
        String musicFile8 = androidx.activity.result.StringHelpers.concat(musicDir, "/white8.mp3");
        String musicFile9 = androidx.activity.result.StringHelpers.concat(musicDir, "/white9.mp3");
        String musicFile10 = androidx.activity.result.StringHelpers.concat(musicDir, "/white10.mp3");

        // All eleven paths must exist. Only existence is checked, not size or content.
        if (fileExists(musicFile) && fileExists(musicFile1) && fileExists(musicFile2) &&
                fileExists(musicFile3) && fileExists(musicFile4) && fileExists(musicFile5) &&
                fileExists(musicFile6) && fileExists(musicFile7) && fileExists(musicFile8) &&
                fileExists(musicFile9) && fileExists(musicFile10)) {
            return;
        }

        Context context = BaseApplication.appContext;
        // The shared copier is created on first need here and reused by later calls.
        if (AssetCopier.instance == null) {
            AssetCopier.instance = new AssetCopier(context);
        }

        AssetCopier assetCopier = AssetCopier.instance;

        // The copy re-copies the whole "music" asset folder, not only the missing tracks.
        new Thread(new AssetCopyTask(assetCopier)).start();

    }

    /**
     * s is the source file path, str the target folder and fileName the new name. It returns false
     * without copying when the source is missing, when the built path text equals s, or when a
     * file already sits there. Otherwise it creates the folder if needed and copies in 1024-byte
     * chunks.
     */
    public static boolean copyFile(String s, String str, String fileName) {
        File file = new File(s);
        if (!file.exists()) {
            Log.i("FileUtils is copyFile：", "源文件不存在");
            return false;
        }

        String path = androidx.activity.result.StringHelpers.concat(str, "/", fileName);
        // Example: s "/a/b/c", str "/a/b" and fileName "c" build "/a/b/c", so the copy is refused.
        if (path.equals(s)) {
            Log.i("FileUtils is copyFile：", "源文件路径和目标文件路径重复");
            return false;
        }

        File destFile = new File(path);
        if (destFile.exists() && destFile.isFile()) {
            Log.i("FileUtils is copyFile：", "该路径下已经有一个同名文件");
            return false;
        }

        new File(str).mkdirs();

        try (FileInputStream fis = new FileInputStream(s);
             FileOutputStream fos = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = fis.read(buffer)) != -1) {
                fos.write(buffer, 0, bytesRead);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean makeDirs(String path) {
        return new File(path).mkdirs();
    }

    /**
     * For an existing folder, deletes its files, recurses into subfolders, then deletes the folder
     * itself and returns true whatever each delete returned. A missing path or a plain file
     * returns false and is left alone.
     */
    public static boolean deleteRecursively(File file) {
        if (file.exists() && !file.isFile()) {
            File[] files = file.listFiles();
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                } else if (f.isDirectory()) {
                    deleteRecursively(f);
                }
            }
            file.delete();
            return true;
        }
        return false;
    }

    /**
     * False when the path is missing or the delete fails.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }

    public static boolean fileExists(String str) {
        File file = new File(str);
        return file.exists();
    }

    // Names other callers use for the folders and checks above: appDir is the app's own folder
    // (temporary background music, emptied by the cache clean), audioDir and exportDir the MP3 and
    // MP4 export folders, imageDir the private folder for title pictures and compressed photos.
    public static final String appDir = pyrjDir;
    public static final String audioDir = mp3Dir;
    public static final String exportDir = mp4Dir;
    /**
     * Computed at class load from the private files folder, like the paths in the static block.
     */
    public static final String imageDir = BaseApplication.appContext.getFilesDir().getPath() + "/image";
    public static final String IMAGE_DIR = imageDir;

    /**
     * exists, isExist, isExists and isFileExists all return fileExists(path).
     */
    public static boolean exists(String path) {
        return fileExists(path);
    }

    public static boolean isExist(String path) {
        return fileExists(path);
    }

    public static boolean isExists(String path) {
        return fileExists(path);
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    public static boolean createDir(String path) {
        return makeDirs(path);
    }

}
