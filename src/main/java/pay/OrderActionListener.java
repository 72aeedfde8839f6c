/*
 * Receives the outcome of a payment handed to the WeChat or Alipay SDK. The pay screens name
 * these hooks differently (onPaySuccess / onPayRetry / restartQuery when the SDK says paid,
 * onPayCancel / onPayCancelled / cancelPay when the user backed out, onPayFailed / onPayError
 * when it failed), so every name is here with a default that passes on to the next name of the
 * same outcome. PayListenerManager calls the first name of each chain; a screen overrides the one
 * name it uses. "Paid" from the SDK only starts the screen's own order query: the order counts as
 * paid only when the server says so.
 */
package pay;

public interface OrderActionListener {

    /** The SDK reports the payment made: the screen queries the order again. */
    default void onPaySuccess() {
        onPayRetry();
    }

    default void onPayRetry() {
        restartQuery();
    }

    default void restartQuery() {
    }

    /** The user left the payment: the screen cancels the order on the server. */
    default void onPayCancel() {
        onPayCancelled();
    }

    default void onPayCancelled() {
        cancelPay();
    }

    default void cancelPay() {
        onOrderCanceled();
    }

    default void onOrderCanceled() {
    }

    /** The payment was not made (SDK error, no client app, unsupported channel). */
    default void onPayFailed() {
        onPayError();
    }

    default void onPayError() {
        onDataEmpty();
    }

    default void onDataEmpty() {
    }
}
