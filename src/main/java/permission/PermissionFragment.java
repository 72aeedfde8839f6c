package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Headless fragment that asks the system for runtime permissions on behalf of the request classes
 * (permission.PermissionRequest and the runtime chain), so the calling activity needs no
 * onRequestPermissionsResult of its own. MANAGE_EXTERNAL_STORAGE cannot be asked for with a
 * dialog: the app's "all files access" settings page is opened and the grant is read when it
 * returns. The fragment removes itself once it has reported.
 */
public final class PermissionFragment extends Fragment {

    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String TAG = "permission.PermissionFragment";
    private static final int REQUEST_RUNTIME = 0x5a1;
    private static final int REQUEST_MANAGE_STORAGE = 0x5a2;

    /** Receives the permissions granted and those still refused. */
    public interface ResultListener {
        void onResult(List<String> granted, List<String> denied);
    }

    private String[] permissions;
    private ResultListener listener;
    private boolean started;

    /**
     * Asks for the given permissions and reports to listener on the main thread. Permissions
     * already granted are reported as granted without asking. An activity that is not a
     * FragmentActivity can't host the request: the current state is reported at once.
     */
    public static void request(Activity activity, String[] permissions, ResultListener listener) {
        String[] asked = normalise(permissions);
        List<String> missing = new ArrayList<>();
        for (String permission : asked) {
            if (!PermissionChecker.isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(activity instanceof FragmentActivity)
                || activity.isFinishing()) {
            report(activity, asked, listener);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = asked;
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /** Below API 30 there is no MANAGE_EXTERNAL_STORAGE: the storage pair stands for it. */
    private static String[] normalise(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < 30) {
                addOnce(list, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                addOnce(list, Manifest.permission.READ_EXTERNAL_STORAGE);
            } else {
                addOnce(list, permission);
            }
        }
        return list.toArray(new String[0]);
    }

    private static void addOnce(List<String> list, String permission) {
        if (!list.contains(permission)) {
            list.add(permission);
        }
    }

    private static void report(Activity activity, String[] permissions, ResultListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (PermissionChecker.isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (listener != null) {
            listener.onResult(granted, denied);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated after a configuration change: the caller's listener is gone, so just leave.
        if (listener == null || permissions == null) {
            finish();
            return;
        }
        if (!started) {
            started = true;
            askRuntime();
        }
    }

    private void askRuntime() {
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!MANAGE_EXTERNAL_STORAGE.equals(permission)
                    && !PermissionChecker.isGranted(requireActivity(), permission)) {
                runtime.add(permission);
            }
        }
        if (runtime.isEmpty()) {
            askManageStorage();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    private void askManageStorage() {
        if (Arrays.asList(permissions).contains(MANAGE_EXTERNAL_STORAGE)
                && !PermissionChecker.isGranted(requireActivity(), MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
            if (intent.resolveActivity(requireActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            }
            try {
                startActivityForResult(intent, REQUEST_MANAGE_STORAGE);
                return;
            } catch (RuntimeException e) {
                // No settings page to open: reported as refused below.
            }
        }
        deliver();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, asked, grantResults);
        if (requestCode == REQUEST_RUNTIME) {
            askManageStorage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MANAGE_STORAGE) {
            deliver();
        }
    }

    private void deliver() {
        Activity activity = getActivity();
        ResultListener l = listener;
        listener = null;
        finish();
        if (activity != null && l != null) {
            report(activity, permissions, l);
        }
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
