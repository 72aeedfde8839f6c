/*
 * Receives a Boolean from an Rx stream; true makes owner.outer re-query order status, and false
 * does nothing.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import io.reactivex.functions.Consumer;

public final class MyVipRefreshConsumer implements Consumer {
            public final MyVipActivity.OrderStatusCallback owner;
            public MyVipRefreshConsumer(MyVipActivity.OrderStatusCallback owner) {
                this.owner=owner;
            }
            @Override
            public void accept(Object o) throws Exception {
                // A null or non-Boolean item makes this cast throw, and the stream ends with an
                // error.
                boolean isFlag = (boolean) o;
                if(isFlag) {
                    owner.outer.queryOrderStatus();
                }
            }
        }
