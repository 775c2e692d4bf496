/*
 * Holds the banner and notification lists for a LoadListener and refills them from XbTrainApi.
 * refresh shows loading, then copies new banners and messages from a response into the two lists
 * and signals the view. getBanners and getNotifications hand out those same list objects, so
 * callers see refreshed contents without asking again. onSelect marks one cached notification as
 * read locally, without any request.
 */
package com.mirito.xbtrain.learning;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.mirito.common.common.BaseResponse;
import com.mirito.core.utils.CollectionUtils;
import com.mirito.learning.entity.Notification;
import com.mirito.learning.entity.NotificationBanner;
import com.mirito.learning.entity.NotificationBean;
import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.mvp.NotificationView;
import com.mirito.xbtrain.callback.LoadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 *
 *
 */
public class NotificationPresenterImpl implements NotificationView {

    /**
     * Created empty in the constructor and afterwards only cleared and refilled, so its identity
     * stays the same for callers holding it.
     */
    private List<Notification> notifications;
    private LoadListener view;
    private XbTrainApi api;

    public NotificationPresenterImpl(LoadListener view) {
        notifications = new ArrayList<>();
        banners = new ArrayList<>();
        this.view = view;
        api = new XbTrainApi();
    }

    @Override
    public List<Notification> getNotifications() {
        if (notifications == null) return notifications = new ArrayList<>();
        return notifications;
    }

    @Override
    public void onSelect(int id) {
        // Matching runs against the cached list only. With duplicate ids only the first match is
        // set to read, and an unknown id changes nothing and calls no view method.
        for (Notification notification :
                notifications) {
            if (id == notification.getId()) {
                notification.setIsRead(1);
                view.onNotificationsChanged();
                break;
            }
        }
    }

    /**
     * Declared here but, like notifications, initialized in the constructor, before any getter or
     * refresh can run.
     */
    private List<NotificationBanner> banners;

    @Override
    public List<NotificationBanner> getBanners() {
        if (banners == null) return banners = new ArrayList<>();
        return banners;
    }

    @Override
    public void refresh() {
        view.showLoading();
        // Banners and messages that arrive replace the earlier ones; an empty part keeps them.
        api.getNotifications(new Observer(){
            public void onResponse(BaseResponse<NotificationBean> response) {
                // Loading is hidden before the data is examined, so it ends even when neither list
                // changes.
                view.hideLoading();
                NotificationBean notificationBean = response.getData();
                // Banners are handled before messages. onBannersLoaded runs if any banners arrived,
                // otherwise onNoBanners. An empty message list triggers no further view call.
                if (CollectionUtils.isNotEmpty(notificationBean.getImages())) {
                    banners.clear();
                    banners.addAll(notificationBean.getImages());
                    view.onBannersLoaded();
                } else {
                    view.onNoBanners();
                }
                if (CollectionUtils.isNotEmpty(notificationBean.getMessagesVO())) {
                    notifications.clear();
                    notifications.addAll(notificationBean.getMessagesVO());
                    view.onNotificationsChanged();
                }
            }
            @Override
            public void onNext(Object t) {
                onResponse((BaseResponse<NotificationBean>) t);
            }
            @Override
            public void onError(Throwable e) {
                // On failure both lists keep their previous contents, and the view only gets
                // hideLoading and a toast.
                e.printStackTrace();
                view.hideLoading();
                view.showToast("加载失败,请稍后重试~");
            }
            @Override
            public void onComplete() {

            }
            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }
}
