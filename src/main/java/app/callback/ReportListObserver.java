/*
 * LiveData observer for ReportListActivity whose behaviour is chosen by observerType. Type 0
 * receives a list and passes it to the adapter. Any other type receives a Boolean and clears the
 * ImageCompressEngine cache.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.android.yl.audio.wzzyypyrj.activity.ReportListActivity;

import app.widget.ImageCompressEngine;

import java.util.List;

public final class ReportListObserver implements Observer {
    public final int observerType;
    public final ReportListActivity activity;

    public ReportListObserver(ReportListActivity reportListActivity, int i) {
        this.observerType = i;
        this.activity = reportListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                ReportListActivity reportListActivity = this.activity;
                List list = (List) obj;
                int i = ReportListActivity.requestCode;
                // A null or empty list is ignored, so the adapter keeps its previous data instead
                // of being cleared.
                if (list != null && list.size() > 0) {
                    reportListActivity.adapter.setNewData(list);
                    return;
                }
                return;
            default:
                Boolean value = (Boolean) obj;
                int i2 = ReportListActivity.requestCode;
                ImageCompressEngine.clearCache();
                return;
        }
    }
}
