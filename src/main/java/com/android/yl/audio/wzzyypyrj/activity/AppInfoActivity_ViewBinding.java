/*
 * Binds the collection-list screen's views into an AppInfoActivity. The constructor finds each
 * required id in the given root, casts it and stores it in the target's field. The back row and
 * the four category rows also get a debouncing listener that forwards the tap to target.onClick,
 * while title and tvRightBtn are stored without listeners. Every id must be present with the
 * declared widget type, or construction throws.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class AppInfoActivity_ViewBinding implements Unbinder {

    public AppInfoActivity_ViewBinding(final AppInfoActivity target, View view) {

        // Each clickable view is looked up once into view2 and used for both the field and the
        // listener. view2 is reassigned row by row, which works because every listener captures
        // target, not view2.
        View view2 = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view2, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // The four category rows bound from here match, one to one, the non-back cases of onClick,
        // and each case starts the details screen with a different type extra.
        view2 = Utils.findRequiredView(view, R.id.ll_base_info, "field 'llBaseInfo' and method 'onClick'");
        target.llBaseInfo = Utils.castView(view2, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.ll_use_record, "field 'llUseRecord' and method 'onClick'");
        target.llUseRecord = Utils.castView(view2, R.id.ll_use_record, "field 'llUseRecord'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.ll_device_read, "field 'llDeviceRead' and method 'onClick'");
        target.llDeviceRead = Utils.castView(view2, R.id.ll_device_read, "field 'llDeviceRead'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2 = Utils.findRequiredView(view, R.id.ll_device_info, "field 'llDeviceInfo' and method 'onClick'");
        target.llDeviceInfo = Utils.castView(view2, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Empty, so the fields and listeners stay set after unbind is called.
     */
    @Override
    public void unbind() {

    }

}
