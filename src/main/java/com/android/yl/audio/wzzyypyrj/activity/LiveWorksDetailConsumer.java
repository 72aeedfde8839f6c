/*
 * Receives a Boolean from an Rx stream; true makes the owner's outer LiveWorksDetailActivity query
 * order status, and false does nothing.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.functions.Consumer;

public final class LiveWorksDetailConsumer implements Consumer {
    public final LiveWorksDetailActivity.OrderStatusCallback owner;
    public LiveWorksDetailConsumer(LiveWorksDetailActivity.OrderStatusCallback owner) {
        this.owner=owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A null or non-Boolean item throws at this cast.
        boolean isFlag = (boolean)o;
        if(isFlag){
            owner.outer.query_order_status();
        }
    }
}
