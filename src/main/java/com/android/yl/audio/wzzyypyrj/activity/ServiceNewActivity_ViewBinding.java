/*
 * Connects ServiceNewActivity to activity_service_new: the title bar (its box, back row, title and
 * right button), the message list and the input field. The back text and the send button pass
 * their taps to ServiceNewActivity.onClick, which tells them apart by id. ServiceNewActivity calls
 * ButterKnife.bind(this) after setContentView, which finds this class by name.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.wzzyypyrj.R;

public class ServiceNewActivity_ViewBinding implements Unbinder {
    public ServiceNewActivity_ViewBinding(final ServiceNewActivity activity, View source) {
        activity.llBack = Utils.castView(Utils.findRequiredView(source, R.id.llBack, "field 'llBack'"), R.id.llBack, "field 'llBack'", LinearLayout.class);
        activity.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.llPublicTitle, "field 'llPublicTitle'"), R.id.llPublicTitle, "field 'llPublicTitle'", LinearLayout.class);
        activity.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        activity.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tvRightBtn, "field 'tvRightBtn'"), R.id.tvRightBtn, "field 'tvRightBtn'", TextView.class);
        activity.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.edit_text = Utils.castView(Utils.findRequiredView(source, R.id.edit_text, "field 'edit_text'"), R.id.edit_text, "field 'edit_text'", EditText.class);
        View backView = Utils.findRequiredView(source, R.id.id_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View publishView = Utils.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
        publishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }

    /**
     * Nothing is released; the bound fields stay set for the activity's life.
     */
    @Override
    public void unbind() {
    }
}
