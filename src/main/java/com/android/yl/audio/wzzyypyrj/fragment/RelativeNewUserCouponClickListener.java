/*
 * Passes each debounced tap on the relative_new_user_coupon layout to MakeFragment.onClick; the
 * base class drops taps that come too soon after a handled one.
 */
package com.android.yl.audio.wzzyypyrj.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RelativeNewUserCouponClickListener extends DebouncingOnClickListener {
    public final MakeFragment fragment;
    public RelativeNewUserCouponClickListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick(view);
    }
}
