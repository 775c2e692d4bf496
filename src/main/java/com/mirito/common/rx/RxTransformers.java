/*
 * Provides Rx helpers that run upstream work on a background scheduler and deliver results on the
 * Android main thread. Some also show a BaseView loading indicator while the request runs. The
 * Flowable helpers hard-code Schedulers.io and the main thread. The Single helpers take their
 * schedulers from a SchedulerProvider. In the loading variants, showLoading is hooked to
 * subscription and hideLoading to the end of the stream.
 */
package com.mirito.common.rx;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import com.mirito.common.scheduler.SchedulerProvider;
import com.calvemex.base.BaseView;

public class RxTransformers {

  public static <T> Flowable<T> applyFlowableSchedulers(Flowable<T> tFlowable) {

    // subscribeOn moves the subscription and upstream work to io; observeOn moves delivery of
    // items, errors and completion to the main thread.
    return tFlowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  /** 线程切换 */
  public static <T> FlowableTransformer<T, T> defaultFlowableSchedulers() {

    return new FlowableTransformer<T, T>() {
      @Override
      public Publisher<T> apply(Flowable<T> upstream) {
        Flowable<T> flowable = applyFlowableSchedulers(upstream);

        // Both hooks here have empty bodies, so this transformer behaves the same as
        // applyFlowableSchedulers.
        flowable = flowable.doOnSubscribe(new Consumer<Subscription>() {
          @Override
          public void accept(Subscription s) throws Exception {

          }
        });

        return flowable.doOnTerminate(new Action() {
          @Override
          public void run() throws Exception {

          }
        });
      }
    };
  }

  /** 线程切换 + 加载提示 */
  public static <T> FlowableTransformer<T, T> applyFlowableLoading(final BaseView view) {

    return new FlowableTransformer<T, T>() {
      @Override
      public Publisher<T> apply(Flowable<T> upstream) {
        Flowable<T> flowable = applyFlowableSchedulers(upstream);

        // onSubscribe passes synchronously through observeOn and subscribeOn, so showLoading runs
        // on the thread that calls subscribe.
        flowable = flowable.doOnSubscribe(new Consumer<Subscription>() {
          @Override
          public void accept(Subscription s) throws Exception {
            view.showLoading();
          }
        });

        // doOnTerminate fires on onComplete or onError, after observeOn, so hideLoading runs on
        // the main thread. It does not fire when the subscriber cancels.
        return flowable.doOnTerminate(new Action() {
          @Override
          public void run() throws Exception {
            view.hideLoading();
          }
        });
      }
    };
  }

  /** 线程切换 */
  public static <T> Single<T> applyObservableSchedulers(
      Single<T> tObservable, SchedulerProvider schedulerProvider) {

    // Same shape as applyFlowableSchedulers, but both schedulers come from the provider instead of
    // being fixed.
    return tObservable
        .subscribeOn(schedulerProvider.getSubscribeScheduler())
        .observeOn(schedulerProvider.getObserveScheduler());
  }

  /** 线程切换 + 加载提示 */
  public static <T> SingleTransformer<T, T> applyObservableLoading(
      final BaseView baseView, final SchedulerProvider schedulerProvider) {

    return new SingleTransformer<T, T>() {
      @Override
      public SingleSource<T> apply(Single<T> upstream) {
        Single<T> next =
            applyObservableSchedulers(upstream, schedulerProvider)
                .doOnSubscribe(
                    new Consumer<Disposable>() {
                      @Override
                      public void accept(Disposable it) throws Exception {
                        baseView.showLoading();
                      }
                    });

        // doOnEvent fires once on either success or error, with one of its two arguments null, so
        // the loading indicator is hidden in both outcomes.
        return next.doOnEvent(
            new BiConsumer<T, Throwable>() {
              @Override
              public void accept(T t, Throwable throwable) throws Exception {
                baseView.hideLoading();
              }
            });
      }
    };
  }
}
