/*
 * Two RxJava helpers for timed UI work. countdown turns a second count into a finite stream of
 * remaining seconds. listen turns a TextView's edits into a debounced stream delivered on the main
 * thread. listen returns one Disposable that owns both the text watcher and the subscription, so
 * the caller keeps it and disposes it when the view goes away.
 */
package com.mirito.lib.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

/**
 * 倒计时与输入监听
 */
public class CountdownTimer {

    /**
     * Called on the main thread with the text that settled.
     */
    public interface OnTextListener {
        void onText(String text);
    }

    /**
     * Emits the seconds left once a second, from seconds down to 0, then completes.
     */
    public static Observable<Integer> countdown(Long seconds) {
        // Unboxing throws NullPointerException for a null argument.
        final long total = seconds;
        // interval emits 0 at once and then 1, 2 and so on each second. take keeps total + 1
        // ticks, so 3 gives 3, 2, 1, 0, and 0 gives a single 0. Ticks arrive on RxJava's
        // computation scheduler, so a subscriber that touches views adds observeOn.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(total + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) {
                        return (int) (total - tick);
                    }
                });
    }

    /**
     * Hands the typed text to the listener once typing has paused for 300 ms; disposing stops it.
     */
    public static Disposable listen(final TextView textView, final OnTextListener listener) {
        final PublishSubject<String> texts = PublishSubject.create();
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change, including text set from code.
                texts.onNext(s.toString());
            }
        };
        textView.addTextChangedListener(watcher);
        // debounce drops any text followed by another within 300 ms, so typing a, ab, abc quickly
        // delivers only abc.
        final Disposable subscription = texts.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String text) {
                        listener.onText(text);
                    }
                });
        return Disposables.fromAction(new io.reactivex.functions.Action() {
            @Override
            public void run() {
                // Removing the watcher too stops later edits from reaching the dead subject.
                textView.removeTextChangedListener(watcher);
                subscription.dispose();
            }
        });
    }
}
