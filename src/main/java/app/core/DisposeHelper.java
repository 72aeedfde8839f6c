/*
 * The AutoDispose converter QuestionReportFragment puts on its report request, so the request
 * is dropped when the dialog is destroyed. Same converter as app.ui2.LifecycleUtils builds.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDisposeConverter;

import app.ui2.LifecycleUtils;

public final class DisposeHelper {
    private DisposeHelper() {
    }

    public static <T> AutoDisposeConverter<T> bind(LifecycleOwner owner) {
        return LifecycleUtils.autoDisposeOnDestroy(owner);
    }
}
