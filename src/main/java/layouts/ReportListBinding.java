/*
 * Binding of layout activity_report_list (0x7f0b0040) in the style of a generated ViewBinding.
 * The report categories screen (ReportListActivity): back button, header image, list.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReportListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnAction;
    public final RecyclerView recyclerView;

    public ReportListBinding(ConstraintLayout rootView, ImageView btnAction, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReportListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReportListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427392, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static ReportListBinding bind(View rootView) {
        ImageView btnAction = ViewBindings.findChildViewById(rootView, 2131231069);
        if (btnAction == null) {
            throw missing(rootView, 2131231069);
        }
        if (ViewBindings.findChildViewById(rootView, 2131231092) == null) {
            throw missing(rootView, 2131231092);
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, 2131231358);
        if (recyclerView == null) {
            throw missing(rootView, 2131231358);
        }
        return new ReportListBinding((ConstraintLayout) rootView, btnAction, recyclerView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
