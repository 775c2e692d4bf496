package com.mirito.xbtrain.attendance;

import b.a.l;

import com.mirito.xbtrain.data.source.XbTrainApi;
import com.mirito.xbtrain.view.attendance.ShopNameView;
import com.mirito.xbtrain.entity.attendance_entity.ShopNameBean;

public class ShopNameCallback implements l {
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
        // The bean reaches the view unchanged.
        view.onSuccess(response);
    }

    @Override
    public void a(b.a.b.b_2 d) {

    }

    @Override
    public void a() {

    }

    @Override
    public void a(Throwable e) {
        // This view reports failures through onError, not onFailure. The message may be null.
        view.onError(e.getMessage());
    }

    @Override
    public void a_(Object o) {
        // A payload that is not a ShopNameBean throws ClassCastException.
        showShopName((ShopNameBean) o);
    }

    /**
     * 获取网点名称
     */
    public void fetchShopName() {
        api.getShopNames(this);
    }
}
