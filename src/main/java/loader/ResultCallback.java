package loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that hands the loaded resource to onResult. Nothing is drawn: subclasses keep the
 * resource (for example a bitmap to save later). A cleared load leaves what onResult got alone.
 */
public abstract class ResultCallback<T> extends CustomTarget<T> {

    /** The loaded resource, on the main thread. */
    public abstract void onResult(T data);

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        onResult(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
