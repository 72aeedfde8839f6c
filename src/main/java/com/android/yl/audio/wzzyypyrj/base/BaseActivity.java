/*
 * Base screen that forces portrait, hides the action bar, warns by toast when no network is
 * connected, and keeps itself in StringListHolder.lines from onCreate to onDestroy. The storage
 * and notification requests both record a refusal with SpUtils.putBoolean2 and check it with
 * getBoolean2 before asking again. For storage, a set flag swaps the request dialog for
 * AgreementTipDialog. onCreate must run before any dialog method, since it fills activity and
 * progressDialog, and onDestroy dismisses whichever of the two dialogs is still showing.
 */
package com.android.yl.audio.wzzyypyrj.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.yl.audio.wzzyypyrj.dialog.AgreementTipDialog;
import com.android.yl.audio.wzzyypyrj.dialog.CustomProgressDialog;
import com.android.yl.audio.wzzyypyrj.dialog.StorageDialogFragment;

import app.callback.ResultCallback;
import app.callback.GenericCallback;
import app.callback.MultiCallback;
import permission.PermissionCallback;
import permission.PermissionRequest;
import perms.Permissions;
import runtime.BaseRuntimeRequest;
import runtime.RuntimeOption;
import runtime.RuntimeRequest;
import source.PermissionSource;
import app.util.SpUtils;
import app.util.StringListHolder;
import app.util.ToastUtils;

/**
 * Silences lint's check for activity classes that are not declared in the manifest.
 */
@SuppressLint({"Registered"})
public class BaseActivity extends AppCompatActivity {

