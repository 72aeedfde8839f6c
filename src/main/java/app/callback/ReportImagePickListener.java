/*
 * Opens an image picker from ReportActivity's picture grid, limited to the slots left out of
 * three. A click on the last child is checked in order: a full list stops it, missing storage
 * permission shows a dialog, and otherwise the API level chooses the system photo picker or
 * Matisse. Each picker returns through startActivityForResult with its own request code.
 */
package app.callback;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.android.yl.audio.wzzyypyrj.activity.ReportActivity;

import java.util.EnumSet;
import java.util.Objects;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import app.util.ToastUtils;

public final class ReportImagePickListener implements AdapterView.OnItemClickListener {
    public final ReportActivity activity;

    public ReportImagePickListener(ReportActivity reportActivity) {
        activity = reportActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ReportActivity reportActivity = activity;
        // Throws a NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(reportActivity);

        // Only the last item (the "add" cell) opens the picker
        if (position == adapterView.getChildCount() - 1) {
            // With three images already, the click does nothing.
            if (reportActivity.picPaths.size() >= 3) {
                return;
            }
            if (!ToastUtils.hasStoragePermission(reportActivity)) {
                reportActivity.showStorageDialog();
                return;
            }
            // Slots left out of three; with one image already picked, size is 2.
            int size = 3 - reportActivity.picPaths.size();

            if (Build.VERSION.SDK_INT >= 33) {
                Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                // The max-count extra is set only when two or more slots remain, using request
                // code 900. A single slot launches the picker without the extra under code 901.
                if (size > 1) {
                    intent.putExtra("android.provider.extra.PICK_IMAGES_MAX", size);
                    reportActivity.startActivityForResult(intent, 900);
                } else {
                    reportActivity.startActivityForResult(intent, 901);
                }
                return;
            }

            // Below API 33 Matisse is used, allowing only JPEG and PNG and at most size images,
            // with results under code 902.
            Matisse imagePicker = Matisse.from(reportActivity);

            EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG);

            SelectionCreator builder = imagePicker.choose(mimeTypes);

            builder.countable(true);
            builder.maxSelectable(size);
            builder.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            builder.imageEngine(new GlideEngine());
            builder.thumbnailScale(0.85f);
            builder.showSingleMediaType(true);
            builder.capture(false);
            builder.originalEnable(false);
            builder.forResult(902);
        }
    }
}
