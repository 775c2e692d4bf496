package com.mirito.common.rx;

import b.a.c_2;
import b.a.d.b_2;
import b.a.d.e;
import b.a.g_2;
import b.a.n;
import b.a.p;
import b.a.q;

import com.mirito.common.scheduler.SchedulerProvider;
import com.calvemex.base.BaseView;

public class RxTransformers {

  /**
   * This uses fixed schedulers, unlike applyObservableSchedulers, which takes them from a
   * SchedulerProvider.
   */
  public static <T> c_2<T> applyFlowableSchedulers(c_2<T> tFlowable) {

    return tFlowable.b(b.a.i.a_2.b()).a(b.a.a.b.a_2.a());
  }

  /** 线程切换 */
  public static <T> g_2<T, T> defaultFlowableSchedulers() {

    return new g_2<T, T>() {
      @Override
      public org.a.a_2<T> a(c_2<T> upstream) {
        c_2<T> flowable = applyFlowableSchedulers(upstream);

        flowable = flowable.a(new e<org.a.c_2>() {
          @Override
          public void a(org.a.c_2 s) throws Exception {

          }
        });

        return flowable.b(new b.a.d.a_2() {
          @Override
          public void a() throws Exception {

          }
        });
      }
    };
  }

  /** 线程切换 + 加载提示 */
  public static <T> g_2<T, T> applyFlowableLoading(final BaseView view) {

    return new g_2<T, T>() {
      @Override
      public org.a.a_2<T> a(c_2<T> upstream) {
        c_2<T> flowable = applyFlowableSchedulers(upstream);

        // showLoading is attached after the thread switch. Both loading calls run through the
        // given view, so each transformer is bound to one view.
        flowable = flowable.a(new e<org.a.c_2>() {
          @Override
          public void a(org.a.c_2 s) throws Exception {
            view.showLoading();
          }
        });

        return flowable.b(new b.a.d.a_2() {
          @Override
          public void a() throws Exception {
            view.hideLoading();
          }
        });
      }
    };
  }

  /** 线程切换 */
  public static <T> n<T> applyObservableSchedulers(
      n<T> tObservable, SchedulerProvider schedulerProvider) {

    return tObservable
        .b(schedulerProvider.getSubscribeScheduler())
        .a(schedulerProvider.getObserveScheduler());
  }

  /** 线程切换 + 加载提示 */
  public static <T> q<T, T> applyObservableLoading(
      final BaseView baseView, final SchedulerProvider schedulerProvider) {

    // Each transformer holds the given view and provider, so build one per view.
    return new q<T, T>() {
      @Override
      public p<T> a(n<T> upstream) {
        n<T> next =
            applyObservableSchedulers(upstream, schedulerProvider)
                .a(
                    new e<b.a.b.b_2>() {
                      @Override
                      public void a(b.a.b.b_2 it) throws Exception {
                        baseView.showLoading();
                      }
                    });

        // The callback takes both a value and a Throwable, so hideLoading runs whichever way the
        // stream ends.
        return next.a(
            new b_2<T, Throwable>() {
              @Override
              public void a(T t, Throwable throwable) throws Exception {
                baseView.hideLoading();
              }
            });
      }
    };
  }
}
