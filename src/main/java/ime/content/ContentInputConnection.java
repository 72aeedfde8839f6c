/*
 * Routes an input method's commitContent to a listener before the wrapped connection sees it. On
 * API 25 and later the platform InputContentInfo is wrapped as InputContent and handed to the
 * listener's commit. Only when that returns false is the call forwarded to the wrapped connection,
 * and its result is returned.
 */
package ime.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final OnCommitContentListener delegate;

    public ContentInputConnection(InputConnection inputConnection, OnCommitContentListener callback) {
        // Passing false makes the wrapper immutable, so its target cannot later be replaced
        // through setTarget.
        super(inputConnection, false);
        this.delegate = callback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        OnCommitContentListener callback = this.delegate;
        InputContent inputContent = null;
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContent = new InputContent(new InputContent.Api25InputContent(inputContentInfo));
        }
        // The listener is cast to ResultHandler, so any other OnCommitContentListener
        // implementation fails here with a ClassCastException.
        if (!((ResultHandler) callback).commit(inputContent, flags, bundle)) {
            return super.commitContent(inputContentInfo, flags, bundle);
        }
        return true;
    }
}
