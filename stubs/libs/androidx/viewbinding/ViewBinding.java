/*
 * Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which Maven Central doesn't
 * serve: the interface that the app's hand-written *Binding classes implement.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
