/*
 * Click handler for QuestionReportFragment: type 0 closes the fragment and any other type starts
 * picking an image. Without storage permission it shows a ConfirmDialogFragment with the storage
 * reason when the refuse_Storage flag is set, or a StorageDialogFragment otherwise, and leaves the
 * follow-up to the attached listener. With permission it launches the system image picker, whose
 * result comes back to the fragment under request code 902.
 */
package app.audio.dialogs;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.android.yl.audio.wzzyypyrj.R;
import com.android.yl.audio.wzzyypyrj.dialog.StorageDialogFragment;

import app.ui2.StorageAllowListener;
import app.ui2.StorageDenyListener;
import app.ui2.StorageSelectListener;

import app.util.FileUtils;
import util.PermissionUtils;
import app.util.SpUtils;

public final class PickImageClickListener implements View.OnClickListener {

    public final int type;
    public final QuestionReportFragment fragment;

    public PickImageClickListener(QuestionReportFragment imagePickerFragment, int i) {
        this.type = i;
        this.fragment = imagePickerFragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                QuestionReportFragment imagePickerFragment = this.fragment;
                int i = QuestionReportFragment.FLAG;
                if (!PermissionUtils.hasStoragePermission(imagePickerFragment.activity)) {
                    if (SpUtils.getBoolean2(imagePickerFragment.activity, "refuse_Storage")) {
                        String string = imagePickerFragment.requireContext().getString(R.string.storage_share_reason);
                        // On API 30 through 32 the agree path goes to StorageAllowListener, and
                        // otherwise to StorageDenyListener; both dialogs use the child fragment
                        // manager and the same tag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < 33) {
                            ConfirmDialogFragment newInstance = ConfirmDialogFragment.newInstance(string);
                            newInstance.setOnClickAgreementListener(new StorageAllowListener(imagePickerFragment));
                            newInstance.show(imagePickerFragment.getChildFragmentManager(), "AuthorizationDialogFragment");
                            return;
                        }
                        ConfirmDialogFragment newInstance2 = ConfirmDialogFragment.newInstance(string);
                        newInstance2.setOnClickAgreementListener(new StorageDenyListener(imagePickerFragment));
                        newInstance2.show(imagePickerFragment.getChildFragmentManager(), "AuthorizationDialogFragment");
                        return;
                    }
                    // When refuse_Storage is not set, StorageDialogFragment is shown instead, and
                    // StorageSelectListener handles its buttons.
                    StorageDialogFragment dialog = new StorageDialogFragment(imagePickerFragment.getActivity());
                    dialog.setOnClickBottomListener(new StorageSelectListener(imagePickerFragment));
                    dialog.show();
                    return;
                }
                String str = FileUtils.pyrjDir;
                // API 33 and later use ACTION_PICK_IMAGES, while older versions use ACTION_PICK on
                // the external images collection; both use request code 902, which the fragment's
                // result handling must match.
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    imagePickerFragment.startActivityForResult(intent, 902);
                    return;
                }
                Intent intent2 = new Intent(Intent.ACTION_PICK);
                intent2.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                imagePickerFragment.startActivityForResult(intent2, 902);
        }
    }
}
