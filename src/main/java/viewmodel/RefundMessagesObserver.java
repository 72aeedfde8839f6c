/*
 * Takes the getRefundMessages reply: rc 0 publishes the order's messages on messageList.
 */
package viewmodel;

import com.android.yl.audio.wzzyypyrj.bean.RefundMsgResponse;

import java.util.List;

public final class RefundMessagesObserver extends RequestObserver {
    public final RefundMessageViewModel owner;

    public RefundMessagesObserver(RefundMessageViewModel owner, RequestViewModel base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public void onResult(Object model) {
        owner.messageList.setValue((List<RefundMsgResponse>) model);
    }
}
