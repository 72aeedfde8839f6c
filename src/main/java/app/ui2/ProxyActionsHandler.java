/*
 * The invocation handler behind BaseDialogFragment's proxy field: each ProxyActions call is passed on to
 * the dialog itself while the dialog is still attached to its host. Once the dialog is gone (its
 * host finished, the fragment removed) the call is dropped and a neutral value returned, so a late
 * call through the proxy cannot touch a dead fragment. Exceptions thrown by the dialog come out
 * unwrapped.
 */
package app.ui2;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyActionsHandler implements InvocationHandler {
    public final Context context;
    public final BaseDialogFragment dialog;

    public ProxyActionsHandler(Context context, BaseDialogFragment dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString answer for the dialog.
            return method.invoke(dialog, args);
        }
        if (!dialog.isAdded() && !"show".equals(method.getName())) {
            return neutral(method.getReturnType());
        }
        try {
            return method.invoke(dialog, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }

    private static Object neutral(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return 0;
    }
}
