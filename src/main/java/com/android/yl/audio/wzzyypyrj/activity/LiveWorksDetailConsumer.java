package com.android.yl.audio.wzzyypyrj.activity;

public final class LiveWorksDetailConsumer implements b8.b_2 {
    public final LiveWorksDetailActivity.OrderStatusCallback owner;
    public LiveWorksDetailConsumer(LiveWorksDetailActivity.OrderStatusCallback owner) {
        this.owner=owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Unboxing throws on null or a non-Boolean value. false does nothing.
        boolean isFlag = (boolean)o;
        if(isFlag){
            owner.outer.queryOrderStatus();
        }
    }
}
