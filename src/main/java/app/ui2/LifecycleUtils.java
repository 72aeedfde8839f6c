/*
 * Builds an AutoDispose converter tied to a lifecycle owner. TextExamineViewModel uses it so its
 * server calls stop once the owner is destroyed.
 */
package app.ui2;

public final class LifecycleUtils {
    // Builds a converter that disposes the subscription when the owner reaches ON_DESTROY.
    public static <T> e7.e_2<T> autoDisposeOnDestroy(androidx.lifecycle.k_2 owner) {
        androidx.lifecycle.g_2.b_2 event = androidx.lifecycle.g_2.b_2.ON_DESTROY;
        // The lifecycle is read once, so the converter stays bound to this owner.
        androidx.lifecycle.g_2 lifecycle = owner.b();
        com.uber.autodispose.android.lifecycle.a_2.a_3 untilEvent = new com.uber.autodispose.android.lifecycle.a_2.a_3(event);
        com.uber.autodispose.android.lifecycle.a_2 provider = new com.uber.autodispose.android.lifecycle.a_2(lifecycle, untilEvent);
        e7.m_2 scope = new e7.m_2(provider);
        h8.a_2 maybe = new h8.a_2<>(scope);
        return (e7.e_2<T>) new e7.d_2(maybe);
    }
}
