/*
 * Ties a works-menu dialog to one work: its fragment, work id and list position.
 * WorksTitleInputListener reads the fragment and position through it to find that work.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.dialog.WorksMoreDialog;
import com.android.yl.audio.wzzyypyrj.fragment.WorksFragment;

public final class WorksMoreDialogListener implements WorksMoreDialog.WorksMoreDialogClickListener {
    public final WorksFragment fragment;
    public final String workId;
    public final int position;

    public WorksMoreDialogListener(WorksFragment fragment, String workId, int position) {
        this.fragment = fragment;
        this.workId = workId;
        this.position = position;
    }
}
