/*
 * Dialog fragment shown at the bottom of the screen with an album option and a cancel option. Its
 * overrides build the view binding by hand, set up the window, and attach click handlers to the
 * two text views; each handler is constructed with this fragment and the value 3. initData and
 * initView do nothing here. A caller registers an OnAlbumClickListener through the setter, which
 * stores it in the public albumListener field.
 */
package app.audio.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui2.BaseDialogFragment;
import app.callback.MultiActionClickListener;
import app.callback.MultiClickListener;
import app.databinding.AlbumDialogBinding;

public class AlbumPickerDialog extends BaseDialogFragment {

    public static final int DEFAULT_MODE = 0;

    public OnAlbumClickListener albumListener;

    /**
     * Inflates the layout without attaching it to the container, then looks up the two required
     * text views in order. missingId always holds the id of the lookup in progress, so the
     * exception names the first view that was not found.
     */
    @Override
    public final ViewBinding inflateBinding(final LayoutInflater inflater, final ViewGroup container) {
        View view = inflater.inflate(2131427448, container, false);
        // 记录缺失控件的ID，用于异常信息
        int missingId = 2131231582;
        TextView tvAlbum = (TextView) ViewBindings.findChildViewById(view, 2131231582);
        if (tvAlbum != null) {
            missingId = 2131231616;
            TextView tvCancel = (TextView) ViewBindings.findChildViewById(view, 2131231616);
            if (tvCancel != null) {
                return new AlbumDialogBinding((FrameLayout) view, tvAlbum, tvCancel);
            }
        }
        // getResourceName turns the id into its full resource name for the message; for example,
        // if the album view exists but the cancel view does not, the cancel view's name is
        // reported.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads getDialog().getWindow() without a null check, so it must run once the dialog and its
     * window exist. The transparent background lets the layout's own background show at the
     * bottom, full width.
     */
    @Override
    public final void initWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attr);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void initListener() {
        ((AlbumDialogBinding) binding).tvAlbum.setOnClickListener(new MultiActionClickListener(this, 3));
        ((AlbumDialogBinding) binding).tvCancel.setOnClickListener(new MultiClickListener(this, 3));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

    }

    /**
     * Replaces any listener set earlier; passing null clears it.
     */
    public void setOnAlbumClickListener(final OnAlbumClickListener l) {
        albumListener = l;
    }

    public interface OnAlbumClickListener {

    }
}
