/*
 * Base screen that runs a fixed setup order in onCreate: it sets the layout, calls initData,
 * creates the presenter, then calls initView. onInitComplete runs once setup is done. With no
 * menu, it runs at the end of onCreate. With a menu, it runs after the menu is inflated in
 * onCreateOptionsMenu. A menu id of -2 means "no menu".
 */
package com.calvemex.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

public abstract class BaseActivity<P extends Model> extends com.trello.rxlifecycle2.components.support.RxAppCompatActivity implements BaseView, LayoutProvider<P> {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of -1 skips setContentView, so the subclass can build its content itself.
        if (-1 != getLayoutId()) {
            setContentView(getLayoutId());
        }
        initData(savedInstanceState);
        presenter = createPresenter();
        // The presenter already exists here, so initView can use it; the view argument is always
        // null for activities.
        initView(null, savedInstanceState);
        if (getMenuResId() == -2) {
            onInitComplete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
     * 初始化视图
     *
     * @param view
     * @param savedInstanceState
     */
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        int resId = getMenuResId();
        // Returns true even without a menu, so the menu is still shown, empty.
        if (resId != -2) {
            getMenuInflater().inflate(resId, menu);
            initMenu(menu);
            onInitComplete();
        }
        return true;
    }

    public void initMenu(Menu menu) {
    }

    public void onInitComplete() {
    }

    public int getMenuResId() {
        return -2;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
