/*
 * Supplies the app's schedulers as one lazily created instance: background work on Schedulers.io
 * and callbacks on the Android main thread. It is one implementation of SchedulerProvider.
 */
package com.mirito.common.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider implements SchedulerProvider {

  private static AppSchedulerProvider instance;

  private AppSchedulerProvider() {

  }

  /**
   * Synchronising the whole method means concurrent first calls cannot create two instances.
   */
  public synchronized static AppSchedulerProvider getInstance() {
    if (instance == null) {
      instance = new AppSchedulerProvider();
    }
    return instance;
  }

  @Override
  public Scheduler getSubscribeScheduler() {
    return Schedulers.io();
  }

  @Override
  public Scheduler getObserveScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
