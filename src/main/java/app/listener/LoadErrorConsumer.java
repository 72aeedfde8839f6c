/*
 * Error handler for an ExampleListFragment load: it logs the throwable and closes the fragment's
 * progress dialog so the dialog does not stay up after a failed request.
 */
package app.listener;

import com.android.yl.audio.wzzyypyrj.fragment.ExampleListFragment;

import io.reactivex.functions.Consumer;

public final class LoadErrorConsumer implements Consumer {
    public final ExampleListFragment fragment;

    public LoadErrorConsumer(ExampleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ((Throwable) o).printStackTrace();
        fragment.progressDialog.dismiss();
    }
}
