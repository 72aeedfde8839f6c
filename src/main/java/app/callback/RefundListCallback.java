/*
 * Keeps the order dispute message list scrolled to its end: a whole-list change and a single-item
 * update both call scrollToBottom with the current message count, and the updated position is
 * ignored.
 */
package app.callback;

import com.android.yl.audio.wzzyypyrj.activity.OrderDoubtActivity;

import app.util.ItemChangeNotifier;

public final class RefundListCallback implements ItemChangeNotifier.ItemChangeListener {

    public final OrderDoubtActivity activity;

    public RefundListCallback(OrderDoubtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListChanged() {
        activity.scrollToBottom(activity.messages.size());
    }

    @Override
    public void onItemUpdated(int position) {
        activity.scrollToBottom(activity.messages.size());
    }

}
