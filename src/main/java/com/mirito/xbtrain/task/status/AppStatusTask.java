/*
 * Reports one status code to the server through LearningService.getDuration, using the stored
 * session token. It returns at once unless both the application and a token are set. The response
 * is ignored and only errors are printed, so a run has no effect on the caller either way.
 */
package com.mirito.xbtrain.task.status;

import com.mirito.common.common.BaseResponse;
import com.mirito.common.session.AppHolder;
import com.mirito.xbtrain.learning2.LearningService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 上报应用状态：0 进入前台，1 退到后台，服务端据此累计在线时长
 */
public class AppStatusTask implements Runnable {

    /**
     * Fixed at construction and sent unchanged as the last argument of getDuration on every run.
     */
    private final int status;

    public AppStatusTask(int status) {
        this.status = status;
    }

    @Override
    public void run() {
        // Nothing to report before anyone has logged in.
        if (AppHolder.getApplication() == null || AppHolder.getToken() == null) {
            return;
        }
        LearningService.getInstance(AppHolder.getToken()).getDuration(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed; the report is not retried.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        }, status);
    }
}
