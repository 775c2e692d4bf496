/*
 * Calls its listener once a view is both ready and visible: onFirstVisible only the first time,
 * then onVisible each time. Nothing here resets viewReady or loaded.
 */
package com.calvemex.base.lazy;

/**
 * 懒加载工具类
 */
public class LazyLoader {

    private LazyListener listener;
    private boolean viewReady;
    private boolean userVisible;
    private boolean loaded;

    public LazyLoader(LazyListener listener) {
        this.listener = listener;
    }

    /**
     * 视图创建好了
     */
    public void onViewReady() {
        viewReady = true;
        tryLoad();
    }

    /**
     * 用户可见
     */
    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        if (this.userVisible) {
            tryLoad();
        }
    }

    /**
     * 当前状态满足懒加载条件，下列操作
     */
    public void tryLoad() {
        // Example: setUserVisible(true) before onViewReady does nothing; the later onViewReady
        // then fires both callbacks.
        if (userVisible && viewReady) {
            if (!loaded) {
                loaded = true;
                listener.onFirstVisible();
            }
            listener.onVisible();
        }
    }
}
