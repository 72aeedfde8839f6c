/*
 * Keeps the screens that wait for a payment result and tells them how the payment went. The
 * screens register in onCreate (or when shown) and unregister in onDestroy; PayHelper reports
 * each SDK result here on the main thread.
 */
package pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class PayListenerManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_FAILED = 2;

    private static volatile PayListenerManager instance;

    private final List<OrderActionListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private PayListenerManager() {
    }

    /** The context is not kept; one manager serves the whole app. */
    public static PayListenerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PayListenerManager.class) {
                if (instance == null) {
                    instance = new PayListenerManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addListener(OrderActionListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(OrderActionListener listener) {
        listeners.remove(listener);
    }

    public void register(OrderActionListener listener) {
        addListener(listener);
    }

    public void unregister(OrderActionListener listener) {
        removeListener(listener);
    }

    /** Posts the result to the main thread and hands it to every registered screen. */
    public void notifyResult(final int result) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(result);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(result);
                }
            });
        }
    }

    private void dispatch(int result) {
        List<OrderActionListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (OrderActionListener listener : copy) {
            switch (result) {
                case RESULT_SUCCESS:
                    listener.onPaySuccess();
                    break;
                case RESULT_CANCEL:
                    listener.onPayCancel();
                    break;
                default:
                    listener.onPayFailed();
                    break;
            }
        }
    }
}
