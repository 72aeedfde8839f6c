/*
 * A base dialog fragment that gives subclasses a fixed setup order and a view binding that lives
 * only as long as the view. Subclasses supply createBinding plus four hooks. The overrides here
 * make sure the binding exists first, then set up views, data and events in that order, and run
 * loadData again on every T. It also stores the host as a BaseActivity and offers the
 * all-files-access settings request and a toast helper.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.toast.ToastUtils;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;

import java.lang.reflect.Proxy;
import java.util.Objects;

public abstract class BaseDialog2<T extends w0.a_2> extends androidx.fragment.app.k_2 implements ProxyActions {
    public static final String TAG = BaseDialog2.class.getSimpleName();
    public BaseActivity activity;
    public ProxyActions proxy;
    public T binding;
    /**
     * Used by StorageSelectListener on the permission path below API 30.
     */
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public static void requestManageStorage(BaseDialog2 baseDialog2) {
        Objects.requireNonNull(baseDialog2);
        // Does nothing below API 30 or when access is already granted, so callers may call it
        // without checking first.
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.setData(Uri.parse("package:" + baseDialog2.activity.getPackageName()));
            baseDialog2.p0(intent, 9527);
        }
    }

    public abstract void bindEvents();

    public abstract T createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void initData();

    public abstract void initViews();

    public abstract void loadData();

    @Override
    public final void H(Context context) {
        super.H(context);
        // The host must be a BaseActivity. Any other context makes this cast throw a
        // ClassCastException.
        this.activity = (BaseActivity) context;
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T binding = createBinding(layoutInflater, viewGroup);
        // Kept so subclasses can reach their views. It is non-null only between here and M.
        this.binding = binding;
        return binding.a();
    }

    @Override
    public final void M() {
        super.M();
        // Cleared so the dialog stops holding the old view once that view is gone.
        this.binding = null;
    }

    @Override
    public final void T() {
        super.T();
        // Runs on every T, not only the first, so loadData must cope with being called again.
        loadData();
    }

    @Override
    public final void V(View view) {
        // proxy routes ProxyActions calls through a ProxyActionsHandler built from k() and this
        // dialog.
        this.proxy = (ProxyActions) Proxy.newProxyInstance(e0().getClassLoader(), new Class[]{ProxyActions.class}, new ProxyActionsHandler(k(), this));
        // The order matters: data and listeners are set up only after the views exist.
        initViews();
        initData();
        bindEvents();
    }

    @Override
    public final void t0(FragmentManager fragmentManager, String str) {
        // This dialog is passed to n on a new transaction committed with d before the normal show.
        // Any exception along the way is printed and swallowed, so a failed show is silent.
        try {
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
            transaction.n(this);
            transaction.d();
            super.t0(fragmentManager, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showToast(String str) {
        ToastUtils.show(g(), str);
    }
}
