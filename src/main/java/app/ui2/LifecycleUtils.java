/*
 * Builds an AutoDispose converter tied to a lifecycle owner. TextExamineViewModel uses it so its
 * server calls stop once the owner is destroyed.
 */
package app.ui2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public final class LifecycleUtils {
    // Builds a converter that disposes the subscription when the owner reaches ON_DESTROY.
    public static <T> AutoDisposeConverter<T> autoDisposeOnDestroy(LifecycleOwner owner) {
        Lifecycle.Event event = Lifecycle.Event.ON_DESTROY;
        // The lifecycle is read once, so the converter stays bound to this owner.
        Lifecycle lifecycle = owner.getLifecycle();
        AndroidLifecycleScopeProvider provider = AndroidLifecycleScopeProvider.from(lifecycle, event);
        return AutoDispose.autoDisposable(provider);
    }
}
