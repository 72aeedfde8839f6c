/*
 * Binds ImageDialog's image and confirm text by id, and routes debounced clicks on the confirm
 * text to onViewClicked(), which takes no view argument.
 */
package com.android.yl.audio.wzzyypyrj.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class ImageDialog_ViewBinding implements Unbinder {
    public ImageDialog_ViewBinding(ImageDialog target, View source) {
        target.imgContent = Utils.castView(Utils.findRequiredView(source, R.id.img_content, "field 'imgContent'"), R.id.img_content, "field 'imgContent'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view2, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    /**
     * unbind does nothing, so the bound fields and the click listener stay attached after it is
     * called.
     */
    @Override
    public void unbind() {
    }
}
