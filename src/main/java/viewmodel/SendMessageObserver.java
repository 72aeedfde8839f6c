/*
 * Takes the sendRefundMessage reply: rc 0 tells the screen the message was stored (sendResult
 * gets the model, or TRUE when the reply has none).
 */
package viewmodel;

public final class SendMessageObserver extends RequestObserver {
    public final RefundMessageViewModel owner;

    public SendMessageObserver(RefundMessageViewModel owner, RequestViewModel base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public void onResult(Object model) {
        owner.sendResult.setValue(model != null ? model : Boolean.TRUE);
    }
}
