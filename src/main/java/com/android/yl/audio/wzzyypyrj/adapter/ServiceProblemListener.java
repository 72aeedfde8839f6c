/*
 * Wraps one service message bean as a problem-row listener; the class declares no methods beyond
 * its constructor.
 */
package com.android.yl.audio.wzzyypyrj.adapter;

import com.android.yl.audio.wzzyypyrj.bean.ServiceMessageBean;

public final class ServiceProblemListener implements ServiceMssageProblemRecycleAdapter.ProblemListener {
    public final ServiceMessageBean bean;

    public ServiceProblemListener(ServiceMessageBean bean) {
        this.bean = bean;
    }
}
