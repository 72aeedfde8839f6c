/*
 * Binding of layout fragment_question_report (0x7f0b007b) in the style of a generated
 * ViewBinding: the question/report form of QuestionReportFragment. etDesc is the description
 * (also reachable as QuestionDialogBinding.etProblem), tvDescTip the view shown while the
 * description has text (id 0x7f08037d), tvDescCount the "n/100" counter and tvLengthHint the
 * "at least 10 characters" hint.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import databinding.QuestionDialogBinding;

public final class QuestionReportBinding extends QuestionDialogBinding {
    private final FrameLayout rootView;
    public final EditText etDesc;
    public final ImageView ivClose;
    public final LinearLayout llUpload;
    public final RecyclerView rvPics;
    public final TextView tvDescTip;
    public final TextView tvSubmit;
    public final TextView tvTitle;
    public final TextView tvDescCount;
    public final TextView tvLengthHint;

    public QuestionReportBinding(FrameLayout rootView, EditText etDesc, EditText etPhone, ImageView ivClose,
                                 LinearLayout llUpload, RecyclerView rvPics, TextView tvDescTip, TextView tvSubmit,
                                 TextView tvTitle, TextView tvDescCount, TextView tvLengthHint) {
        super(rootView, etDesc, etPhone);
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.ivClose = ivClose;
        this.llUpload = llUpload;
        this.rvPics = rvPics;
        this.tvDescTip = tvDescTip;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.tvDescCount = tvDescCount;
        this.tvLengthHint = tvLengthHint;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static QuestionReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuestionReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131427451, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the views; the first missing one is named in the exception. */
    public static QuestionReportBinding bind(View rootView) {
        int[] ids = {2131230930, 2131230936, 2131231071, 2131231249, 2131231358, 2131231613, 2131231779,
                2131231808, 2131231838, 2131231839};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new QuestionReportBinding((FrameLayout) rootView, (EditText) views[0], (EditText) views[1],
                (ImageView) views[2], (LinearLayout) views[3], (RecyclerView) views[4], (TextView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9]);
    }
}
