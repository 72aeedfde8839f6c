/*
 * The question form's two inputs under the names MultiActionClickListener reads (etProblem, the
 * description, and etPhone). The form of QuestionReportFragment is bound by QuestionReportBinding,
 * which extends this class, so both names reach the same views.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

public class QuestionDialogBinding implements ViewBinding {
    private final View rootView;
    public final EditText etProblem;
    public final EditText etPhone;

    public QuestionDialogBinding(View rootView, EditText etProblem, EditText etPhone) {
        this.rootView = rootView;
        this.etProblem = etProblem;
        this.etPhone = etPhone;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