    // Created once in onCreate and reused by every showProgressDialog call; null until then.
    public CustomProgressDialog progressDialog;
    // Built anew on each showStorageDialog call that finds the refusal flag set; onDestroy
    // dismisses it if it is still showing.
    public AgreementTipDialog agreementDialog;
    // Set to this in onCreate so the anonymous listeners can pass the activity to dialogs,
    // permission requests and SpUtils.
    public BaseActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //横竖屏
        // Removed again in onDestroy, so the collection holds only activities that have been
        // created and not yet destroyed.
        StringListHolder.lines.add(this);  //回收机制
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }
        // Any single network in CONNECTED state counts as online; with no ConnectivityManager, or
        // none connected, status stays false and the toast below is shown.
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean status = false;
        if (cm != null) {
            NetworkInfo[] infos = cm.getAllNetworkInfo();
            for (NetworkInfo info : infos) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    status = true;
                    break;
                }
            }
        }
        if (!status) {
            ToastUtils.showToast("当前网络不可用");
        }
        activity = this;
        progressDialog = new CustomProgressDialog(this);
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed after super.onDestroy; each is null-checked because
        // agreementDialog exists only after a refused storage request.
        super.onDestroy();
        StringListHolder.lines.remove(this);
        if (agreementDialog != null && agreementDialog.isShowing()) {
            agreementDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 存储权限对话框
     */
    public final void showStorageDialog() {
        // Captured by the anonymous listeners below; the same key is read here and written on
        // denial or cancel, so once it is set every later call takes the tip dialog branch.
        String key = "refuse_Storage";
        if (SpUtils.getBoolean2(activity,key)){
            agreementDialog = new AgreementTipDialog(activity);
            agreementDialog.setOnClickBottomListener(new TipDialogListener(this));
            // The tip dialog cannot be cancelled by back or an outside touch, so it stays until
            // one of its buttons is used.
            agreementDialog.setCancelable(false);
            agreementDialog.show();
        }else{
            StorageDialogFragment dialogFragment = new StorageDialogFragment(activity);
            // The handler gets this activity as owner; onSure picks the request path by Android
            // version, and onCancel records a refusal.
            dialogFragment.setOnClickBottomListener(new StoragePermissionHandler(this) {
                @Override
                public void onSure() {
                    SpUtils.countSystemOpen();
                    // Android 13 and later use the per-media read permissions; a denial sets the
                    // refusal flag, while a grant changes nothing here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        PermissionRequest request = new PermissionRequest(activity);
                        request.addPermission(Manifest.permission.READ_MEDIA_IMAGES);
                        request.addPermission(Manifest.permission.READ_MEDIA_AUDIO);
                        request.addPermission(Manifest.permission.READ_MEDIA_VIDEO);
                        request.request(new PermissionCallback() {
                            @Override
                            public void onGranted(boolean isAllGranted) {

                            }

                            @Override
                            public void onDenied() {
                                SpUtils.putBoolean2(activity,key,true);
                            }
                        });
                    }else{
                        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
                        PermissionSource source = Permissions.with(activity);
                        RuntimeRequest scoped = new RuntimeOption(source).permission(storage);
                        // The cast assumes permission() returned a BaseRuntimeRequest, whose
                        // public callback fields are then filled; any other type would throw
                        // ClassCastException here.
                        BaseRuntimeRequest request = (BaseRuntimeRequest) scoped;
                        request.rationale = MultiCallback.activityGrantedAction;
                        request.grantedAction = GenericCallback.activityDeniedAction;
                        // ResultCallback receives this handler, the requested permission array and
                        // the number 2.
                        request.deniedAction = new ResultCallback(this, storage, 2);
                        // Nothing in this older-Android branch writes the refusal flag directly;
                        // within this method only onCancel and the Android 13 denial do.
                        request.start();
                    }
                }

                @Override
                public void onCancel() {
                    // Cancelling the fragment counts as a refusal, so the next call shows the tip
                    // dialog instead.
                    SpUtils.putBoolean2(activity,key,true);
                }
            });
            dialogFragment.setCancelable(false);
            dialogFragment.show();
        }
    }

    /**
     * 通知权限
     */
    public final void requestNotificationPermission(){
        // countSystemOpen runs even below Android 13, where no request follows because the runtime
        // notification permission does not exist there.
        SpUtils.countSystemOpen();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            String key = "refuse_Notifications";
            boolean isPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            // Asks only when the permission is missing and was not refused before; a denial stores
            // the flag, so the system prompt appears at most until the first denial.
            if(!isPermission && !SpUtils.getBoolean2(activity,key)){
                PermissionRequest request = new PermissionRequest(activity);
                request.addPermission(Manifest.permission.POST_NOTIFICATIONS);
                request.request(new PermissionCallback() {
                    @Override
                    public void onGranted(boolean isAllGranted) {

                    }

                    @Override
                    public void onDenied() {
                        SpUtils.putBoolean2(activity,key,true);
                    }
                });
            }
        }
    }

    public final void showProgressDialog(String content) {
        // A dialog that is already showing keeps its current message; the new content is dropped
        // rather than swapped in.
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.message = content;
            progressDialog.show();
        }
    }

    public final void dismissProgressDialog() {
        // dismiss is called whether or not the dialog is showing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * The storage dialog's button handler. The legacy request's denied action (ResultCallback)
     * reaches the activity through owner (javac keeps the name this$0 for itself).
     */
    public abstract static class StoragePermissionHandler implements StorageDialogFragment.OnClickBottomListener {
        /**
         * Set once by the constructor; showStorageDialog passes its own activity.
         */
        public final BaseActivity owner;

        public StoragePermissionHandler(BaseActivity activity) {
            this.owner = activity;
        }
    }


    /**
     * The storage tip shown once storage was refused: its close button dismisses the tip, its
     * confirm button dismisses it and opens this app's system settings page (AgreementTipDialog
     * dismisses itself and opens the page through activity).
     */
    public static class TipDialogListener implements AgreementTipDialog.OnClickBottomListener {
        /**
         * The activity passed from showStorageDialog.
         */
        public final BaseActivity activity;

        public TipDialogListener(BaseActivity activity) {
            this.activity = activity;
        }
    }
}
