/*
 * Routes clicks from several screens and dialogs through one listener. It picks the behaviour by
 * the action code fixed at construction and casts target to the type that code expects. The codes
 * cover showing a copy-phone dialog, placing a call and closing the service screen. They also
 * cover picking an album image after storage permission checks, copying a phone number to the
 * clipboard, and validating and submitting a question report. Any other code dismisses a
 * ConfirmFragment. A target of the wrong type for its code fails with a ClassCastException on
 * click.
 */
package app.callback;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import app.audio.dialogs.AlbumPickerDialog;
import app.audio.dialogs.ConfirmDialogFragment;
import app.audio.dialogs.ConfirmFragment;
import app.audio.dialogs.CopyPhoneDialogFragment;
import app.audio.dialogs.QuestionReportFragment;
import app.util.FileUtils;
import app.util.SpUtils;

import com.android.yl.audio.wzzyypyrj.activity.OrderDetailsActivity;
import com.android.yl.audio.wzzyypyrj.activity.OrderDoubtActivity;
import com.android.yl.audio.wzzyypyrj.activity.ServiceActivity;
import com.android.yl.audio.wzzyypyrj.dialog.StorageDialogFragment;

import databinding.QuestionDialogBinding;
import listener.ScopedStorageAgreementListener;
import listener.StorageAgreementListener;
import listener.StorageBottomClickListener;

import java.util.regex.Pattern;

