/*
 * Names the two schedulers used by the Single helpers in RxTransformers: one for upstream work and
 * one for delivering results.
 */
package com.mirito.common.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

  /**
   * 异步操作线程.
   */
  Scheduler getSubscribeScheduler();

  /**
   * 回调线程.
   */
  Scheduler getObserveScheduler();
}
