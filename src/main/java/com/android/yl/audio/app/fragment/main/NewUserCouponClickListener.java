/*
 * Sends debounced clicks from the view bound to relativeNewUserCoupon to MakeNewFragment.onClick,
 * keeping a final reference to that fragment.
 */
package com.android.yl.audio.app.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewUserCouponClickListener extends DebouncingOnClickListener {
    public final MakeNewFragment fragment;

    public NewUserCouponClickListener(MakeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
