/*
 * Fetches shop names for a ShopNameView. fetchShopName registers this object with XbTrainApi as
 * the observer. Each emitted ShopNameBean reaches view.onSuccess through showShopName, and errors
 * reach view.onFailure as their message text.
 */
package com.mirito.xbtrain.attendance;

import io.reactivex.Observer;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.ShopNameView;
import com.mirito.xbtrain.entity.attendance_entity.ShopNameBean;

public class ShopNameCallback implements Observer {
    private ShopNameView view;
    private XbTrainApi api;

    public ShopNameCallback(ShopNameView view) {
        this.view = view;
        api = new XbTrainApi();
    }

    /**
     * 接收网点名称
     */
    public void showShopName(ShopNameBean response) {
        view.onSuccess(response);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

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
        // Because the cast comes first, a payload of the wrong type throws ClassCastException, and
        // the view sees neither success nor failure.
        showShopName((ShopNameBean) o);
    }

    /**
     * 获取网点名称
     */
    public void fetchShopName() {
        api.getShopNames(this);
    }
}
