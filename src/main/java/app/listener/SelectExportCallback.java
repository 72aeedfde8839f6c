/*
 * Routes the export-format choice. MP3 opens an ExportDialog whose buttons go to ExportCallback,
 * while MP4 starts a download tagged "mp4" right away.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.dialog.ExportDialog;
import com.android.yl.audio.wzzyypyrj.dialog.SelectExportDialog;
import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

public final class SelectExportCallback implements SelectExportDialog.OnClickBottomListener {
    public final ExampleListFragment fragment;
    public final SelectExportDialog dialog;

    public SelectExportCallback(ExampleListFragment fragment, SelectExportDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
    }

    @Override
    public final void onExportMp3() {
        dialog.dismiss();
        // The new dialog is stored on the fragment because ExportCallback dismisses it through
        // fragment.exportDialog.
        fragment.exportDialog = new ExportDialog(fragment.getActivity());
        fragment.exportDialog.setOnClickBottomListener(new ExportCallback(fragment));
        fragment.exportDialog.show();
    }

    @Override
    public final void onExportMp4() {
        dialog.dismiss();
        ExampleListFragment.downloadMusic(fragment, "mp4");
    }
}
