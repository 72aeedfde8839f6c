/*
 * Binding of layout dialog_album_picker (0x7f0b0078) in the style of a generated ViewBinding.
 * The picture-source sheet (AlbumPickerDialog): "album" and "cancel".
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlbumDialogBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvAlbum;
    public final TextView tvCancel;

    public AlbumDialogBinding(FrameLayout rootView, TextView tvAlbum, TextView tvCancel) {
        this.rootView = rootView;
        this.tvAlbum = tvAlbum;
        this.tvCancel = tvCancel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AlbumDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlbumDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427448, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static AlbumDialogBinding bind(View rootView) {
        TextView tvAlbum = ViewBindings.findChildViewById(rootView, 2131231582);
        if (tvAlbum == null) {
            throw missing(rootView, 2131231582);
        }
        TextView tvCancel = ViewBindings.findChildViewById(rootView, 2131231616);
        if (tvCancel == null) {
            throw missing(rootView, 2131231616);
        }
        return new AlbumDialogBinding((FrameLayout) rootView, tvAlbum, tvCancel);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
