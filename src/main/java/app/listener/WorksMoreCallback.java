package app.listener;

import com.android.yl.audio.wzzyypyrj.dialog.LiveWorksMoreDialog;
import com.android.yl.audio.wzzyypyrj.fragment.OrderLiveFragment;

/**
 * Holds the fragment and the row index that the title and remind callbacks read the work id from.
 */
public final class WorksMoreCallback implements LiveWorksMoreDialog.ClickBottomListener {
    public final OrderLiveFragment fragment;
    public final int index;
    /** The same row index, under the name LiveWorksMoreDialog's detail branch reads. */
    public final int position;

    public WorksMoreCallback(OrderLiveFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
        this.position = index;
    }
}
