/*
 * Looks up UserWorksFragment's work list, no-data panel, no-data image and refresh layout in the
 * source view by id and assigns each to the fragment's public field. Each lookup passes the id
 * along with a text naming the field. No click listener is attached here, so taps are left to the
 * adapter and the refresh listeners.
 */
package com.android.yl.audio.wzzyypyrj.fragment.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.yl.audio.wzzyypyrj.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class UserWorksFragment_ViewBinding implements Unbinder {
    public UserWorksFragment_ViewBinding(UserWorksFragment target, View source) {     target.rlvWorks = Utils.castView(Utils.findRequiredView(source,R.id.rlv_works, "field 'rlvWorks'"), R.id.rlv_works, "field 'rlvWorks'", RecyclerView.class);     target.llNoData = Utils.castView(Utils.findRequiredView(source,R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);     target.imgNoData = Utils.castView(Utils.findRequiredView(source,R.id.img_no_data, "field 'imgNoData'"), R.id.img_no_data, "field 'imgNoData'", ImageView.class);     target.refreshLayout = Utils.castView(Utils.findRequiredView(source,R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);       }

    @Override
    public void unbind() {
    }
}
