package com.mirito.common.scheduler;

import b.a.m;

public class AppSchedulerProvider implements SchedulerProvider {

  private static AppSchedulerProvider instance;

  private AppSchedulerProvider() {

  }

  /**
   * synchronized keeps the lazy creation to a single instance when it is called from several
   * threads.
   */
  public synchronized static AppSchedulerProvider getInstance() {
    if (instance == null) {
      instance = new AppSchedulerProvider();
    }
    return instance;
  }

  @Override
  public m getSubscribeScheduler() {
    return b.a.i.a_2.b();
  }

  @Override
  public m getObserveScheduler() {
    return b.a.a.b.a_2.a();
  }
}
