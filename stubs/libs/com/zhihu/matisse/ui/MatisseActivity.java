/*
 * Stand-in for Matisse's com.zhihu.matisse.ui.MatisseActivity (Matisse is not served by any
 * registry). Instead of its own gallery, this screen opens the system picker
 * (ACTION_GET_CONTENT, or ACTION_PICK where that is missing) limited to the requested mime types,
 * keeps at most maxSelectable picks of those types, copies each into the app's cache (so callers
 * get a readable file path, as Matisse's path result gives) and returns, as Matisse does, the
 * Uris under "extra_result_selection" and the paths under "extra_result_selection_path".
 * Cancelling returns RESULT_CANCELED without data. Needs an <activity> entry in the manifest.
 * Own code written from the callers.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {

    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    public static final String EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable";
    public static final String EXTRA_MIME_TYPES = "matisse_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "matisse_max_selectable";
    public static final String EXTRA_ORIENTATION = "matisse_orientation";
    private static final int REQUEST_SYSTEM_PICKER = 1;

    private ArrayList<String> mimeTypes;
    private int maxSelectable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mimeTypes = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        if (mimeTypes == null) {
            mimeTypes = new ArrayList<>();
        }
        maxSelectable = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1));
        if (savedInstanceState == null) {
            openSystemPicker();
        }
    }

    /** "image/*", "video/*" or "*&#47;*": the widest type covering every requested mime type. */
    private String commonType() {
        String family = null;
        for (String type : mimeTypes) {
            String f = type.substring(0, type.indexOf('/'));
            if (family == null) {
                family = f;
            } else if (!family.equals(f)) {
                return "*/*";
            }
        }
        return family == null ? "*/*" : family + "/*";
    }

    private void openSystemPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes.size() == 1 ? mimeTypes.get(0) : commonType());
        if (mimeTypes.size() > 1) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        try {
            startActivityForResult(intent, REQUEST_SYSTEM_PICKER);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_PICK);
            pick.setType(commonType());
            try {
                startActivityForResult(pick, REQUEST_SYSTEM_PICKER);
            } catch (ActivityNotFoundException e2) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICKER) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                picked.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> uris = new ArrayList<>();
                final ArrayList<String> paths = new ArrayList<>();
                for (Uri uri : picked) {
                    if (uris.size() >= maxSelectable) {
                        break;
                    }
                    if (uri == null || !accepted(uri)) {
                        continue;
                    }
                    String path = toFile(uri);
                    if (path != null) {
                        uris.add(uri);
                        paths.add(path);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent result = new Intent();
                        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, uris);
                        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, paths);
                        result.putExtra(EXTRA_RESULT_ORIGINAL_ENABLE, false);
                        setResult(RESULT_OK, result);
                        finish();
                    }
                });
            }
        }).start();
    }

    private String typeOf(Uri uri) {
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = getContentResolver().getType(uri);
        }
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (ext != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
            }
        }
        return type;
    }

    /** A pick is kept when its type is one of the requested ones (or unknown). */
    private boolean accepted(Uri uri) {
        if (mimeTypes.isEmpty()) {
            return true;
        }
        String type = typeOf(uri);
        return type == null || mimeTypes.contains(type)
                || (type.equals("image/jpg") && mimeTypes.contains("image/jpeg"));
    }

    /** A file path for the pick: the file itself for file: Uris, else a copy in the cache. */
    private String toFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(getCacheDir(), "matisse");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + displayName(uri));
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            target.delete();
            return null;
        } finally {
            close(in);
            close(out);
        }
    }

    private String displayName(Uri uri) {
        String name = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME},
                    null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment();
        }
        if (name == null || name.isEmpty()) {
            name = "picked";
        }
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.indexOf('.') < 0) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(typeOf(uri));
            if (ext != null) {
                name = name + "." + ext;
            }
        }
        return name;
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
