/*
 * A base dialog fragment that gives subclasses a fixed setup order and a view binding that lives
 * only as long as the view. Subclasses supply createBinding plus four hooks. The overrides here
 * make sure the binding exists first, then set up views, data and events in that order, and run
 * loadData again on every onStart. It also stores the host as a BaseActivity and offers the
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.util.ToastUtils;

import com.android.yl.audio.wzzyypyrj.basenew.BaseActivity;

import java.lang.reflect.Proxy;
import java.util.Objects;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment implements ProxyActions {
    public static final String TAG = BaseDialogFragment.class.getSimpleName();
    public BaseActivity activity;
    public ProxyActions proxy;
    public T binding;
    /**
     * Used by StorageSelectListener on the permission path below API 30.
     */
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public static void requestManageStorage(BaseDialogFragment baseDialog2) {
        Objects.requireNonNull(baseDialog2);
        // Does nothing below API 30 or when access is already granted, so callers may call it
        // without checking first.
        if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.setData(Uri.parse("package:" + baseDialog2.activity.getPackageName()));
            baseDialog2.startActivityForResult(intent, 9527);
        }
    }

    /*
     * The hooks below have defaults so that each subclass overrides only the names it uses. The
     * dialogs of this app name the same steps differently: the binding (createBinding /
     * createViewBinding / inflateBinding), the window (setupWindow / configureWindow / initWindow,
     * plus allowCancel), the views (initViews / initView / bindContent), the data (initData /
     * initViewModels) and the listeners (bindEvents / setupListeners / initListener /
     * bindListeners). Each first name passes on to the others of its step.
     */
    public void bindEvents() {
        setupListeners();
        initListener();
        bindListeners();
    }

    public void setupListeners() {
    }

    public void initListener() {
    }

    public void bindListeners() {
    }

    public T createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (T) createViewBinding(layoutInflater, viewGroup);
    }

    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup);
    }

    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        throw new IllegalStateException(getClass().getName() + " supplies no view binding");
    }

    /** Runs once the dialog's window exists, before the views are set up. */
    public void setupWindow() {
        configureWindow();
        initWindow();
        allowCancel();
    }

    public void configureWindow() {
    }

    public void initWindow() {
    }

    public void allowCancel() {
    }

    public void initData() {
        initViewModels();
    }

    public void initViewModels() {
    }

    public void initViews() {
        initView();
        bindContent();
    }

    public void initView() {
    }

    public void bindContent() {
    }

    public void loadData() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity. Any other context makes this cast throw a
        // ClassCastException.
        this.activity = (BaseActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T binding = createBinding(layoutInflater, viewGroup);
        // Kept so subclasses can reach their views. It is non-null only between here and onDestroyView.
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the dialog stops holding the old view once that view is gone.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first, so loadData must cope with being called again.
        loadData();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // proxy routes ProxyActions calls through a ProxyActionsHandler built from getContext() and this
        // dialog.
        this.proxy = (ProxyActions) Proxy.newProxyInstance(requireContext().getClassLoader(), new Class[]{ProxyActions.class}, new ProxyActionsHandler(getContext(), this));
        // The order matters: data and listeners are set up only after the views exist.
        setupWindow();
        initViews();
        initData();
        bindEvents();
    }

    @Override
    public final void show(FragmentManager fragmentManager, String str) {
        // This dialog is passed to remove on a new transaction committed with commit before the normal show.
        // Any exception along the way is printed and swallowed, so a failed show is silent.
        try {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(this);
            transaction.commit();
            super.show(fragmentManager, str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showToast(String str) {
        ToastUtils.show(getActivity(), str);
    }
}
