package callback;

import com.android.yl.audio.wzzyypyrj.activity.OrderDoubtActivity;

import util.KeyboardUtils;

/**
 * Keeps the refund conversation's last message in sight: when the soft keyboard opens over the
 * input box, the message list scrolls to its end. Closing the keyboard leaves the list where it is.
 */
public final class OrderDoubtRegisterListener implements KeyboardUtils.OnKeyboardChangeListener {
    public final OrderDoubtActivity activity;

    public OrderDoubtRegisterListener(OrderDoubtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(boolean visible, int height) {
        if (visible) {
            activity.scrollToBottom(activity.messages.size());
        }
    }
}
