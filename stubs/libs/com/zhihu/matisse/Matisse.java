/*
 * Stand-in for Matisse's com.zhihu.matisse.Matisse (zhihu's in-app media picker, not served by any
 * registry). Same entry and results as the library: Matisse.from(activity or fragment)
 * .choose(mimeTypes) gives a SelectionCreator whose forResult(code) opens the picker; the caller's
 * onActivityResult gets the picked content Uris under "extra_result_selection" and file paths
 * under "extra_result_selection_path" (obtainResult / obtainPathResult read them). The picking
 * itself is handed to the system picker by com.zhihu.matisse.ui.MatisseActivity.
 * Own code written from the callers.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.ui.MatisseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public Matisse(Activity activity) {
        this(activity, null);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /** Picked content Uris of a result, or null. */
    public static List<Uri> obtainResult(Intent data) {
        return data == null ? null : data.<Uri>getParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION);
    }

    /** Picked file paths of a result, or null. */
    public static List<String> obtainPathResult(Intent data) {
        return data == null ? null : data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }

    public static boolean obtainOriginalState(Intent data) {
        return data != null && data.getBooleanExtra(MatisseActivity.EXTRA_RESULT_ORIGINAL_ENABLE, false);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    public Activity getActivity() {
        return activity.get();
    }

    public Fragment getFragment() {
        return fragment.get();
    }

    static ArrayList<String> names(Set<MimeType> types) {
        ArrayList<String> names = new ArrayList<>();
        for (MimeType type : types) {
            names.add(type.getMimeTypeName());
        }
        return names;
    }
}
