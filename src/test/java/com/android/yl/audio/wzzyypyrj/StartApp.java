package com.android.yl.audio.wzzyypyrj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.wzzyypyrj.activity.SplashActivity;
import com.android.yl.audio.wzzyypyrj.base.BaseApplication;
import com.android.yl.audio.wzzyypyrj.dialog.AgreementDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import api.ServerConfig;
import app.util.SpUtils;
import server.StandInServer;

/**
 * The README's start command (not part of the suite: its name matches no surefire pattern):
 * {@code mvn -B test -Dtest=StartApp}. Starts the server stand-in, opens the app from its launcher
 * SplashActivity as a new user, agrees on the consent dialog, and prints what MainActivity shows on
 * each of its five tabs, writing a screenshot of each screen to target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final File out = new File(System.getProperty("start.out", "target/start"));

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void start() throws Exception {
        String base = StandInServer.start(Integer.getInteger("start.port", 0));
        ServerConfig.setBaseUrl(base + "/");
        ApiClient.instance = null;
        out.mkdirs();
        System.out.println("server stand-in at " + base);
        // A device has an Android id; Robolectric's has none until one is set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f3a9c0e7b214d68");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AgreementDialog);
        AgreementDialog consent = (AgreementDialog) ShadowDialog.getLatestDialog();
        System.out.println("== SplashActivity: consent dialog");
        print(consent.getWindow().getDecorView());
        shot(consent.getWindow().getDecorView(), "0-consent");
        consent.tvSure.performClick();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("agreed; the app opens " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> !TextUtils.isEmpty(SpUtils.getString2(BaseApplication.appContext, "did", "")));
        System.out.println("device registered, did " + SpUtils.getString2(BaseApplication.appContext, "did", ""));
        Dialog message = ShadowDialog.getLatestDialog();
        if (message != null && message.isShowing()) {
            System.out.println("== MainActivity: dialog");
            print(message.getWindow().getDecorView());
            shot(message.getWindow().getDecorView(), "1-dialog");
            message.dismiss();
        }
        int[] items = {R.id.navigation_make, R.id.navigation_examples, R.id.navigation_anchor,
                R.id.navigation_tool, R.id.navigation_mine};
        for (int i = 0; i < items.length; i++) {
            main.navView.setSelectedItemId(items[i]);
            Fragment tab = (Fragment) main.fragments.get(i);
            // Give the tab's requests to the stand-in time to come back.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                idle();
                Thread.sleep(50);
            }
            System.out.println("== MainActivity tab " + i + ": " + main.navView.getMenu().getItem(i).getTitle()
                    + " (" + tab.getClass().getSimpleName() + ")");
            print(tab.getView());
            shot(main, "tab" + i);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in 20 s");
            }
            idle();
            Thread.sleep(50);
        }
    }

    /** Prints the shown texts and the list sizes of a screen, in layout order. */
    private static void print(View root) {
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        for (String line : lines) {
            System.out.println("  " + line);
        }
    }

    private static void collect(View view, List<String> lines) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            lines.add("[list of " + ((RecyclerView) view).getAdapter().getItemCount() + " items]");
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (!TextUtils.isEmpty(text)) {
                lines.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }

    private void shot(Activity activity, String name) throws Exception {
        shot(activity.getWindow().getDecorView(), name);
    }

    private void shot(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        File file = new File(out, name + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  screenshot " + file.getPath());
    }
}
