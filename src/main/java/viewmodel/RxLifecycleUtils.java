/*
 * The AutoDispose converter the order screens put on their requests: the subscription ends when
 * the screen reaches ON_DESTROY. Same converter as app.ui2.LifecycleUtils builds.
 */
package viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDisposeConverter;

import app.ui2.LifecycleUtils;

public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        return LifecycleUtils.autoDisposeOnDestroy(owner);
    }
}
