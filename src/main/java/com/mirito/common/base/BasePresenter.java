/*
 * Base presenter that keeps the view it was built with and takes its schedulers from the shared
 * AppSchedulerProvider instance, so subclasses can use both from the constructor onward.
 */
package com.mirito.common.base;

import com.mirito.common.scheduler.AppSchedulerProvider;
import com.mirito.common.scheduler.SchedulerProvider;
import com.calvemex.base.Model;

/**
 * 基类P
 *
 * @param <V> BaseView
 */
public class BasePresenter<V extends BaseView> implements Model {

    protected SchedulerProvider schedulerProvider;
    protected V view;

    public BasePresenter(V baseView) {
        this.view = baseView;
        this.schedulerProvider = AppSchedulerProvider.getInstance();
    }
}