/**
 * @Description: 按 action 区分处理多个页面与弹窗的点击
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select a specific branch; every other value falls to the default dismiss.
     */
    public final int action;
    public final Object target;

    public MultiActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                OrderDetailsActivity activity = (OrderDetailsActivity) target;
                String phoneNum = activity.phoneNum;
                CopyPhoneDialogFragment fragment = new CopyPhoneDialogFragment();
                Bundle bundle = new Bundle();
                // The number reaches the dialog as the argument under the key phoneNum.
                bundle.putString("phoneNum", phoneNum);
                fragment.setArguments(bundle);
                fragment.show(activity.getSupportFragmentManager(), "PhoneDialogFragment");
                break;
            }
            case 1:
                ((OrderDoubtActivity) target).onCallClick();
                break;
            case 2: {
                Activity activity = (ServiceActivity) target;
                activity.finish();
                break;
            }
            case 3: {
                AlbumPickerDialog dialog = (AlbumPickerDialog) target;
                dialog.dismiss();
                AlbumPickerDialog.OnAlbumClickListener listener = dialog.albumListener;
                if (listener != null) {
                    // The album listener is cast to OrderDoubtCallback; its activity supplies the
                    // context and fragment manager used below.
                    OrderDoubtActivity activity = ((OrderDoubtCallback) listener).activity;
                    if (!app.util.ToastUtils.hasStoragePermission(activity.context)) {
                        // Without permission, the saved refuse_Storage flag decides the path. When
                        // it is set, an explanation dialog opens whose agreement handler depends
                        // on the SDK level; when it is not set, the storage bottom dialog opens.
                        if (SpUtils.getBoolean(activity.context, "refuse_Storage")) {
                            String tip = activity.getResources().getString(2131689516);
                            int sdk = Build.VERSION.SDK_INT;
                            // API levels 30 through 32 get the scoped-storage agreement handler;
                            // levels below 30 and from 33 up use the plain storage handler.
                            if (sdk >= 30 && sdk < 33) {
                                ConfirmDialogFragment authDialog = ConfirmDialogFragment.newInstance(tip);
                                authDialog.setOnClickAgreementListener(new ScopedStorageAgreementListener(activity));
                                authDialog.show(activity.getSupportFragmentManager(), "AuthorizationDialogFragment");
                            } else {
                                ConfirmDialogFragment authDialog = ConfirmDialogFragment.newInstance(tip);
                                authDialog.setOnClickAgreementListener(new StorageAgreementListener(activity));
                                authDialog.show(activity.getSupportFragmentManager(), "AuthorizationDialogFragment");
                            }
                        } else {
                            StorageDialogFragment storageDialog = new StorageDialogFragment(activity);
                            storageDialog.setOnClickBottomListener(new StorageBottomClickListener(activity));
                            storageDialog.show();
                        }
                    } else {
                        // 已有存储权限，直接打开相册选图
                        if (Build.VERSION.SDK_INT >= 33) {
                            Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                            intent.setType("image/*");
                            activity.startActivityForResult(intent, 902);
                        } else {
                            Intent intent = new Intent("android.intent.action.PICK");
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            activity.startActivityForResult(intent, 902);
                        }
                    }
                }
                break;
            }
            case 4: {
                CopyPhoneDialogFragment fragment = (CopyPhoneDialogFragment) target;
                fragment.dismiss();
                // An empty or null number closes the dialog without copying or showing a toast.
                if (!TextUtils.isEmpty(fragment.phoneNum)) {
                    Context context = fragment.activity;
                    String phoneNum = fragment.phoneNum;
                    boolean copied = false;
                    try {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
                        ClipData data = ClipData.newPlainText("Label", phoneNum);
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(data);
                        }
                        // Counts as copied even when no clipboard service is returned; only an
                        // exception leads to the failure toast.
                        copied = true;
                    } catch (Exception e) {
                        // 复制出错时按失败提示
                    }
                    if (copied) {
                        fragment.showToast("\u590d\u5236\u6210\u529f");
                    } else {
                        fragment.showToast("\u590d\u5236\u5931\u8d25");
                    }
                }
                break;
            }
            case 5: {
                QuestionReportFragment fragment = (QuestionReportFragment) target;
                // Each check stores the field text on the fragment and tests it in one step, so
                // desp and phone are set even when validation stops. The first failing check shows
                // its toast and nothing is submitted.
                if (TextUtils.isEmpty(fragment.desp = ((QuestionDialogBinding) fragment.binding).etProblem.getText().toString())) {
                    fragment.showToast("\u8bf7\u586b\u5199\u4ea4\u6613\u8fc7\u7a0b\u7684\u5177\u4f53\u95ee\u9898");
                } else if (TextUtils.isEmpty(fragment.phone = ((QuestionDialogBinding) fragment.binding).etPhone.getText().toString())) {
                    fragment.showToast("\u8bf7\u586b\u5199\u624b\u673a\u53f7");
                } else if (!Pattern.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$",
                        fragment.phone)) {
                    fragment.showToast("\u8bf7\u586b\u5199\u6709\u6548\u7684\u624b\u673a\u53f7");
                } else {
                    // Picture URLs are always joined; tag ids are joined only when present,
                    // otherwise stagIds keeps its previous value.
                    fragment.tpUrls = app.util.ToastUtils.join(fragment.picUrls);
                    if (!fragment.stagIdList.isEmpty()) {
                        fragment.stagIds = app.util.ToastUtils.join(fragment.stagIdList);
                    }
                    // With examineMode "1", the text check runs with both flags "1" when
                    // picExamineStatus is "1", else the report goes straight out. In any other
                    // mode the check runs only when picNoExamineStatus is "1".
                    if ("1".equals(fragment.examineMode)) {
                        if ("1".equals(fragment.picExamineStatus)) {
                            fragment.submitTextCheck("1", "1");
                        } else {
                            fragment.submitReport();
                        }
                    } else if ("1".equals(fragment.picNoExamineStatus)) {
                        // The second flag is "0" only when thirdCheckOpen is "0" and the stored
                        // count exceeds thirdCheckCount. With thirdCheckCount 3, a count of 4
                        // gives "0" and a count of 3 gives "1".
                        int count = SpUtils.getInt2(fragment.activity, "txt_write_sensitive_count");
                        fragment.submitTextCheck("0", "0".equals(fragment.thirdCheckOpen) && count > fragment.thirdCheckCount ? "0" : "1");
                    } else {
                        fragment.submitReport();
                    }
                }
                break;
            }
            default:
                ((ConfirmFragment) target).dismiss();
                break;
        }
    }
}
