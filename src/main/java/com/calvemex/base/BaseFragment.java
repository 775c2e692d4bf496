package com.calvemex.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvemex.base.lazy.LazyListener;
import com.calvemex.base.lazy.LazyLoader;

/**
 * 减少Fragment冗余代码
 *
 * @param <P>
 */
public abstract class BaseFragment<P extends Model> extends com.trello.rxlifecycle2.components.support.RxFragment implements LazyListener, BaseView, LayoutProvider<P> {

    protected P presenter;
    /** 缓存Bundle */
    protected Bundle savedBundle;
    /** 附加Activity */
    protected Activity activity;

    /** 懒加载工具 */
    private LazyLoader lazyLoader = new LazyLoader(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This relies on activity having been stored by onAttach(Activity). The view is not attached to
        // container; it is only returned.
        return LayoutInflater.from(activity).inflate(getLayoutId(), container, false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        int menuResId = getMenuResId();
        if (menuResId != -2) {
            // The menu is cleared first, so this fragment's items replace the items already in it
            // instead of being added to them.
            menu.clear();
            inflater.inflate(menuResId, menu);
            // With a menu, onInitComplete runs here instead of in onActivityCreated(Bundle), once per menu
            // creation.
            onInitComplete();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // When there is no saved state, the bundle from getArguments() stands in for it, so subclasses read
        // one bundle either way.
        if (savedInstanceState == null) {
            savedInstanceState = arguments;
        }
        savedBundle = savedInstanceState;
        // The presenter exists before initView, so initView can use it.
        presenter = createPresenter();
        initView(view, savedInstanceState);
        // If the loader was already marked visible, onFirstVisible and onVisible fire here, after
        // the presenter and the views are ready.
        lazyLoader.onViewReady();
    }

    public abstract P createPresenter();

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 初始化完成，可以做一些Activity之间的通信了
     */
    public void onInitComplete() {

    }

    /**
     * 获取MenuResId
     *
     * @return -2 代表无菜单
     */
    public int getMenuResId() {
        // -2 is the "no menu" value that every menu check in this class compares against.
        return -2;
    }

    /**
     * 第一次可见
     */
    @Override
    public void onFirstVisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only true triggers a load attempt. False is recorded but never resets the first-visible
        // state.
        lazyLoader.setUserVisible(isVisibleToUser);
    }

    /**
     * 视图初始化
     *
     * @param view
     * @param savedInstanceState
     */
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (savedInstanceState == null) {
            savedInstanceState = arguments;
        }
        initData(savedInstanceState);
        // This passes whether a menu resource is set, using the same -2 check as the menu
        // callback.
        setHasOptionsMenu(getMenuResId() != -2);
    }

    /**
     * 可见
     */
    @Override
    public void onVisible() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the no-menu case completes here, so onInitComplete fires once per path, not twice.
        if (getMenuResId() == -2) {
            onInitComplete();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
