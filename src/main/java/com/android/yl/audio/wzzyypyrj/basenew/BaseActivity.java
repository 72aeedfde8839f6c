/*
 * Base screen built on view binding: the final onCreate creates the binding, sets its root as
 * content, pushes the activity onto AppManager.activityStack (creating the stack if it is null),
 * and runs ScreenHelper.init. It then calls initViews, initData and initListeners in that order.
 * Subclasses only supply those four hooks, since onCreate, onKeyDown and onDestroy are final. The
 * back key and onDestroy both remove the activity from the stack, and a second removal is
 * harmless.
 */
package com.android.yl.audio.wzzyypyrj.basenew;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.android.yl.audio.wzzyypyrj.R;

import app.callback.MultiClickListener;
import manager.AppManager;
import ui.ScreenHelper;

import java.util.Stack;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    // Static flags the shared callbacks read (no value of their own is stored here).
    public static int stateFlag;

    public BaseActivity selfActivity;
    public T binding;

    public static final int DEFAULT_CODE = 0;

    public final String[] storagePermissions = new String[] {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Only on Android 11 and later, and only without all-files access, does this open the settings
     * page for this package, with the result returning under request code 9527; otherwise nothing
     * happens.
     */
    public static void requestAllFilesAccess(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 9527);
        }
    }

    public abstract T createBinding();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    public final void finishSafely() {
        // 确保单例已创建
        AppManager.getInstance();
        // Exceptions from the removal or from finish are swallowed.
        try {
            AppManager.activityStack.remove(this);
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * 携带 Bundle 启动 Activity
     */
    public final void startActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void setTitleBar(String titleStr) {
        // The layout must contain top_anchor: a missing view gives null and the height assignment
        // throws. Its height is set to DEFAULT_CODE, which is 0.
        View[] views = new View[]{
                findViewById(R.id.top_anchor)
        };

        for (View view : views) {
            view.getLayoutParams().height = DEFAULT_CODE;
        }

        Toolbar toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            // Navigation and title are set only when the toolbar exists; the title also needs
            // toolbarTitle.
            toolbar.setNavigationOnClickListener(new MultiClickListener(this, 2));

            TextView title = findViewById(R.id.toolbarTitle);
            if (title != null) {
                title.setText(titleStr);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());

        AppManager.getInstance();
        if (AppManager.activityStack == null) {
            AppManager.activityStack = new Stack<>();
        }
        AppManager.activityStack.add(this);

        selfActivity = this;

        ScreenHelper.init(this);

        // The hooks run after setContentView, so initViews can use binding and findViewById.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back still reaches super after finishSafely, so the default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishSafely();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        if (AppManager.activityStack != null) {
            AppManager.activityStack.remove(this);
        }
        super.onDestroy();
    }
}
