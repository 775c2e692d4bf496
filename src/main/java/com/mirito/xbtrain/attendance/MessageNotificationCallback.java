/*
 * Bridges an RxJava result for notification messages to a MessageNotificationView. fetchMessages
 * hands this object to XbTrainApi as the observer. onNext casts each emitted value and forwards it
 * through showMessages to view.onSuccess, and onError passes the throwable's message to
 * view.onFailure.
 */
package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.MessageNotificationView;
import com.mirito.xbtrain.entity.attendance_entity.MessageNotificationBean;

public class MessageNotificationCallback implements Observer {
    private MessageNotificationView view;
    private XbTrainApi api;

    public MessageNotificationCallback(MessageNotificationView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    /**
     * 接收通知消息
     */
    public void showMessages(MessageNotificationBean response) {
        view.onSuccess(response);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        view.onFailure(e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // A value that is not a MessageNotificationBean throws ClassCastException here, before the
        // view is called.
        showMessages((MessageNotificationBean) o);
    }

    /**
     * 获取通知消息
     */
    public void fetchMessages() {
        api.getMessageNotifications(this);
    }
}
