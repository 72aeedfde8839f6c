/*
 * Long-pressing the view opens a list built from the dialog's menuItems. Choosing the first item
 * writes bitmaps[0] as a JPEG into a shy folder under the public Downloads directory, adds it to
 * the MediaStore images, requests a media scan and shows 保存成功. The other items do nothing, and an
 * empty bitmap slot only shows a toast.
 */
package app.audio.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.dialog.CustomerServiceDialog;

import app.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public final class SaveImageLongClickListener implements View.OnLongClickListener {
    public final CustomerServiceDialog dialog;

    public SaveImageLongClickListener(CustomerServiceDialog customerServiceDialog) {
        this.dialog = customerServiceDialog;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.context);
        builder.setItems(dialog.menuItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    if (SaveImageLongClickListener.this.dialog.bitmaps[0] != null) {
                        Context context1 = SaveImageLongClickListener.this.dialog.context;
                        Bitmap bitmap = SaveImageLongClickListener.this.dialog.bitmaps[0];
                        File externalStoragePublicDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "shy");
                        // mkdir creates only the shy folder itself, not any missing parent
                        // folders.
                        if (!externalStoragePublicDirectory.exists()) {
                            externalStoragePublicDirectory.mkdir();
                        }
                        // The name embeds the current time in milliseconds, so saves made in
                        // different milliseconds do not overwrite each other.
                        String format = "shy_" + System.currentTimeMillis() + ".jpg";
                        File file = new File(externalStoragePublicDirectory, format);
                        // try-with-resources closes the stream on success and on failure; on any
                        // error the message is logged and the handler returns without a toast.
                        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                        } catch (Exception e2) {
                            Log.e("111", e2.getMessage());
                            e2.printStackTrace();
                            return;
                        }
                        // The gallery insert, the scan broadcast and the success toast run
                        // only when the write above succeeded.
                        String absolutePath = file.getAbsolutePath();
                        try {
                            // insertImage adds a copy to the MediaStore images; a
                            // FileNotFoundException there is only logged, and the broadcast and
                            // the toast still follow.
                            MediaStore.Images.Media.insertImage(context1.getContentResolver(), absolutePath, format, null);
                        } catch (FileNotFoundException e3) {
                            Log.e("333", e3.getMessage());
                            e3.printStackTrace();
                        }
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file));
                        context1.sendBroadcast(intent);
                        ToastUtils.showToast("保存成功");
                        return;
                    }
                    ToastUtils.showToast("bitmap为空");
                }
            }
        });
        builder.show();
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
