package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.MessageNotificationView;
import com.mirito.xbtrain.entity.attendance_entity.MessageNotificationBean;

/**
 * Pairs one MessageNotificationView with its own XbTrainApi. fetchMessages passes this instance to
 * the api.
 */
public class MessageNotificationCallback implements l {
    private MessageNotificationView view;
    private XbTrainApi api;

    public MessageNotificationCallback(MessageNotificationView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    @Override
    public void a(b.a.b.b_2 d) {

    }

    /**
     * 接收通知消息
     */
    public void showMessages(MessageNotificationBean response) {
        view.onSuccess(response);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        // getMessage() returns null for exceptions built without a message, so onFailure can
        // receive null.
        view.onFailure(e.getMessage());
    }

    @Override
    public void a_(Object o) {
        // Any payload other than a MessageNotificationBean throws ClassCastException here.
        showMessages((MessageNotificationBean) o);
    }

    /**
     * 获取通知消息
     */
    public void fetchMessages() {
        api.getMessageNotifications(this);
    }
}
