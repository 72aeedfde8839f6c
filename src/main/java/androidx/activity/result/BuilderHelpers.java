package androidx.activity.result;

import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.RequestBuilder;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

import java.util.HashMap;

/**
 * The app's own small helpers that R8 outlined into this class (not part of androidx.activity).
 * The former q(x) (RxJavaPlugins.onAssembly) is gone: its callers use x itself.
 */
public final class BuilderHelpers {

    private BuilderHelpers() {
    }

    /** A new StringBuilder starting with s; callers append more. */
    public static StringBuilder stringBuilderOf(String s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        return sb;
    }

    /** A new StringBuilder starting with a then b; callers append more. */
    public static StringBuilder stringBuilderOf(String a, String b) {
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }

    /** A new mutable map holding k → v; callers put more entries into it. */
    public static HashMap mapOf(Object k, Object v) {
        HashMap map = new HashMap();
        map.put(k, v);
        return map;
    }

    /**
     * The dialogs' window set-up: pads the window's decor view by (left, top, right, bottom) and
     * returns the window's attributes, which the caller sizes, places and sets back.
     */
    public static WindowManager.LayoutParams paddedWindowAttributes(Window window, int left, int top, int right, int bottom) {
        window.getDecorView().setPadding(left, top, right, bottom);
        return window.getAttributes();
    }

    /** Appends the four tokens to the FFmpeg command in order. */
    public static void appendAll(RxFFmpegCommandList list, String a, String b, String c, String d) {
        list.append(a);
        list.append(b);
        list.append(c);
        list.append(d);
    }

    /** Crops the loaded image to a circle (used for avatars and head icons). */
    public static <T> RequestBuilder<T> circleCrop(RequestBuilder<T> builder) {
        return builder.circleCrop();
    }
}
