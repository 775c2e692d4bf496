package com.mirito.common.scheduler;

import b.a.m;

/**
 * Supplies the two schedulers that applyObservableSchedulers switches to, so callers can inject
 * other ones.
 */
public interface SchedulerProvider {

  /**
   * 异步操作线程.
   */
  m getSubscribeScheduler();

  /**
   * 回调线程.
   */
  m getObserveScheduler();
}
